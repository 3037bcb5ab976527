/*
 * Feeds a ListView from the held branch list, reusing platform single-choice rows. Which rows are
 * checked comes only from each bean's select value; the adapter never writes select.
 */
package com.garlaren.east.eastapplication.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.garlaren.east.eastapplication.bean.BranchBankBean;

import java.util.List;

/**
 * Branch list of the branch-bank screen: one checkable row per branch, checked when its select
 * flag is 1.
 */
public class BranchAdapter extends BaseAdapter {

    private Activity activity;
    private List<BranchBankBean.DataBean> banks;

    public BranchAdapter(Activity activity, List<BranchBankBean.DataBean> banks) {
        this.activity = activity;
        this.banks = banks;
    }

    @Override
    public int getCount() {
        return banks == null ? 0 : banks.size();
    }

    @Override
    public BranchBankBean.DataBean getItem(int position) {
        return banks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The root of the platform single-choice layout is a CheckedTextView, which the cast
            // below relies on.
            convertView = activity.getLayoutInflater().inflate(android.R.layout.simple_list_item_single_choice, parent, false);
        }
        CheckedTextView row = (CheckedTextView) convertView;
        row.setText(banks.get(position).getBranchName());
        // Any select value other than 1, such as 0 or 2, leaves the row unchecked. Setting it
        // every time also clears a recycled row's old check.
        row.setChecked(banks.get(position).getSelect() == 1);
        return convertView;
    }
}
