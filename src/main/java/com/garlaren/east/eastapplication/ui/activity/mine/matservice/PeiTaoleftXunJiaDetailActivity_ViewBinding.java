/*
 * Binds ten views of a PeiTaoleftXunJiaDetailActivity: nine TextViews and one RecyclerView. It
 * shares its first seven ids and the RecyclerView id with
 * PeiTaoRightXunJiaDetailActivity_ViewBinding, adds tvPeiTaoYeZhuCompanyData and
 * tvPeiTaoBuChongData, and sets no click listeners. unbind nulls all ten fields and may be called
 * only once.
 */
package com.garlaren.east.eastapplication.ui.activity.mine.matservice;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;


import com.garlaren.east.eastapplication.R;

public class PeiTaoleftXunJiaDetailActivity_ViewBinding implements Unbinder {
  private PeiTaoleftXunJiaDetailActivity target;

  public PeiTaoleftXunJiaDetailActivity_ViewBinding(final PeiTaoleftXunJiaDetailActivity target, View source) {
    this.target = target;
    View view;
    // Each required lookup throws IllegalStateException when the id is missing from source, and
    // castView throws when the view is not a TextView, so binding stops at the first failure with
    // earlier fields already assigned.
    view = Utils.findRequiredView(source, R.id.tv_peiTaoXunJiaName, "field 'tvPeiTaoXunJiaName'");
    target.tvPeiTaoXunJiaName = Utils.castView(view, R.id.tv_peiTaoXunJiaName, "field 'tvPeiTaoXunJiaName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_peiTaoGongChengNameData, "field 'tvPeiTaoGongChengNameData'");
    target.tvPeiTaoGongChengNameData = Utils.castView(view, R.id.tv_peiTaoGongChengNameData, "field 'tvPeiTaoGongChengNameData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_peiTaoEndTimeData, "field 'tvPeiTaoEndTimeData'");
    target.tvPeiTaoEndTimeData = Utils.castView(view, R.id.tv_peiTaoEndTimeData, "field 'tvPeiTaoEndTimeData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_peiTaoTypeData, "field 'tvPeiTaoTypeData'");
    target.tvPeiTaoTypeData = Utils.castView(view, R.id.tv_peiTaoTypeData, "field 'tvPeiTaoTypeData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_peiTaoYuSuanData, "field 'tvPeiTaoYuSuanData'");
    target.tvPeiTaoYuSuanData = Utils.castView(view, R.id.tv_peiTaoYuSuanData, "field 'tvPeiTaoYuSuanData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_peiTaoareaData, "field 'tvPeiTaoareaData'");
    target.tvPeiTaoareaData = Utils.castView(view, R.id.tv_peiTaoareaData, "field 'tvPeiTaoareaData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_peiTaoLocalityData, "field 'tvPeiTaoLocalityData'");
    target.tvPeiTaoLocalityData = Utils.castView(view, R.id.tv_peiTaoLocalityData, "field 'tvPeiTaoLocalityData'", TextView.class);
    // These two lookups have no counterpart in PeiTaoRightXunJiaDetailActivity_ViewBinding.
    view = Utils.findRequiredView(source, R.id.tv_peiTaoYeZhuCompanyData, "field 'tvPeiTaoYeZhuCompanyData'");
    target.tvPeiTaoYeZhuCompanyData = Utils.castView(view, R.id.tv_peiTaoYeZhuCompanyData, "field 'tvPeiTaoYeZhuCompanyData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_peiTaoBuChongData, "field 'tvPeiTaoBuChongData'");
    target.tvPeiTaoBuChongData = Utils.castView(view, R.id.tv_peiTaoBuChongData, "field 'tvPeiTaoBuChongData'", TextView.class);
    // The RecyclerView is bound last; being the support v7 class, castView fails if the layout
    // declares a different RecyclerView class.
    view = Utils.findRequiredView(source, R.id.rv_PeiTaoPicHorizontal, "field 'rvPeiTaoPicHorizontal'");
    target.rvPeiTaoPicHorizontal = Utils.castView(view, R.id.rv_PeiTaoPicHorizontal, "field 'rvPeiTaoPicHorizontal'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PeiTaoleftXunJiaDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Reading target into a local, checking it, then clearing this.target makes unbind single-use:
    // a second call throws.
    this.target = null;

    target.tvPeiTaoXunJiaName = null;
    target.tvPeiTaoGongChengNameData = null;
    target.tvPeiTaoEndTimeData = null;
    target.tvPeiTaoTypeData = null;
    target.tvPeiTaoYuSuanData = null;
    target.tvPeiTaoareaData = null;
    target.tvPeiTaoLocalityData = null;
    target.tvPeiTaoYeZhuCompanyData = null;
    target.tvPeiTaoBuChongData = null;
    // Only the fields are nulled; the views and the activity stay alive as long as other code
    // holds them.
    target.rvPeiTaoPicHorizontal = null;
  }
}
