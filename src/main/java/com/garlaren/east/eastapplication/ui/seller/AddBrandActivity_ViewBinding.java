/*
 * Binds AddBrandActivity's views and clicks. The constructor looks up each id in the given root
 * view, casts it into the matching field of the activity, and installs debouncing listeners that
 * forward clicks to its onClick; unbind undoes all of this. The five click views are also held
 * here so that their listeners can be removed later. Each binding is meant to be unbound exactly
 * once.
 */
package com.garlaren.east.eastapplication.ui.seller;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class AddBrandActivity_ViewBinding implements Unbinder {
  private AddBrandActivity target;

  private View commitView;

  private View typeView;

  private View logoView;

  private View cerView;

  private View roleView;

  /**
   * findRequiredView fails at bind time with the quoted field or method name if an id is missing
   * from source, so every id listed here must exist in that view tree.
   */
  public AddBrandActivity_ViewBinding(final AddBrandActivity target, View source) {
    this.target = target;

    View view;
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", ImageView.class);
    target.img_load1 = Utils.findRequiredViewAsType(source, R.id.img_load1, "field 'img_load1'", ImageView.class);
    target.tv_upInfo = Utils.findRequiredViewAsType(source, R.id.tv_upInfo, "field 'tv_upInfo'", TextView.class);
    target.img_load2 = Utils.findRequiredViewAsType(source, R.id.img_load2, "field 'img_load2'", ImageView.class);
    target.tv_cerInfo = Utils.findRequiredViewAsType(source, R.id.tv_cerInfo, "field 'tv_cerInfo'", TextView.class);
    target.img_cer = Utils.findRequiredViewAsType(source, R.id.img_cer, "field 'img_cer'", ImageView.class);
    target.et_Brand_name = Utils.findRequiredViewAsType(source, R.id.et_Brand_name, "field 'et_Brand_name'", EditText.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    target.tv_role = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tv_role'", TextView.class);
    target.et_Brand_en_name = Utils.findRequiredViewAsType(source, R.id.et_Brand_en_name, "field 'et_Brand_en_name'", EditText.class);
    // tv_commit is both a bound field and a click source, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onClick'");
    target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    commitView = view;
    // Debouncing listeners drop a second click that arrives before the first has been handled, so
    // a quick double tap on submit does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These rows have no field in the activity; the view is kept in typeView and its siblings only
    // so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.ll_Type, "method 'onClick'");
    typeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_Logo, "method 'onClick'");
    logoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cer, "method 'onClick'");
    cerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_role, "method 'onClick'");
    roleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddBrandActivity target = this.target;
    // A second unbind throws because the target reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to views after unbinding; any code
    // that reads them later sees null.
    target.ll_parent = null;
    target.tv_type = null;
    target.img_logo = null;
    target.img_load1 = null;
    target.tv_upInfo = null;
    target.img_load2 = null;
    target.tv_cerInfo = null;
    target.img_cer = null;
    target.et_Brand_name = null;
    target.et_remark = null;
    target.tv_role = null;
    target.et_Brand_en_name = null;
    target.tv_commit = null;

    // Listeners are detached so the views no longer reference the activity through the forwarding
    // callbacks.
    commitView.setOnClickListener(null);
    commitView = null;
    typeView.setOnClickListener(null);
    typeView = null;
    logoView.setOnClickListener(null);
    logoView = null;
    cerView.setOnClickListener(null);
    cerView = null;
    roleView.setOnClickListener(null);
    roleView = null;
  }
}
