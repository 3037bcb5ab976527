package com.garlaren.east.eastapplication.ui.activity.mine.matservice;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;

public class PeiTaoRightXunJiaDetailActivity$$ViewBinder<T extends PeiTaoRightXunJiaDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Every id is required, so each of the four layouts that setLayout can choose must contain all
    // eleven views. Any missing id throws during bind.
    View view;
    view = finder.findRequiredView(source, R.id.tv_peiTaoXunJiaName, "field 'tvPeiTaoXunJiaName'");
    target.tvPeiTaoXunJiaName = finder.castView(view, R.id.tv_peiTaoXunJiaName, "field 'tvPeiTaoXunJiaName'");
    view = finder.findRequiredView(source, R.id.tv_peiTaoGongChengNameData, "field 'tvPeiTaoGongChengNameData'");
    target.tvPeiTaoGongChengNameData = finder.castView(view, R.id.tv_peiTaoGongChengNameData, "field 'tvPeiTaoGongChengNameData'");
    view = finder.findRequiredView(source, R.id.tv_peiTaoEndTimeData, "field 'tvPeiTaoEndTimeData'");
    target.tvPeiTaoEndTimeData = finder.castView(view, R.id.tv_peiTaoEndTimeData, "field 'tvPeiTaoEndTimeData'");
    view = finder.findRequiredView(source, R.id.tv_peiTaoTypeData, "field 'tvPeiTaoTypeData'");
    target.tvPeiTaoTypeData = finder.castView(view, R.id.tv_peiTaoTypeData, "field 'tvPeiTaoTypeData'");
    view = finder.findRequiredView(source, R.id.tv_peiTaoYuSuanData, "field 'tvPeiTaoYuSuanData'");
    target.tvPeiTaoYuSuanData = finder.castView(view, R.id.tv_peiTaoYuSuanData, "field 'tvPeiTaoYuSuanData'");
    view = finder.findRequiredView(source, R.id.tv_peiTaoareaData, "field 'tvPeiTaoareaData'");
    target.tvPeiTaoareaData = finder.castView(view, R.id.tv_peiTaoareaData, "field 'tvPeiTaoareaData'");
    view = finder.findRequiredView(source, R.id.tv_peiTaoLocalityData, "field 'tvPeiTaoLocalityData'");
    target.tvPeiTaoLocalityData = finder.castView(view, R.id.tv_peiTaoLocalityData, "field 'tvPeiTaoLocalityData'");
    // The castView calls fail if a layout declares one of these ids with a different view type,
    // such as a RecyclerView id that is not a RecyclerView.
    view = finder.findRequiredView(source, R.id.rv_PeiTaoPicHorizontal, "field 'rvPeiTaoPicHorizontal'");
    target.rvPeiTaoPicHorizontal = finder.castView(view, R.id.rv_PeiTaoPicHorizontal, "field 'rvPeiTaoPicHorizontal'");
    view = finder.findRequiredView(source, R.id.tv_gongYingShangName, "field 'tvGongYingShangName'");
    target.tvGongYingShangName = finder.castView(view, R.id.tv_gongYingShangName, "field 'tvGongYingShangName'");
    view = finder.findRequiredView(source, R.id.tv_FuKuanPrice, "field 'tvFuKuanPrice'");
    target.tvFuKuanPrice = finder.castView(view, R.id.tv_FuKuanPrice, "field 'tvFuKuanPrice'");
    // bt_fuKuan is bound only as a field. No click listener is attached here.
    view = finder.findRequiredView(source, R.id.bt_fuKuan, "field 'btFuKuan'");
    target.btFuKuan = finder.castView(view, R.id.bt_fuKuan, "field 'btFuKuan'");
  }

  @Override
  public void unbind(T target) {
    // The order of these lines is free, since each one only drops a reference set in bind.
    target.tvPeiTaoXunJiaName = null;
    target.tvPeiTaoGongChengNameData = null;
    target.tvPeiTaoEndTimeData = null;
    target.tvPeiTaoTypeData = null;
    target.tvPeiTaoYuSuanData = null;
    target.tvPeiTaoareaData = null;
    target.tvPeiTaoLocalityData = null;
    target.rvPeiTaoPicHorizontal = null;
    target.tvGongYingShangName = null;
    target.tvFuKuanPrice = null;
    target.btFuKuan = null;
  }
}
