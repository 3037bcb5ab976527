/*
 * Connects BupinMainActivity to its layout. The constructor looks up each required view in the
 * source view and assigns the activity's view fields. It also attaches one debounced click
 * listener to each of twelve clickable ids, and each listener forwards to the activity's onClick.
 * unbind reverses this, clearing the fields and listeners, and throws if called a second time.
 */
package com.garlaren.east.eastapplication.ui.bupin;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.garlaren.east.eastapplication.R;
import com.sunfusheng.marqueeview.MarqueeView;

public class BupinMainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as already cleared.
   */
  private BupinMainActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener later.
   */
  private View viewTvRegister;

  private View viewIvBtBack;

  private View viewIvBtBackT;

  private View viewLlSearch;

  private View viewLlSearchT;

  private View viewTvKnow;

  private View viewTvKnowT;

  private View viewLlMore;

  private View viewTvBp;

  private View viewTvBj;

  private View viewTvScan;

  private View viewTvFind;

  public BupinMainActivity_ViewBinding(final BupinMainActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw an IllegalStateException naming the field when the layout lacks the
    // id or the view has another type; the description string is used only in that message.
    target.et_barCode = Utils.findRequiredViewAsType(source, R.id.et_barCode, "field 'et_barCode'", EditText.class);
    target.recyView = Utils.findRequiredViewAsType(source, R.id.recyView, "field 'recyView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeToLoadLayout.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    // tv_register is both a field and a click target, so it is looked up once as a View, then cast
    // for the field and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tv_register' and method 'onClick'");
    target.tv_register = Utils.castView(view, R.id.tv_register, "field 'tv_register'", TextView.class);
    viewTvRegister = view;
    // The debouncing listener drops clicks that arrive in quick succession and passes the rest to
    // onClick with the clicked view, whose id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.myScrollView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'myScrollView'", NestedScrollView.class);
    // v_back is declared as a plain View, so no type check or cast is needed.
    target.v_back = Utils.findRequiredView(source, R.id.v_back, "field 'v_back'");
    target.rel_bar_t = Utils.findRequiredViewAsType(source, R.id.rel_bar_t, "field 'rel_bar_t'", LinearLayout.class);
    target.rel_bar = Utils.findRequiredViewAsType(source, R.id.rel_bar, "field 'rel_bar'", FrameLayout.class);
    target.fl_banner = Utils.findRequiredViewAsType(source, R.id.fl_banner, "field 'fl_banner'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_bt_back, "method 'onClick'");
    viewIvBtBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bt_back_t, "method 'onClick'");
    viewIvBtBackT = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    viewLlSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search_t, "method 'onClick'");
    viewLlSearchT = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_know, "method 'onClick'");
    viewTvKnow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_know_t, "method 'onClick'");
    viewTvKnowT = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more, "method 'onClick'");
    viewLlMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bp, "method 'onClick'");
    viewTvBp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bj, "method 'onClick'");
    viewTvBj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scan, "method 'onClick'");
    viewTvScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_find, "method 'onClick'");
    viewTvFind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BupinMainActivity target = this.target;
    // A second call finds target already null and fails instead of clearing fields that are
    // already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are cleared so they no longer point at views from the released
    // layout.
    target.et_barCode = null;
    target.recyView = null;
    target.refreshLayout = null;
    target.marqueeView = null;
    target.tv_register = null;
    target.myScrollView = null;
    target.v_back = null;
    target.rel_bar_t = null;
    target.rel_bar = null;
    target.fl_banner = null;

    // Removing each listener drops the views' references to listeners that hold the activity, and
    // clearing the fields releases the views themselves.
    viewTvRegister.setOnClickListener(null);
    viewTvRegister = null;
    viewIvBtBack.setOnClickListener(null);
    viewIvBtBack = null;
    viewIvBtBackT.setOnClickListener(null);
    viewIvBtBackT = null;
    viewLlSearch.setOnClickListener(null);
    viewLlSearch = null;
    viewLlSearchT.setOnClickListener(null);
    viewLlSearchT = null;
    viewTvKnow.setOnClickListener(null);
    viewTvKnow = null;
    viewTvKnowT.setOnClickListener(null);
    viewTvKnowT = null;
    viewLlMore.setOnClickListener(null);
    viewLlMore = null;
    viewTvBp.setOnClickListener(null);
    viewTvBp = null;
    viewTvBj.setOnClickListener(null);
    viewTvBj = null;
    viewTvScan.setOnClickListener(null);
    viewTvScan = null;
    viewTvFind.setOnClickListener(null);
    viewTvFind = null;
  }
}
