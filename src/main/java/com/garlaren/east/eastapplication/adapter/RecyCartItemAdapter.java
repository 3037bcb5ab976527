/*
 * Shows the products of one shop-cart group as RecyclerView rows and lets the user change each
 * quantity and selection. onBindViewHolder reads a ChildsBean, fills the row and attaches
 * listeners. Those listeners write the new count, a submit flag and the tick straight back into
 * the same bean, so the list the caller passed in holds the edits. The display mode is taken from
 * ShopCartFragment.isFlag when the adapter is built: one mode shows an editable box with minus and
 * plus controls, the other shows plain text. Ticking an item also calls the listener set by
 * setOnItemClickListener and posts a CartEventBean on EventBus.
 */
package com.garlaren.east.eastapplication.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.CartEventBean;
import com.garlaren.east.eastapplication.bean.ShopCartList.DataBean.DataBean2.ChildsBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.listener.OnViewPositionListener;
import com.garlaren.east.eastapplication.ui.fragment.ShopCartFragment;
import com.garlaren.east.eastapplication.ui.product.ProductDetailActivity;
import com.garlaren.east.eastapplication.utils.DateUtils;
import com.garlaren.east.eastapplication.utils.ImageLoader;
import com.garlaren.east.eastapplication.utils.KeyboardUtils;
import com.garlaren.east.eastapplication.utils.NumberFormatter;
import com.garlaren.east.eastapplication.utils.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 项目名称：EastApplication
 * 类描述：  购物车对应商品的Adapter
 */

public class RecyCartItemAdapter extends RecyclerView.Adapter<RecyCartItemAdapter.ViewHolder> {
	private Context context;//上下文参数
	private List<ChildsBean> childsBeans;//每个商品的数据接口
	private OnViewPositionListener myItemClickListener;//点击事件监听
	/**
	 * Copied once in the constructor, so a later change to ShopCartFragment.isFlag only shows up
	 * in a newly built adapter.
	 */
	private boolean isFlag;//模式切换

	public RecyCartItemAdapter(Context context, List<ChildsBean> childsBeans) {
		this.context = context;
		this.childsBeans = childsBeans;
		isFlag = ShopCartFragment.isFlag;
	}

	@Override
	public int getItemCount() {
		return childsBeans == null ? 0 : childsBeans.size();
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, int position) {
		//首先还原一次boolean值
		holder.cb_check.setChecked(false);
		final ChildsBean childsBean = childsBeans.get(position);
		final int shopId = childsBean.getId();//购物车内商品id
		String imgUrl = childsBean.getPicts();
		String productName = childsBean.getProductName();//商品名
		String brand = childsBean.getBrandName();//品牌
		String model = childsBean.getModel();//modal
		String sku = childsBean.getSku();//sku
		final double addCount = childsBean.getAddCount();//数量
		final double startMass = childsBean.getStartMass();//mass
		String unit = childsBean.getUnit();//单位
		int status = childsBean.getStatus();//审核状态
		String verifyTime = childsBean.getVerifyTime();//商品审核时间
		if (verifyTime == null) {
			verifyTime = "";
		}
		// isBig is true when the verify time is on or after the fixed cutoff date; a missing time
		// is passed as an empty string. Only isBig items treat startMass as the minimum count.
		final boolean isBig = DateUtils.getInstance().isDateAfterOrEqual(verifyTime, "2017-08-01");
		final String productId = String.valueOf(childsBean.getProductId());
		if (!TextUtils.isEmpty(imgUrl)) {
			// picts can hold several urls joined by '|', and only the first is shown. The split
			// pattern uses a character class because a bare | means alternation in a regex.
			if (imgUrl.contains("|")) {
				String[] imgUrls = imgUrl.split("[|]");
				imgUrl = imgUrls[0];
			}
			// A resize query asking for a 200-pixel-high image is added only when there is a url.
			imgUrl += "?x-oss-process=image/resize,h_200";
		}
		if (model == null) {
			model = "";
		}
		if (sku == null) {
			sku = "";
		}
		// addNums is the bound count as display text. The focus listener compares typed text
		// against it to tell whether anything changed.
		final String addNums = NumberFormatter.getInstance().formatNumber(addCount);
		// Digits and a decimal point are accepted. Without the signed flag, the number keyboard
		// offers no minus sign.
		holder.et_input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		// In edit mode the unit suffix is dropped and the input box replaces the plain count text.
		if (isFlag) {
			unit = context.getString(R.string.cl_num) + "：";
			holder.ll_Input.setVisibility(View.VISIBLE);
			holder.tv_CartCount.setVisibility(View.GONE);
			holder.et_input.setText(addNums);
		} else {
			if (unit == null) {
				unit = "";
			} else {
				unit = "(" + unit + ")";
			}
			unit = context.getString(R.string.cl_num) + unit + "：";
			holder.tv_CartCount.setVisibility(View.VISIBLE);
			holder.ll_Input.setVisibility(View.GONE);
		}
		// The minus control starts checked only when one step down is allowed. Example: an isBig
		// item with startMass 5 is checked at count 6 but not at 5. Items that are not isBig
		// always start checked.
		if (addCount > startMass || !isBig) {
			holder.cbSmall.setChecked(true);
		} else {
			holder.cbSmall.setChecked(false);
		}
		//商品数量变化
		// The edit is saved when the box loses focus. Empty or unchanged text is ignored. Zero or
		// less, or text that is no number, puts back the bound value. On isBig items a value
		// below startMass shows a toast, leaves the typed text in the box and saves nothing.
		holder.et_input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				String numStr = holder.et_input.getText().toString().trim();
				if (hasFocus) {
					// On gaining focus the cursor moves to the end of the text.
					holder.et_input.setSelection(holder.et_input.getText().length());
				} else {
					if (!TextUtils.isEmpty(numStr)) {
						if (!numStr.equals(addNums)) {
							double addedCount = toCount(numStr);
							if (addedCount <= 0) {
								holder.et_input.setText(addNums);
								return;
							}
							if (isBig && (addedCount < startMass)) {
								ToastUtils.getInstance().showErrorToast(context.getString(R.string.prod_toast_info));
								return;
							}
							// The new count is stored only in the bean. The plain count text and
							// addNums keep the old value until the row is bound again.
							childsBean.setAddCount(addedCount);
							childsBean.setIsSubmit(true);
						}
					}
					// The keyboard is hidden on each focus loss except the two early returns
					// above. The cast requires context to be an Activity.
					KeyboardUtils.hideKeyboard((Activity) context);
				}
			}
		});
		holder.cbSmall.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String inputStr = holder.et_input.getText().toString().trim();
				// The step works from the box text rather than the bean, so an unsaved edit is the
				// base. Example: text "4.5" with startMass 2 gives 3.5.
				double oldCount = toCount(inputStr);
				// At 1 or below, including text that is no number, the box resets to "1" and
				// nothing is written to the bean.
				if (oldCount <= 1.0) {
					holder.et_input.setText("1");
					holder.cbSmall.setChecked(false);
				} else {
					oldCount -= 1.0;
					// On isBig items, a step that would go below startMass is refused and the
					// count stays as it was.
					if (isBig && (oldCount < startMass)) {
						holder.cbSmall.setChecked(false);
					} else {
						childsBean.setAddCount(oldCount);
						childsBean.setIsSubmit(true);
						holder.cbSmall.setChecked(true);
						inputStr = NumberFormatter.getInstance().formatNumber(oldCount);
						holder.et_input.setText(inputStr);
					}
				}
				holder.et_input.setSelection(holder.et_input.getText().length());
			}
		});
		holder.cbAdd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String inputStr = holder.et_input.getText().toString().trim();
				double oldCount = toCount(inputStr);
				// Plus has no upper bound and no startMass check. Text that is no number counts as
				// 0, so it becomes 1.
				oldCount += 1.0;
				childsBean.setAddCount(oldCount);
				childsBean.setIsSubmit(true);
				inputStr = NumberFormatter.getInstance().formatNumber(oldCount);
				holder.et_input.setText(inputStr);
				holder.cbSmall.setChecked(true);
				holder.et_input.setSelection(holder.et_input.getText().length());
			}
		});
		//延迟更新选中状态
		GlobalApplication.runOnUIThread(new Runnable() {
			@Override
			public void run() {
				holder.cb_check.setChecked(childsBean.getChecked());
			}
		}, 200);//在主线程中去刷新界面控件
		ImageLoader.getInstance().loadStringWithPlaceholder(context, imgUrl, R.mipmap.index_img_goods01, holder.iv_img);
		if (productName == null) {
			productName = "";
		}
		holder.tv_product_name.setText(productName);
		if (brand == null) {
			brand = "";
		}
		holder.tv_brand.setText(brand);
		if (sku.equals("")) {
			sku = context.getString(R.string.supplier_model) + model;
		} else {
			sku = context.getString(R.string.supplier_model) + model + " | " + context.getString(R.string.supplier_sku) + sku;
		}
		holder.tv_model.setText(sku);
		holder.tv_CartCount.setText(addNums);
		holder.cb_check.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				boolean isSelect = holder.cb_check.isChecked();
				childsBean.setChecked(isSelect);
				// The tick is stored in the bean before anyone is notified, so the listener and
				// the EventBus subscriber see the new state. getAdapterPosition gives the holder's
				// current position rather than the one captured at bind.
				myItemClickListener.onPositionClick(view, holder.getAdapterPosition());
				//通过eventBus通知刷新
				CartEventBean bean = new CartEventBean();
				bean.isRefrech = true;
				EventBus.getDefault().post(bean);
			}
		});
		holder.tv_unit.setText(unit);
		boolean isEnable;
		//状态4、5、6时显示遮罩且不可点击
		switch (status) {
			case 4:
			case 5:
			case 6:
				holder.llShade.setVisibility(View.VISIBLE);
				isEnable = false;
				break;
			default:
				isEnable = true;
				holder.llShade.setVisibility(View.GONE);
				break;
		}
		// The enabled flag applies only to the image frame, whose click opens the product detail
		// page.
		holder.flImg.setEnabled(isEnable);
		holder.flImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ProductDetailActivity.launch((Activity) context, productId);
			}
		});
		holder.itemView.setTag(position);
	}

	/**
	 * The count typed in a quantity box. Text that is no number, such as a lone ".", counts as 0.
	 */
	private static double toCount(String text) {
		try {
			// An empty string also throws here, so it yields 0 as well.
			return Double.valueOf(text);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recy_cart_item, parent, false);
		return new ViewHolder(view);
	}

	/**
	 * 删除指定位置的商品并刷新列表
	 *
	 * @param position 要删除的位置
	 */
	public void removeItem(int position) {
		// position must be inside the list. The whole list is then redrawn rather than animating a
		// single removal.
		childsBeans.remove(position);
		notifyDataSetChanged();//刷新布局ui
	}

	/**
	 * Views of one cart row, filled by ButterKnife.bind in the constructor.
	 */
	public class ViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.cb_check)
		CheckBox cb_check;//选中

		@BindView(R.id.iv_img)
		ImageView iv_img;//图片

		@BindView(R.id.tv_product_name)
		TextView tv_product_name;//商品名

		@BindView(R.id.tv_brand)
		TextView tv_brand;//品牌

		@BindView(R.id.tv_model)
		TextView tv_model;//model

		@BindView(R.id.tv_CartCount)
		TextView tv_CartCount;//购买数量

		@BindView(R.id.tv_unit)
		TextView tv_unit;//数量

		@BindView(R.id.ll_Input)
		LinearLayout ll_Input;//编辑模式下的输入框

		@BindView(R.id.et_input)
		EditText et_input;

		@BindView(R.id.cbSmall)
		CheckBox cbSmall;

		@BindView(R.id.cbAdd)
		CheckBox cbAdd;

		@BindView(R.id.flImg)
		FrameLayout flImg;

		@BindView(R.id.llShade)
		LinearLayout llShade;

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	/**
	 * Must be set before any row checkbox is tapped, because that click calls the listener without
	 * a null check.
	 */
	public void setOnItemClickListener(OnViewPositionListener listener) {
		this.myItemClickListener = listener;
	}
}
