package com.garlaren.east.eastapplication.ui.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
import com.garlaren.east.eastapplication.ui.mine.certificate.ThirdCompActivity;
import com.garlaren.east.eastapplication.view.wheel.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Issue 10: the third-party service directory lists providers by type and opens a provider's service area. */
@RunWith(RobolectricTestRunner.class)
public class ThirdServiceTest extends TradeTest {

    @Test
    public void directoryListsProvidersAndOpensTheirArea() {
        Activity services = Robolectric.buildActivity(ProjectThirdServiceActivity.class).setup().get();
        ViewPager pager = services.findViewById(R.id.vp_view);
        assertEquals(4, pager.getAdapter().getCount());
        RecyclerView[] found = new RecyclerView[1];
        idleUntil(() -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                RecyclerView list = pager.getChildAt(i).findViewById(R.id.swipe_target);
                if (list.getAdapter() != null && shows(laidOut(list), "速达物流有限公司")) found[0] = list;
            }
            return found[0] != null;
        });
        found[0].getChildAt(0).performClick();
        Intent area = awaitStarted(services);
        assertEquals("上海市浦东新区", area.getStringExtra("regionName"));
        Robolectric.buildActivity(AreaListActivity.class, area).setup();
    }

    private static RecyclerView tab(ViewPager pager, int position) {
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
        assertFalse(shows(logistics, "精工安装服务有限公司"));
        assertFalse(shows(installation, "速达物流有限公司"));

        // the installation tab filtered to 广东省 广州市 reloads and keeps its Guangzhou provider
        pager.setCurrentItem(1);
        boolean[] reloaded = {false};
        installation.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                reloaded[0] = true;
            }
        });
        click(services, R.id.tv_btn);
        Activity filter = Robolectric.buildActivity(FilterProductActivity.class, awaitStarted(services)).setup().get();
        pick(filter, R.id.ll_provice, 5);
        pick(filter, R.id.ll_city, 1);
        assertEquals("广东省 广州市", ((TextView) filter.findViewById(R.id.tv_provice)).getText() + " "
                + ((TextView) filter.findViewById(R.id.tv_city)).getText());
        click(filter, R.id.tv_finish);
        idleUntil(() -> reloaded[0]);
        assertTrue(shows(laidOut(installation), "精工安装服务有限公司"));
    }

    @Test
    public void providerSeesItsSavedServiceTypes() {
        SessionManager.saveLogin(5, "suda", "孙经理", "13800000005", "", "", "", 3);
        Activity record = Robolectric.buildActivity(ThirdCompActivity.class).setup().get();
        TextView types = record.findViewById(R.id.tvServiceType);
        idleUntil(() -> "整车运输,零担物流".equals(types.getText().toString()));
    }
}
