/*
 * Tests the cart fragment hosted in a bare FragmentActivity against the test server. Items are
 * added through the API before the fragment opens, then the tests select, submit, delete and edit
 * quantities through the fragment's views. open stores the host activity in a field that rows and
 * selectAll read, so it must be called before them. Opening while logged out, deleting, and a lone
 * decimal point in the quantity box are each checked in their own test.
 */
package com.garlaren.east.eastapplication.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.GetCartDataBean;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.ui.WriteInquiryActivity;
import com.garlaren.east.eastapplication.ui.login.ServerTest;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The cart tab: what the buyer added is listed, and the selection becomes an inquiry. */
@RunWith(RobolectricTestRunner.class)
public class ShopCartFragmentTest extends ServerTest {

    /**
     * Set by open; the helpers below read views from it.
     */
    private FragmentActivity activity;

    private ShopCartFragment open() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShopCartFragment cart = new ShopCartFragment();
        // commitNow adds the fragment synchronously, so its views exist once open returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, cart).commitNow();
        settle();
        return cart;
    }

    private int rows() {
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        // Gives 0 while the adapter is not yet set, so waits can poll before the data arrives.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The select-all box of the bottom menu (each row has its own cb_check too). */
    private void selectAll() {
        // Searching inside ll_menu picks the bottom select-all box instead of a row's box with the
        // same id.
        activity.findViewById(R.id.ll_menu).findViewById(R.id.cb_check).performClick();
    }

    @Test
    public void selectedCartItemsOpenTheInquiryForm() {
        GlobalSettings.setUserId("3");
        // blockingFirst waits for the server's reply, so the cart already holds the item when the
        // fragment loads it; the quantity asserted at the end comes from this call.
        RetrofitClient.getApiService().addToProductCar("3", "1", 1, "2").blockingFirst();
        open();
        idleUntil(() -> rows() == 1);
        // Submitting with nothing selected gives the cart toast instead of opening the form.
        click(activity, R.id.tv_commit);
        idleUntil(() -> toast() != null);
        assertEquals(activity.getString(R.string.cart_toast), toast());

        selectAll();
        // The kinds total reads 1 once select-all has marked the single row.
        idleUntil(() -> "1".equals(((android.widget.TextView) activity.findViewById(R.id.tv_total_kinds)).getText().toString()));
        click(activity, R.id.tv_commit);
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WriteInquiryActivity.class.getName(), next.getComponent().getClassName());
        // The selected items reach the inquiry form as a parcelable list under cartDatas.
        List<GetCartDataBean> items = next.getParcelableArrayListExtra("cartDatas");
        assertEquals(1, items.size());
        // Passing a delta selects the numeric overload, and a delta of 0 makes the comparison
        // exact.
        assertEquals(2, items.get(0).getAddCount(), 0);
    }

    @Test
    public void loggedOutCartAsksToLogIn() {
        // No user id is set in this test, so the fragment opens logged out.
        open();
        idleUntil(() -> activity.findViewById(R.id.ll_no_login).getVisibility() == View.VISIBLE);
        // The empty-cart message stays hidden while the login prompt shows.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_noData).getVisibility());
    }

    @Test
    public void deletedItemsLeaveTheCart() {
        GlobalSettings.setUserId("3");
        RetrofitClient.getApiService().addToProductCar("3", "2", 1, "1").blockingFirst();
        open();
        idleUntil(() -> rows() == 1);
        // tv_right switches the cart into edit mode, where the delete button shows.
        click(activity, R.id.tv_right);
        settle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_delete).getVisibility());
        click(activity, R.id.tv_delete);
        idleUntil(() -> toast() != null);
        // Deleting with nothing selected gives the select prompt instead of a dialog.
        assertEquals(activity.getString(R.string.msg_select_toast), toast());

        selectAll();
        settle();
        click(activity, R.id.tv_delete);
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        // Confirming the dialog deletes the item; the empty message then shows and the bottom menu
        // is hidden.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit).performClick();
        idleUntil(() -> activity.findViewById(R.id.tv_noData).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.ll_menu).getVisibility());
    }

    @Test
    public void aLoneDecimalPointInTheQuantityBoxCountsAsNoQuantity() {
        GlobalSettings.setUserId("4");
        RetrofitClient.getApiService().addToProductCar("4", "1", 1, "2").blockingFirst();
        open();
        idleUntil(() -> rows() == 1);
        click(activity, R.id.tv_right);
        settle();
        EditText box = activity.findViewById(R.id.et_input);
        box.requestFocus();
        // A lone point typed while the box has focus is replaced, once focus leaves, by the
        // earlier quantity 2.
        box.setText(".");
        box.clearFocus();
        assertEquals("2", box.getText().toString());
        box.setText(".");
        // With a lone point in the box, the add button counts from no quantity and gives 1.
        activity.findViewById(R.id.cbAdd).performClick();
        assertEquals("1", box.getText().toString());
        click(activity, R.id.tv_right);
        // Leaving edit mode must set the fragment's static isFlag back to false.
        idleUntil(() -> !ShopCartFragment.isFlag);
    }
}
