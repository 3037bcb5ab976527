package com.garlaren.east.eastapplication.ui.project;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.ui.TradeTest;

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
}
