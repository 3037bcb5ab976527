/*
 * Finds ThirdCompActivity's views in the inflated layout, stores them in its fields, and sends
 * clicks on seven views to the activity's single onClick method. The constructor does all lookups
 * and listener setup in one pass. unbind undoes that work by nulling the activity's fields and
 * detaching each listener through the views saved in this class. The saved views are needed
 * because ll_back is bound only for its click and has no field on the activity. unbind may run
 * once; a second call throws IllegalStateException.
 */
package com.garlaren.east.eastapplication.ui.mine.certificate;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class ThirdCompActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private ThirdCompActivity target;

  /**
   * Each view* field keeps one clickable view so unbind can remove its listener later, without
   * going through the activity's fields.
   */
  private View viewTvBtn;

  private View viewRlLogo;

  private View viewRlCer;

  private View viewLlServiceType;

  private View viewLlServiceArea;

  private View viewTvCommit;

  /**
   * The only reference to the ll_back view, since the activity has no field for it.
   */
  private View viewLlBack;

  /**
   * source is the root whose descendants are searched; each required lookup throws, with the
   * description string in the message, if the id is absent or the view has the wrong type.
   */
  public ThirdCompActivity_ViewBinding(final ThirdCompActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // A view that is both stored and clicked is fetched once as a plain View and then cast, so the
    // field and the listener refer to the same instance.
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tv_btn' and method 'onClick'");
    target.tv_btn = Utils.castView(view, R.id.tv_btn, "field 'tv_btn'", TextView.class);
    viewTvBtn = view;
    // DebouncingOnClickListener collapses quick repeated taps into one call, so a double tap does
    // not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners forward to the same target.onClick, so the activity must branch on
        // v's id to tell them apart.
        target.onClick(v);
      }
    });
    target.tvStarComp = Utils.findRequiredViewAsType(source, R.id.tvStarComp, "field 'tvStarComp'", TextView.class);
    target.tvStarLogo = Utils.findRequiredViewAsType(source, R.id.tvStarLogo, "field 'tvStarLogo'", TextView.class);
    target.tvStarYYZZ = Utils.findRequiredViewAsType(source, R.id.tvStarYYZZ, "field 'tvStarYYZZ'", TextView.class);
    target.tvStarType = Utils.findRequiredViewAsType(source, R.id.tvStarType, "field 'tvStarType'", TextView.class);
    target.tvStarArea = Utils.findRequiredViewAsType(source, R.id.tvStarArea, "field 'tvStarArea'", TextView.class);
    target.etCompName = Utils.findRequiredViewAsType(source, R.id.etCompName, "field 'etCompName'", EditText.class);
    target.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", ImageView.class);
    target.img_load1 = Utils.findRequiredViewAsType(source, R.id.img_load1, "field 'img_load1'", ImageView.class);
    target.tv_upInfo = Utils.findRequiredViewAsType(source, R.id.tv_upInfo, "field 'tv_upInfo'", TextView.class);
    target.tv_info1 = Utils.findRequiredViewAsType(source, R.id.tv_info1, "field 'tv_info1'", TextView.class);
    target.img_comp_cer = Utils.findRequiredViewAsType(source, R.id.img_comp_cer, "field 'img_comp_cer'", ImageView.class);
    target.img_load2 = Utils.findRequiredViewAsType(source, R.id.img_load2, "field 'img_load2'", ImageView.class);
    target.tv_cerInfo = Utils.findRequiredViewAsType(source, R.id.tv_cerInfo, "field 'tv_cerInfo'", TextView.class);
    target.tv_info2 = Utils.findRequiredViewAsType(source, R.id.tv_info2, "field 'tv_info2'", TextView.class);
    target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tvServiceType, "field 'tvServiceType'", TextView.class);
    target.tvServiceArea = Utils.findRequiredViewAsType(source, R.id.tvServiceArea, "field 'tvServiceArea'", TextView.class);
    target.etLinkman = Utils.findRequiredViewAsType(source, R.id.et_linkman, "field 'etLinkman'", EditText.class);
    target.etTelephone = Utils.findRequiredViewAsType(source, R.id.et_telephone, "field 'etTelephone'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_Logo, "field 'rl_Logo' and method 'onClick'");
    target.rl_Logo = Utils.castView(view, R.id.rl_Logo, "field 'rl_Logo'", RelativeLayout.class);
    viewRlLogo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cer, "field 'rl_cer' and method 'onClick'");
    target.rl_cer = Utils.castView(view, R.id.rl_cer, "field 'rl_cer'", RelativeLayout.class);
    viewRlCer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgSerType = Utils.findRequiredViewAsType(source, R.id.imgSerType, "field 'imgSerType'", ImageView.class);
    target.imgSerArea = Utils.findRequiredViewAsType(source, R.id.imgSerArea, "field 'imgSerArea'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llServiceType, "field 'llServiceType' and method 'onClick'");
    target.llServiceType = Utils.castView(view, R.id.llServiceType, "field 'llServiceType'", LinearLayout.class);
    viewLlServiceType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llServiceArea, "field 'llServiceArea' and method 'onClick'");
    target.llServiceArea = Utils.castView(view, R.id.llServiceArea, "field 'llServiceArea'", LinearLayout.class);
    viewLlServiceArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onClick'");
    target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    viewTvCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll_back is looked up only for its click handler; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ThirdCompActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit null view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest of the teardown makes any later unbind fail at the check
    // above.
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree, so the views can be
    // freed after unbinding.
    target.tv_title = null;
    target.tv_btn = null;
    target.tvStarComp = null;
    target.tvStarLogo = null;
    target.tvStarYYZZ = null;
    target.tvStarType = null;
    target.tvStarArea = null;
    target.etCompName = null;
    target.img_logo = null;
    target.img_load1 = null;
    target.tv_upInfo = null;
    target.tv_info1 = null;
    target.img_comp_cer = null;
    target.img_load2 = null;
    target.tv_cerInfo = null;
    target.tv_info2 = null;
    target.tvServiceType = null;
    target.tvServiceArea = null;
    target.etLinkman = null;
    target.etTelephone = null;
    target.etRemark = null;
    target.rl_Logo = null;
    target.rl_cer = null;
    target.imgSerType = null;
    target.imgSerArea = null;
    target.llServiceType = null;
    target.llServiceArea = null;
    target.tv_commit = null;

    // Listeners are removed through the saved views, the only path to ll_back and independent of
    // the fields just cleared.
    viewTvBtn.setOnClickListener(null);
    viewTvBtn = null;
    viewRlLogo.setOnClickListener(null);
    viewRlLogo = null;
    viewRlCer.setOnClickListener(null);
    viewRlCer = null;
    viewLlServiceType.setOnClickListener(null);
    viewLlServiceType = null;
    viewLlServiceArea.setOnClickListener(null);
    viewLlServiceArea = null;
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
