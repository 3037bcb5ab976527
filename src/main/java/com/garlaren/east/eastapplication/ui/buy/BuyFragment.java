/*
 * Shows a purchase inquiry in read-only form: the arguments Bundle supplies the header fields,
 * while setData supplies the product rows and photos that fill a table and a three-column picture
 * grid. initData acts only when an "askPriceInfo" argument is present. In that case it hides the
 * commit button, blanks every field and then calls getProductInfo, which fills the views and
 * creates uploadAdapter. setData has to be called before that point; otherwise list and photoList
 * are still null and the table and picture sections stay hidden. initListener dereferences
 * uploadAdapter, so it depends on getProductInfo having run first.
 */
package com.garlaren.east.eastapplication.ui.buy;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.RecyPubAskAdapter;
import com.garlaren.east.eastapplication.bean.BuyOrderListBean;
import com.garlaren.east.eastapplication.bean.BuyPriceDetailBean;
import com.garlaren.east.eastapplication.bean.CityBean;
import com.garlaren.east.eastapplication.bean.PicNameBean;
import com.garlaren.east.eastapplication.bean.TableProductBean;
import com.garlaren.east.eastapplication.db.RegionDatabase;
import com.garlaren.east.eastapplication.ui.BaseFragment;
import com.garlaren.east.eastapplication.utils.PicShowDialog;
import com.garlaren.east.eastapplication.utils.ProductTableBuilder;
import com.garlaren.east.eastapplication.utils.DateUtils;
import com.garlaren.east.eastapplication.view.ScrollListenerView;
import com.garlaren.east.eastapplication.view.SyncHorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

public class BuyFragment extends BaseFragment {
    @BindView(R.id.ll_parent)
    FrameLayout ll_parent;
    @BindView(R.id.et_inquiry_name)
    EditText et_inquiry_name;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.et_company_name)
    EditText et_company_name;
    @BindView(R.id.et_contract_name)
    EditText et_contract_name;
    @BindView(R.id.et_contract_phone)
    EditText et_contract_phone;
    @BindView(R.id.scroll_view)
    public ScrollListenerView scroll_view;
    @BindView(R.id.table_Layout)
    TableLayout tableLayout00;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.ll_city)
    LinearLayout ll_city;
    @BindView(R.id.view_address)
    View view_address;
    @BindView(R.id.view_send_line)
    View view_send_line;
    @BindView(R.id.et_askCode)
    EditText et_askCode;
    @BindView(R.id.et_askType)
    EditText et_askType;
    @BindView(R.id.et_ask_uptime)
    EditText et_ask_uptime;
    @BindView(R.id.et_ask_getgoods)
    TextView et_ask_getgoods;
    @BindView(R.id.tv_commit)
    TextView tv_commit;
    @BindView(R.id.rl_address)
    LinearLayout rl_address;
    @BindView(R.id.synHorScrollView1)
    SyncHorizontalScrollView synHorScrollView1;
    @BindView(R.id.tv_Invoice)
    TextView tv_Invoice;
    @BindView(R.id.rv_picList)
    RecyclerView rv_picList;
    @BindView(R.id.ll_up_pic)
    LinearLayout ll_up_pic;
    @BindView(R.id.et_deadTimeNum)
    EditText et_deadTimeNum;
    @BindView(R.id.tv_cai_title)
    TextView tv_cai_title;
    /**
     * Handed empty to RecyPubAskAdapter in getProductInfo; the click handler reads it by grid
     * position, and the same position indexes list_Pic.
     */
    private List<ImageView> imgs;
    private RecyPubAskAdapter uploadAdapter;
    private List<PicNameBean> list_Pic;

    /**
     * Draws the header and product rows into tableLayout00; created in initView and set to null in
     * onDestroy.
     */
    private ProductTableBuilder tableView;
    /**
     * Passed to initTitle as its first argument; nothing shown here changes it from 0.
     */
    private int state = 0;
    private List<BuyPriceDetailBean.DataBean.PhotosBean> photoList;//图片
    private List<BuyPriceDetailBean.DataBean.ProductsBean> list;//商品
    /**
     * Only checked for null in initData; none of its fields are read here.
     */
    private BuyOrderListBean.DataBean.DataBean2 askPriceInfo;
    /**
     * Read from the "regionId" argument, with -1 when absent; negative ids are looked up as region
     * "0".
     */
    private int regionId;
    private int type = 1;

    @Override
    public int setLayout() {
        return R.layout.fragment_buy;
    }

    @Override
    public void scrollTop() {

    }

    @Override
    public void initView() {
        tableView = new ProductTableBuilder(mActivity, tableLayout00);
    }

    @Override
    public void initData() {
        // getArguments() must be non-null here, because the Bundle is read without a check.
        askPriceInfo = (BuyOrderListBean.DataBean.DataBean2) getArguments().getSerializable("askPriceInfo");
        if (askPriceInfo == null) {
            return;
        } else {
            // Clearing every field first means a value that getProductInfo skips (blank contact
            // name or phone, unknown region) shows as empty instead of keeping earlier text.
            tv_commit.setVisibility(View.GONE);
            et_inquiry_name.setText("");
            et_askCode.setText("");
            et_askType.setText("");
            et_ask_uptime.setText("");
            et_deadTimeNum.setText("");
            et_ask_getgoods.setText("");
            tv_city.setText("");
            et_address.setText("");
            et_remark.setText("");
            et_contract_name.setText("");
            et_contract_phone.setText("");
            getProductInfo();

        }
    }

    @Override
    public void initListener() {
        uploadAdapter.setOnItemClickListener(new RecyPubAskAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A cell whose image has no drawable yet is ignored.
                if (imgs.get(position).getDrawable() == null)
                    return;
                // The viewer gets the original path of every picture, not just the tapped one,
                // plus the position to start at.
                List<String> list = new ArrayList<>();
                for (PicNameBean bean : list_Pic) {
                    list.add(bean.getOrgPath());
                }
                new PicShowDialog(mActivity, list, imgs, position).show();
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (tableView != null) {
            tableView = null;
        }

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Copies the Bundle values and the lists from setData into the views; a null string argument
     * becomes "" so setText never receives null.
     */
    private void getProductInfo() {
        String projectName = getArguments().getString("projectName");//项目名称
        String purchaseNo = getArguments().getString("purchaseNo");//采购编号
        String pubTime = getArguments().getString("pubTime");//发布时间
        String deadTime = getArguments().getString("deadTime");//询价截止日期
        regionId = getArguments().getInt("regionId", -1);//地址Id
        String address = getArguments().getString("address");//送货地址
        String remark = getArguments().getString("remark");// 备注信息
        String contactName = getArguments().getString("contactName");//联系人
        String phone = getArguments().getString("phone");//联系电话
        int receiving = getArguments().getInt("receiving", 0);//送货方式 1、自提 2、送货上门
        int invoiceType = getArguments().getInt("invoiceType", 0);//发票类型
        et_inquiry_name.setText(projectName == null ? "" : projectName);
        et_askCode.setText(purchaseNo == null ? "" : purchaseNo);
        et_ask_uptime.setText(pubTime == null ? "" : pubTime);
        deadTime = TextUtils.isEmpty(deadTime) ? "" : deadTime;
        // A null or empty deadline is turned into "" before formatting with the "yyyy-MM-dd"
        // pattern.
        String deadTimeText = DateUtils.getInstance().formatDateString(deadTime, "yyyy-MM-dd", 0);
        et_deadTimeNum.setText(deadTimeText);
        String text = "";
        type = receiving - 1;
        // Receiving mode 1 hides the city and address rows with their divider lines, and mode 2
        // shows them. Any other value, including the default 0, leaves their visibility untouched
        // and the delivery text empty.
        if (receiving == 1) {
            text = getString(R.string.ask_self_get);
            ll_city.setVisibility(View.GONE);
            rl_address.setVisibility(View.GONE);
            view_address.setVisibility(View.GONE);
            view_send_line.setVisibility(View.GONE);
        }
        if (receiving == 2) {
            text = getString(R.string.ask_express_send);
            ll_city.setVisibility(View.VISIBLE);
            rl_address.setVisibility(View.VISIBLE);
            view_address.setVisibility(View.VISIBLE);
            view_send_line.setVisibility(View.VISIBLE);
        }
        et_ask_getgoods.setText(text);
        String invoice = "";
        // invoiceType 0 (also the default when absent) shows no text and 1 shows the first invoice
        // label. Every other value, including negatives, falls to the second label.
        if (invoiceType == 0) {
            invoice = "";
        } else if (invoiceType == 1) {
            invoice = getString(R.string.inquiry_invoice1);
        } else {
            invoice = getString(R.string.inquiry_invoice2);
        }
        tv_Invoice.setText(invoice);
        // Negative ids are clamped, so the default -1 becomes a lookup of "0"; when the database
        // returns null, tv_city keeps the blank text set in initData.
        CityBean bean = RegionDatabase.getInstance().getRegion(String.valueOf(regionId < 0 ? 0 : regionId));
        if (bean != null) {
            tv_city.setText(bean.provinceName + " " + bean.cityName + " " +
                    bean.areaName);
        }
        et_address.setText(address == null ? "" : address);
        et_remark.setText(remark == null ? "" : remark);
        if (!TextUtils.isEmpty(contactName)) {
            et_contract_name.setText(contactName);
        }
        if (!TextUtils.isEmpty(phone)) {
            et_contract_phone.setText(phone);
        }
        // Without products both the section title and the horizontally scrolling table are hidden,
        // and et_askType keeps its blank text.
        if (list == null || list.isEmpty()) {
            tv_cai_title.setVisibility(View.GONE);
            synHorScrollView1.setVisibility(View.GONE);
        } else {
            // Old rows are removed before the header and rows are rebuilt, so a second call does
            // not append duplicates.
            tableLayout00.removeAllViews();
            tableView.initTitle(state, 0);
            for (int i = 0; i < list.size(); i++) {
                TableProductBean bean1 = new TableProductBean();
                bean1.setProd_Name(list.get(i).getProductName());
                bean1.setBrand(list.get(i).getBrandNames());
                bean1.setModel(list.get(i).getModel());
                bean1.setSku(list.get(i).getSku());
                bean1.setUnit(list.get(i).getUnit());
                bean1.setQuantity(list.get(i).getQuantity());
                bean1.setId(list.get(i).getId());
                tableView.addProductRow(bean1);
            }
            // The count shown is the number of product rows; for example, three products show "3".
            et_askType.setText(String.valueOf(list.size()));
        }

        // New lists are created on each call; the adapter and the click listener share these same
        // instances.
        list_Pic = new ArrayList<>();
        imgs = new ArrayList<>();
        //处理图片显示
        if (photoList != null && !photoList.isEmpty()) {
            for (BuyPriceDetailBean.DataBean.PhotosBean bean1 : photoList) {
                PicNameBean bean2 = new PicNameBean();
                bean2.setOrgPath(bean1.getOrgPath());
                bean2.setName(bean1.getName());
                list_Pic.add(bean2);
            }
        }
        // The picture section is hidden when there are no photos, though the empty adapter is
        // still attached below.
        if (list_Pic.isEmpty()) {
            ll_up_pic.setVisibility(View.GONE);
        }
        uploadAdapter = new RecyPubAskAdapter(list_Pic, mActivity, imgs, 1);
        // Uses three columns; onMeasure is overridden to size the grid to its rows instead of the
        // full available height.
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 3) {
            @Override
            public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int
                    heightSpec) {
                // super runs first so that rv_picList has a measured width and height to read as
                // the upper limits.
                super.onMeasure(recycler, state, widthSpec, heightSpec);
                final int itemCount = state.getItemCount();
                final int specWidth = rv_picList.getMeasuredWidth();
                final int specHeight = rv_picList.getMeasuredHeight();
                int height = 0;
                // measure only the first item of each row of three until the available height is filled
                for (int i = 0; i < itemCount; i++) {
                    // Each item's view is fetched and recycled, but only the first cell of every
                    // row is measured, so a row counts as tall as its first item plus that item's
                    // vertical margins.
                    View view = recycler.getViewForPosition(i);
                    if (view != null) {
                        // Take seven items 100 px tall with no margins and a 1000 px limit:
                        // positions 0, 3 and 6 are measured, for 300 px. With a 250 px limit the
                        // loop still adds the third row because 200 < 250, and the min below cuts
                        // the result to 250.
                        if (height < specHeight && i % 3 == 0) {
                            final RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
                            int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                                    getPaddingLeft() + getPaddingRight(), p.width);
                            int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                                    getPaddingTop() + getPaddingBottom(), p.height);
                            view.measure(childWidthSpec, childHeightSpec);
                            int measuredHeight = view.getMeasuredHeight();
                            height += (measuredHeight + p.bottomMargin + p.topMargin);
                        }
                        recycler.recycleView(view);
                    }
                }
                // Width stays as measured by super; height is the summed rows capped at the
                // measured height.
                setMeasuredDimension(specWidth, Math.min(specHeight, height));
            }
        };
        rv_picList.setLayoutManager(layoutManager);
        rv_picList.setAdapter(uploadAdapter);
    }

    /**
     * Stores the two list references for getProductInfo to read; it builds nothing itself, so it
     * must be called before initData to have any effect.
     */
    public void setData(List<BuyPriceDetailBean.DataBean.PhotosBean> photoList, List<BuyPriceDetailBean
            .DataBean.ProductsBean> productsBeanList) {
        this.photoList = photoList;
        this.list = productsBeanList;
    }
}
