/*
 * Gives the RongIM kit user info for one stored user and, when constructed, registers the kit's
 * message-receive and connection-status listeners and turns on its new-message and unread-message
 * icons. getInstance lazily creates one shared instance under a class lock. Because registration
 * happens in the public constructor, every construction registers again. setUserInfo must be
 * called before getUserInfo can return anything.
 */
package com.garlaren.east.eastapplication.ui.rongcloud;

import android.content.Context;

import com.garlaren.east.eastapplication.global.GlobalApplication;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

/**
 * 说明 ：调用融云接口，提供用户信息
 */

public class CurrentUserInfoProvider implements RongIM.UserInfoProvider {
    private static CurrentUserInfoProvider instance;
    private Context context;
    private UserInfo userInfo;

    /**
     * Reads the application context and then registers with RongIM, so creating an instance has
     * global side effects on the kit.
     */
    public CurrentUserInfoProvider() {
        this.context = GlobalApplication.appContext;
        registerListeners();
    }

    /**
     * The null check is repeated inside the lock so that two threads racing past the first check
     * still create only one instance.
     */
    public static CurrentUserInfoProvider getInstance() {
        if (instance == null) {
            synchronized (CurrentUserInfoProvider.class) {
                if (instance == null) {
                    instance = new CurrentUserInfoProvider();
                }
            }
        }
        return instance;
    }

    private void registerListeners() {
        RongIM.setUserInfoProvider(this, true);
        RongIM.setOnReceiveMessageListener(new RongMessageReceiver());
        RongIM.setConnectionStatusListener(new ConnectionStatusLogger());
        RongIM.getInstance().enableNewComingMessageIcon(true);
        RongIM.getInstance().enableUnreadMessageIcon(true);
    }

    /**
     * Replaces any earlier user; getUserInfo then answers only for this user's id.
     */
    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * The one stored UserInfo is returned only for its own id; other ids, or any id before
     * setUserInfo is called, get null.
     */
    @Override
    public UserInfo getUserInfo(String userId) {
        if (userInfo != null && userInfo.getUserId() != null && userInfo.getUserId().equals(userId))
            return userInfo;
        return null;
    }
}
