/*
 * Wires MyProvedActivity's annotated fields to the views found in the given source and hooks up
 * its click handler. bind looks up each id with findRequiredView, which fails with the quoted
 * field description when the view is absent. It then casts the view to the field's declared type
 * and stores it on the target. Four views (img_daoxiang, img_CardFront, img_CardBack and
 * tv_commit) also get a DebouncingOnClickListener that forwards to the target's single onClick,
 * where the view id decides the action. unbind clears every field that bind set.
 */
package com.garlaren.east.eastapplication.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlaren.east.eastapplication.R;

/**
 * T is bounded by MyProvedActivity so that its package-private fields can be assigned directly
 * from this class, which is in the same package.
 */
public class MyProvedActivity$$ViewBinder<T extends MyProvedActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener has to be attached before the next
    // findRequiredView call reassigns it.
    View view;
    view = finder.findRequiredView(source, R.id.tv_Xing1, "field 'tv_Xing1'");
    target.tv_Xing1 = finder.castView(view, R.id.tv_Xing1, "field 'tv_Xing1'");
    view = finder.findRequiredView(source, R.id.tv_Xing2, "field 'tv_Xing2'");
    target.tv_Xing2 = finder.castView(view, R.id.tv_Xing2, "field 'tv_Xing2'");
    view = finder.findRequiredView(source, R.id.tv_Xing3, "field 'tv_Xing3'");
    target.tv_Xing3 = finder.castView(view, R.id.tv_Xing3, "field 'tv_Xing3'");
    view = finder.findRequiredView(source, R.id.tv_Xing4, "field 'tv_Xing4'");
    target.tv_Xing4 = finder.castView(view, R.id.tv_Xing4, "field 'tv_Xing4'");
    view = finder.findRequiredView(source, R.id.tv_Xing5, "field 'tv_Xing5'");
    target.tv_Xing5 = finder.castView(view, R.id.tv_Xing5, "field 'tv_Xing5'");
    view = finder.findRequiredView(source, R.id.tv_Xing6, "field 'tv_Xing6'");
    target.tv_Xing6 = finder.castView(view, R.id.tv_Xing6, "field 'tv_Xing6'");
    // The description names both the field and the method, because a missing view would leave both
    // without a target.
    view = finder.findRequiredView(source, R.id.img_daoxiang, "field 'img_daoxiang' and method 'onClick'");
    target.img_daoxiang = finder.castView(view, R.id.img_daoxiang, "field 'img_daoxiang'");
    // Debouncing suppresses rapid repeat clicks before they reach onClick; all four listeners pass
    // the clicked view so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_Xing11, "field 'tv_Xing11'");
    target.tv_Xing11 = finder.castView(view, R.id.tv_Xing11, "field 'tv_Xing11'");
    view = finder.findRequiredView(source, R.id.tv_Xing12, "field 'tv_Xing12'");
    target.tv_Xing12 = finder.castView(view, R.id.tv_Xing12, "field 'tv_Xing12'");
    view = finder.findRequiredView(source, R.id.et_Name, "field 'et_Name'");
    target.et_Name = finder.castView(view, R.id.et_Name, "field 'et_Name'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    target.et_phone = finder.castView(view, R.id.et_phone, "field 'et_phone'");
    view = finder.findRequiredView(source, R.id.et_Email, "field 'et_Email'");
    target.et_Email = finder.castView(view, R.id.et_Email, "field 'et_Email'");
    view = finder.findRequiredView(source, R.id.et_MyCard, "field 'et_MyCard'");
    target.et_MyCard = finder.castView(view, R.id.et_MyCard, "field 'et_MyCard'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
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
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onClick'");
    target.tv_commit = finder.castView(view, R.id.tv_commit, "field 'tv_commit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling drops the references to the view hierarchy; after this, any activity code that reads
    // these fields gets null.
    target.tv_Xing1 = null;
    target.tv_Xing2 = null;
    target.tv_Xing3 = null;
    target.tv_Xing4 = null;
    target.tv_Xing5 = null;
    target.tv_Xing6 = null;
    target.img_daoxiang = null;
    target.tv_Xing11 = null;
    target.tv_Xing12 = null;
    target.et_Name = null;
    target.et_phone = null;
    target.et_Email = null;
    target.et_MyCard = null;
    target.tv_title = null;
    target.img_CardFront = null;
    target.img_CardBack = null;
    target.tv_commit = null;
  }
}
