/*
 * Wires the add-product screen's views into AddProductActivity's fields and routes clicks on seven
 * views to its single onClick(View), then undoes it all in unbind(). The constructor finds each
 * view under source by id and fails at once if a required one is missing or has the wrong type. It
 * keeps each clickable view in its own field so unbind() can later detach the listener. unbind()
 * may run only once: it clears the target reference first, so a second call throws.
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

public class AddProductActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); null means the bindings are already cleared.
   */
  private AddProductActivity target;

  /**
   * One field per clickable id, including views the activity keeps no field for, so unbind() can
   * still remove their listeners.
   */
  private View viewLlBack;

  private View viewTvAddBrand;

  private View viewImgGoods;

  private View viewLlType;

  private View viewTvCommit;

  private View viewLlFirstArea;

  private View viewTvSelectBrand;

  /**
   * Each lookup passes a description that goes into the error message when the id is absent or the
   * view has another type, so a layout that drops or retypes a view fails here rather than leaving
   * a null field.
   */
  public AddProductActivity_ViewBinding(final AddProductActivity target, View source) {
    this.target = target;

    View view;
    target.llParent = Utils.findRequiredViewAsType(source, R.id.llParent, "field 'llParent'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    // tvSelectBrand is both a field and a click source: the view is found once, cast for the field
    // and kept in viewTvSelectBrand for the listener.
    view = Utils.findRequiredView(source, R.id.tvSelectBrand, "field 'tvSelectBrand' and method 'onClick'");
    target.tvSelectBrand = Utils.castView(view, R.id.tvSelectBrand, "field 'tvSelectBrand'", TextView.class);
    viewTvSelectBrand = view;
    // Every listener forwards to the same target.onClick, which tells views apart by id; the
    // debouncing base class drops repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvFirstArea = Utils.findRequiredViewAsType(source, R.id.tvFirstArea, "field 'tvFirstArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgGoods, "field 'imgGoods' and method 'onClick'");
    target.imgGoods = Utils.castView(view, R.id.imgGoods, "field 'imgGoods'", ImageView.class);
    viewImgGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etProductName = Utils.findRequiredViewAsType(source, R.id.etProductName, "field 'etProductName'", EditText.class);
    target.etWordMsg = Utils.findRequiredViewAsType(source, R.id.etWordMsg, "field 'etWordMsg'", EditText.class);
    target.etUnit = Utils.findRequiredViewAsType(source, R.id.etUnit, "field 'etUnit'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.etPrice, "field 'etPrice'", EditText.class);
    target.etStartMass = Utils.findRequiredViewAsType(source, R.id.etStartMass, "field 'etStartMass'", EditText.class);
    target.etModel = Utils.findRequiredViewAsType(source, R.id.etModel, "field 'etModel'", EditText.class);
    target.etSku = Utils.findRequiredViewAsType(source, R.id.etSku, "field 'etSku'", EditText.class);
    target.etKeyWords = Utils.findRequiredViewAsType(source, R.id.etKeyWords, "field 'etKeyWords'", EditText.class);
    target.tvRemarkTitle = Utils.findRequiredViewAsType(source, R.id.tvRemarkTitle, "field 'tvRemarkTitle'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.llRemark, "field 'llRemark'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onClick'");
    target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    viewTvCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // llType, tvAddBrand, llFirstArea and ll_back have no field on the activity, so they are only
    // found and stored here for unbinding.
    view = Utils.findRequiredView(source, R.id.llType, "method 'onClick'");
    viewLlType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddBrand, "method 'onClick'");
    viewTvAddBrand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llFirstArea, "method 'onClick'");
    viewLlFirstArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying into a local and nulling this.target first makes a repeat call hit the null check
    // instead of touching the fields again.
    AddProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llParent = null;
    target.tv_title = null;
    target.tvType = null;
    target.tvSelectBrand = null;
    target.tvFirstArea = null;
    target.imgGoods = null;
    target.etProductName = null;
    target.etWordMsg = null;
    target.etUnit = null;
    target.etPrice = null;
    target.etStartMass = null;
    target.etModel = null;
    target.etSku = null;
    target.etKeyWords = null;
    target.tvRemarkTitle = null;
    target.etRemark = null;
    target.llRemark = null;
    target.tv_commit = null;

    // Listeners capture target, so they are detached before the references are dropped; otherwise
    // the views would keep the activity reachable.
    viewTvSelectBrand.setOnClickListener(null);
    viewTvSelectBrand = null;
    viewImgGoods.setOnClickListener(null);
    viewImgGoods = null;
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
    viewLlType.setOnClickListener(null);
    viewLlType = null;
    viewTvAddBrand.setOnClickListener(null);
    viewTvAddBrand = null;
    viewLlFirstArea.setOnClickListener(null);
    viewLlFirstArea = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
