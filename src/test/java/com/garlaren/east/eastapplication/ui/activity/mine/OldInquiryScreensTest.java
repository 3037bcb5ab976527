/*
 * Checks older inquiry and purchase screens one at a time. Each test either builds a screen on a
 * sheet bean, through withInfo or the screen's launch method, or first stores a sheet on the test
 * server with post and reads its row back, so that the screen loads real data. It then presses a
 * control and checks the screen that starts, what that screen carries, or what the server now
 * holds.
 */
package com.garlaren.east.eastapplication.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.AskPriceBean;
import com.garlaren.east.eastapplication.bean.BuyOrderListBean;
import com.garlaren.east.eastapplication.bean.InquiryListBean;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.ui.TradeTest;
import com.garlaren.east.eastapplication.ui.activity.mine.askprice.CommentSellActivity;
import com.garlaren.east.eastapplication.ui.activity.mine.askprice.FinishAskPriceActivity;
import com.garlaren.east.eastapplication.ui.activity.mine.askprice.FinishBuyPriceActivity;
import com.garlaren.east.eastapplication.ui.activity.mine.askprice.InquirySerivceActivity;
import com.garlaren.east.eastapplication.ui.activity.mine.askprice.WaitOfferActivity;
import com.garlaren.east.eastapplication.ui.activity.mine.matservice.MatingServiceActivity;
import com.garlaren.east.eastapplication.ui.activity.mine.matservice.PeiTaoleftXunJiaDetailActivity;
import com.garlaren.east.eastapplication.ui.ask.CommentPayFuwuActivity;
import com.garlaren.east.eastapplication.ui.ask.ProcessAskPriceActivity;
import com.garlaren.east.eastapplication.ui.buy.ProcessBuyOrderActivity;
import com.garlaren.east.eastapplication.ui.login.ServerTest;
import com.garlaren.east.eastapplication.ui.pay.InquiryServicePayActivity;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.pulltorefresh.PullToRefreshListView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The older inquiry screens: the matching-service list, the inquiry service form, the seller's quote and the finished sheets. */
@RunWith(RobolectricTestRunner.class)
public class OldInquiryScreensTest extends ServerTest {

    /**
     * Puts the bean under "askPriceInfo" in a Bundle and builds the screen with it; every screen
     * built here takes its sheet under that key.
     */
    private static Activity withInfo(Class<? extends Activity> screen, Serializable info) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("askPriceInfo", info);
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(bundle)).setup().get();
    }

    @Test
    public void matingServiceRowOpensTheInquiryDetail() {
        Activity activity = Robolectric.buildActivity(MatingServiceActivity.class).setup().get();
        ((ListView) activity.findViewById(R.id.lv_peiTaoXunJia)).performItemClick(null, 0, 0);
        assertEquals(PeiTaoleftXunJiaDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void inquiryServicePlacesTheOrderAndOpensPaymentForTheSheet() {
        GlobalSettings.setUserId("1");
        // An inquiry titled Plant with one product is stored for user 1; the product list goes
        // into the form body as URL-encoded JSON.
        post("/app/Inquiry/addInquiryBill.do", "userId=1&title=Plant&productList=" + URLEncoder.encode("[{\"productName\":\"Cement\",\"quantity\":\"2\"}]", StandardCharsets.UTF_8));
        // The sheet id is read back from the purchase bill query, taking its first row as the
        // sheet just stored.
        String sheetId = post("/app/Purchase/queryPurchaseBills.do", "userId=1").getAsJsonObject("data").getAsJsonArray("data")
                .get(0).getAsJsonObject().get("id").getAsString();
        Activity activity = Robolectric.buildActivity(InquirySerivceActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                InquirySerivceActivity.class).putExtra("InquirySheetId", sheetId)).setup().get();
        // The title lands in the tv_total_integral view once the sheet's load is answered, and
        // that shows the screen is ready to pay.
        idleUntil(() -> "Plant".equals(((TextView) activity.findViewById(R.id.tv_total_integral)).getText().toString()));

        activity.findViewById(R.id.tv_pay).performClick();
        // The pay button finishes the screen and starts payment; the wait for finishing comes
        // before the started intent is read.
        idleUntil(activity::isFinishing);
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(InquiryServicePayActivity.class.getName(), pay.getComponent().getClassName());
        // Payment must open on the same sheet id that was passed in as InquirySheetId.
        assertEquals(sheetId, pay.getStringExtra("orderId"));
    }

    @Test
    public void finishedInquiryOpensItsCommentReadOnly() {
        // The bean is parsed from JSON, so only the code, title and state are set; state 7 must
        // reach the comment screen unchanged, with the code under the key "iquirySheetCode".
        Activity activity = withInfo(FinishAskPriceActivity.class, new Gson().fromJson(
                "{\"inquirySheetCode\":\"XJ1\",\"title\":\"Plant\",\"state\":7}", InquiryListBean.DataBean.DataBean2.class));
        activity.findViewById(R.id.ll_pjState).performClick();
        Intent comment = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommentPayFuwuActivity.class.getName(), comment.getComponent().getClassName());
        assertEquals(7, comment.getIntExtra("state", 0));
        assertEquals("XJ1", comment.getStringExtra("iquirySheetCode"));
    }

    @Test
    public void sellersCommentSheetOpensOnTheSheetItIsLaunchedWith() {
        AskPriceBean sheet = new AskPriceBean();
        sheet.Id = 5;
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // launch() builds the start intent from a bare caller; the sheet's Id of 5 must show as
        // the sheet number.
        CommentSellActivity.launch(from, sheet, 0);
        Activity comment = Robolectric.buildActivity(CommentSellActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        settle();
        assertEquals("5", ((TextView) comment.findViewById(R.id.tv_XunJianNUM)).getText().toString());
    }

    @Test
    public void sellerQuotesThenTheFinishedPurchaseListsTheQuote() {
        // Buyer 3 stores a purchase bill with a deadline and one product, id 1 with quantity 2;
        // its first listed row supplies the sheet id for the seller's quote screen.
        post("/app/Purchase/addPurchaseBill.do", "userId=3&deadTimeStr=2027-01-01&productList=" + URLEncoder.encode("[{\"id\":1,\"quantity\":2}]", StandardCharsets.UTF_8));
        JsonObject row = post("/app/Purchase/queryPurchaseBills.do", "userId=3&page=1").getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject();
        AskPriceBean sheet = new AskPriceBean();
        sheet.Id = row.get("id").getAsInt();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        WaitOfferActivity.launch(from, sheet);
        Activity offer = Robolectric.buildActivity(WaitOfferActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        TableLayout table = offer.findViewById(R.id.table_Layout);
        // Two children in the table means the header and the single product row have been built
        // from the load.
        idleUntil(() -> table.getChildCount() == 2);
        ((EditText) ((TableRow) table.getChildAt(1)).getChildAt(5)).setText("10");
        offer.findViewById(R.id.tv_commit).performClick();
        idleUntil(offer::isFinishing);

        // The same JSON row is parsed into the finished purchase bean, so the deadline sent as
        // deadTimeStr must come back in the end time view.
        Activity activity = withInfo(FinishBuyPriceActivity.class, new Gson().fromJson(row, BuyOrderListBean.DataBean.DataBean2.class));
        assertEquals("2027-01-01", ((TextView) activity.findViewById(R.id.tv_end_time)).getText().toString());
        ListView quotes = ((PullToRefreshListView) activity.findViewById(R.id.list_view)).getRefreshableView();
        // the header row and the one quote
        idleUntil(() -> quotes.getAdapter() != null && quotes.getAdapter().getCount() == 2);

        // The look-at-order control must open the purchase order process screen.
        activity.findViewById(R.id.ll_LookAskOrder).performClick();
        assertEquals(ProcessBuyOrderActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void inquirySubmittedUnchangedKeepsItsRegion() throws Exception {
        TradeTest.regionDatabase();
        // no product rows: on this form a row's id cell shows its sybol, "null", and submitting throws
        post("/app/Inquiry/addInquiryBill.do", "userId=1&title=Depot&receiving=2&regionId=310115&invoice=2");
        JsonObject row = post("/app/Inquiry/queryInquiryList.do", "userId=1").getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject();
        // ProcessAskPriceActivity is built on the stored row, and its container holds one page
        // once the sheet has loaded.
        Activity sheet = withInfo(ProcessAskPriceActivity.class, new Gson().fromJson(row, InquiryListBean.DataBean.DataBean2.class));
        ViewGroup pages = sheet.findViewById(R.id.fl_container);
        idleUntil(() -> pages.getChildCount() == 1);
        // Ticking cb_update adds a second page, whose commit sends the sheet back unchanged;
        // debounceReady is called between the tick and the commit.
        click(sheet, R.id.cb_update);
        debounceReady();
        pages.getChildAt(1).findViewById(R.id.tv_commit).performClick();
        idleUntil(sheet::isFinishing);
        // The stored sheet is read back by its code, and its regionId must still be the one sent
        // when the sheet was added.
        JsonObject stored = post("/app/Inquiry/querySheetDetail.do", "code=" + row.get("inquirySheetCode").getAsString()).getAsJsonObject("data");
        assertEquals(310115, stored.get("regionId").getAsInt());
    }
}
