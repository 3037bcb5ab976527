/*
 * Drives the buyer's inquiry screens under Robolectric against the test server that ServerTest
 * provides. form() opens the write screen with one cart item, and fillIn() types every field
 * except the products. Each write test then commits and checks either the toast that refuses the
 * sheet or the list screen that an accepted sheet opens on. uploadScreen() opens the upload screen
 * through its own launch method, and the picture and deadline tests work on that screen. The last
 * test checks the product table view on its own.
 */
package com.garlaren.east.eastapplication.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.GetCartDataBean;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.ui.buy.BuyListActivity;
import com.garlaren.east.eastapplication.ui.login.ServerTest;
import com.garlaren.east.eastapplication.view.InquiryProductTableView;
import com.garlaren.east.eastapplication.view.wheel.WheelView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** An inquiry written from cart items is stored by the server and listed among the purchase sheets. */
@RunWith(RobolectricTestRunner.class)
public class WriteInquiryTest extends ServerTest {

    /**
     * One cart line, product 1 "Cement" with a count of 3, is passed as the "cartDatas" list with
     * flag 2, so the sheet has a product and only the typed fields can make it fail.
     */
    private Activity form() {
        GetCartDataBean item = new GetCartDataBean();
        item.setProductId(1);
        item.setProductName("Cement");
        item.setBrandName("East");
        item.setUnit("t");
        item.setAddCount(3);
        ArrayList<GetCartDataBean> items = new ArrayList<>();
        items.add(item);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WriteInquiryActivity.class)
                .putParcelableArrayListExtra("cartDatas", items).putExtra("flag", 2);
        Activity activity = Robolectric.buildActivity(WriteInquiryActivity.class, intent).setup().get();
        // settle() runs after setup so that the loads the screen starts are answered before a test
        // types into it.
        settle();
        return activity;
    }

    /** Types the inquiry's name and everything else the form asks for besides its products. */
    private static void fillIn(Activity activity, String name) {
        type(activity, R.id.et_inquiry_name, name);
        type(activity, R.id.tv_city, "Anhui Wuhu Jinghu");
        type(activity, R.id.et_address, "No. 5 Road");
        type(activity, R.id.et_contract_name, "Zhang");
        type(activity, R.id.et_contract_phone, "13800000002");
    }

    @Test
    public void submittedInquiryIsListed() {
        GlobalSettings.setUserId("3");
        Activity activity = form();
        fillIn(activity, "Site 7 cement");
        click(activity, R.id.tv_commit);
        // The confirmation can come only after a round trip, so the wait is for a dialog that
        // holds the submit button, not for any dialog.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit).performClick();
        // The started intent is read straight after the click with no wait, so the screen must
        // start the list from within the submit click handler.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BuyListActivity.class.getName(), next.getComponent().getClassName());

        Activity list = Robolectric.buildActivity(BuyListActivity.class, next).setup().get();
        ListView rows = list.findViewById(R.id.swipe_target);
        // This wait is the test's check on the list: built from the intent the form started, it
        // must come to hold exactly the one sheet just stored.
        idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1);
    }

    /** The upload screen as buyer 3 opens it, its loads answered. */
    private static Activity uploadScreen() {
        GlobalSettings.setUserId("3");
        // A bare Activity stands as the caller so that launch() builds the real start intent,
        // which is then taken from its shadow and used to build the upload screen.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UploadInquiryActivity.launch(from, 1);
        Activity upload = Robolectric.buildActivity(UploadInquiryActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        settle();
        return upload;
    }

    @Test
    public void pictureIsAddedOnTheUploadScreen() throws Exception {
        Activity upload = uploadScreen();
        // Clicks in this class go through ServerTest.click, because it extends ServerTest;
        // TradeTest's helpers are called by class name.
        click(upload, R.id.iv_uploadPic);
        // The picture cell opens a chooser dialog, and the entry that shows the photo string is
        // clicked; that starts the album pick, which pickPicture answers together with the crop
        // that follows it.
        TradeTest.clickText(TradeTest.dialogView(), upload.getString(R.string.photo));
        TradeTest.pickPicture(upload, TradeTest.picture("site.png"));
        // the picture and the cell that adds the next one
        assertEquals(2, TradeTest.laidOut(upload.findViewById(R.id.rv_picList)).getChildCount());
    }

    @Test
    public void deadlinePickerOpenedTwiceStillFitsTheDaysToTheMonth() {
        Activity upload = uploadScreen();
        // Opening the picker twice checks that the second opening still ties the day wheel to the
        // month wheel: after month item 1 is chosen, day item 30 lies past that month's end, so
        // the day wheel must refit itself below item 29.
        click(upload, R.id.ll_date);
        click(upload, R.id.ll_date);
        WheelView month = popup().findViewById(R.id.wv_city), day = popup().findViewById(R.id.wv_area);
        month.setCurrentItem(1);
        day.setCurrentItem(30);
        // February has 29 days at most
        assertTrue(day.getCurrentItem() < 29);
    }

    @Test
    public void inquiryWithoutNameIsRefused() {
        GlobalSettings.setUserId("3");
        Activity activity = form();
        // Nothing is typed, and the refusal must still be the one for the missing name, so that
        // check comes before the form's others.
        click(activity, R.id.tv_commit);
        idleUntil(() -> toast() != null);
        assertEquals(activity.getString(R.string.request_input_project), toast());
    }

    @Test
    public void inquiryWithoutProductsOrPictureIsRefused() {
        GlobalSettings.setUserId("3");
        // Flag 1 and no "cartDatas" extra leave the sheet with no products and no picture, while
        // fillIn covers everything else, so only that lack can refuse it.
        Activity activity = Robolectric.buildActivity(WriteInquiryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WriteInquiryActivity.class).putExtra("flag", 1)).setup().get();
        settle();
        fillIn(activity, "Site 8 sand");
        click(activity, R.id.tv_commit);
        idleUntil(() -> toast() != null);
        assertEquals(activity.getString(R.string.ask_less_one1), toast());
    }

    @Test
    public void productTableViewReturnsTheTypedRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The table view is built on a bare activity, outside any inquiry screen; the text typed
        // into the first material cell must come back as the first bean's CailiaoName.
        InquiryProductTableView table = new InquiryProductTableView(activity);
        ((TextView) table.findViewById(R.id.et_caiLiao1)).setText("Cement");
        assertEquals("Cement", table.getInquiryProductBean().get(0).CailiaoName);
    }
}
