/*
 * Looks up nine views in ExpertScreenActivity's inflated layout by id and stores each in the
 * matching activity field, then clears those fields on unbind. The constructor needs a source view
 * that already holds the layout. unbind may run only once, because it nulls target and a second
 * call throws IllegalStateException.
 */
package com.garlaren.east.eastapplication.ui.activity.home;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.garlaren.east.eastapplication.R;

/**
 * ButterKnife binder for ExpertScreenActivity's annotated fields.
 */
public class ExpertScreenActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind; null marks a binding that has already been
   * cleared.
   */
  private ExpertScreenActivity target;

  /**
   * findRequiredView fails when an id is absent, so the layout must contain all nine ids.
   */
  public ExpertScreenActivity_ViewBinding(final ExpertScreenActivity target, View source) {
    this.target = target;
    // Reused for each lookup. The quoted string only names the field in the exception thrown when
    // the id is missing.
    View view;
    view = Utils.findRequiredView(source, R.id.et_start_price, "field 'et_start_price'");
    // castView checks the found view against the declared type, so an id on a different widget
    // class throws instead of being assigned.
    target.et_start_price = Utils.castView(view, R.id.et_start_price, "field 'et_start_price'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_end_price, "field 'et_end_price'");
    target.et_end_price = Utils.castView(view, R.id.et_end_price, "field 'et_end_price'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_start_mass, "field 'et_start_mass'");
    target.et_start_mass = Utils.castView(view, R.id.et_start_mass, "field 'et_start_mass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_provice, "field 'tv_provice'");
    target.tv_provice = Utils.castView(view, R.id.tv_provice, "field 'tv_provice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tv_city'");
    target.tv_city = Utils.castView(view, R.id.tv_city, "field 'tv_city'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tv_area'");
    target.tv_area = Utils.castView(view, R.id.tv_area, "field 'tv_area'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tv_finish'");
    target.tv_finish = Utils.castView(view, R.id.tv_finish, "field 'tv_finish'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bg_view, "field 'bg_view'");
    // bg_view is declared as a plain View, so no cast is needed.
    target.bg_view = view;
    view = Utils.findRequiredView(source, R.id.ll_screen, "field 'll_screen'");
    target.ll_screen = Utils.castView(view, R.id.ll_screen, "field 'll_screen'", LinearLayout.class);
  }

  /**
   * Clears the bound views. The listeners set in initListener still point at the activity.
   */
  @Override
  public void unbind() {
    // Copied to a local before this.target is nulled, so the fields can still be cleared through
    // it.
    ExpertScreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same order they were bound, and after this the activity code must
    // not use them.
    target.et_start_price = null;
    target.et_end_price = null;
    target.et_start_mass = null;
    target.tv_provice = null;
    target.tv_city = null;
    target.tv_area = null;
    target.tv_finish = null;
    target.bg_view = null;
    target.ll_screen = null;
  }
}
