/*
 * Binds each view field of a BrandsAdapter.ViewHolder to the view with the matching id in a row,
 * and clears those fields again through ButterKnife's Unbinder interface.
 */
package com.garlaren.east.eastapplication.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.view.MyGridView;

public class BrandsAdapter$ViewHolder_ViewBinding implements Unbinder {
	private BrandsAdapter.ViewHolder target;

	public BrandsAdapter$ViewHolder_ViewBinding(BrandsAdapter.ViewHolder target, View source) {
		this.target = target;

		// Each lookup throws if the id is missing from source or the view has another type, and
		// the quoted text names the field in that error. tvTag is read from the id tag, not from
		// an id named after the field.
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
		target.img_pic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'img_pic'", ImageView.class);
		target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
		target.tvTag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tvTag'", TextView.class);
		target.gv_view = Utils.findRequiredViewAsType(source, R.id.gv_view, "field 'gv_view'", MyGridView.class);
	}

	@Override
	public void unbind() {
		BrandsAdapter.ViewHolder target = this.target;
		// unbind works once. A second call finds target already null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvName = null;
		target.img_pic = null;
		target.ll_title = null;
		target.tvTag = null;
		target.gv_view = null;
	}
}
