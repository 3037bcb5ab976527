/*
 * Once registered on the SMS provider, including descendant URIs, each change makes it query the
 * inbox newest first, take the first message body and send its first 4-to-6-digit number to the
 * handler. Callbacks arrive on the handler's thread, since the same handler is passed to
 * ContentObserver.
 */
package com.garlaren.east.eastapplication.utils;

import android.app.Activity;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Watches the SMS inbox and hands the digits of a newly received verification code to the handler
 * as what 666, obj = the code.
 */
public class SmsObserver extends ContentObserver {

    private static final Uri SMS_URI = Uri.parse("content://sms/");
    /**
     * Digit runs of exactly 4 to 6 with no digit on either side: "code 123456." yields 123456,
     * while "1234567" yields nothing.
     */
    private static final Pattern CODE = Pattern.compile("(?<!\\d)\\d{4,6}(?!\\d)");

    private final Activity activity;
    private final Handler handler;

    public SmsObserver(Activity activity, Handler handler) {
        super(handler);
        this.activity = activity;
        this.handler = handler;
    }

    public void registerSMSObserver() {
        // A SecurityException here is only logged, leaving the observer unregistered.
        try {
            activity.getContentResolver().registerContentObserver(SMS_URI, true, this);
        } catch (SecurityException e) {
            AppLog.logError("SmsObserver", e.toString());
        }
    }

    public void unregisterSMSObserver() {
        activity.getContentResolver().unregisterContentObserver(this);
    }

    @Override
    public void onChange(boolean selfChange) {
        Cursor cursor = null;
        try {
            cursor = activity.getContentResolver().query(Uri.parse("content://sms/inbox"),
                    new String[]{"body"}, null, null, "date desc");
            // Only the newest inbox message is checked; an empty inbox sends nothing.
            if (cursor != null && cursor.moveToFirst()) {
                Matcher matcher = CODE.matcher(cursor.getString(0));
                if (matcher.find()) {
                    handler.sendMessage(Message.obtain(handler, 666, matcher.group()));
                }
            }
        } catch (SecurityException e) {
            AppLog.logError("SmsObserver", e.toString());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
