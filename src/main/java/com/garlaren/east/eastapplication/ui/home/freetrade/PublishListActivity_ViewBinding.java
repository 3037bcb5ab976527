/*
 * Connects PublishListActivity to its layout. It finds the container, title, grid, text field and
 * publish button by id and stores them in the activity's fields. It sends clicks on the publish
 * and back buttons to the activity's onClick. unbind clears the fields and the listeners, and a
 * second call throws.
 */
package com.garlaren.east.eastapplication.ui.home.freetrade;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class PublishListActivity_ViewBinding implements Unbinder {
  private PublishListActivity target;

  private View pubView;

  private View backView;

  public PublishListActivity_ViewBinding(final PublishListActivity target, View source) {
    this.target = target;

    View view;
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_PublisherName, "field 'tv_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    // tv_pub is both a field and a click target, so one lookup serves both. castView checks its
    // type, and pubView keeps the view so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_pub, "field 'tv_pub' and method 'onClick'");
    target.tv_pub = Utils.castView(view, R.id.tv_pub, "field 'tv_pub'", TextView.class);
    pubView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before calling doClick, which
    // helps against double publishing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button has no field and only its click is bound. backView keeps it so unbind can
    // detach it.
    view = Utils.findRequiredView(source, R.id.iv_bt_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PublishListActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that reaches these fields gets null.
    target.ll_parent = null;
    target.tv_title = null;
    target.recyclerView = null;
    target.et_content = null;
    target.tv_pub = null;

    // Detaching both listeners drops their references to the activity.
    pubView.setOnClickListener(null);
    pubView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
