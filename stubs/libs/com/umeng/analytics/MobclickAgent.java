package com.umeng.analytics;

/**
 * Stand-in for Umeng analytics (an analytics service is not rebuilt here; the served
 * com.umeng.sdk:analytics 7.5.3 needs com.umeng.sdk:common, whose classes the JVM's bytecode
 * verifier rejects, so neither runs on this host): it keeps the signed-in profile and reports
 * nothing.
 */
public class MobclickAgent {
    private static String profileId;

    public static void onProfileSignIn(String id) {
        profileId = id;
    }

    public static void onProfileSignOff() {
        profileId = null;
    }
}
