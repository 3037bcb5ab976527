/*
 * Connects AskPriceDetailActivity's view fields to the views in its inflated layout and later
 * releases them. bind looks up each required id through the Finder, casts it to the field's
 * declared type and stores it on the target. unbind sets the same twelve fields back to null.
 * ButterKnife.bind on the activity drives bind, so every id here must exist in the layout the
 * activity uses.
 */
package com.garlaren.east.eastapplication.ui.activity.mine.askprice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.view.SyncHorizontalScrollView;

/**
 * The type parameter lets a subclass of the activity reuse this binder, since every field is
 * reached through target.
 */
public class AskPriceDetailActivity$$ViewBinder<T extends AskPriceDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when an id is missing from source, and the quoted text names the
        // field in that error, so renaming a field means updating both the assignment and this
        // description.
        view = finder.findRequiredView(source, R.id.tv_XunJianNUM, "field 'tvXunJianNUM'");
        target.tvXunJianNUM = finder.castView(view, R.id.tv_XunJianNUM, "field 'tvXunJianNUM'");
        view = finder.findRequiredView(source, R.id.tv_projectName, "field 'tv_projectName'");
        target.tv_projectName = finder.castView(view, R.id.tv_projectName, "field 'tv_projectName'");
        view = finder.findRequiredView(source, R.id.tv_ask_time, "field 'tv_ask_time'");
        target.tv_ask_time = finder.castView(view, R.id.tv_ask_time, "field 'tv_ask_time'");
        view = finder.findRequiredView(source, R.id.tv_companyName, "field 'tv_companyName'");
        target.tv_companyName = finder.castView(view, R.id.tv_companyName, "field 'tv_companyName'");
        view = finder.findRequiredView(source, R.id.tv_ask_typenum, "field 'tv_ask_typenum'");
        target.tv_ask_typenum = finder.castView(view, R.id.tv_ask_typenum, "field 'tv_ask_typenum'");
        view = finder.findRequiredView(source, R.id.tv_ask_countprice, "field 'tv_ask_countprice'");
        target.tv_ask_countprice = finder.castView(view, R.id.tv_ask_countprice, "field 'tv_ask_countprice'");
        view = finder.findRequiredView(source, R.id.tv_remark, "field 'tv_remark'");
        target.tv_remark = finder.castView(view, R.id.tv_remark, "field 'tv_remark'");
        // The field name and the id differ here: the layout id is table_Layout while the activity
        // field is tableLayout00. initView and addRow add their rows to this table.
        view = finder.findRequiredView(source, R.id.table_Layout, "field 'tableLayout00'");
        target.tableLayout00 = finder.castView(view, R.id.table_Layout, "field 'tableLayout00'");
        view = finder.findRequiredView(source, R.id.synHorScrollView1, "field 'synHorScrollView1'");
        target.synHorScrollView1 = finder.castView(view, R.id.synHorScrollView1, "field 'synHorScrollView1'");
        view = finder.findRequiredView(source, R.id.iv_call_kf, "field 'iv_call_kf'");
        target.iv_call_kf = finder.castView(view, R.id.iv_call_kf, "field 'iv_call_kf'");
        view = finder.findRequiredView(source, R.id.tv_invoiceType, "field 'tv_invoiceType'");
        target.tv_invoiceType = finder.castView(view, R.id.tv_invoiceType, "field 'tv_invoiceType'");
        view = finder.findRequiredView(source, R.id.tv_getmothed, "field 'tv_getmothed'");
        target.tv_getmothed = finder.castView(view, R.id.tv_getmothed, "field 'tv_getmothed'");
    }

    @Override
    public void unbind(T target) {
        // Clearing each reference lets the views be collected once the activity is done; a field
        // added to bind needs a matching line here.
        target.tvXunJianNUM = null;
        target.tv_projectName = null;
        target.tv_ask_time = null;
        target.tv_companyName = null;
        target.tv_ask_typenum = null;
        target.tv_ask_countprice = null;
        target.tv_remark = null;
        target.tableLayout00 = null;
        target.synHorScrollView1 = null;
        target.iv_call_kf = null;
        target.tv_invoiceType = null;
        target.tv_getmothed = null;
    }
}
