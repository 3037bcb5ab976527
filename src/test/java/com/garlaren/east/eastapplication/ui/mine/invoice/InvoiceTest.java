package com.garlaren.east.eastapplication.ui.mine.invoice;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.ui.login.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Invoice details: added through the form with its address and bank pickers, then listed. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceTest extends ServerTest {

    /** Taps a picker row and answers it with resultCode and one extra, as the picker screen does. */
    private static void pick(Activity form, int row, int resultCode, String key, String value) {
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
        click(form, R.id.tv_submit);
        idleUntil(() -> form.getString(R.string.kp_sel_company_address).equals(toast()));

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
        assertTrue(list.findViewById(R.id.ll_insert).getVisibility() != android.view.View.VISIBLE);
    }
}
