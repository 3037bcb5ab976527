/*
 * Covers the login screens against the server replacement: SMS-code login, missing and wrong
 * codes, the third-party login button, password login, registering a new phone and resetting a
 * password. Success is read from GlobalSettings.getUserId(). ServerTest's @Before clears the
 * session so it starts at "0", and the tests wait until it changes. Codes are read back from the
 * server with smsCode, which first makes the screen request one.
 */
package com.garlaren.east.eastapplication.ui.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.garlaren.east.eastapplication.MainActivity;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.utils.PermissionUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Log in by SMS code and by password, register, reset the password. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends ServerTest {

    /**
     * A seed account; logging in with it is expected to give user id 3.
     */
    private static final String BUYER = "13800000002";

    /**
     * Opens the SMS login screen with the phone typed in; settle() gives the screen at least 300
     * ms to react to the new text before a code is requested.
     */
    private Activity smsLoginScreen(String phone) {
        Activity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        type(login, R.id.et_phone, phone);
        settle();
        return login;
    }

    @Test
    public void smsLoginSavesTheUser() {
        Activity login = smsLoginScreen(BUYER);
        type(login, R.id.et_sms_code, smsCode(login, BUYER));
        click(login, R.id.tv_login);
        // Waiting only for a change from "0" and then asserting "3" tells a wrong user apart from
        // a timeout.
        idleUntil(() -> !GlobalSettings.getUserId().equals("0"));
        assertEquals("3", GlobalSettings.getUserId());
        // MainActivity is built after the login, so its mine tab shows the saved user's name.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.rb_mine);
        settle();
        assertEquals("buyer", ((TextView) main.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void wrongOrMissingSmsCodeShowsTheMessage() {
        Activity login = smsLoginScreen("13800000003");
        // Without a code the screen refuses with a toast and logs no one in.
        click(login, R.id.tv_login);
        assertEquals(login.getString(R.string.login_input_sms_code), toast());
        // Appending a digit gives a code that cannot match, for example 4821 becomes 48219.
        type(login, R.id.et_sms_code, smsCode(login, "13800000003") + "9");
        click(login, R.id.tv_login);
        idleUntil(() -> login.getString(R.string.code_error).equals(toast()));
        assertEquals("0", GlobalSettings.getUserId());
    }

    @Test
    public void weChatLoginEndsAtTheSdkAnswer() {
        Activity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        click(login, R.id.ll_weixi);
        // The tap shows a progress dialog; after settle() it must be hidden and no user saved.
        assertEquals(android.app.ProgressDialog.class, org.robolectric.shadows.ShadowDialog.getLatestDialog().getClass());
        settle();
        assertEquals(false, org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        assertEquals("0", GlobalSettings.getUserId());
    }

    @Test
    public void passwordLoginAndWrongPassword() {
        Activity login = Robolectric.buildActivity(LoginInActivity.class).setup().get();
        type(login, R.id.et_user, BUYER);
        click(login, R.id.tv_login);
        // An empty password is refused on the screen before any login.
        assertEquals(login.getString(R.string.pwd_empty), toast());
        type(login, R.id.et_pwd, "bad");
        click(login, R.id.tv_login);
        // A wrong password comes back from the server as the login_pwd_err toast.
        idleUntil(() -> login.getString(R.string.login_pwd_err).equals(toast()));
        type(login, R.id.et_pwd, "123456");
        click(login, R.id.tv_login);
        idleUntil(() -> GlobalSettings.getUserId().equals("3"));
    }

    @Test
    public void newPhoneRegistersAsBuyer() {
        // A phone missing from the seed data, so the code login leads to registration instead of a
        // session.
        String phone = "13912345678";
        Activity login = smsLoginScreen(phone);
        type(login, R.id.et_sms_code, smsCode(login, phone));
        click(login, R.id.tv_login);
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity below
        // still returns it.
        idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(FinalActivity.class.getName(), next.getComponent().getClassName());
        Activity finish = Robolectric.buildActivity(FinalActivity.class, next).setup().get();
        click(finish, R.id.tv_buy_type);
        idleUntil(() -> !GlobalSettings.getUserId().equals("0"));
        // The saved phone must be the newly registered one.
        assertEquals(phone, GlobalSettings.getPhone());
    }

    @Test
    public void resetPasswordThenLogIn() {
        String phone = "13800000001";
        Activity lost = Robolectric.buildActivity(LostPwdActivity.class).setup().get();
        type(lost, R.id.et_phone, phone);
        type(lost, R.id.et_code, smsCode(lost, phone));
        click(lost, R.id.tv_login);
        // A code alone is not enough; the empty password is refused first.
        assertEquals(lost.getString(R.string.pwd_empty), toast());
        type(lost, R.id.et_pwd, "newpass1");
        click(lost, R.id.tv_login);
        idleUntil(() -> shadowOf(lost).peekNextStartedActivity() != null);
        Activity login = Robolectric.buildActivity(LoginInActivity.class, shadowOf(lost).getNextStartedActivity()).setup().get();
        // No field is typed here, so logging in as user 1 depends on what the reset screen passed
        // to the login screen in its intent.
        click(login, R.id.tv_login);
        idleUntil(() -> !GlobalSettings.getUserId().equals("0"));
        assertEquals("1", GlobalSettings.getUserId());
    }

    @Test
    public void linkingAnAccountShowsABadPhoneInItsPopup() {
        // SMS permissions are granted here because ServerTest's @Before grants only the login and
        // photo sets.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.SMS_CODE_PERMISSIONS);
        // A plain activity serves as the starting point, and launch() records FinalActivity's
        // intent on it.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        FinalActivity.launch(from, 1, "weixin", "auth", "name");
        Activity link = Robolectric.buildActivity(FinalActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        type(link, R.id.et_phone, "123");
        click(link, R.id.tv_get_code);
        // A three-digit phone is rejected before any request, and the message appears in a popup
        // rather than a toast.
        assertEquals(link.getString(R.string.phone_error), ((TextView) popup().findViewById(R.id.tv_context)).getText().toString());
    }
}
