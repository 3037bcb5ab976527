/*
 * Connects CreatePatentActivity's view fields to the inflated layout and sends clicks on its four
 * click targets to the activity's onClick. Two of those targets are bound only for clicks and get
 * no field. References to the four clickable views are kept so that unbind can remove their
 * listeners after clearing the fields. Each lookup is by resource id with a type cast, and a
 * failed lookup names the field or method that needed it. A second unbind throws.
 */
package com.garlaren.east.eastapplication.ui.bupin.patent;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class CreatePatentActivity_ViewBinding implements Unbinder {
  private CreatePatentActivity target;

  /**
   * The clickable views are kept here because unbind must reach them after the target's fields are
   * set to null.
   */
  private View viewLlBack;

  private View viewTvCommit;

  private View viewTvBtn;

  private View viewRlCer;

  public CreatePatentActivity_ViewBinding(final CreatePatentActivity target, View source) {
    this.target = target;

    View view;
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // tv_btn needs both a field and a click listener, so it is looked up once, cast, stored, and
    // then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tv_btn' and method 'onClick'");
    target.tv_btn = Utils.castView(view, R.id.tv_btn, "field 'tv_btn'", TextView.class);
    viewTvBtn = view;
    // DebouncingOnClickListener ignores repeat clicks until the main thread runs the re-enable it
    // posts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These views are fields only, with no click handling.
    target.tv_Xing1 = Utils.findRequiredViewAsType(source, R.id.tv_Xing1, "field 'tv_Xing1'", TextView.class);
    target.tv_Xing2 = Utils.findRequiredViewAsType(source, R.id.tv_Xing2, "field 'tv_Xing2'", TextView.class);
    target.tv_Xing3 = Utils.findRequiredViewAsType(source, R.id.tv_Xing3, "field 'tv_Xing3'", TextView.class);
    target.img_load = Utils.findRequiredViewAsType(source, R.id.img_load, "field 'img_load'", ImageView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.img_cer = Utils.findRequiredViewAsType(source, R.id.img_cer, "field 'img_cer'", ImageView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onClick'");
    target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    viewTvCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll_back and rl_cer are bound only for clicks and have no field in the activity.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cer, "method 'onClick'");
    viewRlCer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CreatePatentActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_parent = null;
    target.tv_title = null;
    target.tv_btn = null;
    target.tv_Xing1 = null;
    target.tv_Xing2 = null;
    target.tv_Xing3 = null;
    target.img_load = null;
    target.tv_info = null;
    target.img_cer = null;
    target.et_name = null;
    target.et_code = null;
    target.tv_commit = null;

    // The listeners are removed so that the views no longer hold a reference to the activity.
    viewTvBtn.setOnClickListener(null);
    viewTvBtn = null;
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewRlCer.setOnClickListener(null);
    viewRlCer = null;
  }
}
