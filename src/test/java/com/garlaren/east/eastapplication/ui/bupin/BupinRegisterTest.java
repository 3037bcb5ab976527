/*
 * Walks the enterprise registration in three steps under Robolectric: the login screen, the
 * company screen and the registration info screen. Each step is built from the intent the step
 * before started. The first test submits each step with nothing entered to see its prompt toast,
 * then supplies the required input and checks where the next intent leads. The second test takes a
 * different phone number through login and the company step, giving a company name and logo as
 * well.
 */
package com.garlaren.east.eastapplication.ui.bupin;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.ui.TradeTest;
import com.garlaren.east.eastapplication.ui.bupin.reginfo.RegCompActivity;
import com.garlaren.east.eastapplication.ui.bupin.reginfo.RegInfoActivity;
import com.garlaren.east.eastapplication.ui.bupin.reginfo.RegLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A seller logs in to Bupin, confirms the company and registers it with a certificate. */
@RunWith(RobolectricTestRunner.class)
public class BupinRegisterTest extends TradeTest {

    @Test
    public void sellerRegistersTheCompany() throws Exception {
        // Only this test prepares the region data; the second starts straight from the login
        // screen.
        regionDatabase();
        Activity login = Robolectric.buildActivity(RegLoginActivity.class).setup().get();
        click(login, R.id.tv_login);
        // Login with no phone number is refused with the phone hint as its toast.
        assertEquals(login.getString(R.string.inquiry_contract_phone_hint), toast());
        type(login, R.id.etMobile, "13800000001");
        // The SMS code is requested for the same number that was typed, so the two match.
        type(login, R.id.et_sms_code, smsCode(login, "13800000001"));
        click(login, R.id.tv_login);
        Intent comp = awaitStarted(login);
        // The intent that login started must target the company step.
        assertEquals(RegCompActivity.class.getName(), routed(comp));

        Activity company = Robolectric.buildActivity(RegCompActivity.class, comp).setup().get();
        settle();
        click(company, R.id.tv_commit);
        // An empty submit on the company step first asks for the business licence picture.
        assertEquals(company.getString(R.string.mine_card_yyzz), toast());
        click(company, R.id.rl_cer);
        clickText(dialogView(), company.getString(R.string.photo));
        pickPicture(company, picture("licence.png"));
        click(company, R.id.tv_commit);
        // Once the licence is picked, submit moves on to the registration info step.
        Intent info = awaitStarted(company);
        assertEquals(RegInfoActivity.class.getName(), routed(info));

        Activity register = Robolectric.buildActivity(RegInfoActivity.class, info).setup().get();
        settle();
        click(register, R.id.tv_commit);
        assertEquals(register.getString(R.string.reg_info_upload), toast());
        click(register, R.id.rl_cer);
        clickText(dialogView(), register.getString(R.string.photo));
        pickPicture(register, picture("certificate.png"));
        click(register, R.id.tv_commit);
        // The success toast comes after the upload finishes, so the test waits for it instead of
        // asserting at once.
        idleUntil(() -> register.getString(R.string.reg_insert_scuss).equals(toast()));
    }

    @Test
    public void newUserRegistersItsCompany() throws Exception {
        Activity login = Robolectric.buildActivity(RegLoginActivity.class).setup().get();
        type(login, R.id.etMobile, "13900000066");
        type(login, R.id.et_sms_code, smsCode(login, "13900000066"));
        click(login, R.id.tv_login);
        Intent comp = awaitStarted(login);
        assertEquals(RegCompActivity.class.getName(), routed(comp));

        Activity company = Robolectric.buildActivity(RegCompActivity.class, comp).setup().get();
        settle();
        // For this number the company name and the logo are filled in as well as the licence
        // before submit.
        type(company, R.id.et_comp_name, "新丰布业有限公司");
        click(company, R.id.rl_Logo);
        clickText(dialogView(), company.getString(R.string.photo));
        pickPicture(company, picture("logo.png"));
        click(company, R.id.rl_cer);
        clickText(dialogView(), company.getString(R.string.photo));
        pickPicture(company, picture("licence.png"));
        click(company, R.id.tv_commit);
        assertEquals(RegInfoActivity.class.getName(), routed(awaitStarted(company)));
    }
}
