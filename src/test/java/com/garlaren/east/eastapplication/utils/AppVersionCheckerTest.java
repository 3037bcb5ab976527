package com.garlaren.east.eastapplication.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home tab offers an update only for a newer server version, compared part by part. */
@RunWith(RobolectricTestRunner.class)
public class AppVersionCheckerTest {

    @Test
    public void comparesVersionsByNumberNotByText() {
        assertTrue(AppVersionChecker.isNewer("1.2.9", "v1.10.0"));
        assertTrue(AppVersionChecker.isNewer("1.2", "1.2.1"));
        assertFalse(AppVersionChecker.isNewer("1.10.0", "1.9.9"));
        assertFalse(AppVersionChecker.isNewer("1.0.0", "1.0.0"));
        assertFalse(AppVersionChecker.isNewer(null, "2.0.0"));
    }
}
