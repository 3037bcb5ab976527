/*
 * A screen with two images: a picture and a close icon. Both clicks go to one onClick handler. The
 * picture opens WriteInquiryActivity and closes this screen, while the close icon only closes it.
 */
package com.garlaren.east.eastapplication.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.ui.BaseActivity;
import com.garlaren.east.eastapplication.ui.WriteInquiryActivity;

public class TranslucentActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.iv_picture)
    ImageView ivPicture;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    @Override
    public int setLayout() {
        return R.layout.activity_translucent;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // The activity acts as the listener for both views, and onClick tells them apart by view
        // id.
        ivClose.setOnClickListener(this);
        ivPicture.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        // Ids other than the two handled cases do nothing.
        switch (v.getId()) {
            case R.id.iv_picture:
                // finish() follows startActivity, so this screen does not remain underneath the
                // inquiry screen.
                Intent intent = new Intent(this, WriteInquiryActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.iv_close:
                finish();
                break;
        }

    }
}
