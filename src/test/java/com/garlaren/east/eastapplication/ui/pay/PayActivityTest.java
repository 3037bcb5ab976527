/*
 * Drives PayActivity under Robolectric for one order, with user id 3 set before the screen is
 * built. The test then presses tv_pay once for each payment option in turn: first the option
 * selected when the screen opens, then ll_wechat, then ll_offline. It checks what each press leads
 * to. Only the offline option is expected to start another activity. The other two are expected to
 * end with a toast.
 */
package com.garlaren.east.eastapplication.ui.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.ui.login.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Paying an order: the payment stand-ins answer unpaid, so the screen stays on its failure paths. */
@RunWith(RobolectricTestRunner.class)
public class PayActivityTest extends ServerTest {

    private Activity pay(String orderId) {
        // The user id is set before setup() so that anything the activity reads while it is
        // created already sees a logged-in user.
        GlobalSettings.setUserId("3");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class)
                .putExtra("orderId", orderId).putExtra("productName", "Cement").putExtra("totalCost", "12.00");
        return Robolectric.buildActivity(PayActivity.class, intent).setup().get();
    }

    @Test
    public void unpaidMethodsShowTheirFailureAndOfflineOpensItsPage() {
        Activity activity = pay("9999");
        click(activity, R.id.tv_pay);
        // With the option selected when the screen opens, the failure shows only as a toast. The
        // test waits for that toast before it checks that no screen was started.
        idleUntil(() -> toast() != null);
        assertNull(shadowOf(activity).getNextStartedActivity());

        click(activity, R.id.ll_wechat);
        settle();
        click(activity, R.id.tv_pay);
        // The ll_wechat option is expected to fail with the no_install_wechat message, not with a
        // new screen.
        idleUntil(() -> activity.getString(R.string.no_install_wechat).equals(toast()));

        click(activity, R.id.ll_offline);
        settle();
        click(activity, R.id.tv_pay);
        assertEquals(OfflineActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
