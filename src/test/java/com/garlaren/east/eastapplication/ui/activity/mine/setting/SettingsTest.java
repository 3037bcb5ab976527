/*
 * Walks from the Mine tab of the main screen into settings, and from there into feedback and the
 * help centre. next() takes each intent that a screen started, checks its target class and builds
 * that screen from it, so every step runs on the real intents. The feedback test checks the form's
 * refusals in order before a valid send, and the help test follows a category down to one article.
 */
package com.garlaren.east.eastapplication.ui.activity.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.garlaren.east.eastapplication.MainActivity;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.ui.login.ServerTest;
import com.garlaren.east.eastapplication.ui.mine.setting.UseHelpActivity;
import com.garlaren.east.eastapplication.ui.news.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Settings from the Mine tab, feedback and the help centre (older screens). */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends ServerTest {

    /**
     * The unchecked cast of expected lets a Class<?> be built as an activity;
     * getNextStartedActivity consumes the intent, so a second call reads the start after it.
     */
    @SuppressWarnings("unchecked")
    private static Activity next(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity((Class<? extends Activity>) expected, intent).setup().get();
    }

    private static Activity settings() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The Mine tab is chosen and settled first, so that the settings row is in place to be
        // clicked.
        click(main, R.id.rb_mine);
        settle();
        click(main, R.id.rel_set);
        return next(main, SettingActivity.class);
    }

    @Test
    public void feedbackIsSentAfterTheCodesChecks() {
        Activity settings = settings();
        click(settings, R.id.ll_feedback);
        Activity feedback = next(settings, FeedBackActivity.class);
        // With nothing chosen or typed, the refusal is about the missing type, so the type is
        // checked before the content and the phone.
        click(feedback, R.id.tv_commit);
        assertEquals(feedback.getString(R.string.feed_back_type_empty), toast());
        click(feedback, R.id.rl_type);
        AlertDialog wheel = ShadowAlertDialog.getLatestAlertDialog();
        // The type wheel sits in an AlertDialog, and its positive button takes the selected entry.
        wheel.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        type(feedback, R.id.et_content, "希望增加更多品牌");
        // A seven-digit number gets past the type and content checks but must be refused as a
        // phone error; the eleven-digit number that follows is sent.
        type(feedback, R.id.et_phone, "1380000");
        click(feedback, R.id.tv_commit);
        assertEquals(feedback.getString(R.string.phone_error), toast());
        type(feedback, R.id.et_phone, "13800000002");
        click(feedback, R.id.tv_commit);
        // Sent: the confirmation shows; closing it closes the screen.
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
    }

    @Test
    public void helpCentreOpensACategorysArticles() {
        Activity settings = settings();
        click(settings, R.id.ll_help);
        Activity help = next(settings, UseHelpActivity.class);
        settle();
        // The holder for position 0 exists only once the help list has been laid out and loaded,
        // which the settle before it allows.
        RecyclerView.ViewHolder row = ((RecyclerView) help.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0);
        assertNotNull(row);
        row.itemView.findViewById(R.id.llOpen).performClick();
        Activity articles = next(help, SubUseHelpActivity.class);
        settle();
        ListView list = ((com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.pulltorefresh.PullToRefreshListView)
                articles.findViewById(R.id.list_view)).getRefreshableView();
        // The category holds one article, and clicking its first child row must open it in
        // WebActivity.
        assertEquals(1, list.getCount());
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals(WebActivity.class.getName(), shadowOf(articles).getNextStartedActivity().getComponent().getClassName());
    }
}
