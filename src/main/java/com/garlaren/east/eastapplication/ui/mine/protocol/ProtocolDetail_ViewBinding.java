/*
 * Wires a ProtocolDetail's two layouts, its pager and its view-order text by id, and routes taps
 * on that text to the activity's onClick through a debouncing listener. The tapped view is kept so
 * that unbind can detach its listener as well as null the four fields.
 */
package com.garlaren.east.eastapplication.ui.mine.protocol;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class ProtocolDetail_ViewBinding implements Unbinder {
  private ProtocolDetail target;

  /**
   * Held only so that unbind can remove the click listener set on it.
   */
  private View viewTvViewOrder;

  public ProtocolDetail_ViewBinding(final ProtocolDetail target, View source) {
    this.target = target;

    View view;
    target.ll_detail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'll_detail'", LinearLayout.class);
    target.ll_detail_pic = Utils.findRequiredViewAsType(source, R.id.ll_detail_pic, "field 'll_detail_pic'", LinearLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
    // Looked up as a plain View first, so one reference serves both the cast field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_view_order, "field 'tv_view_order' and method 'onClick'");
    target.tv_view_order = Utils.castView(view, R.id.tv_view_order, "field 'tv_view_order'", TextView.class);
    viewTvViewOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ProtocolDetail target = this.target;
    // A second unbind throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_detail = null;
    target.ll_detail_pic = null;
    target.mPager = null;
    target.tv_view_order = null;

    viewTvViewOrder.setOnClickListener(null);
    viewTvViewOrder = null;
  }
}
