/*
 * Small static helpers for dialing a number, checking connectivity, testing a RecyclerView's
 * scroll position, checking phone-number format and building the photo folder path.
 */
package com.garlaren.east.eastapplication.utils;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.garlaren.east.eastapplication.global.GlobalApplication;

public class CommonUtils {

    public static void callPhone(Context context, String phoneNumber) {
        // ACTION_DIAL opens the dialer with the number filled in; the user still places the call.
        Uri uri = Uri.parse("tel:" + phoneNumber);
        Intent it = new Intent(Intent.ACTION_DIAL, uri);
        context.startActivity(it);
    }

    /**
     * True only when there is a connectivity service, an active network and a CONNECTED state;
     * every other case returns false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            NetworkInfo netInfo = manager.getActiveNetworkInfo();
            if (netInfo != null && netInfo.isConnected()) {
                if (netInfo.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isScrolledToBottom(RecyclerView view) {
        if (view == null) return false;
        int offset = view.computeVerticalScrollOffset();
        int extent = view.computeVerticalScrollExtent();
        int range = view.computeVerticalScrollRange();
        // Example: offset 900, extent 600 and range 1500 give 1500 >= 1500, so true; content
        // shorter than the view also counts as being at the bottom.
        return offset + extent >= range; 
    }

    /** Dials the customer-service hotline that the main screen also calls. */
    public static void callKeFu(Context context) {
        callPhone(context, "4001234567");
    }

    public static boolean isMobileNumber(String s) {
        if (TextUtils.isEmpty(s)) return false;
        // Eleven digits: a 1, then one of 3, 4, 5, 7 or 8, then nine more; matches needs the whole
        // string to fit, so spaces or a leading plus fail.
        String regex = "[1][34578]\\d{9}";
        return s.matches(regex);
    }

    /** The folder that the camera writes its pictures to; callers create it before use. */
    public static String getPhotoSavePath() {
        return GlobalApplication.externalFilePath + "/photo";
    }
}
