/*
 * Exercises ProductDetailActivity for product id 1 through its buy-now, favourite and add-to-cart
 * controls. detail builds the screen from an intent holding the id and then settles it, so the
 * clicks that follow act on a filled-in page. The guest test leaves the user id unset. The other
 * tests set id 3 before detail runs, so the screen is built for a logged-in user. The add-to-cart
 * test works inside the PopupWindow that the cart button opens. It reaches the quantity field and
 * submit button through the popup's content view, not through the activity's views.
 */
package com.garlaren.east.eastapplication.ui.product;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.ui.login.LoginNewActivity;
import com.garlaren.east.eastapplication.ui.login.ServerTest;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Product detail: buy now needs a login, favourite and unfavourite, add to cart. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest extends ServerTest {

    private static Activity detail(String id) {
        Intent intent = new Intent().putExtra("id", id);
        Activity detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        // settle runs after setup so that the callers' clicks meet a loaded page.
        settle();
        return detail;
    }

    @Test
    public void buyNowAsksAGuestToLogIn() {
        Activity detail = detail("1");
        click(detail, R.id.ll_to_buy);
        assertEquals(LoginNewActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void favouriteAndUnfavourite() {
        GlobalSettings.setUserId("3");
        Activity detail = detail("1");
        TextView collect = detail.findViewById(R.id.tv_collect);
        click(detail, R.id.ll_collect);
        // The tv_collect label switches between product_stored and product_store. The second click
        // is checked to turn it back, so one test covers both directions.
        idleUntil(() -> detail.getString(R.string.product_stored).equals(collect.getText().toString()));
        click(detail, R.id.ll_collect);
        idleUntil(() -> detail.getString(R.string.product_store).equals(collect.getText().toString()));
    }

    @Test
    public void addToCartChecksTheQuantityThenCountsTheProduct() {
        GlobalSettings.setUserId("3");
        Activity detail = detail("1");
        click(detail, R.id.ll_to_shopping);
        // The quantity menu is a PopupWindow, not part of the activity layout. It is taken from
        // the application's shadow as the latest popup shown.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View menu = popup.getContentView();
        // the quantity starts at the product's minimum (100); less is refused with the code's message
        ((TextView) menu.findViewById(R.id.et_mass_num)).setText("5");
        menu.findViewById(R.id.tv_submit).performClick();
        assertEquals(detail.getString(R.string.prod_toast_info), toast());

        ((TextView) menu.findViewById(R.id.et_mass_num)).setText("100");
        menu.findViewById(R.id.tv_submit).performClick();
        TextView badge = detail.findViewById(R.id.red_shopping);
        idleUntil(() -> {
            // Each pass moves the main looper clock on by one second. Delayed work that updates
            // the cart badge can then run before the visibility is checked again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return badge.getVisibility() == View.VISIBLE;
        });
        // One accepted add of 100 must show a badge count of 1, so the earlier refused quantity
        // was not counted.
        assertEquals("1", badge.getText().toString());

        // the quantity box of a second add on the same page keeps digits only, like the first
        click(detail, R.id.ll_to_shopping);
        TextView again = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.et_mass_num);
        // A trailing non-digit character typed after 100 must be dropped. This shows that the
        // digits-only filter is also on the popup opened by the second click.
        again.setText("100箱");
        assertEquals("100", again.getText().toString());
    }
}
