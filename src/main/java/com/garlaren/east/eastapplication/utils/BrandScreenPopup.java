/*
 * Shows a drop-down brand filter under an anchor view, with a checkable brand list, a search box
 * and confirm and cancel buttons. show() inflates the content view once and wires its listeners.
 * On every call it then builds a new adapter over the given list and a new PopupWindow, and shows
 * the optional background view for as long as the popup is open. Confirm joins the checked brand
 * ids and hands them to SearchCallback, and keyboard searches go to the same callback. reset()
 * drops the cached views so the next show() inflates again.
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

import java.util.List;

/**
 * 说明：品牌筛选
 */

public class BrandScreenPopup {

    /**
     * Inflated once and reused by later show() calls until reset() clears it; the click and editor
     * listeners hang on its child views.
     */
    private View contentView;
    /**
     * Replaced on every show(); the listeners read this field when they fire, so they act on the
     * window from the latest call.
     */
    private PopupWindow popupWindow;
    /**
     * Holds the list from the latest show(); confirm reads it at click time, so the checks it
     * reports come from that list.
     */
    private List<BrandBean.DataBean> dataList;
    private ListView brandListView;
    private BrandListScreenAdapter adapter;
    private Context context;

    public BrandScreenPopup(Context context) {
        this.context = context;
    }

    /**
     * Clears the cached views, adapter and window reference so the next show() inflates a new
     * layout and wires new listeners; it does not dismiss a window that is already showing.
     */
    public void reset() {
        if (contentView != null) {
            contentView = null;
        }
        if (popupWindow != null) {
            popupWindow = null;
        }
        if (adapter != null) {
            adapter = null;
        }
        if (brandListView != null) {
            brandListView = null;
        }
    }

    /**
     * 在锚点下方弹出品牌筛选popup
     *
     * @param dataSourceList 数据源（带选中标记）
     * @param bgView         弹出背景的view
     * @param anchor         锚
     * @param psl            显示与隐藏监听
     * @param searchListener 搜索与确认监听
     */
    public void show(final List<BrandBean.DataBean> dataSourceList, final View bgView,
                     View anchor, final PopupStateListener psl, final SearchCallback searchListener) {
        dataList = dataSourceList;
        // Listeners are attached only on this first inflation, so the searchListener they capture
        // is the one from that call; a different callback passed later takes effect only after
        // reset().
        if (contentView == null) {
            contentView = View.inflate(context, R.layout.layout_brand_screen, null);

            brandListView = (ListView) contentView.findViewById(R.id.brand_list_View);
            final EditText et_content = (EditText) contentView.findViewById(R.id.et_content);

            final TextView commitButton = (TextView) contentView.findViewById(R.id.tv_commit);
            TextView tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel);

            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });

            commitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing first fires the dismiss listener, which hides bgView and calls
                    // psl.onDismiss, before onConfirm runs.
                    popupWindow.dismiss();
                    String filterData = "";
                    // Builds a comma-separated id string: with brands 3 and 7 checked it becomes
                    // "3,7," and the trailing comma is cut below to give "3,7"; with nothing
                    // checked it stays empty and onConfirm gets "".
                    for (BrandBean.DataBean dataBean : dataList) {
                        if (dataBean.getIsChecked()) {
                            filterData = filterData + dataBean.getId() + ",";
                        }
                    }
                    if (!TextUtils.isEmpty(filterData)) {
                        filterData = filterData.substring(0, filterData.length() - 1);
                    }
                    if (searchListener != null) {
                        searchListener.onConfirm(popupWindow, filterData);
                    }
                }
            });

            //点击搜索键会触发此方法 进行搜索
            et_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Only the keyboard's search action is handled; empty or blank text shows a
                    // hint toast instead of searching, and the method returns false in every case.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        String searchContent = et_content.getText().toString().trim();
                        if (TextUtils.isEmpty(searchContent)) {
                            ToastUtils.getInstance().showToast(context.getString(R.string.search_content_hint));
                            return false;
                        } else {
                            if (searchListener != null) {
                                // Passes the adapter field as it is at that moment, which is the
                                // adapter built by the most recent show().
                                searchListener.onSearch(et_content, adapter, searchContent, brandListView);
                            }
                        }
                    }
                    return false;
                }
            });
        }

        //显示数据
        if (this.dataList != null) {
            // With a null list this is skipped and the ListView keeps the adapter from an earlier
            // call, if there was one.
            adapter = new BrandListScreenAdapter(context, dataList);
            brandListView.setAdapter(adapter);
        }

        popupWindow = new PopupWindow(context);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        popupWindow.setContentView(contentView);

        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Focusable so the search EditText inside the popup can take keyboard input.
        popupWindow.setFocusable(true);

        // bgView is shown here and hidden again by the dismiss listener below, whatever closes the
        // window.
        if (bgView != null) {
            bgView.setVisibility(View.VISIBLE);
        }

        /**
         * 设置PopUpWindow显示在按钮下边，
         */
        popupWindow.showAsDropDown(anchor);
        if (psl != null) {
            psl.onShow(popupWindow);
        }

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (bgView != null) {
                    bgView.setVisibility(View.GONE);
                }
                if (psl != null) {
                    psl.onDismiss(popupWindow);
                }
            }
        });
    }

    /**
     * Implemented by the caller: onSearch gets the live EditText, adapter and ListView so it can
     * refresh the list itself, and onConfirm gets the joined checked ids.
     */
    public interface SearchCallback {
        void onSearch(EditText et_content, BrandListScreenAdapter adapter, String searchContent, ListView listView);
        void onConfirm(PopupWindow popupWindow, String filterData);
    }

    /**
     * 弹出或者隐藏时的监听
     */
    public interface PopupStateListener {
        void onShow(PopupWindow popupWindow);

        void onDismiss(PopupWindow popupWindow);
    }
}
