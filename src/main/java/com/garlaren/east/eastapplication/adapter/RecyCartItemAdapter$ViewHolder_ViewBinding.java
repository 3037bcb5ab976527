/*
 * Binds each view field of a RecyCartItemAdapter.ViewHolder to its view in a cart item layout, and
 * clears those fields again. The constructor looks up every id under the given source view. unbind
 * nulls the same thirteen fields, so the two lists must change together when a field is added or
 * removed.
 */
package com.garlaren.east.eastapplication.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class RecyCartItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, and that is how a second unbind is
   * detected.
   */
  private RecyCartItemAdapter.ViewHolder target;

  public RecyCartItemAdapter$ViewHolder_ViewBinding(RecyCartItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class. A layout missing any of these views therefore fails here, not later with a null
    // field.
    target.cb_check = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cb_check'", CheckBox.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.tv_brand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tv_brand'", TextView.class);
    target.tv_model = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tv_model'", TextView.class);
    target.tv_CartCount = Utils.findRequiredViewAsType(source, R.id.tv_CartCount, "field 'tv_CartCount'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.ll_Input = Utils.findRequiredViewAsType(source, R.id.ll_Input, "field 'll_Input'", LinearLayout.class);
    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    target.cbSmall = Utils.findRequiredViewAsType(source, R.id.cbSmall, "field 'cbSmall'", CheckBox.class);
    target.cbAdd = Utils.findRequiredViewAsType(source, R.id.cbAdd, "field 'cbAdd'", CheckBox.class);
    target.flImg = Utils.findRequiredViewAsType(source, R.id.flImg, "field 'flImg'", FrameLayout.class);
    target.llShade = Utils.findRequiredViewAsType(source, R.id.llShade, "field 'llShade'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecyCartItemAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.cb_check = null;
    target.iv_img = null;
    target.tv_product_name = null;
    target.tv_brand = null;
    target.tv_model = null;
    target.tv_CartCount = null;
    target.tv_unit = null;
    target.ll_Input = null;
    target.et_input = null;
    target.cbSmall = null;
    target.cbAdd = null;
    target.flImg = null;
    target.llShade = null;
  }
}
