package com.garlaren.east.eastapplication.adapter;

import android.app.Activity;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * The past search words, one a row.
 */
public class SearchHistoryAdapter extends ArrayAdapter<String> {

    public SearchHistoryAdapter(Activity activity, List<String> words) {
        super(activity, android.R.layout.simple_list_item_1, words);
    }
}
