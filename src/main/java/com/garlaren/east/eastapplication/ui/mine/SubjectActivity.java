/*
 * Invite-friends screen with a toolbar and a share row. Tapping the row builds a ShareDataBean
 * from string resources and one fixed download page URL, then opens a ShareDialog. onDestroy
 * cancels the dialog if one was opened.
 */
package com.garlaren.east.eastapplication.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.ShareDataBean;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.ShareDialog;

/**
 * description: 邀请朋友
 */

public class SubjectActivity extends BaseActivity {


    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, SubjectActivity.class));
    }

    @Override
    public int setLayout() {
        return R.layout.activity_subject;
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

    @OnClick({R.id.rl_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_share:
                // The title and text come from resources, and the same page URL is used as both
                // the title URL and the site URL.
                ShareDataBean dataBean = new ShareDataBean();
                dataBean.setShareTitle(getString(R.string.share_net_title));
                dataBean.setShareText(getString(R.string.share_content));
                dataBean.setShareTitleUrl("http://downloads.example/apps/download.html");
                dataBean.setShareSiteUrl("http://downloads.example/apps/download.html");
                // Each tap creates a new dialog, and the field keeps only the latest one.
                shareDialog = new ShareDialog(mContext, R.style.ActionSheetDialogStyle, dataBean);
                shareDialog.show();
                break;

        }


    }

    @Override
    public String getToolbarTitle() {
        return getResources().getString(R.string.mine_subject_friend);
    }

    /**
     * The field stays null until the share row is first tapped, which is why onDestroy checks it.
     */
    private ShareDialog shareDialog;

    @Override
    protected void onDestroy() {
        // The latest dialog is cancelled before the activity goes away.
        if (shareDialog!=null){
            shareDialog.cancel();
        }
        super.onDestroy();
    }
}
