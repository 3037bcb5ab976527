/*
 * Hosts a single fragment. launch starts the activity with no extras, and initData puts a new
 * PeiTaoFragmentLeft into the fl_fragment container. onCreate binds the annotated field through
 * ButterKnife only after super.onCreate returns, so any base-class step that runs inside
 * super.onCreate still sees flFragment as null.
 */
package com.garlaren.east.eastapplication.ui.activity.mine.matservice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.ui.BaseActivity;

public class MatingServiceActivity extends BaseActivity {

    @BindView(R.id.fl_fragment)
    FrameLayout flFragment;

    public static void launch(Activity from) {
        Intent intent = new Intent(from, MatingServiceActivity.class);
        from.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_peitaowuliu;
    }

    @Override
    public void initView() {
        initToolBar();
    }

    @Override
    public void initData() {
        PeiTaoFragmentLeft leftfragment = new PeiTaoFragmentLeft();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes whatever fragment the container already holds, so only this one remains.
        // commit schedules the change to run later instead of applying it at once.
        transaction.replace(R.id.fl_fragment, leftfragment).commit();
    }

    @Override
    public void initListener() {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
