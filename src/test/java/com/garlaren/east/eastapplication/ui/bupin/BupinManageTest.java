/*
 * Drives the enterprise management screens end to end under Robolectric. A logged-in enterprise
 * creates a patent and then a success case. Each form is first submitted empty to see its prompt
 * toast, then filled and submitted with a picked picture. The test then expects both entries on
 * the management lists and on the enterprise's public shop pages. Each opened screen is built by
 * hand from the intent the previous screen started. The second test checks that a case page built
 * from inline markup opens no share dialog.
 */
package com.garlaren.east.eastapplication.ui.bupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.ui.TradeTest;
import com.garlaren.east.eastapplication.ui.bupin.patent.CreatePatentActivity;
import com.garlaren.east.eastapplication.ui.bupin.patent.PatentMainActivity;
import com.garlaren.east.eastapplication.ui.bupin.shop.ShopActivity;
import com.garlaren.east.eastapplication.ui.bupin.shop.ShopDetailActivity;
import com.garlaren.east.eastapplication.ui.bupin.succcase.CaseMainActivity;
import com.garlaren.east.eastapplication.ui.bupin.succcase.CaseWebActivity;
import com.garlaren.east.eastapplication.ui.bupin.succcase.CreateCaseActivity;
import com.garlaren.east.eastapplication.ui.login.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** A registered Bupin enterprise manages its patents and success cases. */
@RunWith(RobolectricTestRunner.class)
public class BupinManageTest extends TradeTest {

    @Test
    public void enterpriseAddsAPatentAndASuccessCase() throws Exception {
        // The region data and the saved login are set before any activity is built, so every
        // screen sees them during setup().
        regionDatabase();
        SessionManager.saveLogin(4, "jinxiu", "赵总", "13800000004", "", "锦绣布艺有限公司", "", 2);
        // The main screen is kept because its directory list is clicked at the end to reach the
        // shop page.
        Activity bupin = Robolectric.buildActivity(BupinMainActivity.class).setup().get();
        settle();
        Activity manage = Robolectric.buildActivity(BupinManageActivity.class).setup().get();
        // The click only records an intent; the patents screen is then built from it, and its
        // controller is kept so the screen can be cycled later.
        click(manage, R.id.ll_zl);
        ActivityController<PatentMainActivity> patentsScreen =
                Robolectric.buildActivity(PatentMainActivity.class, awaitStarted(manage)).setup();
        Activity patents = patentsScreen.get();
        click(patents, R.id.tv_insert);
        Activity create = Robolectric.buildActivity(CreatePatentActivity.class, awaitStarted(patents)).setup().get();
        // Submitting before any field is filled must be refused with the patent input prompt.
        click(create, R.id.tv_commit);
        assertEquals(create.getString(R.string.patent_input_info), toast());
        type(create, R.id.et_name, "遮光涂层");
        type(create, R.id.et_code, "ZL2018001");
        // The certificate row opens a chooser dialog; picking the photo entry leads to the picture
        // pick that supplies the image.
        click(create, R.id.rl_cer);
        clickText(dialogView(), create.getString(R.string.photo));
        pickPicture(create, picture("patent.png"));
        click(create, R.id.tv_commit);
        // A successful submit finishes the form; waiting for isFinishing lets the asynchronous
        // save complete before the list is read.
        idleUntil(create::isFinishing);
        // Cycling the still-open patents screen through pause, stop, restart, start and resume
        // stands for returning to it, which is when the new row is expected to show.
        patentsScreen.pause().stop().restart().start().resume();
        RecyclerView list = patents.findViewById(R.id.swipe_target);
        // The adapter is checked for null first because it is set only once the list data has
        // arrived.
        idleUntil(() -> list.getAdapter() != null && shows(laidOut(list), "遮光涂层"));

        // The same management screen is still alive, so it opens the cases list next.
        click(manage, R.id.ll_al);
        ActivityController<CaseMainActivity> casesScreen =
                Robolectric.buildActivity(CaseMainActivity.class, awaitStarted(manage)).setup();
        click(casesScreen.get(), R.id.tv_insert);
        Activity newCase = Robolectric.buildActivity(CreateCaseActivity.class, awaitStarted(casesScreen.get())).setup().get();
        click(newCase, R.id.tv_commit);
        assertEquals(newCase.getString(R.string.case_input_info), toast());
        type(newCase, R.id.et_name, "酒店遮光项目");
        type(newCase, R.id.et_remark, "200间客房");
        click(newCase, R.id.rl_cer);
        clickText(dialogView(), newCase.getString(R.string.photo));
        pickPicture(newCase, picture("case.png"));
        click(newCase, R.id.tv_commit);
        idleUntil(newCase::isFinishing);
        // As with patents, the cases screen is cycled so that it shows the case just saved.
        casesScreen.pause().stop().restart().start().resume();
        RecyclerView cases = casesScreen.get().findViewById(R.id.swipe_target);
        idleUntil(() -> cases.getAdapter() != null && shows(laidOut(cases), "酒店遮光项目"));

        // the enterprise's public shop page shows what was saved for it
        RecyclerView directory = bupin.findViewById(R.id.recyView);
        // The test expects the first directory row on the main screen to lead to this enterprise's
        // shop page.
        laidOut(directory).getChildAt(0).performClick();
        Activity shop = Robolectric.buildActivity(ShopDetailActivity.class, awaitStarted(bupin)).setup().get();
        RecyclerView patentList = shop.findViewById(R.id.rv_picList);
        idleUntil(() -> patentList.getAdapter() != null && shows(laidOut(patentList), "遮光涂层"));
        click(shop, R.id.tv_btn);
        Activity store = Robolectric.buildActivity(ShopActivity.class, awaitStarted(shop)).setup().get();
        // The supplier tab switches the store to the list where the saved case is expected.
        click(store, R.id.rb_supplier);
        RecyclerView shopCases = store.findViewById(R.id.recy_view);
        idleUntil(() -> shopCases.getAdapter() != null && shows(laidOut(shopCases), "酒店遮光项目"));
    }

    @Test
    public void caseShownFromItsMarkupSharesNoMarkupAsItsLink() {
        // The HTML flag makes the page render the data extra as markup instead of loading an
        // address.
        Intent markup = new Intent(RuntimeEnvironment.getApplication(), CaseWebActivity.class)
                .putExtra("flag", CaseWebActivity.HTML).putExtra("data", "<p>酒店遮光项目</p>").putExtra("title", "案例");
        Activity page = Robolectric.buildActivity(CaseWebActivity.class, markup).setup().get();
        click(page, R.id.ll_share);
        // Not only no share sheet but no dialog at all may appear after the share click.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
