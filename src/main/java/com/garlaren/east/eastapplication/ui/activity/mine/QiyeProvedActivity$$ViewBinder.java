/*
 * Binds the company certification screen's layout views into the fields of a QiyeProvedActivity
 * and wires its click handlers, then releases those fields again. bind walks the view ids in a
 * fixed sequence: for each one it finds the required view in source, casts it into the matching
 * target field, and for clickable ids it attaches a debounced listener that forwards to
 * target.onClick. unbind undoes only the field assignments. Every id the activity's onClick switch
 * handles must get a listener here, or taps on that view do nothing.
 */
package com.garlaren.east.eastapplication.ui.activity.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlaren.east.eastapplication.R;

/**
 * Parameterised on T so that a subclass of QiyeProvedActivity can be bound with the same code,
 * since every field and onClick used here is accessed through target.
 */
public class QiyeProvedActivity$$ViewBinder<T extends QiyeProvedActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at once if the id is absent from the inflated layout, and the
    // description string names the field and method it was needed for, so a layout edit that drops
    // an id is reported by field name instead of crashing later on a null field.
    view = finder.findRequiredView(source, R.id.ll_more_info, "field 'll_more_info' and method 'onClick'");
    // castView converts the found View to the declared field type; if the layout element's type no
    // longer matches the field, binding stops here with the field named in the message.
    target.ll_more_info = finder.castView(view, R.id.ll_more_info, "field 'll_more_info'");
    // The listener is attached to the view just looked up, so this call must stay directly after
    // the findRequiredView for the same id; moving it would attach the handler to whichever view
    // the shared variable holds at that point.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // The debouncing base class drops a click that arrives while an earlier click is still being
      // handled, so a quick double tap on a picture slot or the submit button reaches onClick
      // once.
      @Override
      public void doClick(View p0) {
        // Every listener forwards the tapped view itself, and onClick tells the views apart by id,
        // so one handler serves all clickable views.
        target.onClick(p0);
      }
    });
    // Views bound without a listener, such as this arrow icon, are only read or changed by the
    // activity's own code.
    view = finder.findRequiredView(source, R.id.img_down_up, "field 'img_down_up'");
    target.img_down_up = finder.castView(view, R.id.img_down_up, "field 'img_down_up'");
    view = finder.findRequiredView(source, R.id.ll_Weituo_Man, "field 'll_Weituo_Man'");
    target.ll_Weituo_Man = finder.castView(view, R.id.ll_Weituo_Man, "field 'll_Weituo_Man'");
    view = finder.findRequiredView(source, R.id.ll_daili_ren, "field 'll_daili_ren' and method 'onClick'");
    target.ll_daili_ren = finder.castView(view, R.id.ll_daili_ren, "field 'll_daili_ren'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_dailiren, "field 'tv_dailiren'");
    target.tv_dailiren = finder.castView(view, R.id.tv_dailiren, "field 'tv_dailiren'");
    view = finder.findRequiredView(source, R.id.ll_fa_ren, "field 'll_fa_ren'");
    target.ll_fa_ren = finder.castView(view, R.id.ll_fa_ren, "field 'll_fa_ren'");
    view = finder.findRequiredView(source, R.id.ll_ThreeType, "field 'll_ThreeType' and method 'onClick'");
    target.ll_ThreeType = finder.castView(view, R.id.ll_ThreeType, "field 'll_ThreeType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_threeFiveWhole, "field 'll_threeFiveWhole'");
    target.ll_threeFiveWhole = finder.castView(view, R.id.ll_threeFiveWhole, "field 'll_threeFiveWhole'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'");
    target.tv_type = finder.castView(view, R.id.tv_type, "field 'tv_type'");
    view = finder.findRequiredView(source, R.id.img_threefive, "field 'img_threefive' and method 'onClick'");
    target.img_threefive = finder.castView(view, R.id.img_threefive, "field 'img_threefive'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_CardFront, "field 'img_CardFront' and method 'onClick'");
    target.img_CardFront = finder.castView(view, R.id.img_CardFront, "field 'img_CardFront'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_CardBack, "field 'img_CardBack' and method 'onClick'");
    target.img_CardBack = finder.castView(view, R.id.img_CardBack, "field 'img_CardBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_proxyimage, "field 'img_proxyimage' and method 'onClick'");
    target.img_proxyimage = finder.castView(view, R.id.img_proxyimage, "field 'img_proxyimage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onClick'");
    target.tv_commit = finder.castView(view, R.id.tv_commit, "field 'tv_commit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_company_name, "field 'et_company_name'");
    target.et_company_name = finder.castView(view, R.id.et_company_name, "field 'et_company_name'");
    view = finder.findRequiredView(source, R.id.rl_ThreeFive, "field 'rl_ThreeFive'");
    target.rl_ThreeFive = finder.castView(view, R.id.rl_ThreeFive, "field 'rl_ThreeFive'");
    view = finder.findRequiredView(source, R.id.img_yyzz, "field 'img_yyzz' and method 'onClick'");
    target.img_yyzz = finder.castView(view, R.id.img_yyzz, "field 'img_yyzz'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_zzjgdm, "field 'img_zzjgdm' and method 'onClick'");
    target.img_zzjgdm = finder.castView(view, R.id.img_zzjgdm, "field 'img_zzjgdm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_swdjz, "field 'img_swdjz' and method 'onClick'");
    target.img_swdjz = finder.castView(view, R.id.img_swdjz, "field 'img_swdjz'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_wts, "field 'll_wts'");
    target.ll_wts = finder.castView(view, R.id.ll_wts, "field 'll_wts'");
    view = finder.findRequiredView(source, R.id.tv_Xing1, "field 'tv_Xing1'");
    target.tv_Xing1 = finder.castView(view, R.id.tv_Xing1, "field 'tv_Xing1'");
    view = finder.findRequiredView(source, R.id.tv_Xing2, "field 'tv_Xing2'");
    target.tv_Xing2 = finder.castView(view, R.id.tv_Xing2, "field 'tv_Xing2'");
    view = finder.findRequiredView(source, R.id.tv_Xing3, "field 'tv_Xing3'");
    target.tv_Xing3 = finder.castView(view, R.id.tv_Xing3, "field 'tv_Xing3'");
    view = finder.findRequiredView(source, R.id.tv_Shuomin, "field 'tv_Shuomin'");
    target.tv_Shuomin = finder.castView(view, R.id.tv_Shuomin, "field 'tv_Shuomin'");
    view = finder.findRequiredView(source, R.id.tv_Shuomin1, "field 'tv_Shuomin1'");
    target.tv_Shuomin1 = finder.castView(view, R.id.tv_Shuomin1, "field 'tv_Shuomin1'");
    view = finder.findRequiredView(source, R.id.tv_Shuomin2, "field 'tv_Shuomin2'");
    target.tv_Shuomin2 = finder.castView(view, R.id.tv_Shuomin2, "field 'tv_Shuomin2'");
    view = finder.findRequiredView(source, R.id.tv_three, "field 'tv_three'");
    target.tv_three = finder.castView(view, R.id.tv_three, "field 'tv_three'");
    view = finder.findRequiredView(source, R.id.tv_yyzz, "field 'tv_yyzz'");
    target.tv_yyzz = finder.castView(view, R.id.tv_yyzz, "field 'tv_yyzz'");
    view = finder.findRequiredView(source, R.id.tv_zzjgdm, "field 'tv_zzjgdm'");
    target.tv_zzjgdm = finder.castView(view, R.id.tv_zzjgdm, "field 'tv_zzjgdm'");
    view = finder.findRequiredView(source, R.id.tv_swdjz, "field 'tv_swdjz'");
    target.tv_swdjz = finder.castView(view, R.id.tv_swdjz, "field 'tv_swdjz'");
    view = finder.findRequiredView(source, R.id.tv_cardf, "field 'tv_cardf'");
    target.tv_cardf = finder.castView(view, R.id.tv_cardf, "field 'tv_cardf'");
    view = finder.findRequiredView(source, R.id.tv_cardb, "field 'tv_cardb'");
    target.tv_cardb = finder.castView(view, R.id.tv_cardb, "field 'tv_cardb'");
    view = finder.findRequiredView(source, R.id.tv_weits, "field 'tv_weits'");
    target.tv_weits = finder.castView(view, R.id.tv_weits, "field 'tv_weits'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    // The back arrow is looked up only to receive a click listener; no field stores it, which is
    // why unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.img_daoxiang, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Every field that bind assigned is set back to null so the activity stops holding its views
    // after unbinding; the click listeners remain on the views themselves, so a late click can
    // still reach onClick and touch these now-null fields.
    target.ll_more_info = null;
    target.img_down_up = null;
    target.ll_Weituo_Man = null;
    target.ll_daili_ren = null;
    target.tv_dailiren = null;
    target.ll_fa_ren = null;
    target.ll_ThreeType = null;
    target.ll_threeFiveWhole = null;
    target.tv_type = null;
    target.img_threefive = null;
    target.img_CardFront = null;
    target.img_CardBack = null;
    target.img_proxyimage = null;
    target.tv_commit = null;
    target.et_company_name = null;
    target.rl_ThreeFive = null;
    target.img_yyzz = null;
    target.img_zzjgdm = null;
    target.img_swdjz = null;
    target.ll_wts = null;
    target.tv_Xing1 = null;
    target.tv_Xing2 = null;
    target.tv_Xing3 = null;
    target.tv_Shuomin = null;
    target.tv_Shuomin1 = null;
    target.tv_Shuomin2 = null;
    target.tv_three = null;
    target.tv_yyzz = null;
    target.tv_zzjgdm = null;
    target.tv_swdjz = null;
    target.tv_cardf = null;
    target.tv_cardb = null;
    target.tv_weits = null;
    target.tv_title = null;
  }
}
