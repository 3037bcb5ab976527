/*
 * Hosts ExWriteInquiryFragment for writing an inquiry or asking a price, chosen by an int flag
 * passed to launch. initView reads the flag, stops background audio, and sets the title and
 * checkbox visibility. initData then passes the flag as a string argument to a new fragment placed
 * in fl_container. The back button and the cb_toIndex checkbox both close the page.
 */
package com.garlaren.east.eastapplication.ui.experience;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.MainActivity;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.global.EnterpriseInfo;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.utils.ActivityStack;

public class ExWriteInquiryActivity extends BaseActivity {

    @BindView(R.id.tv_PublisherName)    TextView tv_title;
    @BindView(R.id.cb_toIndex) CheckBox cb_toIndex;
    @BindView(R.id.ll_parent)
    public LinearLayout ll_parent;

    /**
     * Mode from the "flag" extra: 1 and 2 set their own titles, and any other value keeps the
     * layout's title.
     */
    public int mFlag;


    /**
     * Set in initData; null until then.
     */
    public ExWriteInquiryFragment inquiryDetailFragment;


    public static void launch(Activity activity,int flag) {
        Intent intent = new Intent(activity, ExWriteInquiryActivity.class);
        intent.putExtra("flag",flag);
        activity.startActivity(intent);
    }

    @Override
    public void initData() {

        inquiryDetailFragment = new ExWriteInquiryFragment();
        Bundle bundle = new Bundle();
        // The flag travels as a String under "mFlag", so launch(activity, 2) gives the argument
        // "2". mFlag must already be read from the intent, which initView does; otherwise the
        // default 0 is sent.
        bundle.putString("mFlag", String.valueOf(mFlag));
        inquiryDetailFragment.setArguments(bundle);
        // replace drops any fragment already in fl_container, so a repeated initData still leaves
        // one inquiry fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, inquiryDetailFragment).commit();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        ActivityStack.getInstance().pushActivity(this);
        // A missing extra gives 0, which leaves the checkbox hidden and the title unchanged.
        mFlag  = getIntent().getIntExtra("flag", 0);
        cb_toIndex.setVisibility(View.GONE);

        GlobalApplication.playBackGround = false;
        // Background playback is switched off and any audio stopped before the inquiry form is
        // shown.
        GlobalApplication.stopAudio();

        if (mFlag == 1) {
            tv_title.setText(getString(R.string.inquiry_title));

        } else if (mFlag == 2) {
            cb_toIndex.setVisibility(View.VISIBLE);
            tv_title.setText(getString(R.string.ask_price));

        }
    }

    @OnClick({R.id.cb_toIndex, R.id.iv_bt_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cb_toIndex:
                MainActivity.launch(mActivity);
                EnterpriseInfo.getInstance().setStatusCode(1);
                // falls through: this page is closed as well
            case R.id.iv_bt_back:
                finish();
                break;
        }
    }


    @Override
    public int setLayout() {
        return R.layout.ex_activity_write_inquiry;
    }
}
