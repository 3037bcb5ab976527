/*
 * Ties the activity's annotated fields to views in its layout and sends clicks from four views to
 * the activity's single onClick, which tells them apart by view id. The constructor finds each
 * required view by id and casts it to the field type. It also keeps each clickable view so unbind
 * can detach its listener. unbind nulls the activity fields and the stored views, and it may run
 * only once.
 */
package com.garlaren.east.eastapplication.ui.home.freetrade;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class PictureSelectorActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the bindings as already
   * released.
   */
  private PictureSelectorActivity target;

  private View tvEnsureView;

  private View tvReviewView;

  private View imgBackView;

  private View folderNameView;

  public PictureSelectorActivity_ViewBinding(final PictureSelectorActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ensure, "field 'tv_ensure' and method 'onClick'");
    target.tv_ensure = Utils.castView(view, R.id.tv_ensure, "field 'tv_ensure'", TextView.class);
    tvEnsureView = view;
    // Debouncing listeners ignore a second tap that follows too closely on the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_review, "field 'tvReview' and method 'onClick'");
    target.tvReview = Utils.castView(view, R.id.tv_review, "field 'tvReview'", TextView.class);
    tvReviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recy_view = Utils.findRequiredViewAsType(source, R.id.recy_view, "field 'recy_view'", RecyclerView.class);
    // The back and folder-name views get only a click handler and no activity field.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selected_image_folder_name, "method 'onClick'");
    folderNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PictureSelectorActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_ensure = null;
    target.tvReview = null;
    target.recy_view = null;

    // Removing the listeners stops them from holding on to the activity after unbinding.
    tvEnsureView.setOnClickListener(null);
    tvEnsureView = null;
    tvReviewView.setOnClickListener(null);
    tvReviewView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    folderNameView.setOnClickListener(null);
    folderNameView = null;
  }
}
