package cn.xiaoneng.uiapi;

import android.content.Context;

import cn.xiaoneng.coreapi.ChatParamsBody;
import cn.xiaoneng.coreapi.TrailActionBody;

/**
 * Stand-in for Xiaoneng (Ntalker) customer-service SDK (not served by any registry; the service is
 * not reachable here): every call answers the non-zero code NOT_AVAILABLE and no chat opens.
 */
public class Ntalker {
    /** Result code: the customer-service platform is not available. */
    public static final int NOT_AVAILABLE = -1;
    private static final Ntalker INSTANCE = new Ntalker();

    public static Ntalker getInstance() {
        return INSTANCE;
    }

    public int initSDK(Context context, String siteId, String sdkKey) {
        return NOT_AVAILABLE;
    }

    public int login(String userId, String userName, int userLevel) {
        return NOT_AVAILABLE;
    }

    public int logout() {
        return NOT_AVAILABLE;
    }

    public int startAction(TrailActionBody trail) {
        return NOT_AVAILABLE;
    }

    public int startChat(Context context, String settingId, String groupName, String kfUid, String kfName,
                         ChatParamsBody params) {
        return NOT_AVAILABLE;
    }
}
