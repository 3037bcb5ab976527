/*
 * Runs buyer 3's purchase sheet through signing and the order's life on screens: sheet() creates a
 * sheet and can have user 1 quote it, contract() signs it on LineSignContractActivity, and the
 * order screens then cancel, ship, receive or mark it arrived. The helpers build on one another:
 * unpaidOrder and signed sign as the buyer, signedForSeller switches GlobalSettings to the seller,
 * and shipped goes on from there, so each step relies on the user id and seller type the one
 * before set. Checks read back through RetrofitClient's API service or the first row of an
 * OrderFragment list.
 */
package com.garlaren.east.eastapplication.ui.mine.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.OrderListInfoBean;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.ui.buy.FinishAskProductTableActivity;
import com.garlaren.east.eastapplication.ui.buy.OrderSuccActivity;
import com.garlaren.east.eastapplication.ui.login.ServerTest;
import com.garlaren.east.eastapplication.ui.mine.order.FinishOrderActivity;
import com.garlaren.east.eastapplication.ui.mine.order.OrderFragment;
import com.garlaren.east.eastapplication.ui.mine.order.SellerPostGoodsActivity;
import com.garlaren.east.eastapplication.ui.mine.order.SellerReachActivity;
import com.garlaren.east.eastapplication.ui.mine.order.WaitGetOrderActivity;
import com.garlaren.east.eastapplication.ui.mine.order.WaitPayOrderActivity;
import com.garlaren.east.eastapplication.ui.pay.PayActivity;
import com.garlaren.east.eastapplication.ui.pay.PayFailActivity;
import com.garlaren.east.eastapplication.view.wheel.WheelView;

import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** A quoted purchase sheet: its quote is chosen, the contract signed, and the order listed. */
@RunWith(RobolectricTestRunner.class)
public class ContractOrderTest extends ServerTest {

    /**
     * Each form field is sent as a text/plain part of the multipart map that submitPurchaseBill
     * takes.
     */
    private static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /** A purchase sheet of buyer 3; with quote, the seller (user 1) prices its product at 10. */
    private static String sheet(boolean quote) throws Exception {
        // The sheet holds one product line of quantity 3 for buyer 3.
        Map<String, RequestBody> form = new HashMap<>();
        form.put("name", text("Site 9"));
        form.put("userId", text("3"));
        form.put("contactName", text("Zhang"));
        form.put("contactMobile", text("13800000002"));
        form.put("expressWay", text("2"));
        form.put("productList", text("[{\"productName\":\"Cement\",\"quantity\":3,\"unit\":\"t\"}]"));
        RetrofitClient.getApiService().submitPurchaseBill(form).blockingFirst();
        // The sheet's number is taken from the first entry of buyer 3's sheet list.
        String no = RetrofitClient.getApiService().getPurchaseBills("1", "3", "0").blockingFirst().getData().getData().get(0).getPurchaseNo();
        if (quote) {
            // The quote is posted with a plain OkHttpClient to the test server's URL: user 1
            // prices the sheet's first product line at 10, and close() releases the response.
            int line = RetrofitClient.getApiService().getPurchaseByCode(no).blockingFirst().getData().getProducts().get(0).getId();
            new OkHttpClient().newCall(new Request.Builder().url(server.url() + "/WMb2b-app/Inquiry/addQuote.do")
                    .post(new FormBody.Builder().add("userId", "1").add("quoteList", "[{\"id\":" + line + ",\"price\":10}]").build())
                    .build()).execute().close();
        }
        return no;
    }

    private static Activity contract(String purchaseNo) {
        // The contract screen gets the sheet number, type "1" and an empty quotedIds; the contact
        // fields are filled and commit is tapped, and the caller waits for the outcome.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LineSignContractActivity.class)
                .putExtra("purchaseNo", purchaseNo).putExtra("type", "1").putExtra("quotedIds", "");
        Activity activity = Robolectric.buildActivity(LineSignContractActivity.class, intent).setup().get();
        settle();
        type(activity, R.id.et_name1, "Zhang");
        type(activity, R.id.et_phone1, "13800000002");
        click(activity, R.id.tv_commit);
        return activity;
    }

    @Test
    public void signedContractIsListedAsOrder() throws Exception {
        GlobalSettings.setUserId("3");
        Activity activity = contract(sheet(true));
        // The started activity is peeked first so the wait doesn't consume it; the success page
        // must be OrderSuccActivity.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(OrderSuccActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // OrderFragment is hosted in a bare FragmentActivity; commitNow attaches it at once so its
        // list view can be found.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OrderFragment orders = new OrderFragment();
        orders.setArguments(new Bundle());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, orders).commitNow();
        ListView rows = host.findViewById(R.id.swipe_target);
        // The expected row count comes from the API, and all > 0 keeps an empty list from passing.
        int all = RetrofitClient.getApiService().getBuyerOrders("1", "3", "0").blockingFirst().getData().size();
        idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == all && all > 0);
    }

    @Test
    public void chosenQuoteLeadsToTheContract() throws Exception {
        GlobalSettings.setUserId("3");
        // The quote screen is opened with status 6 and the quoted sheet.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FinishAskProductTableActivity.class)
                .putExtra("status", 6).putExtra("purchaseNo", sheet(true));
        Activity quotes = Robolectric.buildActivity(FinishAskProductTableActivity.class, intent).setup().get();
        TableLayout checks = quotes.findViewById(R.id.table_Layout0);
        // Two children are expected in the selection table.
        idleUntil(() -> checks.getChildCount() == 2);
        click(quotes, R.id.tv_commit);
        // Commit with nothing selected must be refused with cart_sel_one.
        idleUntil(() -> quotes.getString(R.string.cart_sel_one).equals(toast()));

        // Ticking child 1 selects the quote, and the contract screen then gets exactly one id in
        // its comma-separated quotedIds.
        checks.getChildAt(1).findViewById(R.id.ll_parent).performClick();
        settle();
        click(quotes, R.id.tv_commit);
        Intent next = shadowOf(quotes).getNextStartedActivity();
        assertEquals(LineSignContractActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getStringExtra("quotedIds").split(",").length);
    }

    @Test
    public void buyerCancelsTheUnpaidOrder() throws Exception {
        OrderListInfoBean.DataBean order = unpaidOrder();
        Activity detail = orderScreen(order, order.getStatus());
        // the product row shows the quantity and the price under their own headers
        TableRow product = (TableRow) ((TableLayout) detail.findViewById(R.id.table_Layout)).getChildAt(1);
        // Column 5 shows the quantity 3 and column 6 the price 10 with two decimals.
        assertEquals("3", ((TextView) product.getChildAt(5)).getText().toString());
        assertEquals("10.00", ((TextView) product.getChildAt(6)).getText().toString());
        // Commit opens a confirmation dialog; its tv_submit is waited for and tapped.
        click(detail, R.id.tv_commit);
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit).performClick();
        idleUntil(detail::isFinishing);
        // The list queried with "5" must have this order first.
        assertEquals(order.getOrderNo(), RetrofitClient.getApiService().getBuyerOrders("1", "3", "5").blockingFirst().getData().get(0).getOrderNo());
    }

    @Test
    public void orderDetailShowsAPaymentMadeWhileItWasAway() throws Exception {
        OrderListInfoBean.DataBean order = unpaidOrder();
        // The controller is kept so the screen can later be paused and resumed.
        ActivityController<WaitPayOrderActivity> screen = orderController(order, order.getStatus());
        ListView payments = screen.get().findViewById(R.id.swipe_target);
        // A new order shows no payments.
        assertEquals(0, payments.getAdapter().getCount());
        Map<String, java.util.List<JsonObject>> db = serverState("db");
        // The server's stored orders are edited under the server object's lock, so the change does
        // not interleave with code that locks the same object; a payment of 30 is added to this
        // order's flow list.
        synchronized (server) {
            for (JsonObject o : db.get("orders")) {
                if (o.get("id").getAsInt() == order.getId()) {
                    o.getAsJsonArray("orderFlowList").add(new com.google.gson.Gson().fromJson("{\"payMoneyStr\":\"30\",\"payTime\":\"2026-12-18 10:00\"}", JsonObject.class));
                }
            }
        }
        // Pausing and resuming must make the screen load the order again and show the one payment.
        screen.pause().resume();
        settle();
        assertEquals(1, payments.getAdapter().getCount());
    }

    @Test
    public void shippingDatePickerOpenedTwiceStillRefusesALaterYear() {
        // The date row is tapped twice; the popup must still check the chosen year.
        Activity post = Robolectric.buildActivity(SellerPostGoodsActivity.class).setup().get();
        click(post, R.id.ll_post_date);
        click(post, R.id.ll_post_date);
        WheelView year = popup().findViewById(R.id.wv_country);
        // Moving the year wheel one ahead and sending ACTION_UP makes the wheel report the choice;
        // a later date must be refused with order_before_date.
        year.setCurrentItem(year.getCurrentItem() + 1);
        year.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals(post.getString(R.string.order_before_date), toast());
    }

    @Test
    public void unquotedSheetCannotBeSigned() throws Exception {
        GlobalSettings.setUserId("3");
        contract(sheet(false));
        // Signing a sheet with no quote must end in the literal refusal toast.
        idleUntil(() -> "采购单尚未报价".equals(toast()));
    }

    /** A picture the test writes, as the crop screen hands it back (request IMAGE_COMPLETE). */
    private static Intent picture() throws Exception {
        // A temp file with four bytes of content; only its path is handed over in the "path"
        // extra.
        File file = File.createTempFile("goods", ".jpg");
        Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        return new Intent().putExtra("path", file.getPath());
    }

    /** The status text of the newest order in the current user's order list. */
    private static String listed() {
        // Hosts a new OrderFragment, waits for at least one row and builds row 0 to read its
        // status text, for whichever user GlobalSettings holds.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OrderFragment orders = new OrderFragment();
        orders.setArguments(new Bundle());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, orders).commitNow();
        ListView rows = host.findViewById(R.id.swipe_target);
        idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0);
        return ((android.widget.TextView) rows.getAdapter().getView(0, null, rows).findViewById(R.id.tv_orderState_Name)).getText().toString();
    }

    /** Buyer 3 signs a quoted sheet: the buyer's new, unpaid order. */
    private static OrderListInfoBean.DataBean unpaidOrder() throws Exception {
        GlobalSettings.setUserId("3");
        // Seller type 1 is set with buyer 3 for the buyer's order screens.
        GlobalSettings.setSellerType(1);
        Activity signed = contract(sheet(true));
        idleUntil(() -> shadowOf(signed).peekNextStartedActivity() != null);
        // The new order is the first entry of the buyer's list queried with "1".
        return RetrofitClient.getApiService().getBuyerOrders("1", "3", "1").blockingFirst().getData().get(0);
    }

    /** Buyer 3 signs a quoted sheet; the started success page is taken off the started list. */
    private static Activity signed() throws Exception {
        GlobalSettings.setUserId("3");
        Activity signed = contract(sheet(true));
        idleUntil(() -> shadowOf(signed).peekNextStartedActivity() != null);
        // The success page's start is consumed so that the next getNextStartedActivity on this
        // screen returns what a test starts from it, as the payment test does.
        shadowOf(signed).getNextStartedActivity();
        return signed;
    }

    /**
     * Buyer 3 signs and pays; the seller (user 1) ships the order from its order screen with a
     * picture. No payment stand-in ever pays, so the test marks the order paid (40) in the server
     * replacement itself.
     */
    private static OrderListInfoBean.DataBean shipped() throws Exception {
        OrderListInfoBean.DataBean order = signedForSeller();
        Map<String, java.util.List<com.google.gson.JsonObject>> db = serverState("db");
        synchronized (server) {
            for (com.google.gson.JsonObject o : db.get("orders")) {
                if (o.get("id").getAsInt() == order.getId()) o.addProperty("status", 40);
            }
        }
        Activity detail = orderScreen(order, 40);
        // At status 40 the commit button opens SellerPostGoodsActivity.
        click(detail, R.id.tv_commit);
        SellerPostGoodsActivity post = Robolectric.buildActivity(SellerPostGoodsActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // Submitting without a picture must be refused with order_order_pic.
        click(post, R.id.tv_submit);
        assertEquals(post.getString(R.string.order_order_pic), toast());
        // The picture result is fed straight into onActivityResult with request code 2, with no
        // crop screen run.
        post.onActivityResult(2, Activity.RESULT_OK, picture());
        type(post, R.id.et_post_code, "SF1001");
        click(post, R.id.tv_submit);
        idleUntil(post::isFinishing);
        // After shipping, the seller's list queried with "2" must show the order first with status
        // 70, and the seller's order list shows wait_send for it.
        assertEquals(70, RetrofitClient.getApiService().getSellerOrders("1", "1", "2").blockingFirst().getData().get(0).getStatus());
        assertEquals(post.getString(R.string.wait_send), listed());
        return order;
    }

    /** Buyer 3 signs, and the seller (user 1) takes over: returns the seller's new order. */
    private static OrderListInfoBean.DataBean signedForSeller() throws Exception {
        signed();
        // From here the session is seller user 1 with seller type 2, and the seller's order comes
        // from its list queried with "1".
        GlobalSettings.setUserId("1");
        GlobalSettings.setSellerType(2);
        return RetrofitClient.getApiService().getSellerOrders("1", "1", "1").blockingFirst().getData().get(0);
    }

    /** The order's screen as the order list opens it at that status. */
    private static Activity orderScreen(OrderListInfoBean.DataBean order, int status) {
        return orderController(order, status).get();
    }

    private static ActivityController<WaitPayOrderActivity> orderController(OrderListInfoBean.DataBean order, int status) {
        // The screen gets the status and order id as extras; settle() runs after setup so its
        // first load is done.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WaitPayOrderActivity.class)
                .putExtra("status", status).putExtra("orderId", order.getId());
        ActivityController<WaitPayOrderActivity> screen = Robolectric.buildActivity(WaitPayOrderActivity.class, intent).setup();
        settle();
        return screen;
    }

    @Test
    public void sellerCancelsTheSignedOrder() throws Exception {
        OrderListInfoBean.DataBean order = signedForSeller();
        Activity detail = orderScreen(order, order.getStatus());
        // For the seller at the signed status the commit button reads cancel_order and starts no
        // screen, only a confirmation dialog.
        assertEquals(detail.getString(R.string.cancel_order), ((android.widget.TextView) detail.findViewById(R.id.tv_commit)).getText().toString());
        click(detail, R.id.tv_commit);
        assertNull(shadowOf(detail).peekNextStartedActivity());
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit).performClick();
        idleUntil(detail::isFinishing);
        // The cancelled order heads the seller's list queried with "5", with status 99.
        assertEquals(99, RetrofitClient.getApiService().getSellerOrders("1", "1", "5").blockingFirst().getData().get(0).getStatus());
    }

    private static Activity waitGet(OrderListInfoBean.DataBean order) {
        // launch needs an Activity, so a blank one is built; the started intent is read from the
        // application's record of started activities to build the detail screen, then commit is
        // tapped and the caller handles what follows.
        WaitGetOrderActivity.launch(Robolectric.buildActivity(Activity.class).setup().get(), order.getId(), 70);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity detail = Robolectric.buildActivity(WaitGetOrderActivity.class, intent).setup().get();
        settle();
        click(detail, R.id.tv_commit);
        return detail;
    }

    @Test
    public void shippedOrderIsReceivedByTheBuyer() throws Exception {
        OrderListInfoBean.DataBean order = shipped();
        // Switching back to buyer 3 makes the commit open a popup whose tv_submit confirms
        // receipt.
        GlobalSettings.setUserId("3");
        GlobalSettings.setSellerType(1);
        Activity detail = waitGet(order);
        popup().findViewById(R.id.tv_submit).performClick();
        idleUntil(detail::isFinishing);
        // The received order's row in the buyer's list reads order_signed.
        assertEquals(detail.getString(R.string.order_signed), listed());

        // the received order's detail: its own total (3 × 10) and what was paid, nothing
        FinishOrderActivity.launch(detail, order.getId(), 85);
        Activity done = Robolectric.buildActivity(FinishOrderActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // The total is waited for because the detail loads after setup.
        idleUntil(() -> "30.00".equals(((android.widget.TextView) done.findViewById(R.id.tv_All_Count)).getText().toString()));
        assertEquals("0.00", ((android.widget.TextView) done.findViewById(R.id.tv_pay_count)).getText().toString());
    }

    @Test
    public void sellerMarksTheShippedOrderArrived() throws Exception {
        OrderListInfoBean.DataBean order = shipped();
        // The session is still seller user 1, so commit starts SellerReachActivity.
        Activity detail = waitGet(order);
        SellerReachActivity reach = Robolectric.buildActivity(SellerReachActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // The arrival picture goes in as request code 2, then the receiver's name is typed.
        reach.onActivityResult(2, Activity.RESULT_OK, picture());
        type(reach, R.id.et_get_man, "Li");
        click(reach, R.id.tv_submit);
        idleUntil(reach::isFinishing);
        // Status 80 heads the seller's list queried with "2", and the order list still shows
        // wait_send.
        assertEquals(80, RetrofitClient.getApiService().getSellerOrders("1", "1", "2").blockingFirst().getData().get(0).getStatus());
        assertEquals(reach.getString(R.string.wait_send), listed());
    }

    @Test
    public void alipayAnsweringFailedOpensTheFailurePage() throws Exception {
        // signed() already consumed the success page, so the next start read here is the
        // PayActivity launched from it.
        Activity signed = signed();
        String orderNo = RetrofitClient.getApiService().getBuyerOrders("1", "3", "1").blockingFirst().getData().get(0).getOrderNo();
        PayActivity.launch(signed, orderNo, "Cement", "30.00");
        Activity pay = Robolectric.buildActivity(PayActivity.class, shadowOf(signed).getNextStartedActivity()).setup().get();
        // Tapping pay must end in PayFailActivity being started.
        click(pay, R.id.tv_pay);
        idleUntil(() -> shadowOf(pay).peekNextStartedActivity() != null);
        assertEquals(PayFailActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
    }
}
