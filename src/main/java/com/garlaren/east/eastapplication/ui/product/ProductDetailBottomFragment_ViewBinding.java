/*
 * Looks up the bottom fragment's progress bar, web view and placeholder layout in the inflated
 * view and assigns them to its fields. unbind nulls them again and may run only once.
 */
package com.garlaren.east.eastapplication.ui.product;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;
import com.tencent.smtt.sdk.WebView;

public class ProductDetailBottomFragment_ViewBinding implements Unbinder {
  private ProductDetailBottomFragment target;

  public ProductDetailBottomFragment_ViewBinding(ProductDetailBottomFragment target,
      View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
    target.ll_showImg = Utils.findRequiredViewAsType(source, R.id.ll_showImg, "field 'll_showImg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProductDetailBottomFragment target = this.target;
    // A second unbind throws here. After unbind the fragment's three fields are null, which the
    // fragment's progress callback checks for.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.web_view = null;
    target.ll_showImg = null;
  }
}
