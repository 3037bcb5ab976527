/*
 * Connects BuyerMyDataActivity's annotated view fields and its click handler to the inflated
 * layout. bind looks up each view by resource id through the ButterKnife finder, casts it to the
 * field's declared type and stores it on the target. It then attaches a debouncing listener to
 * seven clickable views, each forwarding to the target's single onClick method. unbind clears the
 * stored view fields so the target stops holding those views.
 */
package com.garlaren.east.eastapplication.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.jumpboxlibrary.com.jumpbox.jumpboxlibrary.view.CircleImageView;

/**
 * Typed on T so it can bind the activity or a subclass of it; it assigns the activity's
 * package-private fields directly, which only works from the same package.
 */
public class BuyerMyDataActivity$$ViewBinder<T extends BuyerMyDataActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with this description when the id is absent from the source, so a
    // layout missing any of these ids fails at bind time instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    // castView converts the found view to the field's declared type; a layout view of another
    // class makes it throw with the same description.
    target.tv_phone = finder.castView(view, R.id.tv_phone, "field 'tv_phone'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'et_name'");
    target.et_name = finder.castView(view, R.id.et_name, "field 'et_name'");
    view = finder.findRequiredView(source, R.id.et_company_name, "field 'et_company_name'");
    target.et_company_name = finder.castView(view, R.id.et_company_name, "field 'et_company_name'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'tv_username'");
    target.tv_username = finder.castView(view, R.id.tv_username, "field 'tv_username'");
    view = finder.findRequiredView(source, R.id.tv_one_Rezeng, "field 'tv_one_Rezeng'");
    target.tv_one_Rezeng = finder.castView(view, R.id.tv_one_Rezeng, "field 'tv_one_Rezeng'");
    view = finder.findRequiredView(source, R.id.et_linkname, "field 'et_linkname'");
    target.et_linkname = finder.castView(view, R.id.et_linkname, "field 'et_linkname'");
    view = finder.findRequiredView(source, R.id.et_linkname_phone, "field 'et_linkname_phone'");
    target.et_linkname_phone = finder.castView(view, R.id.et_linkname_phone, "field 'et_linkname_phone'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    target.et_phone = finder.castView(view, R.id.et_phone, "field 'et_phone'");
    view = finder.findRequiredView(source, R.id.et_Email, "field 'et_Email'");
    target.et_Email = finder.castView(view, R.id.et_Email, "field 'et_Email'");
    view = finder.findRequiredView(source, R.id.tv_comp_Rezeng, "field 'tv_comp_Rezeng'");
    target.tv_comp_Rezeng = finder.castView(view, R.id.tv_comp_Rezeng, "field 'tv_comp_Rezeng'");
    view = finder.findRequiredView(source, R.id.civ_avatar, "field 'civ_avatar'");
    target.civ_avatar = finder.castView(view, R.id.civ_avatar, "field 'civ_avatar'");
    // The description names a method rather than a field because this view only gets a click
    // listener and is not stored on the target.
    view = finder.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    // Every listener calls the same target.onClick with the clicked view, so the activity tells
    // the seven views apart by id; DebouncingOnClickListener drops rapid repeat clicks before
    // doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_avatar, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_address_manager, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_update_phone, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_UserAC, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_CompanyCA, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_UpdatePwd, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears only the eleven view fields; the click listeners set in bind stay on their views and
   * keep their reference to the target.
   */
  @Override
  public void unbind(T target) {
    target.tv_phone = null;
    target.et_name = null;
    target.et_company_name = null;
    target.tv_username = null;
    target.tv_one_Rezeng = null;
    target.et_linkname = null;
    target.et_linkname_phone = null;
    target.et_phone = null;
    target.et_Email = null;
    target.tv_comp_Rezeng = null;
    target.civ_avatar = null;
  }
}
