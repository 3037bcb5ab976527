/*
 * Builds the labels and avatar URLs shown for chat participants from a string user-type code from
 * "1" to "6". getDisplayName joins a localized role label with a name picked per type, while
 * getAvatarUrl and getUserTypeName map the same codes to a default avatar or a bare role label. An
 * unknown code gives an empty string, or the avatar shared by types 1 to 3. The class keeps no
 * state apart from its lazily created single instance, and RongCloudManager.requestToken calls
 * getAvatarUrl when the user has no avatar of its own.
 */
package com.garlaren.east.eastapplication.ui.rongcloud;

import android.content.Context;
import android.text.TextUtils;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.ui.rongbean.GroupInfoBean;

/**
 * 获取信息提示及内容帮助类
 */

public class ChatDisplayHelper {
    /**
     * Single shared instance, created on the first call to getInstance.
     */
    private static ChatDisplayHelper instance;

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each creating an instance.
     */
    public static ChatDisplayHelper getInstance() {
        if (instance == null) {
            synchronized (ChatDisplayHelper.class) {
                if (instance == null) {
                    instance = new ChatDisplayHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 根据数据获取显示名称
     *
     * @param bean
     * @return
     */
    public String getDisplayName(GroupInfoBean bean) {
        // Labels are resolved through the application-wide context, so
        // GlobalApplication.appContext must be set before any known type code is formatted.
        Context context = GlobalApplication.appContext;
        String userName = bean.getUserName();
        String realName = bean.getRealName();
        String userType = bean.getUserType();
        String companyName = bean.getCompanyName();
        String brandName = bean.getBrandName();
        String serviceScope = bean.getServiceScope();

        // A null user name, real name, type or company becomes "" so the text never shows "null".
        // The brand and service scope are not defaulted.
        if (userName == null) {
            userName = "";
        }
        if (realName == null) {
            realName = "";
        }
        if (userType == null) {
            userType = "";
        }
        if (companyName == null) {
            companyName = "";
        }
        String result = "";
        // A switch on a null String throws NullPointerException, which is why userType was
        // defaulted above. Example: type "2", company "Acme" and brand "X" give "<seller
        // label>-Acme(X)".
        switch (userType) {
            case "1":
                result = context.getString(R.string.group_buyer) + "-" + userName;
                break;
            case "2":
                // TextUtils.isEmpty treats a null brand as empty, so the brand needs no default to
                // keep "null" out of the text.
                if (TextUtils.isEmpty(brandName)) {
                    result = context.getString(R.string.group_seller) + "-" + companyName;
                } else {
                    result = context.getString(R.string.group_seller) + "-" + companyName + "(" + brandName + ")";
                }
                break;
            case "3":
                if (TextUtils.isEmpty(serviceScope)) {
                    result = context.getString(R.string.set_group) + "-" + companyName;
                } else {
                    result = context.getString(R.string.set_group) + "-" + companyName + "(" + serviceScope + ")";
                }
                break;
            case "4":
                // The system type ignores every name in the bean and joins two fixed string
                // resources.
                result = context.getString(R.string.system_man) + "-" + context.getString(R.string.share_net_title);
                break;
            case "5":
                result = context.getString(R.string.group_server) + "-" + realName;
                break;
            case "6":
                result = context.getString(R.string.group_general) + "-" + realName;
                break;
            // Unknown codes, including the empty default, return "".
            default:
                break;
        }
        return result;
    }

    /**
     * 获取群头像
     *
     * @param type
     * @return
     */
    public String getAvatarUrl(String type) {
        String url = "";
        // Defaulting null to "" keeps the string switch from throwing, and sends null to the
        // default avatar.
        if (type == null) {
            type = "";
        }
        switch (type) {
            // Types 4, 5 and 6 share one avatar, while 1, 2, 3 and any unknown code get the other.
            case "4":
            case "5":
            case "6":
                url = "https://cdn.example/upload/common/100100@2x.png";
                break;
            case "1":
            case "2":
            case "3":
            default:
                url = "https://cdn.example/upload/common/img_moren_photo.png";
                break;
        }
        return url;
    }

    /**
     * 获取所属群名称
     *
     * @param type
     * @return
     */
    public String getUserTypeName(String type) {
        // Null is defaulted so the string switch below cannot throw.
        if (type == null) {
            type = "";
        }
        Context context = GlobalApplication.appContext;
        String name = "";
        switch (type) {
            case "1":
                name = context.getString(R.string.group_buyer);
                break;
            case "2":
                name = context.getString(R.string.group_seller);
                break;
            case "3":
                // Type 3 uses the_third_service here, while getDisplayName uses set_group, so the
                // two methods can label this type differently.
                name = context.getString(R.string.the_third_service);
                break;
            case "4":
                name = context.getString(R.string.system_man);
                break;
            case "5":
                name = context.getString(R.string.group_server);
                break;
            case "6":
                name = context.getString(R.string.group_general);
                break;
            default:
                break;
        }
        return name;
    }
}
