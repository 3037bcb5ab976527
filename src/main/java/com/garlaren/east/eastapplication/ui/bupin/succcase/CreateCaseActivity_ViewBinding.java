/*
 * Connects CreateCaseActivity to its layout: the constructor looks up each bound view in source,
 * stores it in the activity's field, and routes taps on four views to the activity's onClick.
 * unbind undoes this by nulling the fields and removing the listeners, and it may run only once.
 */
package com.garlaren.east.eastapplication.ui.bupin.succcase;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class CreateCaseActivity_ViewBinding implements Unbinder {
  private CreateCaseActivity target;

  private View tvBtnView;
  private View tvCommitView;
  private View llBackView;
  private View rlCerView;

  /**
   * Each required lookup throws when the id is missing from source or the view has the wrong type;
   * the quoted text names the field or method in that error.
   */
  public CreateCaseActivity_ViewBinding(final CreateCaseActivity target, View source) {
    this.target = target;

    View view;
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tv_btn' and method 'onClick'");
    target.tv_btn = Utils.castView(view, R.id.tv_btn, "field 'tv_btn'", TextView.class);
    tvBtnView = view;
    // The debouncing listener ignores further taps until the current one has been handled, so a
    // quick double tap on the delete or submit view runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_Xing1 = Utils.findRequiredViewAsType(source, R.id.tv_Xing1, "field 'tv_Xing1'", TextView.class);
    target.tv_Xing2 = Utils.findRequiredViewAsType(source, R.id.tv_Xing2, "field 'tv_Xing2'", TextView.class);
    target.tv_Xing3 = Utils.findRequiredViewAsType(source, R.id.tv_Xing3, "field 'tv_Xing3'", TextView.class);
    target.img_load = Utils.findRequiredViewAsType(source, R.id.img_load, "field 'img_load'", ImageView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.img_cer = Utils.findRequiredViewAsType(source, R.id.img_cer, "field 'img_cer'", ImageView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onClick'");
    target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_back and rl_cer have no field in the activity; the view is kept here only so unbind can
    // clear its listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cer, "method 'onClick'");
    rlCerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateCaseActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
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
    target.et_remark = null;
    target.tv_commit = null;

    // Removing the listeners drops the references to the activity that the anonymous listeners
    // hold.
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    rlCerView.setOnClickListener(null);
    rlCerView = null;
  }
}
