/*
 * Checks where the main screen's cbChat button leads for a guest, a buyer and a seller. It also
 * covers the CloudLoginActivity flow and the group screens reached from a conversation. Each
 * screen starts the next one only as an intent. The tests take that intent with awaitStarted,
 * check its target with routed, and build the target with Robolectric from the same intent. buyer
 * and seller set up the session before MainActivity is built, and that session decides the route.
 * The guest test sets nothing up.
 */
package com.garlaren.east.eastapplication.ui.rongcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garlaren.east.eastapplication.MainActivity;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.ui.TradeTest;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The chat entry, chat login, the IM token, and the routes the IM kit opens. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest extends TradeTest {

    @Test
    public void chatButtonLoggedOutOpensChatLogin() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.cbChat);
        assertEquals(CloudLoginActivity.class.getName(), routed(awaitStarted(main)));
    }

    @Test
    public void buyerChatConnectsAndOpensTheGroupConversation() {
        buyer();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.cbChat);
        Intent route = awaitStarted(main);
        assertEquals(ConversationActivity.class.getName(), routed(route));
        // The conversation route is a URI, so the group id is read from its targetId query
        // parameter rather than from an extra.
        assertEquals("G3", route.getData().getQueryParameter("targetId"));
        Activity chat = Robolectric.buildActivity(ConversationActivity.class, route).setup().get();
        // Building the conversation from that same URI intent checks that it titles itself
        // chat_ring.
        assertEquals(chat.getString(R.string.chat_ring), ((TextView) chat.findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void sellerChatOpensTheGroupList() {
        seller();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.cbChat);
        assertEquals(GroupListActivity.class.getName(), routed(awaitStarted(main)));
        // the list routes the IM kit opens reach the app's list screens
        for (String[] route : new String[][]{{"conversationlist", ConversationListActivity.class.getName()},
                {"subconversationlist", SubConversationListActivtiy.class.getName()}}) {
            // Each list path is built as a rong URI with the app's package as its host. routed
            // must map it to the app's own list activity.
            android.net.Uri uri = android.net.Uri.parse("rong://" + main.getPackageName() + "/" + route[0] + "?group=false");
            assertEquals(route[1], routed(new Intent(Intent.ACTION_VIEW, uri)));
        }
    }

    @Test
    public void chatLoginWithRolePickRegistersAndConnects() {
        Activity login = Robolectric.buildActivity(CloudLoginActivity.class).setup().get();
        click(login, R.id.tv_login);
        // With no number typed, tv_login is refused with the phone hint as a toast.
        assertEquals(login.getString(R.string.inquiry_contract_phone_hint), toast());
        // a known number logs in with its role; an unknown one has to pick a role
        type(login, R.id.etMobile, "13800000001");
        // For the known number, tv_login shows and the role row stays hidden, so no role has to be
        // picked.
        idleUntil(() -> login.findViewById(R.id.tv_login).getVisibility() == View.VISIBLE
                && login.findViewById(R.id.llRole).getVisibility() == View.GONE);
        String phone = "13700000009";
        type(login, R.id.etMobile, phone);
        idleUntil(() -> login.findViewById(R.id.llRole).getVisibility() == View.VISIBLE);
        // smsCode supplies the code for the new number. tvBuy then picks the buyer role, and the
        // next started screen must be a conversation.
        type(login, R.id.et_sms_code, smsCode(login, phone));
        click(login, R.id.tvBuy);
        Intent route = awaitStarted(login);
        assertEquals(ConversationActivity.class.getName(), routed(route));
        // Picking the buyer role stores seller type 1. Appending an empty string compares the
        // value as text, whatever type it has.
        assertEquals("1", GlobalSettings.getSellerType() + "");
    }

    @Test
    public void groupInfoListsMembersAndTheManagerCanBeChanged() {
        buyer();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.cbChat);
        awaitStarted(main);
        // startConversation is called directly, so the conversation intent it starts can be taken
        // from main and built.
        RongIM.getInstance().startConversation(main, Conversation.ConversationType.GROUP, "G3", "buyer");
        Activity chat = Robolectric.buildActivity(ConversationActivity.class, awaitStarted(main)).setup().get();
        click(chat, R.id.cbInfo);
        Activity info = Robolectric.buildActivity(GroupInfoActivity.class, awaitStarted(chat)).setup().get();
        // The info title ends with the member count in brackets, so (2) means two members were
        // loaded.
        idleUntil(() -> ((TextView) info.findViewById(R.id.tvTitle)).getText().toString().endsWith("(2)"));

        Activity groups = Robolectric.buildActivity(GroupListActivity.class).setup().get();
        idleUntil(() -> groups.findViewById(R.id.tvGroupChat).getVisibility() == View.VISIBLE);
        click(groups, R.id.tvGroupChat);
        Activity managers = Robolectric.buildActivity(ChangeManagerActivity.class, awaitStarted(groups)).setup().get();
        RecyclerView list = managers.findViewById(R.id.swipe_target);
        // More than one row is required because the second row, index 1, is the one selected.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        laidOut(list).getChildAt(1).findViewById(R.id.tvSelect).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.tv_submit).performClick();
        idleUntil(managers::isFinishing);
        assertEquals(ConversationActivity.class.getName(), routed(awaitStarted(managers)));
    }

    @Test
    public void groupListDrawsAConversationRow() {
        buyer();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.cbChat);
        awaitStarted(main);
        // A first group list is built and settled before the notice arrives. The list built
        // afterwards is the one that must show the inserted message.
        Robolectric.buildActivity(GroupListActivity.class).setup();
        settle();
        // a notice arrives in the buyer's group, then the buyer opens the list
        RongIM.getInstance().insertIncomingMessage(Conversation.ConversationType.GROUP, "G3", "900", null,
                io.rong.message.InformationNotificationMessage.obtain("客服小陈 加入了群聊"), null);
        Activity groups = Robolectric.buildActivity(GroupListActivity.class).setup().get();
        // The list is reached as the first child of fl_container, not by an id of its own.
        android.widget.ListView list = (android.widget.ListView) ((android.view.ViewGroup) groups.findViewById(R.id.fl_container)).getChildAt(0);
        // Exactly one row is expected: the buyer's group, now holding the notice.
        idleUntil(() -> list.getAdapter().getCount() == 1);
        assertTrue(shows(laidOut(list), "客服小陈 加入了群聊"));
    }
}
