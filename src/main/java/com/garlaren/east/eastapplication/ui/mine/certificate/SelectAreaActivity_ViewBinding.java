/*
 * Binds SelectAreaActivity's title text, list and China check box from a source view. It routes
 * clicks on the check box, the back row and the confirm button to the activity's single onClick
 * through debouncing listeners. Each clickable view is kept in a field so that unbind can detach
 * its listener later. unbind clears the activity's bound fields and these references, and may run
 * only once.
 */
package com.garlaren.east.eastapplication.ui.mine.certificate;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class SelectAreaActivity_ViewBinding implements Unbinder {
  private SelectAreaActivity target;

  private View cbChinaView;

  private View backView;

  private View confirmView;

  public SelectAreaActivity_ViewBinding(final SelectAreaActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The check box is both a bound field and a click target, so it is looked up once and then
    // cast, and that one view reference serves both uses.
    view = Utils.findRequiredView(source, R.id.cbChina, "field 'cbChina' and method 'onClick'");
    target.cbChina = Utils.castView(view, R.id.cbChina, "field 'cbChina'", CheckBox.class);
    cbChinaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectAreaActivity target = this.target;
    // target was nulled by the first unbind, so any second call fails here; each binding must be
    // paired with exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.recyclerView = null;
    target.cbChina = null;

    cbChinaView.setOnClickListener(null);
    cbChinaView = null;
    backView.setOnClickListener(null);
    backView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
