/*
 * Hosts a screen whose only content is the subconversationlist layout, inflated in onCreate, with
 * no further behavior.
 */
package com.garlaren.east.eastapplication.ui.rongcloud;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.garlaren.east.eastapplication.R;

public class SubConversationListActivtiy extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subconversationlist);
    }
}
