/*
 * Shows the detail screen for one inquiry, with a set of bound text fields and a horizontal
 * picture list. setLayout picks one of four layouts based on whichfragment, and initData fills the
 * RecyclerView. onCreate binds the annotated views with ButterKnife. In this class, whichfragment
 * is set only by its initializer.
 */
package com.garlaren.east.eastapplication.ui.activity.mine.matservice;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class PeiTaoleftXunJiaDetailActivity extends BaseActivity {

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
    @BindView(R.id.tv_peiTaoYeZhuCompanyData)
    TextView tvPeiTaoYeZhuCompanyData;
    @BindView(R.id.tv_peiTaoBuChongData)
    TextView tvPeiTaoBuChongData;
    @BindView(R.id.rv_PeiTaoPicHorizontal)
    RecyclerView rvPeiTaoPicHorizontal;

    private List arrayList;

    @Override
    public int setLayout() {
        // Default layout, kept when whichfragment matches no case; CHULIZHONG has no case, so it
        // lands here.
        int LAYOUT=R.layout.fragmentpeitaoxunjialeftdaibaojai;
        switch (whichfragment)
        {
            case DAIFUKUAN:
                LAYOUT=R.layout.fragmentpeitaoxujialeftfukuan;
                break;
            case YIFUKUAN:
                LAYOUT=R.layout.fragmentpeitaoxunjialeftyifukuan;
                break;
            case SHANGBAOJIA:
                LAYOUT=R.layout.fragmentpeitaoxunjialeftbaojia;
                break;
        }
        return LAYOUT;
    }

    /**
     * These fields are final with constant initializers, so they count as constant variables and
     * can serve as the case labels in setLayout.
     */
    private final int CHULIZHONG=0;
    private final int DAIFUKUAN=1;
    private final int YIFUKUAN=2;
    private final int SHANGBAOJIA=4;
    private int whichfragment=CHULIZHONG;



    @Override
    public void initView() {
        initToolBar();
    }

    @Override
    public String getToolbarTitle() {
        return "询价单详情";
    }

    @Override
    public void initData() {

        // Builds ten string entries, repeats included (three "g" and two "a"), which become the
        // items of the horizontal list.
        arrayList=new ArrayList();
        arrayList.add("a");
        arrayList.add("b");
        arrayList.add("c");
        arrayList.add("d");
        arrayList.add("e");
        arrayList.add("f");
        arrayList.add("g");
        arrayList.add("g");
        arrayList.add("g");
        arrayList.add("a");
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        // Horizontal orientation lays the items out in a single row that scrolls sideways.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPeiTaoPicHorizontal.setLayoutManager(linearLayoutManager);
        // The adapter is given this activity's base context rather than the activity itself.
        rvPeiTaoPicHorizontal.setAdapter(new PeiTaoXunJiaDetailRecyAdapter(getBaseContext(),arrayList));
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife fills the @BindView fields from the activity's current content view, so
        // binding comes after super.onCreate.
        ButterKnife.bind(this);
    }
}
