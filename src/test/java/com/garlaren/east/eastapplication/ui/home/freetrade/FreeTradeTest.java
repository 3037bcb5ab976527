/*
 * Exercises the free-trade board with TradeTest's accounts and ServerTest's helpers. One test
 * publishes a post with a picture, sees it listed and comments on it. Others open a comment from
 * the new-comment list and reply, act on a post deleted meanwhile, and read the public board.
 * Setup done from another account goes through post(), which talks straight to the server
 * replacement, while the test's own actions go through the screens. The field topic carries the
 * seeded post's id from newComments to the tests that read or delete it.
 */
package com.garlaren.east.eastapplication.ui.home.freetrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.ui.TradeTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Publish on the free-trade board, find the post in the list and comment on it. */
@RunWith(RobolectricTestRunner.class)
public class FreeTradeTest extends TradeTest {

    @Test
    public void publishListAndComment() {
        buyer();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), PublishListActivity.class)
                .putExtra("flag", 1).putExtra("fromFlag", 0);
        Activity publish = Robolectric.buildActivity(PublishListActivity.class, start).setup().get();
        click(publish, R.id.tv_pub);
        // The first tap, with nothing entered, is refused with the hint toast.
        assertEquals(publish.getString(R.string.pub_hint_info), toast());
        // the picture cell opens the picture selector, which hands back its selection
        RecyclerView pictures = publish.findViewById(R.id.recycler_view);
        laidOut(pictures).getChildAt(0).performClick();
        clickText(dialogView(), publish.getString(R.string.photo));
        // The selector is not launched by Robolectric; the test builds it from the recorded
        // intent.
        Intent select = awaitStarted(publish);
        Activity selector = Robolectric.buildActivity(PictureSelectorActivity.class, select).setup().get();
        click(selector, R.id.tv_ensure);
        // The result is delivered by hand with the same intent that started the selector, so
        // publish can match it to its request.
        shadowOf(publish).receiveResult(select, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
        // After the selection comes back, the picture adapter is expected to hold exactly one
        // item.
        assertEquals(1, pictures.getAdapter().getItemCount());
        type(publish, R.id.et_content, "出售库存瓷砖200箱");
        click(publish, R.id.tv_pub);
        idleUntil(() -> dialogShows(publish.getString(R.string.pub_succ_info)));
        // The success dialog's submit button moves on to the poster's own board.
        dialogView().findViewById(R.id.tv_submit).performClick();
        Intent mine = awaitStarted(publish);
        assertEquals(FreeTradeListActivity.class.getName(), routed(mine));

        Activity board = Robolectric.buildActivity(FreeTradeListActivity.class, mine).setup().get();
        RecyclerView posts = board.findViewById(R.id.swipe_target);
        idleUntil(() -> posts.getAdapter() != null && shows(laidOut(posts), "出售库存瓷砖200箱"));
        // Row 0 is the new post; its comment icon opens a popup with its own input field and send
        // button.
        posts.getChildAt(0).findViewById(R.id.img_Comment).performClick();
        PopupWindow input = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((TextView) input.getContentView().findViewById(R.id.et_content)).setText("还有货吗");
        input.getContentView().findViewById(R.id.tv_send).performClick();
        // The comment appears under the post once the server's answer has been handled.
        idleUntil(() -> shows(laidOut(posts), "还有货吗"));
        // the "demand" tab filters the supply post out
        click(board, R.id.btn_need);
        idleUntil(() -> !shows(laidOut(posts), "出售库存瓷砖200箱"));
    }

    /** The id of buyer 3's supply post, which user 1 has commented on in {@link #newComments}. */
    private String topic;

    /** User 1 comments on buyer 3's supply post; the buyer opens the board's list of new comments. */
    private Activity newComments() {
        post("/WMb2b-app/PublishTopic/publishTopic.do", "publisherId=3&topicType=1&content=出售库存瓷砖200箱");
        // Takes the id from the first entry of the answer's data.data array, which must be the
        // post just published for the later lookups to match.
        topic = post("/WMb2b-app/PublishTopic/getListByPage.do", "publisherId=3&currentPage=1&pageSize=10")
                .getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        // The comment comes from user 1 and is addressed to publisher 3 through forWho.
        post("/WMb2b-app/PublishTopic/publishComment.do", "topicId=" + topic + "&criticUserId=1&forWho=3&content=还有货吗");
        buyer();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), FreeTradeListActivity.class).putExtra("flag", 0);
        Activity board = Robolectric.buildActivity(FreeTradeListActivity.class, start).setup().get();
        // The message row becomes visible only after the board has loaded the new comment;
        // clicking it earlier would find nothing to open.
        idleUntil(() -> board.findViewById(R.id.rel_message).getVisibility() == android.view.View.VISIBLE);
        click(board, R.id.rel_message);
        Activity messages = Robolectric.buildActivity(PubMsgListActivity.class, awaitStarted(board)).setup().get();
        RecyclerView list = messages.findViewById(R.id.swipe_target);
        idleUntil(() -> list.getAdapter() != null && shows(laidOut(list), "还有货吗"));
        return messages;
    }

    @Test
    public void newCommentListOpensThePost() {
        Activity messages = newComments();
        RecyclerView list = messages.findViewById(R.id.swipe_target);
        // The row's parent layout is what opens the post's detail.
        list.getChildAt(0).findViewById(R.id.ll_parent_list).performClick();
        Activity detail = Robolectric.buildActivity(PubMsgDetailActivity.class, awaitStarted(messages)).setup().get();
        idleUntil(() -> shows(detail.getWindow().getDecorView(), "出售库存瓷砖200箱"));
        // the first comment reaches the server without the emoji that the field drops
        type(detail, R.id.et_content, "有货😀");
        click(detail, R.id.tv_send);
        // The field empties once the send has been answered.
        idleUntil(() -> ((TextView) detail.findViewById(R.id.et_content)).length() == 0);
        // Entry 1 is read because entry 0 is expected to be user 1's comment from newComments, so
        // this is the reply just sent.
        assertEquals("有货", post("/WMb2b-app/PublishTopic/getDetailById.do", "id=" + topic).getAsJsonObject("data")
                .getAsJsonArray("commentVoList").get(1).getAsJsonObject().get("content").getAsString());
    }

    @Test
    public void deletingAPostGoneMeanwhileDoesNothing() {
        Activity messages = newComments();
        RecyclerView list = messages.findViewById(R.id.swipe_target);
        // the post is deleted (on another device) before its comment is opened: the detail stays empty
        post("/WMb2b-app/PublishTopic/batchDelete.do", "topicIds=" + topic);
        list.getChildAt(0).findViewById(R.id.ll_parent_list).performClick();
        Activity detail = Robolectric.buildActivity(PubMsgDetailActivity.class, awaitStarted(messages)).setup().get();
        // The delete goes through the confirmation dialog's msg_delete option.
        click(detail, R.id.tv_delete);
        clickText(dialogView(), detail.getString(R.string.msg_delete));
        loaded();
        // With the post already gone on the server, the detail screen must stay open rather than
        // finish.
        assertFalse(detail.isFinishing());
    }

    @Test
    public void publicBoardListsEveryonesPosts() {
        // Published by user 1 while nobody is logged in here (ServerTest's @Before clears the
        // session), so the board must list posts from other accounts too.
        post("/WMb2b-app/PublishTopic/publishTopic.do", "publisherId=1&topicType=2&content=求购水泥50吨");
        Intent home = new Intent(RuntimeEnvironment.getApplication(), FreeTradeListActivity.class).putExtra("flag", 0);
        Activity board = Robolectric.buildActivity(FreeTradeListActivity.class, home).setup().get();
        RecyclerView posts = board.findViewById(R.id.swipe_target);
        idleUntil(() -> posts.getAdapter() != null && shows(laidOut(posts), "求购水泥50吨"));
    }
}
