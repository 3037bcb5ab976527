/*
 * Fills InsertInvoiceActivity for user 3, answering its address and bank pickers with hand-made
 * results, then checks that KaiPiaoManager lists the invoice; a second test walks the bank
 * screen's pickers down to the branch list.
 */
package com.garlaren.east.eastapplication.ui.mine.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.ui.TradeTest;
import com.garlaren.east.eastapplication.view.wheel.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Invoice details: added through the form with its address and bank pickers, then listed. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceTest extends TradeTest {

    /** Taps a picker row and answers it with resultCode and one extra, as the picker screen does. */
    private static void pick(Activity form, int row, int resultCode, String key, String value) {
        // settle() lets the form finish pending work; the request the row started is then answered
        // directly, so the picker screen itself never runs.
        settle();
        click(form, row);
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(picker, resultCode, new Intent().putExtra(key, value));
    }

    @Test
    public void addedInvoiceIsListed() {
        GlobalSettings.setUserId("3");
        Activity form = Robolectric.buildActivity(InsertInvoiceActivity.class).setup().get();
        type(form, R.id.et_company_name, "Wuhu Build Co.");
        // With only the name filled, the first refusal is the missing company address.
        click(form, R.id.tv_submit);
        idleUntil(() -> form.getString(R.string.kp_sel_company_address).equals(toast()));

        // The address picker answers with result code 1 and the bank picker with 2, each with the
        // extra key the form reads.
        pick(form, R.id.ll_company_address, 1, "companyAddress", "No. 5 Road, Wuhu");
        pick(form, R.id.ll_bank, 2, "branchName", "Wuhu Branch");
        type(form, R.id.et_identificationNo, "91340200MA2N");
        type(form, R.id.et_brand_account, "6222000011112222");
        type(form, R.id.et_comp_phone, "13800000002");
        settle();
        click(form, R.id.tv_submit);
        idleUntil(form::isFinishing);

        Activity list = Robolectric.buildActivity(KaiPiaoManager.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recy_view);
        idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        // Once an invoice exists the ll_insert block is not shown.
        assertTrue(list.findViewById(R.id.ll_insert).getVisibility() != android.view.View.VISIBLE);
    }

    @Test
    public void branchPickerListsTheBranchesOfTheChosenCity() throws Exception {
        // regionDatabase loads the regions the city wheels offer.
        regionDatabase();
        GlobalSettings.setUserId("3");
        Activity form = Robolectric.buildActivity(InsertInvoiceActivity.class).setup().get();
        click(form, R.id.ll_bank);
        Activity bank = Robolectric.buildActivity(BankActivity.class, shadowOf(form).getNextStartedActivityForResult().intent).setup().get();
        settle();
        click(bank, R.id.ll_bank);
        // The bank picker is confirmed on its first entry.
        popup().findViewById(R.id.tv_commit).performClick();
        assertEquals("中国工商银行", ((TextView) bank.findViewById(R.id.tv_bank)).getText().toString());
        // 上海市, then its city 上海市 after the "all" row
        click(bank, R.id.ll_city);
        View cities = popup();
        ((WheelView) cities.findViewById(R.id.wv_country)).setCurrentItem(1);
        ((WheelView) cities.findViewById(R.id.wv_city)).setCurrentItem(1);
        cities.findViewById(R.id.tv_commit).performClick();
        // The branch screen is built from the intent the bank screen started, so it sees what that
        // screen put in it.
        click(bank, R.id.ll_subbranch);
        Activity branches = Robolectric.buildActivity(BranchBankActivity.class, shadowOf(bank).getNextStartedActivityForResult().intent).setup().get();
        idleUntil(() -> rowShows(branches.findViewById(R.id.branch_List), "中国工商银行上海浦东支行"));
    }
}
