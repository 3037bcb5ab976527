/*
 * Binds each view field of a BuyPriceListAdapter.ViewHolder to the view with its id in a row, and
 * clears those fields again through ButterKnife's Unbinder interface. Several fields hold views
 * whose ids carry other names, so layout changes must be matched by id, not by field name.
 */
package com.garlaren.east.eastapplication.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;

public class BuyPriceListAdapter$ViewHolder_ViewBinding implements Unbinder {
	private BuyPriceListAdapter.ViewHolder target;

	public BuyPriceListAdapter$ViewHolder_ViewBinding(BuyPriceListAdapter.ViewHolder target, View source) {
		this.target = target;

		// Each lookup throws when the id is absent from source or the view has another type, and
		// the quoted field name appears in that error. tv_title reads tv_PublisherName,
		// tv_start_time reads tv_sign_date, tv_status reads tv_type, and tv_product_num reads
		// tv_projectName.
		target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_PublisherName, "field 'tv_title'", TextView.class);
		target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_sign_date, "field 'tv_start_time'", TextView.class);
		target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_status'", TextView.class);
		target.inquiry_num = Utils.findRequiredViewAsType(source, R.id.inquiry_num, "field 'inquiry_num'", TextView.class);
		target.tv_product_num = Utils.findRequiredViewAsType(source, R.id.tv_projectName, "field 'tv_product_num'", TextView.class);
		target.pinjia = Utils.findRequiredViewAsType(source, R.id.pinjia, "field 'pinjia'", TextView.class);
		target.see_price = Utils.findRequiredViewAsType(source, R.id.see_price, "field 'see_price'", TextView.class);
		target.inquiry_num_title = Utils.findRequiredViewAsType(source, R.id.inquiry_num_title, "field 'inquiry_num_title'", TextView.class);
		target.ll_hide_btn = Utils.findRequiredViewAsType(source, R.id.ll_hide_btn, "field 'll_hide_btn'", LinearLayout.class);
		// ll_view_info is a RelativeLayout despite its prefix, so the class passed here has to
		// match the field's declared type.
		target.ll_view_info = Utils.findRequiredViewAsType(source, R.id.ll_view_info, "field 'll_view_info'", RelativeLayout.class);
		target.ll_quote_ordernum = Utils.findRequiredViewAsType(source, R.id.ll_quote_ordernum, "field 'll_quote_ordernum'", LinearLayout.class);
		target.ll_signedCounts = Utils.findRequiredViewAsType(source, R.id.ll_signedCounts, "field 'll_signedCounts'", LinearLayout.class);
		target.signedCounts = Utils.findRequiredViewAsType(source, R.id.signedCounts, "field 'signedCounts'", TextView.class);
		target.tv_look_info = Utils.findRequiredViewAsType(source, R.id.tv_look_info, "field 'tv_look_info'", TextView.class);
		target.tv_signAble = Utils.findRequiredViewAsType(source, R.id.tv_signAble, "field 'tv_signAble'", TextView.class);
		target.img_new = Utils.findRequiredViewAsType(source, R.id.img_new, "field 'img_new'", ImageView.class);
	}

	@Override
	public void unbind() {
		BuyPriceListAdapter.ViewHolder target = this.target;
		// unbind works once. With target already cleared, a second call throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tv_title = null;
		target.tv_start_time = null;
		target.tv_status = null;
		target.inquiry_num = null;
		target.tv_product_num = null;
		target.pinjia = null;
		target.see_price = null;
		target.inquiry_num_title = null;
		target.ll_hide_btn = null;
		target.ll_view_info = null;
		target.ll_quote_ordernum = null;
		target.ll_signedCounts = null;
		target.signedCounts = null;
		target.tv_look_info = null;
		target.tv_signAble = null;
		target.img_new = null;
	}
}
