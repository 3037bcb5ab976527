/*
 * Wires SignContractActivity's form fields to the views of its layout and routes taps on the
 * commit view to the activity's onClick. bind has to run after the layout is set, because each
 * lookup searches source for the id; unbind clears the same fields afterwards.
 */
package com.garlaren.east.eastapplication.ui.activity.mine.askprice;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlaren.east.eastapplication.R;

public class SignContractActivity$$ViewBinder<T extends SignContractActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not in the layout, naming the field from the
    // description string in its message.
    view = finder.findRequiredView(source, R.id.et_other_desc, "field 'et_other_desc'");
    target.et_other_desc = finder.castView(view, R.id.et_other_desc, "field 'et_other_desc'");
    view = finder.findRequiredView(source, R.id.et_name1, "field 'et_name1'");
    target.et_name1 = finder.castView(view, R.id.et_name1, "field 'et_name1'");
    view = finder.findRequiredView(source, R.id.et_card_num1, "field 'et_card_num1'");
    target.et_card_num1 = finder.castView(view, R.id.et_card_num1, "field 'et_card_num1'");
    view = finder.findRequiredView(source, R.id.et_phone1, "field 'et_phone1'");
    target.et_phone1 = finder.castView(view, R.id.et_phone1, "field 'et_phone1'");
    view = finder.findRequiredView(source, R.id.et_name2, "field 'et_name2'");
    target.et_name2 = finder.castView(view, R.id.et_name2, "field 'et_name2'");
    view = finder.findRequiredView(source, R.id.et_card_num2, "field 'et_card_num2'");
    target.et_card_num2 = finder.castView(view, R.id.et_card_num2, "field 'et_card_num2'");
    view = finder.findRequiredView(source, R.id.et_phone2, "field 'et_phone2'");
    target.et_phone2 = finder.castView(view, R.id.et_phone2, "field 'et_phone2'");
    view = finder.findRequiredView(source, R.id.et_brand, "field 'et_brand'");
    target.et_brand = finder.castView(view, R.id.et_brand, "field 'et_brand'");
    view = finder.findRequiredView(source, R.id.et_brand_name, "field 'et_brand_name'");
    target.et_brand_name = finder.castView(view, R.id.et_brand_name, "field 'et_brand_name'");
    view = finder.findRequiredView(source, R.id.et_brand_account, "field 'et_brand_account'");
    target.et_brand_account = finder.castView(view, R.id.et_brand_account, "field 'et_brand_account'");
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onClick'");
    target.tv_commit = finder.castView(view, R.id.tv_commit, "field 'tv_commit'");
    // ButterKnife's debouncing listener drops a click that follows another too closely, then
    // passes the view to onClick, which dispatches on its id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is nulled here so the activity keeps no view references after
    // unbinding; a field added to bind needs a matching line here.
    target.et_other_desc = null;
    target.et_name1 = null;
    target.et_card_num1 = null;
    target.et_phone1 = null;
    target.et_name2 = null;
    target.et_card_num2 = null;
    target.et_phone2 = null;
    target.et_brand = null;
    target.et_brand_name = null;
    target.et_brand_account = null;
    target.tv_commit = null;
  }
}
