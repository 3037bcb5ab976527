/*
 * Binds FilterProductActivity's fields to views found in source by id using Butter Knife. Clicks
 * on ll_country, ll_provice, ll_city, tv_finish and tv_cancel are sent to the activity's single
 * onClick. The five clickable views are kept so unbind can remove their listeners; unbind then
 * nulls every field it filled and may run only once.
 */
package com.garlaren.east.eastapplication.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class FilterProductActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target means the bindings are already cleared.
   */
  private FilterProductActivity target;

  /**
   * Four of these clickable views have no field on the activity, so they are kept here for unbind
   * to detach.
   */
  private View llCountryView;
  private View llProviceView;
  private View llCityView;
  private View tvFinishView;
  private View tvCancelView;

  public FilterProductActivity_ViewBinding(final FilterProductActivity target, View source) {
    this.target = target;

    View view;
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", RelativeLayout.class);
    target.et_start_mass = Utils.findRequiredViewAsType(source, R.id.et_start_mass, "field 'et_start_mass'", EditText.class);
    target.tv_country = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tv_country'", TextView.class);
    target.tv_provice = Utils.findRequiredViewAsType(source, R.id.tv_provice, "field 'tv_provice'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    // Field ll_startMass is bound to the tv_startMass_title id as a TextView, so the element under
    // that id must be a TextView.
    target.ll_startMass = Utils.findRequiredViewAsType(source, R.id.tv_startMass_title, "field 'll_startMass'", TextView.class);
    target.ll_startMass_content = Utils.findRequiredViewAsType(source, R.id.ll_startMass_content, "field 'll_startMass_content'", LinearLayout.class);
    // The divider is taken as a plain View, so no cast check applies.
    target.v_line_h3 = Utils.findRequiredView(source, R.id.v_line_h3, "field 'v_line_h3'");
    // Looked up once as a View and then cast, so the same reference fills ll_country and receives
    // the click listener.
    view = Utils.findRequiredView(source, R.id.ll_country, "field 'll_country' and method 'onClick'");
    target.ll_country = Utils.castView(view, R.id.ll_country, "field 'll_country'", LinearLayout.class);
    llCountryView = view;
    // The debounced listener ignores a tap that comes while an earlier debounced click is still
    // pending. A double tap therefore runs onClick once, so tv_finish does not post the filter
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitleBirth = Utils.findRequiredViewAsType(source, R.id.tvTitleBirth, "field 'tvTitleBirth'", TextView.class);
    // ll_provice, ll_city, tv_finish and tv_cancel are bound for their clicks only.
    view = Utils.findRequiredView(source, R.id.ll_provice, "method 'onClick'");
    llProviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_city, "method 'onClick'");
    llCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onClick'");
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FilterProductActivity target = this.target;
    // Throws on a second call instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_parent = null;
    target.et_start_mass = null;
    target.tv_country = null;
    target.tv_provice = null;
    target.tv_city = null;
    target.ll_startMass = null;
    target.ll_startMass_content = null;
    target.v_line_h3 = null;
    target.ll_country = null;
    target.tvTitleBirth = null;

    // Detaching each listener drops the anonymous class, and with it the view's reference to the
    // activity.
    llCountryView.setOnClickListener(null);
    llCountryView = null;
    llProviceView.setOnClickListener(null);
    llProviceView = null;
    llCityView.setOnClickListener(null);
    llCityView = null;
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
