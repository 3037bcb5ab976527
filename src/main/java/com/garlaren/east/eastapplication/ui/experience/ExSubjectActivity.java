/*
 * Shows the share-with-friends page that the pay-success countdown opens, with a share row and a
 * finish button. Sharing opens a ShareDialog. Finishing clears the ActivityStack groups, sets the
 * enterprise status code to 1, posts an UpdateUserBean on the default EventBus and then closes
 * this page. Taps reach onClick through the companion binding class.
 */
package com.garlaren.east.eastapplication.ui.experience;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.ShareDataBean;
import com.garlaren.east.eastapplication.bean.UpdateUserBean;
import com.garlaren.east.eastapplication.global.EnterpriseInfo;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.ActivityStack;
import com.garlaren.east.eastapplication.utils.ShareDialog;

import org.greenrobot.eventbus.EventBus;

public class ExSubjectActivity extends BaseActivity {


    public static String LOGO_IMG_PATH;
    public String shareTitle = "示例商城";//要分享的标题
    public String shareTitleUrl = "http://app.example/apps/download.html";//要分享的url
    public String shareText = "全球建材B2B批量采购平台，点我下载吧！";//要分享的文本
    public String shareImageUrl = "http://www.someserver.com/测试图片网络地址.jpg";
    public String shareSite = "示例商城";//分享这条信息的站点名
    public String shareSiteUrl = "http://app.example/apps/download.html";//要分享这条信息的站点链接

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, ExSubjectActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public String getToolbarTitle() {
        return getResources().getString(R.string.mine_subject_friend);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        initToolBar();
    }

    @Override
    public int setLayout() {
        return R.layout.ex_activity_subject;
    }

    @OnClick({R.id.tv_complite, R.id.rl_share, R.id.tv_toAsk})
    public void onClick(View view) {
        switch (view.getId()) {
            //分享
            case R.id.rl_share:
                // The dialog gets a new ShareDataBean and the ActionSheetDialogStyle theme.
                ShareDialog  shareDialog = new ShareDialog(mContext, R.style.ActionSheetDialogStyle, new ShareDataBean());
                shareDialog.show();
                break;
            case R.id.tv_complite:
                ActivityStack.getInstance().finishAllTempActivities();
                ActivityStack.getInstance().finishAllActivities();
                EnterpriseInfo.getInstance().setStatusCode(1);
                UpdateUserBean bean = new UpdateUserBean();
                bean.closePage = true;

                // Posting after the status code is set means a subscriber that reads
                // EnterpriseInfo already sees the value 1.
                EventBus.getDefault().post(bean);
                // initView never pushes this activity onto ActivityStack, so it closes itself
                // here.
                finish();
                break;
        }
    }

}
