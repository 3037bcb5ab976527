/*
 * Connects KaiPiaoManager's fields and click handler to its layout. The constructor finds three
 * required views and routes tv_insert clicks to target.onClick. unbind clears the fields and the
 * listener exactly once.
 */
package com.garlaren.east.eastapplication.ui.mine.invoice;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class KaiPiaoManager_ViewBinding implements Unbinder {
  private KaiPiaoManager target;

  private View viewInsert;

  /**
   * Each lookup throws if the id is missing, and tv_insert is kept in viewInsert so unbind can
   * remove its listener.
   */
  public KaiPiaoManager_ViewBinding(final KaiPiaoManager target, View source) {
    this.target = target;

    View view;
    target.recy_view = Utils.findRequiredViewAsType(source, R.id.recy_view, "field 'recy_view'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_insert, "field 'tv_insert' and method 'onClick'");
    target.tv_insert = Utils.castView(view, R.id.tv_insert, "field 'tv_insert'", TextView.class);
    viewInsert = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_insert = Utils.findRequiredViewAsType(source, R.id.ll_insert, "field 'll_insert'", LinearLayout.class);
  }

  /**
   * A second call throws IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    KaiPiaoManager target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy_view = null;
    target.tv_insert = null;
    target.ll_insert = null;

    viewInsert.setOnClickListener(null);
    viewInsert = null;
  }
}
