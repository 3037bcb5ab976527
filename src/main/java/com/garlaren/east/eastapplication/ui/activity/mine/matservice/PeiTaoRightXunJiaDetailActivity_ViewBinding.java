/*
 * Binds eleven views of a PeiTaoRightXunJiaDetailActivity to its fields: nine TextViews, a
 * RecyclerView and the btFuKuan button. The constructor runs required lookups in a fixed order,
 * each followed by a type-checked cast, so the first missing or mistyped view throws and stops
 * binding. No click listeners are set here; the button is only stored. unbind nulls the same
 * eleven fields once.
 */
package com.garlaren.east.eastapplication.ui.activity.mine.matservice;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;


import com.garlaren.east.eastapplication.R;

public class PeiTaoRightXunJiaDetailActivity_ViewBinding implements Unbinder {
  private PeiTaoRightXunJiaDetailActivity target;

  public PeiTaoRightXunJiaDetailActivity_ViewBinding(final PeiTaoRightXunJiaDetailActivity target, View source) {
    this.target = target;
    View view;
    // The quoted description appears only in the exception message if this id is missing or the
    // view has the wrong type.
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
    view = Utils.findRequiredView(source, R.id.rv_PeiTaoPicHorizontal, "field 'rvPeiTaoPicHorizontal'");
    // The RecyclerView is the support library class, so the layout must use
    // android.support.v7.widget.RecyclerView for the cast to pass.
    target.rvPeiTaoPicHorizontal = Utils.castView(view, R.id.rv_PeiTaoPicHorizontal, "field 'rvPeiTaoPicHorizontal'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_gongYingShangName, "field 'tvGongYingShangName'");
    target.tvGongYingShangName = Utils.castView(view, R.id.tv_gongYingShangName, "field 'tvGongYingShangName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_FuKuanPrice, "field 'tvFuKuanPrice'");
    target.tvFuKuanPrice = Utils.castView(view, R.id.tv_FuKuanPrice, "field 'tvFuKuanPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_fuKuan, "field 'btFuKuan'");
    // btFuKuan is cast to Button and stored; it gets no listener from this binding.
    target.btFuKuan = Utils.castView(view, R.id.bt_fuKuan, "field 'btFuKuan'", Button.class);
  }

  @Override
  public void unbind() {
    PeiTaoRightXunJiaDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is cleared before the fields so a second unbind hits the null check and throws.
    this.target = null;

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
    // After this the activity holds no references to these views, but the views themselves are
    // untouched.
    target.btFuKuan = null;
  }
}
