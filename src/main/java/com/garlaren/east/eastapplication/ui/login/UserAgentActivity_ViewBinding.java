/*
 * Binds UserAgentActivity's web_view field to the required WebView under source. The one allowed
 * unbind() sets the field back to null, and a second unbind() throws.
 */
package com.garlaren.east.eastapplication.ui.login;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class UserAgentActivity_ViewBinding implements Unbinder {
  private UserAgentActivity target;

  public UserAgentActivity_ViewBinding(UserAgentActivity target, View source) {
    this.target = target;

    target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
  }

  @Override
  public void unbind() {
    UserAgentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web_view = null;
  }
}
