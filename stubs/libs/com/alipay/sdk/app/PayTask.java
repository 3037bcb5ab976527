package com.alipay.sdk.app;

import android.app.Activity;

/**
 * Stand-in for Alipay's PayTask (the served alipaysdk-android 15.8.12 and 15.8.40 have no
 * pay(String); a payment service is not rebuilt): every payment answers unpaid, with the result
 * status the SDK gives when a payment fails (4000).
 */
public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    public String pay(String orderInfo) {
        return "resultStatus={4000};memo={not paid: no Alipay here};result={}";
    }
}
