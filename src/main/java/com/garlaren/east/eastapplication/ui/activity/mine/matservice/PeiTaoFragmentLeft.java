/*
 * Fills a plain ListView with four fixed text rows and starts the same detail activity for
 * whichever row is tapped. initData, initListener and scrollTop all dereference lvPeiTaoXunJia, so
 * initView has to run before any of them.
 */
package com.garlaren.east.eastapplication.ui.activity.mine.matservice;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 配套服务询价单列表: the inquiry sheets of the matching service, one row each. A row opens
 * PeiTaoleftXunJiaDetailActivity.
 */
public class PeiTaoFragmentLeft extends BaseFragment {

    private ListView lvPeiTaoXunJia;
    /**
     * Backs the adapter; the rows shown are exactly its entries, in order.
     */
    private List<String> arrayList;

    @Override
    public int setLayout() {
        return R.layout.fragment_peitao_left;
    }

    @Override
    public void initView() {
        lvPeiTaoXunJia = (ListView) mRootView.findViewById(R.id.lv_peiTaoXunJia);
    }

    @Override
    public void initData() {
        //占位数据
        arrayList = new ArrayList<>();
        arrayList.add("询价单 a");
        arrayList.add("询价单 b");
        arrayList.add("询价单 c");
        arrayList.add("询价单 d");
        // simple_list_item_1 shows each string's text in one TextView per row.
        lvPeiTaoXunJia.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1, arrayList));
    }

    @Override
    public void initListener() {
        lvPeiTaoXunJia.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position and id are ignored, so every row opens the same screen with no extras
                // in the intent.
                startActivity(new Intent(mActivity, PeiTaoleftXunJiaDetailActivity.class));
            }
        });
    }

    @Override
    public void scrollTop() {
        // Selecting position 0 moves the list back to its first row.
        lvPeiTaoXunJia.setSelection(0);
    }
}
