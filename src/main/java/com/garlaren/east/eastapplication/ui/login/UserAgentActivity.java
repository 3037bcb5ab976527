/*
 * Shows the user agreement screen: the layout holds a web view bound through @BindView, initView
 * only sets up the toolbar, and the data and listener hooks do nothing.
 */
package com.garlaren.east.eastapplication.ui.login;

import android.webkit.WebView;

import butterknife.BindView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.ui.BaseActivity;

/**
 * The user agreement page, shown in a web view.
 */
public class UserAgentActivity extends BaseActivity {

    @BindView(R.id.web_view)
    WebView web_view;

    @Override
    public int setLayout() {
        return R.layout.activity_user_agent;
    }

    @Override
    public void initView() {
        initToolBar();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }
}
