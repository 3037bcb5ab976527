/*
 * Maps numeric order status codes to labels from string resources. Both methods label codes 40 to
 * 99, but only getOrderStatusText labels 0 to 30, and code 60 maps to wait_send in
 * getPostStatusText yet to wait_post in getOrderStatusText. Any unlisted code returns an empty
 * string without a resource lookup.
 */
package com.garlaren.east.eastapplication.utils;

import android.content.Context;

import com.garlaren.east.eastapplication.R;

public class OrderStatusUtils {

    public static String getPostStatusText(Context context, int status){
        int txtId = 0;
        // Codes fall through in groups: 40, 41, 44 and 50 share wait_post here, while 60, 70 and
        // 80 share wait_send.
        switch (status) {
            case 40:
            case 41:
            case 44:
            case 50:
                txtId = R.string.wait_post;

                break;
            case 60:
            case 70:
            case 80:
                txtId = R.string.wait_send;
                break;
            case 85:
                txtId = R.string.order_signed;
                break;
            case 90:
                txtId = R.string.mine_finish;
                break;
            case 99:
                txtId = R.string.order_closed;
                break;
            // Codes 0 to 30, and any other value not listed, return "" from this method.
            default:
                return "";
        }
        return context.getString(txtId);
    }

    public static String getOrderStatusText(Context context, int status) {

        int txtId = 0;
        switch (status) {
            // Example: status 60 yields wait_post here but wait_send from getPostStatusText.
            case 0:
            case 10:
            case 20:
            case 30:
                txtId =R.string.order_wait;
                break;
            case 40:
            case 41:
            case 44:
            case 50:
            case 60:
                txtId = R.string.wait_post;
                break;
            case 70:
            case 80:
                txtId = R.string.wait_send;
                break;
            case 85:
                txtId = R.string.order_signed;
                break;
            case 90:
                txtId =R.string.mine_finish;
                break;
            case 99:
                txtId =R.string.order_closed;
                break;
            default:
                return "";
        }
        return context.getString(txtId);
    }
}
