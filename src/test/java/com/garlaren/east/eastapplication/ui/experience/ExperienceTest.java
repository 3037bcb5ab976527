/*
 * Drives the promotional trial flow under Robolectric against the test server. It starts at the
 * start screen, goes through the main screen's promo panel, the inquiry form, the buy list, the
 * order and the payment, and ends at the share step. Each step is reached by taking the intent the
 * previous screen started and building that screen from it with next. The form step also checks
 * the empty-form toast, the city picker and that submitting stores the new user's details.
 */
package com.garlaren.east.eastapplication.ui.experience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;

import com.garlaren.east.eastapplication.MainActivity;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.ui.SplashActivity;
import com.garlaren.east.eastapplication.ui.login.ServerTest;
import com.garlaren.east.eastapplication.utils.PermissionUtils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The promotional trial flow from the main screen's promo panel to the share page. */
@RunWith(RobolectricTestRunner.class)
public class ExperienceTest extends ServerTest {

    /**
     * The same number is typed on the form and used to request its SMS code, so the two match.
     */
    private static final String PHONE = "13900000077";

    /** Follows the next activity that the screen started. */
    private static Activity next(Activity from) {
        // getNextStartedActivity removes the intent from Robolectric's queue, so each call moves
        // on to the next screen started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(activityClass(intent), intent).setup().get();
    }

    /** Waits in real time for a screen's countdown timer, running the main looper meanwhile. */
    private static Intent waitForStart(Activity activity) {
        // peekNextStartedActivity leaves the intent queued; it is taken with
        // getNextStartedActivity only once it exists.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void trialSignUpRunsToTheSharePage() {
        // From the start screen, which also copies the region database the city picker reads.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.REQUIRED_PERMISSIONS);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The start screen moves on after a delay, so each poll advances the main looper 100 ms
        // until the next screen has been started.
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(splash).peekNextStartedActivity() != null;
        });
        Activity main = next(splash);
        assertEquals(MainActivity.class, main.getClass());
        // the server's activity flag shows the promo panel
        idleUntil(() -> main.findViewById(R.id.rel_main).getVisibility() == android.view.View.VISIBLE);
        click(main, R.id.img_topub);
        Activity form = next(main);
        assertEquals(ExWriteInquiryActivity.class, form.getClass());
        settle();
        // A harmless mistake: nothing filled in shows the code's own message.
        click(form, R.id.tv_commit);
        assertEquals(form.getString(R.string.receiving_city2), toast());
        // The city comes from the picker over the shipped region database.
        click(form, R.id.ll_city);
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The picker is committed without scrolling, so its first entries become the city text
        // asserted below.
        picker.getContentView().findViewById(R.id.tv_commit).performClick();
        assertEquals("北京市 北京市 东城区", ((android.widget.TextView) form.findViewById(R.id.tv_city)).getText().toString());
        type(form, R.id.et_address, "1号");
        type(form, R.id.et_contract_name, "张三");
        type(form, R.id.et_contract_phone, PHONE);
        type(form, R.id.et_sms_code, smsCode(form, PHONE));
        click(form, R.id.tv_commit);
        idleUntil(() -> shadowOf(form).peekNextStartedActivity() != null);
        // Submitting stores the user: the id is no longer "0" and the contact name becomes the
        // real name.
        assertNotEquals("0", GlobalSettings.getUserId());
        assertEquals("张三", GlobalSettings.getRealName());
        Activity list = next(form);
        assertEquals(ExBuyListActivity.class, list.getClass());
        // The trial list opens the offer table, whose commit places the order.
        click(list, R.id.ll_view_info);
        Activity table = next(list);
        click(table, R.id.tv_commit);
        Activity succ = next(table);
        assertEquals(ExOrderSuccActivity.class, succ.getClass());
        click(succ, R.id.tv_toOrder);
        Activity orders = next(succ);
        assertEquals(ExOrderFormActivity.class, orders.getClass());
        settle();
        click(orders, R.id.tv_pay);
        Activity pay = next(orders);
        // Choosing the Alipay entry leads straight to the payment success screen in this flow.
        click(pay, R.id.ll_alipay);
        Activity paid = next(pay);
        assertEquals(ExPaySuccActivity.class, paid.getClass());
        // The payment success screen starts the next screen on its own timer, so waitForStart
        // waits for it.
        assertEquals(ExSubjectActivity.class.getName(), waitForStart(paid).getComponent().getClassName());
    }
}
