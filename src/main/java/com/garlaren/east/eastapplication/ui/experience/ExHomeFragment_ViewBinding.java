/*
 * Wires ExHomeFragment to its layout. The constructor looks up each bound view in the source view
 * and stores it in the fragment's field. It also attaches one click listener per id, and each
 * listener forwards to the fragment's onClick. unbind reverses all of this and may run only once
 * per binding.
 */
package com.garlaren.east.eastapplication.ui.experience;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.view.MyGridView;
import com.garlaren.east.eastapplication.view.ScrollerViewPager;

public class ExHomeFragment_ViewBinding implements Unbinder {
  private ExHomeFragment target;

  /**
   * The five click views are kept only so unbind can remove their listeners.
   */
  private View viewSearch;

  private View viewBuy;

  private View viewBuyAsk;

  private View viewLanguage;

  private View viewFresh;

  public ExHomeFragment_ViewBinding(final ExHomeFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws, naming the field or method, if the layout lacks the id; the
    // typed variant also throws if the view has another type.
    target.ll_header = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'll_header'", LinearLayout.class);
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    target.scroll_pager = Utils.findRequiredViewAsType(source, R.id.scroll_pager, "field 'scroll_pager'", ScrollerViewPager.class);
    target.imgMusic = Utils.findRequiredViewAsType(source, R.id.imgMusic, "field 'imgMusic'", ImageView.class);
    target.cb_music = Utils.findRequiredViewAsType(source, R.id.cb_music, "field 'cb_music'", CheckBox.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'gridView'", MyGridView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeToLoadLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    viewSearch = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after a previous one before
    // calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_buy, "method 'onClick'");
    viewBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_buy_ask, "method 'onClick'");
    viewBuyAsk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.language, "method 'onClick'");
    viewLanguage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fresh, "method 'onClick'");
    viewFresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ExHomeFragment target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is why refreshLayout can be null in the fragment's delayed runnables.
    target.ll_header = null;
    target.ll_container = null;
    target.scroll_pager = null;
    target.imgMusic = null;
    target.cb_music = null;
    target.gridView = null;
    target.refreshLayout = null;
    target.ll_empty = null;

    // Detaches the listeners so the views no longer reach the fragment through them.
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewBuy.setOnClickListener(null);
    viewBuy = null;
    viewBuyAsk.setOnClickListener(null);
    viewBuyAsk = null;
    viewLanguage.setOnClickListener(null);
    viewLanguage = null;
    viewFresh.setOnClickListener(null);
    viewFresh = null;
  }
}
