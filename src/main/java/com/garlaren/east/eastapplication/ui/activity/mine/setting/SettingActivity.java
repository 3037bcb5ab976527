/*
 * Settings screen that shows the image cache size and a background-audio switch, with rows for
 * support, clearing the cache, feedback, help, about and logout. initData sizes the Glide photo
 * cache directory, reads the global audio flag to set the switch, and hides logout when no user is
 * logged in. onClick sends each row either to another screen or to an in-place action. Clearing
 * the cache re-measures the directory instead of assuming zero. Logout ends the session, resets
 * the shared StatusParam user and company fields, posts an UpdateUserBean on EventBus, clears the
 * push alias, signs out of XiaoNeng and closes the screen.
 */
package com.garlaren.east.eastapplication.ui.activity.mine.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.bumptech.glide.Glide;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.UpdateUserBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.global.StatusParam;
import com.garlaren.east.eastapplication.huanxin.XiaoNeng;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.ui.login.SessionManager;
import com.garlaren.east.eastapplication.ui.mine.setting.UseHelpActivity;
import com.garlaren.east.eastapplication.utils.CacheUtils;
import com.garlaren.east.eastapplication.utils.CommonUtils;

import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置界面
 */
public class SettingActivity extends BaseActivity {
    @BindView(R.id.tv_cache)
    TextView tv_cache;
    @BindView(R.id.tv_exit)
    TextView tv_exit;
    @BindView(R.id.ll_yinxiao)
    LinearLayout ll_yinxiao;
    @BindView(R.id.switch_compat)
    SwitchCompat switch_compat;
    @BindView(R.id.img_yinxiao)
    ImageView img_yinxiao;

    /**
     * Starts this screen from the given activity with no extras.
     */
    public static void launch(Activity from) {
        Intent intent = new Intent(from, SettingActivity.class);
        from.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        initToolBar();
    }

    @Override
    public String getToolbarTitle() {
        return getResources().getString(R.string.setting);
    }

    @Override
    public void initData() {
        try {
            // The folder size in bytes is formatted for display; any exception is only printed,
            // leaving the label with its layout text.
            String sizeStr = CacheUtils.getFormatSize(CacheUtils.getFolderSize(Glide.getPhotoCacheDir(GlobalApplication.context)));
            tv_cache.setText(sizeStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only the logout entry depends on login state; the other rows stay visible either way.
        if (!GlobalSettings.checkLogin(this)) {
            tv_exit.setVisibility(View.GONE);
        }
        // A backgroundAudioOff of 0 means background audio is on, so the switch starts checked.
        if (GlobalApplication.backgroundAudioOff == 0) {
            switch_compat.setChecked(true);
        } else {
            switch_compat.setChecked(false);
        }
        // The listener is attached after the initial setChecked, so setting the starting state
        // does not trigger play or stop.
        switch_compat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only turning the switch off while audio is on stops it. Every other change sets
                // backgroundAudioOff to 0 and restarts the looping track.
                if (GlobalApplication.backgroundAudioOff == 0 && !switch_compat.isChecked()) {
                    // The flag is set before stopping, so any later read of backgroundAudioOff
                    // already sees audio as off.
                    GlobalApplication.backgroundAudioOff = 1;
                    GlobalApplication.stopAudio();
                } else {
                    GlobalApplication.backgroundAudioOff = 0;
                    GlobalApplication.playAudio("background.mp3", true);
                }
            }
        });
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        butterknife.ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_kefu, R.id.ll_clear_data, R.id.ll_feedback, R.id.ll_about, R.id.tv_exit, R.id.ll_yinxiao, R.id.ll_help})
    public void onClick(View v) {
        // Each case either starts another activity or acts in place; ids without a case reach
        // default and do nothing.
        switch (v.getId()) {
            case R.id.ll_kefu:
                //联系客服
                CommonUtils.callKeFu(mContext);
                break;
            case R.id.ll_clear_data:
                //清除缓存
                try {
                    // The size is measured again from the directory after deleting, so the label
                    // shows what actually remains on disk rather than a fixed zero.
                    CacheUtils.deleteFolderFile(Glide.getPhotoCacheDir(GlobalApplication.context).getAbsolutePath(), false);
                    long size = CacheUtils.getFolderSize(Glide.getPhotoCacheDir(GlobalApplication.context));
                    String sizeStr = CacheUtils.getFormatSize(size);
                    tv_cache.setText(sizeStr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ll_feedback:
                //意见反馈
                intent = new Intent(getBaseContext(), FeedBackActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_help:
                //帮助中心
                intent = new Intent(getBaseContext(), UseHelpActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_about:
                //关于我们
                intent = new Intent(getBaseContext(), AboutUsActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_exit:
                //退出用户
                exitUser();
                break;
            default:
                break;
        }
    }

    /**
     * 退出用户
     */
    private void exitUser() {
        // The session logout runs first, then every cached user and company field is reset to 0 or
        // an empty string.
        SessionManager.logout2();
        StatusParam.setId_User(0);//1.用户ID
        StatusParam.setUserCategery(0);//2.类型
        StatusParam.setUserCertifStatus(0);//3.用户认证状态
        StatusParam.setUserStatus(0);//7.用户状态
        StatusParam.setUser_Name("");   //8.用户昵称
        StatusParam.setUser_Phone("");   //9.用户的手机号码
        StatusParam.setUser_Email("");    //10.用户的邮箱
        StatusParam.setUser_CardNo("");    //11.用户的会员卡号
        StatusParam.setUser_CardImg_f("");   //12.用户会员卡正面照片路径
        StatusParam.setUser_CardImg_b("");  //13.用户会员卡反面照片路径
        StatusParam.setId_Comp(0);   //13.1公司ID
        StatusParam.setCompCategery(0);   //13.2公司类型
        StatusParam.setCompCertifStatus(0); //13.3公司认证状态
        StatusParam.setCompStatus(0);          //13.4公司状态
        StatusParam.setComp_CompanyName("");        //13.5公司名称
        StatusParam.setComp_ContactsName("");    //13.6公司联系人
        StatusParam.setComp_ContactsPhone("");    //13.7公司联系人手机
        StatusParam.setComp_ContactsTel("");//13.8公司联系人电话
        StatusParam.setComp_ContactsEmail("");//13.9公司联系人邮箱
        // Posted on the default EventBus so any subscriber to UpdateUserBean can react to the
        // logout, with updateBg set to true.
        UpdateUserBean updateUserBean = new UpdateUserBean();
        updateUserBean.updateBg = true;
        EventBus.getDefault().post(updateUserBean);

        // An empty alias detaches this device from the logged-out user in JPush; the callback only
        // logs success (code 0) and ignores every other code.
        JPushInterface.setAlias(mContext, "", new TagAliasCallback() {
            @Override
            public void gotResult(int responseCode, String alias, Set<String> tags) {
                if (responseCode == 0) {
                    Log.v("JPush", "设置别名成功");
                }
            }
        });

        XiaoNeng.loginOut();
        // The settings screen closes as the last step, after all state has been reset.
        finish();
    }
}
