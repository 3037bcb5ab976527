/*
 * Wraps the RongCloud IM SDK connection and the app's chat-related server requests behind one
 * eagerly created instance. requestToken fetches a chat token and stores it in EnterpriseInfo.
 * connect later reads that stored token to open the SDK connection behind a loading dialog, while
 * connectWithToken connects with a token it is given and registers the current user's profile. The
 * other methods each send one API request through RequestExecutor and a ProgressSubscriber and
 * pass the response code and data to a listener. Several of them report a transport failure as
 * code "100001" with null data. The loading dialog is the only mutable state shared between calls.
 */
package com.garlaren.east.eastapplication.ui.rongcloud;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.garlaren.east.eastapplication.bean.BaseListResult;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.bean.SysUserListBean;
import com.garlaren.east.eastapplication.global.EnterpriseInfo;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;
import com.garlaren.east.eastapplication.listener.OnIntValueListener;
import com.garlaren.east.eastapplication.listener.OnListReceivedListener;
import com.garlaren.east.eastapplication.listener.OnResultListener;
import com.garlaren.east.eastapplication.listener.OnSingleResultListener;
import com.garlaren.east.eastapplication.ui.rongbean.GroupInfoBean;
import com.garlaren.east.eastapplication.ui.rongbean.GroupListBean;
import com.garlaren.east.eastapplication.ui.rongbean.StartChatBean;
import com.garlaren.east.eastapplication.ui.rongbean.TokenBean;
import com.garlaren.east.eastapplication.ui.rongbean.UserBean;
import com.garlaren.east.eastapplication.utils.AppLog;
import com.garlaren.east.eastapplication.utils.LoadingHelper;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

/**
 * 融云管理工具类
 */
public class RongCloudManager {
    /**
     * Created when the class loads, so getInstance needs no locking.
     */
    private static final RongCloudManager instance = new RongCloudManager();
    /**
     * Created on the first connect that reaches the SDK and reused afterwards; the connect
     * callbacks dismiss whichever dialog this field holds.
     */
    private LoadingHelper loadingDialog;

    private RongCloudManager() {
    }

    public static RongCloudManager getInstance() {
        return instance;
    }

    /**
     * 启动融云连接，对接融云SDK
     */
    public void connect(final Context context) {
        //聊天模块连接融云
        if (!RongIM.getInstance().getCurrentConnectionStatus().equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED)) {
            // Runs only when the SDK is not already connected, and returns silently, with no
            // dialog, if requestToken has not yet stored a token.
            String loginToken = EnterpriseInfo.getInstance().getLoginToken();
            if (TextUtils.isEmpty(loginToken)) {
                return;
            }
            if (loadingDialog == null) {
                loadingDialog = new LoadingHelper();
            }
            loadingDialog.showLoading(context);
            // Back dismisses the dialog, and returning false leaves the key event to its default
            // handling.
            loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        loadingDialog.dismissLoading();
                    }
                    return false;
                }
            });

            // All three outcomes only dismiss the dialog and log. The caller is never notified,
            // and unlike connectWithToken, no current-user profile is set.
            RongIM.connect(loginToken, new RongIMClient.ConnectCallback() {
                @Override
                public void onTokenIncorrect() {
                    //token过期！
                    loadingDialog.dismissLoading();
                    AppLog.logError("connect", "onTokenIncorrect");

                }

                @Override
                public void onSuccess(String userId) {
                    //连接成功！
                    loadingDialog.dismissLoading();
                    AppLog.logError("rong UserId", "connected" + userId);

                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    //连接错误！
                    loadingDialog.dismissLoading();
                    AppLog.logError("connect", "onError errorcode:" + errorCode.getValue());
                }
            });
        }
    }

    /**
     * 用户列表
     *
     * @param context
     */
    public void loadUserList(Context context, int accountId, int goodCompanyId, boolean isAutoRefresh, final OnListReceivedListener<UserBean> listener) {
        new RequestExecutor<SysUserListBean>().execute(RetrofitClient.getApiService().getSysUserList(accountId, goodCompanyId),
                new ProgressSubscriber<SysUserListBean>(context, isAutoRefresh) {
                    @Override
                    public void onNext(SysUserListBean sysUserListBean) {
                        super.onNext(sysUserListBean);
                        // The list is unwrapped from two nested data layers before it is passed on
                        // with the server code.
                        listener.onListReceived(sysUserListBean.getCode(), sysUserListBean.getData().getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure gives code "100001" with a null list, so listeners must check
                        // for null before using the list.
                        listener.onListReceived("100001", null);
                    }
                });
    }


    /**
     * 获取群组列表
     *
     * @param context
     * @param pageNo
     * @param listener
     */
    public void loadGroupList(Context context, int pageNo, final OnListReceivedListener<GroupListBean> listener) {
        // The user id and seller type come from GlobalSettings, so callers pass only the page
        // number.
        String userId = GlobalSettings.getUserId();
        int sellerType = GlobalSettings.getSellerType();
        new RequestExecutor<BaseListResult<GroupListBean>>().execute(RetrofitClient.getApiService().getGroupListByChatUser(userId, sellerType, pageNo),
                new ProgressSubscriber<BaseListResult<GroupListBean>>(context) {
                    @Override
                    public void onNext(BaseListResult<GroupListBean> result) {
                        super.onNext(result);
                        listener.onListReceived(result.code, result.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onListReceived("100001", null);
                    }
                });
    }

    /**
     * 从服务器申请并获取用户token
     *
     * @param context
     * @param listener
     */
    public void requestToken(Context context, final OnSingleResultListener<String> listener) {
        String userId = GlobalSettings.getUserId();
        int sellerType = GlobalSettings.getSellerType();
        String avatar = GlobalSettings.getAvatar();
        String userName = GlobalSettings.getUserName();
        // Without a user id, no request is sent and the listener is never called.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        // The name falls back from user name to real name to phone. For example, an empty user
        // name with a real name of "R" sends "R".
        if (TextUtils.isEmpty(userName)) {
            userName = GlobalSettings.getRealName();
        }
        if (TextUtils.isEmpty(userName)) {
            userName = GlobalSettings.getPhone();
        }
        // With no avatar, a default is chosen from the seller type: seller type 5 gets the avatar
        // shared by types 4 to 6.
        if (TextUtils.isEmpty(avatar)) {
            avatar = ChatDisplayHelper.getInstance().getAvatarUrl(String.valueOf(sellerType));
        }
        new RequestExecutor<BaseResult<TokenBean>>().execute(RetrofitClient.getApiService().getChatUserByParam(userId, sellerType, userName, avatar),
                new ProgressSubscriber<BaseResult<TokenBean>>(context) {
                    @Override
                    public void onNext(BaseResult<TokenBean> result) {
                        // The listener is called only for code "000000" with non-null data. Other
                        // codes, null data and transport errors leave it uncalled, and
                        // super.onNext is not invoked here.
                        switch (result.code) {
                            case "000000":
                                if (result.data != null) {
                                    String token = result.data.getToken();
                                    // The stored value is "" when the token is null, which makes
                                    // connect return early, but the listener still receives the
                                    // raw token.
                                    EnterpriseInfo.getInstance().setLoginToken(token != null ? token : "");
                                    listener.onSingleResult("000000", token);
                                }
                                break;
                            default:
                                break;
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Sends the target id, current user id and seller type as a string. The response is ignored on
     * success and on error alike, and nothing is reported to the caller.
     */
    public void verifyStatus(Context context, String targetUserId) {
        String userId = GlobalSettings.getUserId();
        String type = String.valueOf(GlobalSettings.getSellerType());
        new RequestExecutor<BaseResult>()
                .execute(RetrofitClient.getApiService().sendGroupMessage(targetUserId, userId, type),
                        new ProgressSubscriber<BaseResult>(context) {
                            @Override
                            public void onNext(BaseResult baseResult) {
                                super.onNext(baseResult);
                                switch (baseResult.code) {
                                    case "000000":

                                        break;
                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                            }
                        });
    }

    /**
     * 获取目标群组或个人信息
     *
     * @param context
     * @param fromUserId,toUserId
     */
    public void startChat(Context context, String fromUserId, int fromType, int toUserId, int toType, String userType, String userName, int extraType, int extraId, boolean isAutoRefresh, final OnResultListener<StartChatBean> listener) {
        new RequestExecutor<BaseResult<StartChatBean>>().execute(
                RetrofitClient.getApiService().changeBindingSysUser(fromUserId, fromType, toUserId, toType, userType, userName, extraType, extraId),
                new ProgressSubscriber<BaseResult<StartChatBean>>(context, isAutoRefresh) {
                    @Override
                    public void onNext(BaseResult<StartChatBean> result) {
                        super.onNext(result);
                        // Passes the description text along with the code and data, so callers can
                        // show the server's message.
                        listener.onResult(result.code, result.desc, result.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go to ProgressSubscriber's own handling, and the listener is not
                        // called.
                        super.onError(e);
                    }
                });
    }

    /**
     * 获取未读取消息数量
     *
     * @param context
     * @param targetId
     * @param sendId
     * @param goodUserId
     */
    public void getUnreadCount(Context context, String targetId, int sendId, int goodUserId, final OnIntValueListener listener) {
        new RequestExecutor<BaseResult<Integer>>().execute(
                RetrofitClient.getApiService().getGroupCount(targetId, sendId, goodUserId),
                new ProgressSubscriber<BaseResult<Integer>>(context) {
                    @Override
                    public void onNext(BaseResult<Integer> integerBaseResult) {
                        switch (integerBaseResult.code) {
                            case "000000":
                                // Zero, negative and non-success results all become 0, as do
                                // transport errors, so the listener never receives a negative
                                // count.
                                if (integerBaseResult.data > 0) {
                                    listener.onIntValue(integerBaseResult.data);
                                } else {
                                    listener.onIntValue(0);
                                }
                                break;
                            default:
                                listener.onIntValue(0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onIntValue(0);
                    }
                });
    }

    /**
     * 根据userId获取用户详情
     *
     * @param context
     * @param userId
     * @param isAutoRefresh
     * @param listener
     */
    public void loadUserInfo(Context context, String userId, boolean isAutoRefresh, final OnSingleResultListener<UserBean> listener) {
        new RequestExecutor<BaseResult<UserBean>>().execute(RetrofitClient.getApiService().getBindingSysUser(userId),
                new ProgressSubscriber<BaseResult<UserBean>>(context, isAutoRefresh) {
                    @Override
                    public void onNext(BaseResult<UserBean> result) {
                        super.onNext(result);
                        // Passes the code and data unchanged; a failed request gives "100001" with
                        // null data.
                        listener.onSingleResult(result.code, result.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onSingleResult("100001", null);
                    }
                });
    }


    /**
     * 根据groupId获取群详情
     *
     * @param context
     * @param groupId
     * @param isAutoRefresh
     * @param listener
     */
    public void loadGroupInfo(Context context, String groupId, boolean isAutoRefresh, final OnListReceivedListener<GroupInfoBean> listener) {
        new RequestExecutor<BaseListResult<GroupInfoBean>>().execute(RetrofitClient.getApiService().getGroupUserList(groupId),
                new ProgressSubscriber<BaseListResult<GroupInfoBean>>(context, isAutoRefresh) {
                    @Override
                    public void onNext(BaseListResult<GroupInfoBean> result) {
                        super.onNext(result);
                        // The group's member list is passed on as received; a failure gives
                        // "100001" with a null list.
                        listener.onListReceived(result.code, result.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onListReceived("100001", null);
                    }
                });
    }

    /**
     * 根据token登录融云
     *
     * @param token
     * @param listener
     */
    public void connectWithToken(String token, final OnSingleResultListener<String> listener) {
        // Uses the token it is given rather than the one stored by requestToken. Only success
        // notifies the listener, and failures are only logged.
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                AppLog.logError("connect", "onTokenIncorrect");
            }

            @Override
            public void onSuccess(String userid) {
                AppLog.logError("connect", "onSuccess userid:" + userid);
                //userid为当前登录用户id
                String userName = GlobalSettings.getUserName();
                String portrait = GlobalSettings.getAvatar();
                UserInfo mUserInfo = new UserInfo(userid, userName, Uri.parse(portrait));
                CurrentUserInfoProvider.getInstance().setUserInfo(mUserInfo);
                listener.onSingleResult("000000", userid);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                AppLog.logError("connect", "onError errorcode:" + errorCode.getValue());
            }
        });
    }

    /**
     * 关闭融云
     */
    public void disconnect2() {
        // The null check keeps disconnect from being called when RongIM has no instance.
        if (RongIM.getInstance() != null)
            RongIM.getInstance().disconnect();
    }
}
