/*
 * Binds a MoreInformationActivity's layout: five views go into fields, and three views, the
 * voice-finish layout, the voice controller image and the commit view, get click listeners that
 * forward to the target's single onClick. Fields are assigned in the constructor and set back to
 * null by unbind, which may be called once.
 */
package com.garlaren.east.eastapplication.ui.activity.ask;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.garlaren.east.eastapplication.R;

public class MoreInformationActivity_ViewBinding implements Unbinder {
  private MoreInformationActivity target;

  public MoreInformationActivity_ViewBinding(final MoreInformationActivity target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.ll_parent, "field 'll_parent'");
    target.ll_parent = Utils.castView(view, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    // The description names both the field and the method, so a missing view reports both bindings
    // in the exception.
    view = Utils.findRequiredView(source, R.id.ll_voice_finish, "field 'll_voice_finish' and method 'onClick'");
    target.ll_voice_finish = Utils.castView(view, R.id.ll_voice_finish, "field 'll_voice_finish'", LinearLayout.class);
    // DebouncingOnClickListener drops clicks that arrive before clicks are re-enabled after the
    // previous one; the clicked view p0 is what tells the shared onClick which control fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.voice_controller, "field 'voice_controller' and method 'onClick'");
    target.voice_controller = Utils.castView(view, R.id.voice_controller, "field 'voice_controller'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_audio_time, "field 'tv_audio_time'");
    target.tv_audio_time = Utils.castView(view, R.id.tv_audio_time, "field 'tv_audio_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_remark, "field 'et_remark'");
    target.et_remark = Utils.castView(view, R.id.et_remark, "field 'et_remark'", EditText.class);
    // tv_commit is looked up only for its listener; no field keeps it, so unbind has nothing to
    // clear for it.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MoreInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners stay attached and still hold the captured target; only the field references are
    // released.
    target.ll_parent = null;
    target.ll_voice_finish = null;
    target.voice_controller = null;
    target.tv_audio_time = null;
    target.et_remark = null;
  }
}
