package com.garlaren.east.eastapplication.ui.activity.mine.matservice;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;

public class PeiTaoleftXunJiaDetailActivity$$ViewBinder<T extends PeiTaoleftXunJiaDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the inflated layout. The quoted text names
    // the field in that error, so it must follow any renaming of the field.
    view = finder.findRequiredView(source, R.id.tv_peiTaoXunJiaName, "field 'tvPeiTaoXunJiaName'");
    // castView converts the view to the field's declared type. A layout whose view has a different
    // type fails here rather than later.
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
    view = finder.findRequiredView(source, R.id.tv_peiTaoYeZhuCompanyData, "field 'tvPeiTaoYeZhuCompanyData'");
    target.tvPeiTaoYeZhuCompanyData = finder.castView(view, R.id.tv_peiTaoYeZhuCompanyData, "field 'tvPeiTaoYeZhuCompanyData'");
    view = finder.findRequiredView(source, R.id.tv_peiTaoBuChongData, "field 'tvPeiTaoBuChongData'");
    target.tvPeiTaoBuChongData = finder.castView(view, R.id.tv_peiTaoBuChongData, "field 'tvPeiTaoBuChongData'");
    view = finder.findRequiredView(source, R.id.rv_PeiTaoPicHorizontal, "field 'rvPeiTaoPicHorizontal'");
    target.rvPeiTaoPicHorizontal = finder.castView(view, R.id.rv_PeiTaoPicHorizontal, "field 'rvPeiTaoPicHorizontal'");
  }

  /**
   * Drops every view reference set in bind, so the activity no longer holds the views. Any field
   * added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.tvPeiTaoXunJiaName = null;
    target.tvPeiTaoGongChengNameData = null;
    target.tvPeiTaoEndTimeData = null;
    target.tvPeiTaoTypeData = null;
    target.tvPeiTaoYuSuanData = null;
    target.tvPeiTaoareaData = null;
    target.tvPeiTaoLocalityData = null;
    target.tvPeiTaoYeZhuCompanyData = null;
    target.tvPeiTaoBuChongData = null;
    target.rvPeiTaoPicHorizontal = null;
  }
}
