/*
 * setLayout picks one of four layouts based on whichfragment. initData fills a horizontal
 * RecyclerView with four placeholder strings through PeiTaoXunJiaDetailRecyAdapter. onCreate binds
 * the views with ButterKnife after super.onCreate returns.
 */
package com.garlaren.east.eastapplication.ui.activity.mine.matservice;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 配套物流询价详情页
 */
public class PeiTaoRightXunJiaDetailActivity extends BaseActivity {
    @BindView(R.id.tv_peiTaoXunJiaName)
    TextView tvPeiTaoXunJiaName;
    @BindView(R.id.tv_peiTaoGongChengNameData)
    TextView tvPeiTaoGongChengNameData;
    @BindView(R.id.tv_peiTaoEndTimeData)
    TextView tvPeiTaoEndTimeData;
    @BindView(R.id.tv_peiTaoTypeData)
    TextView tvPeiTaoTypeData;
    @BindView(R.id.tv_peiTaoYuSuanData)
    TextView tvPeiTaoYuSuanData;
    @BindView(R.id.tv_peiTaoareaData)
    TextView tvPeiTaoareaData;
    @BindView(R.id.tv_peiTaoLocalityData)
    TextView tvPeiTaoLocalityData;
    @BindView(R.id.rv_PeiTaoPicHorizontal)
    RecyclerView rvPeiTaoPicHorizontal;
    @BindView(R.id.tv_gongYingShangName)
    TextView tvGongYingShangName;
    @BindView(R.id.tv_FuKuanPrice)
    TextView tvFuKuanPrice;
    @BindView(R.id.bt_fuKuan)
    Button btFuKuan;

    @Override
    public int setLayout() {
        int id = 0;
        // whichfragment stays 0 in this class, so the CHULIZHONG layout is chosen. Any unknown
        // value falls to that same layout through default.
        switch (whichfragment) {
            case CHULIZHONG:
            default:
                id = R.layout.fragmentpeitaoxunjiarightchulizhong;
                break;
            case DAIFUKUAN:
                id = R.layout.fragmentpeitaoxunjiarightdaifukuan;
                break;
            case YIFUKUAN:
                id = R.layout.fragmentpeitaoxunjiarightyifukuan;
                break;
            case WULIUBAOJIA:
                id = R.layout.fragmentpeitaoxunjiarightbaojia;
                break;
        }
        return id;
    }

    /**
     * These constants must stay final with constant initializers, because the switch in setLayout
     * uses them as case labels.
     */
    private final int CHULIZHONG = 0;
    private final int DAIFUKUAN = 1;
    private final int YIFUKUAN = 2;
    private final int WULIUBAOJIA = 3;
    /**
     * Field initializers run at construction, before onCreate, so setLayout sees this value.
     */
    private int whichfragment = 0;
    private List arrayList;

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        //占位数据
        arrayList = new ArrayList<>();
        arrayList.add("a");
        arrayList.add("b");
        arrayList.add("c");
        arrayList.add("d");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The layout manager must be set before the list can lay out any items.
        rvPeiTaoPicHorizontal.setLayoutManager(layoutManager);
        PeiTaoXunJiaDetailRecyAdapter adapter = new PeiTaoXunJiaDetailRecyAdapter(getBaseContext(), arrayList);
        rvPeiTaoPicHorizontal.setAdapter(adapter);
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound only after super.onCreate returns, so rvPeiTaoPicHorizontal is still
        // null during any work done inside it.
        ButterKnife.bind(this);
    }
}
