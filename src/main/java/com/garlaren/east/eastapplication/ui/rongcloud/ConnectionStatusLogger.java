/*
 * Logs RongCloud connection status changes at error level. Four statuses produce a message, while
 * being kicked offline by another client, or any other status, returns without logging.
 */
package com.garlaren.east.eastapplication.ui.rongcloud;

import com.garlaren.east.eastapplication.utils.AppLog;

import io.rong.imlib.RongIMClient;

/**
 * 自定义融云连接状态监听
 */

public class ConnectionStatusLogger implements RongIMClient.ConnectionStatusListener {

    @Override
    public void onChanged(ConnectionStatus connectionStatus) {
        String log = "";
        // Each logged message has the form "----CONNECTED----" followed by a short status text.
        switch (connectionStatus) {
            case CONNECTED://连接成功。
                log = "----" + connectionStatus + "----" + "连接成功！";
                break;
            case DISCONNECTED://断开连接。
                log = "----" + connectionStatus + "----" + "断开连接！";
                break;
            case CONNECTING://连接中。
                log = "----" + connectionStatus + "----" + "连接中...";
                break;
            case NETWORK_UNAVAILABLE://网络不可用。
                log = "----" + connectionStatus + "----" + "网络不可用！";
                break;
            case KICKED_OFFLINE_BY_OTHER_CLIENT://用户账户在其他设备登录，本机会被踢掉线
                // Returning here skips the shared log call below, so this status leaves no log
                // line.
                return;
            default:
                return;
        }
        AppLog.logError("融云连接：", log);
    }
}
