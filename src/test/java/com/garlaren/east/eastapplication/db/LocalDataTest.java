/*
 * Checks two local stores. The region database copied by the start screen must be readable through
 * both RegionDatabase and CityDao with known counts and names. The search history keeps separate
 * lists per type, each capped at five keys, newest first, and can be cleared one type at a time.
 */
package com.garlaren.east.eastapplication.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.garlaren.east.eastapplication.bean.CityBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.ui.SplashActivity;
import com.garlaren.east.eastapplication.ui.login.ServerTest;
import com.garlaren.east.eastapplication.utils.PermissionUtils;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The region database that the start screen copies, and the search history. */
@RunWith(RobolectricTestRunner.class)
public class LocalDataTest extends ServerTest {

    @Test
    public void startCopiesTheRegionDatabaseThatThePickersRead() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.REQUIRED_PERMISSIONS);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The copy runs off the main thread, so the test idles until the database file exists with
        // content before reading it.
        idleUntil(() -> new File(GlobalApplication.DB_PATH).length() > 0);
        List<CityBean> provinces = RegionDatabase.getInstance().getProvinces();
        // These counts depend on the bundled database's contents: 5 provinces, 2 cities under
        // 320000 and 3 areas under 440300.
        assertEquals(5, provinces.size());
        assertEquals(2, RegionDatabase.getInstance().getCitiesByProvince("320000").size());
        assertEquals(3, RegionDatabase.getInstance().getAreasByCity("440300").size());
        CityBean pudong = RegionDatabase.getInstance().getRegion("310115");
        assertEquals("上海市浦东新区", pudong.provinceName + pudong.areaName);
        // An unknown region code gives null rather than an exception.
        assertNull(RegionDatabase.getInstance().getRegion("999999"));
        // CityDao reads the same copied file through a second path, so both readers must agree.
        CityDao dao = new CityDao(RuntimeEnvironment.getApplication());
        assertEquals("江苏省苏州市吴中区", name(dao.getInfoByAreaId("320506")));
        assertEquals("南京市", dao.getCity("320000").get(0).cityName);
        assertEquals(4, dao.getArea("110100").size());
    }

    private static String name(CityBean b) {
        return b.provinceName + b.cityName + b.areaName;
    }

    @Test
    public void searchHistoryKeepsFiveNewestKeysPerType() throws Exception {
        SearchHistoryDao dao = new SearchHistoryDao(RuntimeEnvironment.getApplication());
        // Re-saving "a" after a to f moves it to the front without a duplicate. Only five keys
        // survive: a, f, e, d, c, so b drops out.
        for (String key : new String[]{"a", "b", "c", "d", "e", "f", "a"}) {
            dao.saveSearchKey(key, 0);
            Thread.sleep(2);
        }
        // Type 1 keeps its own list, untouched by type 0's cap.
        dao.saveSearchKey("x", 1);
        assertEquals(Arrays.asList("a", "f", "e", "d", "c"), dao.getSearchKeys(0));
        assertEquals(Arrays.asList("x"), dao.getSearchKeys(1));
        // clearSearchHistory returns that type's remaining keys, empty once cleared, and type 1
        // keeps "x".
        assertTrue(dao.clearSearchHistory(0).isEmpty());
        assertTrue(dao.getSearchKeys(0).isEmpty());
        assertEquals(Arrays.asList("x"), dao.getSearchKeys(1));
    }
}
