/*
 * Connects UpdateUserNameActivity to its layout. The constructor finds the name field and the
 * commit view in source and stores the field on the activity. It routes debounced clicks on the
 * commit view to the activity's onClick, and unbind undoes these links.
 */
package com.garlaren.east.eastapplication.ui.mine;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class UpdateUserNameActivity_ViewBinding implements Unbinder {
  private UpdateUserNameActivity target;

  private View commitView;

  public UpdateUserNameActivity_ViewBinding(final UpdateUserNameActivity target, View source) {
    this.target = target;

    View view;
    target.et_userName = Utils.findRequiredViewAsType(source, R.id.et_userName, "field 'et_userName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateUserNameActivity target = this.target;
    // A second unbind finds target already null and throws, so bindings are cleared at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_userName = null;

    commitView.setOnClickListener(null);
    commitView = null;
  }
}
