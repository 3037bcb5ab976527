/*
 * Shows a drop-down brand filter below an anchor view, with a checkable brand list, a search box
 * and a confirm button. The content view, list view, adapter and brand list live in static fields.
 * The view and its listeners are built once and reused, while each call creates a new PopupWindow
 * and may install a new adapter. releaseData clears that state, so the next call builds everything
 * again. Confirming joins the IDs of the checked brands into a comma-separated string for the
 * SearchListener.
 */
package com.garlaren.east.eastapplication.utils;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.adapter.BrandListScreenAdapter;
import com.garlaren.east.eastapplication.bean.BrandBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;

import java.util.List;

/**
 * 供点击筛选使用的类
 */
public class ScreenUtils {
    /**
     * These fields are shared by all calls and by the listeners attached on the first call; only
     * releaseData clears them.
     */
    private static View brandView;
    private static PopupWindow brandPopup;
    private static BrandListScreenAdapter brandScreenAdapter;
    private static ListView brand_list_view;
    private static List<BrandBean.DataBean> brandList;

    public static void showBrandScreen(final Context context, final List<BrandBean.DataBean> list, final View bgView, View parent, final PopupListener listener,final SearchListener searchListener) {
        // The listeners are attached only on the first call, so they keep that call's
        // context and searchListener even when later calls pass different ones.
        if (brandView == null) {
            // Runs only while no view is cached, that is on the first call or after releaseData.
            brandView = View.inflate(context, R.layout.layout_brand_screen, null);
            brand_list_view = (ListView) brandView.findViewById(R.id.brand_list_View);

            final EditText et_content = (EditText) brandView.findViewById(R.id.et_content);
            TextView tv_commit = (TextView) brandView.findViewById(R.id.tv_commit);
            tv_commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing first fires the dismiss listener, which hides bgView and notifies
                    // PopupListener, before the IDs are reported.
                    brandPopup.dismiss();
                    String ids = "";
                    //筛选品牌ID
                    if (brandList != null) {
                    // If brands 3 and 7 are checked the loop builds "3,7,", and the trailing comma
                    // is cut below to give "3,7". With nothing checked, ids stays empty.
                    for (BrandBean.DataBean brand : brandList) {
                        if (brand.getIsChecked()) {
                            ids += brand.getId() + ",";
                        }
                    }
                    }
                    if (!TextUtils.isEmpty(ids)) {
                        ids = ids.substring(0, ids.length() - 1);
                    }
                    if(searchListener!=null){
                        // brandPopup is read at click time, so it is the window from the latest
                        // call.
                        searchListener.onCommit(brandPopup,ids);
                    }
                }
            });


            //监听软键盘的搜索键
            et_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Only the keyboard's search action is handled; an empty or all-whitespace
                    // query shows a hint toast instead.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        final String searchStr = et_content.getText().toString().trim();
                        if (TextUtils.isEmpty(searchStr)) {
                            ToastCommom.createToastConfig().ToastShow(GlobalApplication.context, context.getString(R.string.search_content_hint));
                        } else {
                            if(searchListener!=null){
                                // This is the adapter installed by the latest call with a non-null
                                // list, so the listener can filter it in place.
                                searchListener.onSearch(et_content,brandScreenAdapter,searchStr);
                            }
                        }
                    }
                    return false;
                }
            });
        }
        //设置数据
        if (list != null) {
            // A null list keeps the earlier data and adapter, so reopening shows the previous
            // checks.
            brandList = list;
            brandScreenAdapter = new BrandListScreenAdapter(context, list);
            brand_list_view.setAdapter(brandScreenAdapter);
        }
        // A new window is made on every call and takes the cached brandView as its content; the
        // old window is replaced in the field, not dismissed.
        brandPopup = new PopupWindow(context);
        brandPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        brandPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        brandPopup.setContentView(brandView);
        brandPopup.setBackgroundDrawable(new BitmapDrawable());
        brandPopup.setFocusable(true);
        if (bgView != null) {
            bgView.setVisibility(View.VISIBLE);
        }
        brandPopup.showAsDropDown(parent);

        if (listener != null) listener.onShow(brandPopup);

        // This listener is set after showing, and it covers every way the window closes, including
        // the confirm button.
        brandPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (bgView != null) {
                    bgView.setVisibility(View.GONE);
                }

                if (listener != null) listener.onDismiss(brandPopup);
            }
        });
    }

    /**
     * After this, the next showBrandScreen inflates again and attaches listeners with that call's
     * context and searchListener.
     */
    public static void releaseData() {
        brandView = null;
        brandPopup = null;
        brandScreenAdapter = null;
        brand_list_view = null;
        brandList = null;
    }

    public interface PopupListener {
        void onShow(PopupWindow popup);

        void onDismiss(PopupWindow popup);
    }
    public interface SearchListener {
        void onSearch(EditText editText, BrandListScreenAdapter adapter, String searchStr);
        void onCommit(PopupWindow popup,String ids);
    }
}
