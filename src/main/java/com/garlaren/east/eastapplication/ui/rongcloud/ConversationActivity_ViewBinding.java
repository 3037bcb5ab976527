/*
 * Connects a ConversationActivity to its inflated views through ButterKnife's generated-binding
 * helpers. The constructor stores the title text, the group-chat text and the info checkbox on the
 * activity. It also gives the group-chat, info and back views debouncing click listeners, and each
 * of these forwards to the activity's single onClick method. The views that get listeners are kept
 * in fields so unbind can detach them later. Unbind clears everything once and throws if it is
 * called again.
 */
package com.garlaren.east.eastapplication.ui.rongcloud;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class ConversationActivity_ViewBinding implements Unbinder {
  private ConversationActivity target;

  private View tvGroupChatView;

  private View cbInfoView;

  private View tvBackView;

  public ConversationActivity_ViewBinding(final ConversationActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // A required lookup fails right away if the id is not in the layout, so a layout without
    // tvGroupChat breaks binding instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.tvGroupChat, "field 'tvGroupChat' and method 'onClick'");
    target.tvGroupChat = Utils.castView(view, R.id.tvGroupChat, "field 'tvGroupChat'", TextView.class);
    tvGroupChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbInfo, "field 'cbInfo' and method 'onClick'");
    target.cbInfo = Utils.castView(view, R.id.cbInfo, "field 'cbInfo'", CheckBox.class);
    cbInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back view only receives a listener and is not assigned to any activity field, so only
    // this binding keeps a reference to it.
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClick'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ConversationActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvGroupChat = null;
    target.cbInfo = null;

    // The listener is removed before the reference is dropped so the view no longer holds a
    // listener that points back to the activity.
    tvGroupChatView.setOnClickListener(null);
    tvGroupChatView = null;
    cbInfoView.setOnClickListener(null);
    cbInfoView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
