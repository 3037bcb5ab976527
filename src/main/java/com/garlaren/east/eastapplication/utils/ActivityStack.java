package com.garlaren.east.eastapplication.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the screens that asked to be kept, so a flow can close them together. "Temp" screens are
 * the steps of one multi-screen flow (login, registration, signing), closed when it ends.
 */
public class ActivityStack {

    private static final ActivityStack instance = new ActivityStack();
    private final List<Activity> activities = new ArrayList<>();
    private final List<Activity> tempActivities = new ArrayList<>();

    public static ActivityStack getInstance() {
        return instance;
    }

    public void pushActivity(Activity activity) {
        activities.add(activity);
    }

    public void pushTempActivity(Activity activity) {
        tempActivities.add(activity);
    }

    public void finishActivity(Activity activity) {
        activities.remove(activity);
        activity.finish();
    }

    public void finishActivity(Class<? extends Activity> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() == cls) {
                finishActivity(activity);
            }
        }
    }

    public void finishTempActivity(Activity activity) {
        tempActivities.remove(activity);
        activity.finish();
    }

    public void finishAllActivities() {
        finish(activities, "");
    }

    public void finishAllTempActivities() {
        finish(tempActivities, "");
    }

    /** Closes the inquiry and purchase-sheet screens (package ui.buy and the inquiry form). */
    public void finishBuyPages() {
        finish(activities, ".ui.buy.", ".ui.WriteInquiry");
    }

    /** Closes the payment and order screens (packages ui.pay and ui.mine.order). */
    public void finishOrderPages() {
        finish(activities, ".ui.pay.", ".ui.mine.order.");
    }

    private static void finish(List<Activity> list, String... packages) {
        for (Activity activity : new ArrayList<>(list)) {
            for (String p : packages) {
                if (activity.getClass().getName().contains(p)) {
                    list.remove(activity);
                    activity.finish();
                    break;
                }
            }
        }
    }
}
