/*
 * Publishes a buyer's inquiry through three screens and checks that the server kept it. The form
 * opens the row editor, and the row editor opens the brand picker; each screen is built by hand
 * from the intent that the one before it started. The test then commits back up the chain and
 * queries the server's inquiry list for the title and the product name.
 */
package com.garlaren.east.eastapplication.ui.activity.ask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.ui.TradeTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An inquiry published from WriteAskPriceActivity, its product row filled on MorePriceInfoActivity
 * with a brand from SelectBrandActivity, is stored by the server.
 */
@RunWith(RobolectricTestRunner.class)
public class WriteAskPriceTest extends TradeTest {

    /**
     * Returns the whole JSON answer as text, so callers match on substrings rather than on fields.
     */
    private static String inquiries() {
        return post("/app/Inquiry/queryInquiryList.do", "userId=1").toString();
    }

    @Test
    public void publishedInquiryIsStored() throws Exception {
        regionDatabase();
        GlobalSettings.setUserId("1");
        Activity form = Robolectric.buildActivity(WriteAskPriceActivity.class).setup().get();
        EditText company = form.findViewById(R.id.et_company_name);
        // The company name is filled from a server load; waiting for it means the form is ready
        // before its first row is touched.
        idleUntil(() -> company.getText().length() > 0);

        ViewGroup rows = form.findViewById(R.id.ll_info_container);
        // Clicking this view in the first product row starts the row editor, whose intent is taken
        // at once.
        rows.getChildAt(0).findViewById(R.id.rl_delete_content).performClick();
        Activity row = Robolectric.buildActivity(MorePriceInfoActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        type(row, R.id.et_product_name, "Cement");
        type(row, R.id.et_product_num, "30");
        click(row, R.id.ll_product_category);
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        popup().findViewById(R.id.tv_commit).performClick();
        click(row, R.id.ll_product_brand);
        Activity brands = Robolectric.buildActivity(SelectBrandActivity.class, shadowOf(row).getNextStartedActivity()).setup().get();
        ListView list = brands.findViewById(R.id.brand_list_View);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        // The first brand's row is built from the adapter and clicked directly, and then the brand
        // screen and the row screen are committed in turn; click is TradeTest's here, so the main
        // looper idles after each click.
        list.getAdapter().getView(0, null, list).performClick();
        click(brands, R.id.tv_commit);
        click(row, R.id.tv_commit);
        // No activity result is handed back by hand, yet the form's first row must show the
        // product as soon as the row screen commits.
        assertEquals("Cement", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_ask_name)).getText().toString());

        type(form, R.id.et_ask_name, "Site 7 cement");
        type(form, R.id.tv_end_time, "2030-01-01");
        type(form, R.id.tv_express, form.getString(R.string.ask_self_get));
        click(form, R.id.tv_commit);
        // The title appears only once the server has stored the sheet, so the wait comes first and
        // the product name is checked after it.
        idleUntil(() -> inquiries().contains("Site 7 cement"));
        assertTrue(inquiries().contains("Cement"));
    }
}
