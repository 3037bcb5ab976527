/*
 * Covers the third-party service directory (ProjectThirdServiceActivity), its area filter, and the
 * provider record form ThirdCompActivity, each built with Robolectric. The directory's ViewPager
 * holds four tabs, each with a RecyclerView under swipe_target. tab reaches one tab's list through
 * the fragment that the pager adapter returns for a position. Before asserting, the tests wait
 * until a list has an adapter and shows a known provider. filterToGuangzhou and pick drive the
 * FilterProductActivity that tv_btn starts, setting rows in its wheel pickers. choose builds a
 * picker from the intent the form started. The picker is built on its own, so choose hands its
 * result code and intent back to the form with receiveResult.
 */
package com.garlaren.east.eastapplication.ui.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.ThirdServicePagerAdapter;
import com.garlaren.east.eastapplication.ui.TradeTest;
import com.garlaren.east.eastapplication.ui.home.FilterProductActivity;
import com.garlaren.east.eastapplication.ui.login.SessionManager;
import com.garlaren.east.eastapplication.ui.mine.certificate.SelectAreaActivity;
import com.garlaren.east.eastapplication.ui.mine.certificate.SelectTypeActivity;
import com.garlaren.east.eastapplication.ui.mine.certificate.ThirdCompActivity;
import com.garlaren.east.eastapplication.view.wheel.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The third-party service directory lists providers by type and opens a provider's service area. */
@RunWith(RobolectricTestRunner.class)
public class ThirdServiceTest extends TradeTest {

    @Test
    public void directoryListsProvidersAndOpensTheirArea() {
        Activity services = Robolectric.buildActivity(ProjectThirdServiceActivity.class).setup().get();
        ViewPager pager = services.findViewById(R.id.vp_view);
        assertEquals(4, pager.getAdapter().getCount());
        // found is a one-element array so that the lambda, which can only capture effectively
        // final locals, can record the matching list.
        RecyclerView[] found = new RecyclerView[1];
        idleUntil(() -> {
            // Pages are scanned by child, because the pager holds only the page views it has
            // created. The test does not assume which child carries the provider.
            for (int i = 0; i < pager.getChildCount(); i++) {
                RecyclerView list = pager.getChildAt(i).findViewById(R.id.swipe_target);
                if (list.getAdapter() != null && shows(laidOut(list), "速达物流有限公司")) found[0] = list;
            }
            return found[0] != null;
        });
        // Clicking the first row must start the provider's area screen. Building AreaListActivity
        // from that intent checks that the screen can start with the regionName it carries.
        found[0].getChildAt(0).performClick();
        Intent area = awaitStarted(services);
        assertEquals("上海市浦东新区", area.getStringExtra("regionName"));
        Robolectric.buildActivity(AreaListActivity.class, area).setup();
    }

    private static RecyclerView tab(ViewPager pager, int position) {
        // getView() is null until the fragment's view exists. This is called only after the
        // activity's setup() has created the pages.
        return ((ThirdServicePagerAdapter) pager.getAdapter()).getItem(position).getView().findViewById(R.id.swipe_target);
    }

    /** Opens one of the area screen's wheel pickers and takes the row at index. */
    private static void pick(Activity filter, int row, int index) {
        click(filter, row);
        View wheel = popup();
        ((WheelView) wheel.findViewById(R.id.wv_view)).setCurrentItem(index);
        wheel.findViewById(R.id.tv_commit).performClick();
    }

    @Test
    public void eachTabListsItsOwnTypeAndAnAreaPickItsCity() throws Exception {
        regionDatabase();
        Activity services = Robolectric.buildActivity(ProjectThirdServiceActivity.class).setup().get();
        ViewPager pager = services.findViewById(R.id.vp_view);
        assertEquals("Logistics", pager.getAdapter().getPageTitle(0));
        assertEquals("Installation", pager.getAdapter().getPageTitle(1));
        RecyclerView logistics = tab(pager, 0), installation = tab(pager, 1);
        idleUntil(() -> logistics.getAdapter() != null && shows(laidOut(logistics), "速达物流有限公司")
                && installation.getAdapter() != null && shows(laidOut(installation), "精工安装服务有限公司"));
        // Each tab is checked for the other tab's provider. A tab that listed every type would
        // fail here, not only a tab that listed nothing.
        assertFalse(shows(logistics, "精工安装服务有限公司"));
        assertFalse(shows(installation, "速达物流有限公司"));

        // the installation tab filtered to 广东省 广州市 reloads and keeps its Guangzhou provider
        pager.setCurrentItem(1);
        boolean[] reloaded = {false};
        // The observer sets reloaded on onChanged. This is how the test tells that the filter
        // caused a new load, rather than the old rows still being on screen.
        installation.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                reloaded[0] = true;
            }
        });
        filterToGuangzhou(services);
        idleUntil(() -> reloaded[0]);
        assertTrue(shows(laidOut(installation), "精工安装服务有限公司"));
    }

    /** Picks 广东省 广州市 on the area screen that the directory opens, and finishes it. */
    private static void filterToGuangzhou(Activity services) {
        click(services, R.id.tv_btn);
        // The filter screen is built from the intent that tv_btn started, so it receives exactly
        // the extras the directory sent.
        Activity filter = Robolectric.buildActivity(FilterProductActivity.class, awaitStarted(services)).setup().get();
        pick(filter, R.id.ll_provice, 5);
        pick(filter, R.id.ll_city, 1);
        // Both labels are joined with a space so one assertion checks province and city together.
        // Indexes 5 and 1 have to match the row order of the region data.
        assertEquals("广东省 广州市", ((TextView) filter.findViewById(R.id.tv_provice)).getText() + " "
                + ((TextView) filter.findViewById(R.id.tv_city)).getText());
        // tv_finish closes the filter. Both tests then expect the directory's tabs to reload for
        // the chosen area.
        click(filter, R.id.tv_finish);
    }

    @Test
    public void recreatedDirectoryKeepsEachTabsTypeAndFiltersTheShownTabs() throws Exception {
        regionDatabase();
        ActivityController<ProjectThirdServiceActivity> screen = Robolectric.buildActivity(ProjectThirdServiceActivity.class).setup();
        // loaded() runs before recreate, so the first instance is past its loading when it is torn
        // down.
        loaded();
        // recreate() destroys and rebuilds the activity. The tab lists are therefore taken from
        // the new pager, not the old one.
        Activity services = screen.recreate().get();
        ViewPager pager = services.findViewById(R.id.vp_view);
        RecyclerView logistics = tab(pager, 0), installation = tab(pager, 1);
        idleUntil(() -> logistics.getAdapter() != null && shows(laidOut(logistics), "速达物流有限公司")
                && installation.getAdapter() != null && shows(laidOut(installation), "精工安装服务有限公司"));
        assertFalse(shows(logistics, "精工安装服务有限公司"));
        filterToGuangzhou(services);
        // After the filter, the logistics tab must drop its provider while the installation tab
        // keeps its own. This shows that the filter reaches both restored tabs.
        idleUntil(() -> !shows(laidOut(logistics), "速达物流有限公司"));
        assertTrue(shows(laidOut(installation), "精工安装服务有限公司"));
    }

    @Test
    public void providerSeesItsSavedServiceTypes() {
        // Logs in as user 5 before the record screen is built, so the screen loads that provider's
        // saved record.
        SessionManager.saveLogin(5, "suda", "孙经理", "13800000005", "", "", "", 3);
        Activity record = Robolectric.buildActivity(ThirdCompActivity.class).setup().get();
        TextView types = record.findViewById(R.id.tvServiceType);
        // The saved service types are shown together in one TextView, separated by a comma.
        idleUntil(() -> "整车运输,零担物流".equals(types.getText().toString()));
        assertEquals("上海市", ((TextView) record.findViewById(R.id.tvServiceArea)).getText().toString());
    }

    /** Opens the picker that the form just started, ticks its first checkbox with this id and hands the answer back. */
    private static void choose(Activity form, Class<? extends Activity> screen, int box) {
        Intent started = awaitStarted(form);
        Activity picker = Robolectric.buildActivity(screen, started).setup().get();
        RecyclerView list = picker.findViewById(R.id.recyclerView);
        // The wait needs a laid-out row containing box, because findViewById on the list only
        // finds views in rows already attached.
        idleUntil(() -> list.getAdapter() != null && laidOut(list).findViewById(box) != null);
        list.findViewById(box).performClick();
        settle();
        click(picker, R.id.tvConfirm);
        // The result is read only after tvConfirm has made the picker finish, so the code and
        // intent handed over are the ones the picker set.
        idleUntil(picker::isFinishing);
        shadowOf(form).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void sellerFillsInItsFirstRecord() throws Exception {
        seller();
        Activity form = Robolectric.buildActivity(ThirdCompActivity.class).setup().get();
        // The form's controls are used only after tv_btn is shown, so the first click waits for
        // it.
        idleUntil(() -> form.findViewById(R.id.tv_btn).getVisibility() == View.VISIBLE);
        click(form, R.id.tv_btn);
        // The first commit, with every field still empty, must be refused with ask_input_company
        // before anything else is filled in.
        click(form, R.id.tv_commit);
        assertEquals(form.getString(R.string.ask_input_company), toast());
        type(form, R.id.etCompName, "东方安装工程有限公司");
        click(form, R.id.llServiceType);
        choose(form, SelectTypeActivity.class, R.id.cbCity);
        click(form, R.id.llServiceArea);
        choose(form, SelectAreaActivity.class, R.id.cbProvince);
        click(form, R.id.rl_Logo);
        // The logo and the licence follow the same steps: choose the photo entry in the dialog,
        // then pickPicture delivers a file to the form.
        clickText(dialogView(), form.getString(R.string.photo));
        pickPicture(form, picture("logo.png"));
        click(form, R.id.rl_cer);
        clickText(dialogView(), form.getString(R.string.photo));
        pickPicture(form, picture("licence.png"));
        settle();
        click(form, R.id.tv_commit);
        // A successful commit finishes the form. The test takes that as the sign that the record
        // was accepted.
        idleUntil(form::isFinishing);

        // A second form for the same seller must load what was saved. The area text is awaited,
        // then the name and the single chosen type are checked.
        Activity again = Robolectric.buildActivity(ThirdCompActivity.class).setup().get();
        TextView area = again.findViewById(R.id.tvServiceArea);
        idleUntil(() -> "北京市".equals(area.getText().toString()));
        assertEquals("东方安装工程有限公司", ((TextView) again.findViewById(R.id.etCompName)).getText().toString());
        assertEquals("整车运输", ((TextView) again.findViewById(R.id.tvServiceType)).getText().toString());
    }
}
