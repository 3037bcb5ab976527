/*
 * Shows the conversation list screen by inflating the conversationlist layout, and all of its list
 * content comes from that layout.
 */
package com.garlaren.east.eastapplication.ui.rongcloud;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.garlaren.east.eastapplication.R;

/**
 * 融云 聊天列表
 */

public class ConversationListActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conversationlist);
    }
}
