/*
 * Inquiry screen whose flag extra picks between the inquiry and buyer variants: the flag sets the
 * title, the first tab's label and the voice prompt. The screen then hosts a WriteInquiryFragment
 * in fl_container, which receives the flag as a string. The two header tabs act as anchors into
 * the fragment's scroll view, and changeHeader keeps the tab colours in step with the tapped tab.
 */
package com.garlaren.east.eastapplication.ui.activity.ask;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.CategoryBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.ui.BaseActivity;

import java.util.List;

/**
 * 询货
 */

public class WriteInquiryActivity extends BaseActivity {
    @Bind(R.id.tv_inquiry)
    TextView tv_inquiry;
    @Bind(R.id.tv_inquiry_contract)
    TextView tv_inquiry_contract;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.ll_parent)
    public LinearLayout ll_parent;
    public List<CategoryBean> categoryList;
    public WriteInquiryFragment inquiryDetailFragment;
    /**
     * Set only in getToolbarTitle, so initView and initData see 0 unless the title has been read
     * before them.
     */
    public int mFlag;

    public static void launch(Activity from, int flag) {
        Intent intent = new Intent(from, WriteInquiryActivity.class);
        intent.putExtra("flag", flag);
        from.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_write_inquiry;
    }

    @Override
    public String getToolbarTitle() {
        mFlag = getIntent().getIntExtra("flag", 0);
        // Flag 0 gives the inquiry title; 1 or any other value gives the buyer title.
        return mFlag == 0 ? getString(R.string.inquiry_title) : getString(R.string.inquiry_buyer_title2);
    }

    @Override
    public void initView() {
        initToolBar();
        if(mFlag==0){
            tv_inquiry.setText(getString(R.string.inquiry_demand));
        }else{
            tv_inquiry.setText(getString(R.string.inquiry_buy_demand));
        }
        // Flag 1 plays 00005-t.mp3; 0 and every other value play 00005.mp3.
        if (mFlag != 1) {
            GlobalApplication.playAudio("00005.mp3");
        } else {
            GlobalApplication.playAudio("00005-t.mp3");
        }

    }

    @Override
    public void initData() {
        inquiryDetailFragment = new WriteInquiryFragment();
        Bundle bundle=new Bundle();
        // The fragment reads the flag back as a string under key mFlag, for example "1" for the
        // buyer variant.
        bundle.putString("mFlag",String.valueOf(mFlag));
        inquiryDetailFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, inquiryDetailFragment).commit();
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.tv_inquiry, R.id.tv_inquiry_contract})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_inquiry:
                changeHeader(0);
                // Relies on initData having created the fragment and on the fragment's scroll_view
                // being laid out.
                inquiryDetailFragment.scroll_view.smoothScrollTo(0, 0);
                break;
            case R.id.tv_inquiry_contract:
                changeHeader(1);
                // Scrolls down to the y offset returned by the fragment's scrollPosition().
                inquiryDetailFragment.scroll_view.smoothScrollTo(0, inquiryDetailFragment.scrollPosition());
                break;
        }
    }
    public void changeHeader(int pos){
        // pos 0 paints tv_inquiry orange with white text and tv_inquiry_contract white with
        // primary-colour text; pos 1 swaps them; any other value leaves both tabs white.
        tv_inquiry.setBackgroundResource(pos == 0 ? R.drawable.shape_orange_solid : R.drawable.shape_white_solid);
        tv_inquiry_contract.setBackgroundResource(pos == 1 ? R.drawable.shape_orange_solid : R.drawable.shape_white_solid);
        tv_inquiry.setTextColor((pos == 0 ? getResources().getColor(R.color.white) : getResources().getColor(R.color.colorPrimary)));
        tv_inquiry_contract.setTextColor((pos == 1 ? getResources().getColor(R.color.white) : getResources().getColor(R.color.colorPrimary)));
    }
}
