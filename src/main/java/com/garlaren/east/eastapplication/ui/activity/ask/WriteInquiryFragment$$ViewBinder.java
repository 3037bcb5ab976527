/*
 * Connects WriteInquiryFragment's view fields to the views in its inflated layout and wires its
 * click handlers. bind looks up each id in the source and casts the view to the field's declared
 * type. It stores the result on the target. Eight of the views also get a debounced click listener
 * that forwards to the target's single onClick, and three of those eight have no field. unbind
 * clears every field that bind set. The fragment reaches both through ButterKnife.bind in
 * onCreateView and ButterKnife.unbind in onDestroyView.
 */
package com.garlaren.east.eastapplication.ui.activity.ask;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.view.InquiryProductLayout;
import com.garlaren.east.eastapplication.view.ScrollListenerView;
import com.garlaren.east.eastapplication.view.SyncHorizontalScrollView;

/**
 * The type bound lets the same binder serve WriteInquiryFragment or any subclass of it; fields are
 * written directly, so they must not be private in the fragment.
 */
public class WriteInquiryFragment$$ViewBinder<T extends WriteInquiryFragment> implements ButterKnife.ViewBinder<T> {

  /**
   * Fields are assigned in a fixed order, and the first missing or mistyped id aborts the whole
   * bind with an exception. Fields after that id then stay unset. The third argument of each
   * lookup is only the description used in that exception's message.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent from source, so every
    // id listed here must exist in the fragment's layout.
    view = finder.findRequiredView(source, R.id.inquiry_product_layout, "field 'inquiry_product_layout'");
    // castView checks the found view against the field type; changing a view's class in the layout
    // without changing the field makes this throw.
    target.inquiry_product_layout = (InquiryProductLayout) finder.castView(view, R.id.inquiry_product_layout, "field 'inquiry_product_layout'");
    view = finder.findRequiredView(source, R.id.et_inquiry_name, "field 'et_inquiry_name'");
    target.et_inquiry_name = (EditText) finder.castView(view, R.id.et_inquiry_name, "field 'et_inquiry_name'");
    view = finder.findRequiredView(source, R.id.et_remark, "field 'et_remark'");
    target.et_remark = (EditText) finder.castView(view, R.id.et_remark, "field 'et_remark'");
    view = finder.findRequiredView(source, R.id.et_sms_code, "field 'et_sms_code'");
    target.et_sms_code = (EditText) finder.castView(view, R.id.et_sms_code, "field 'et_sms_code'");
    view = finder.findRequiredView(source, R.id.et_company_name, "field 'et_company_name'");
    target.et_company_name = (EditText) finder.castView(view, R.id.et_company_name, "field 'et_company_name'");
    view = finder.findRequiredView(source, R.id.et_contract_name, "field 'et_contract_name'");
    target.et_contract_name = (EditText) finder.castView(view, R.id.et_contract_name, "field 'et_contract_name'");
    view = finder.findRequiredView(source, R.id.et_contract_phone, "field 'et_contract_phone'");
    target.et_contract_phone = (EditText) finder.castView(view, R.id.et_contract_phone, "field 'et_contract_phone'");
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'scroll_view'");
    target.scroll_view = (ScrollListenerView) finder.castView(view, R.id.scroll_view, "field 'scroll_view'");
    view = finder.findRequiredView(source, R.id.ll_fast_inquiry, "field 'll_fast_inquiry'");
    target.ll_fast_inquiry = (LinearLayout) finder.castView(view, R.id.ll_fast_inquiry, "field 'll_fast_inquiry'");
    view = finder.findRequiredView(source, R.id.fast_login_line, "field 'fast_login_line'");
    // This field is typed as plain View, so the found view is stored without a cast.
    target.fast_login_line = view;
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'onClick'");
    target.tv_get_code = (TextView) finder.castView(view, R.id.tv_get_code, "field 'tv_get_code'");
    // DebouncingOnClickListener drops a repeat tap that arrives before the previous click has been
    // handled, which keeps a double tap from sending the SMS request or the submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // Every listener in this method forwards to the same target.onClick, which tells the
        // sources apart by view id; the anonymous class holds the final target until the view
        // itself is released.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_01, "field 'et_01'");
    target.et_01 = (EditText) finder.castView(view, R.id.et_01, "field 'et_01'");
    view = finder.findRequiredView(source, R.id.et_02, "field 'et_02'");
    target.et_02 = (EditText) finder.castView(view, R.id.et_02, "field 'et_02'");
    view = finder.findRequiredView(source, R.id.et_03, "field 'et_03'");
    target.et_03 = (EditText) finder.castView(view, R.id.et_03, "field 'et_03'");
    view = finder.findRequiredView(source, R.id.et_04, "field 'et_04'");
    target.et_04 = (EditText) finder.castView(view, R.id.et_04, "field 'et_04'");
    view = finder.findRequiredView(source, R.id.et_05, "field 'et_05'");
    target.et_05 = (EditText) finder.castView(view, R.id.et_05, "field 'et_05'");
    // The id ll_city feeds the field llCity, so field names here do not always match their ids.
    view = finder.findRequiredView(source, R.id.ll_city, "field 'llCity' and method 'onClick'");
    target.llCity = (LinearLayout) finder.castView(view, R.id.ll_city, "field 'llCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_parent, "field 'llParent'");
    target.llParent = (FrameLayout) finder.castView(view, R.id.ll_parent, "field 'llParent'");
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity'");
    target.tvCity = (TextView) finder.castView(view, R.id.tv_city, "field 'tvCity'");
    view = finder.findRequiredView(source, R.id.tv_Xing1, "field 'tv_Xing1'");
    target.tv_Xing1 = (TextView) finder.castView(view, R.id.tv_Xing1, "field 'tv_Xing1'");
    view = finder.findRequiredView(source, R.id.tv_Xing2, "field 'tv_Xing2'");
    target.tv_Xing2 = (TextView) finder.castView(view, R.id.tv_Xing2, "field 'tv_Xing2'");
    view = finder.findRequiredView(source, R.id.llayout_title, "field 'llayouttitle'");
    target.llayouttitle = (LinearLayout) finder.castView(view, R.id.llayout_title, "field 'llayouttitle'");
    // The id table_Layout is stored in tableLayout00, the product table the fragment fills with
    // rows at runtime.
    view = finder.findRequiredView(source, R.id.table_Layout, "field 'tableLayout00'");
    target.tableLayout00 = (TableLayout) finder.castView(view, R.id.table_Layout, "field 'tableLayout00'");
    view = finder.findRequiredView(source, R.id.tv_putong, "field 'tvPutong' and method 'onClick'");
    target.tvPutong = (TextView) finder.castView(view, R.id.tv_putong, "field 'tvPutong'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_zhuanye, "field 'tvZhuanye' and method 'onClick'");
    target.tvZhuanye = (TextView) finder.castView(view, R.id.tv_zhuanye, "field 'tvZhuanye'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_putong, "field 'llPutong'");
    target.llPutong = (LinearLayout) finder.castView(view, R.id.ll_putong, "field 'llPutong'");
    view = finder.findRequiredView(source, R.id.ll_zhuanye, "field 'llZhuanye'");
    target.llZhuanye = (LinearLayout) finder.castView(view, R.id.ll_zhuanye, "field 'llZhuanye'");
    view = finder.findRequiredView(source, R.id.img_ll_putong, "field 'img_ll_putong'");
    target.img_ll_putong = (ImageView) finder.castView(view, R.id.img_ll_putong, "field 'img_ll_putong'");
    view = finder.findRequiredView(source, R.id.img_ll_zhuanye, "field 'img_ll_zhuanye'");
    target.img_ll_zhuanye = (ImageView) finder.castView(view, R.id.img_ll_zhuanye, "field 'img_ll_zhuanye'");
    view = finder.findRequiredView(source, R.id.et_address, "field 'etAddress'");
    target.etAddress = (EditText) finder.castView(view, R.id.et_address, "field 'etAddress'");
    view = finder.findRequiredView(source, R.id.rl_address, "field 'rlAddress'");
    target.rlAddress = (LinearLayout) finder.castView(view, R.id.rl_address, "field 'rlAddress'");
    view = finder.findRequiredView(source, R.id.synHorScrollView0, "field 'synHorScrollView0'");
    target.synHorScrollView0 = (SyncHorizontalScrollView) finder.castView(view, R.id.synHorScrollView0, "field 'synHorScrollView0'");
    view = finder.findRequiredView(source, R.id.synHorScrollView1, "field 'synHorScrollView1'");
    target.synHorScrollView1 = (SyncHorizontalScrollView) finder.castView(view, R.id.synHorScrollView1, "field 'synHorScrollView1'");
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onClick'");
    target.tv_commit = (TextView) finder.castView(view, R.id.tv_commit, "field 'tv_commit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_getGoods, "field 'et_getGoods'");
    // et_getGoods is cast to TextView rather than EditText, matching its declared field type in
    // the fragment.
    target.et_getGoods = (TextView) finder.castView(view, R.id.et_getGoods, "field 'et_getGoods'");
    view = finder.findRequiredView(source, R.id.et_askDay, "field 'et_askDay'");
    target.et_askDay = (EditText) finder.castView(view, R.id.et_askDay, "field 'et_askDay'");
    view = finder.findRequiredView(source, R.id.ll_postAddress, "field 'll_postAddress'");
    target.ll_postAddress = (LinearLayout) finder.castView(view, R.id.ll_postAddress, "field 'll_postAddress'");
    // These last three ids are bound only for their click handlers; no field keeps a reference to
    // them, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.ll_add_inquiry_product, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_sub_inquiry_product, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_upAsk, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Sets each of the 37 fields that bind assigned to null, so after onDestroyView the fragment no
   * longer refers to the old view tree. Code that runs later, such as the SMS countdown, must
   * null-check these fields before using them.
   */
  @Override
  public void unbind(T target) {
    target.inquiry_product_layout = null;
    target.et_inquiry_name = null;
    target.et_remark = null;
    target.et_sms_code = null;
    target.et_company_name = null;
    target.et_contract_name = null;
    target.et_contract_phone = null;
    target.scroll_view = null;
    target.ll_fast_inquiry = null;
    target.fast_login_line = null;
    target.tv_get_code = null;
    target.et_01 = null;
    target.et_02 = null;
    target.et_03 = null;
    target.et_04 = null;
    target.et_05 = null;
    target.llCity = null;
    target.llParent = null;
    target.tvCity = null;
    target.tv_Xing1 = null;
    target.tv_Xing2 = null;
    target.llayouttitle = null;
    target.tableLayout00 = null;
    target.tvPutong = null;
    target.tvZhuanye = null;
    target.llPutong = null;
    target.llZhuanye = null;
    target.img_ll_putong = null;
    target.img_ll_zhuanye = null;
    target.etAddress = null;
    target.rlAddress = null;
    target.synHorScrollView0 = null;
    target.synHorScrollView1 = null;
    target.tv_commit = null;
    target.et_getGoods = null;
    target.et_askDay = null;
    target.ll_postAddress = null;
  }
}
