/*
 * Shows bottom popup pickers built on a WheelView: a string list, a CityBean list, a bank list,
 * and a PostCompBean list with a text field. Each method inflates its layout and sets the header,
 * then wires confirm and cancel to close the popup. It fills the wheel through a matching adapter
 * with five visible rows and a start position, and shows it with PopupHelper.showBottomPopup. The
 * returned popup is kept in one static field shared by all pickers, which the buttons and
 * dismissPopup act on. A selection is reported by passing the WheelView itself to the listener,
 * which reads the current item from it.
 */
package com.garlaren.east.eastapplication.utils;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.BankBean;
import com.garlaren.east.eastapplication.bean.CityBean;
import com.garlaren.east.eastapplication.bean.PostCompBean;
import com.garlaren.east.eastapplication.listener.OnActionListener;
import com.garlaren.east.eastapplication.view.wheel.BankWheelAdapter;
import com.garlaren.east.eastapplication.view.wheel.CityWheelAdapter;
import com.garlaren.east.eastapplication.view.wheel.PostCompWheelAdapter;
import com.garlaren.east.eastapplication.view.wheel.StringWheelAdapter;
import com.garlaren.east.eastapplication.view.wheel.WheelView;

import java.lang.ref.WeakReference;
import java.util.List;

public class WheelPicker {

    /**
     * Holds only the latest picker's popup: showing another picker overwrites it, and every button
     * handler reads it at click time rather than keeping its own.
     */
    static PopupWindow popupWindow = null;

    /**
     * Does nothing when no picker has been shown yet or the latest one is already closed.
     */
    public static void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public static void showStringPicker(final Activity activity, String title, List<String> datas, int showPosition, View bottomView, final WheelSelectListener listener, final OnActionListener dismissListener) {

        // A fresh helper per call; its dismissPopups is called from the dismiss callback below.
        final PopupHelper popupHelper = new PopupHelper(activity);
        final View view = View.inflate(activity, R.layout.custom_select_view, null);
        final WheelView wv_view = (WheelView) view.findViewById(R.id.wv_view);
        TextView tv_commit = (TextView) view.findViewById(R.id.tv_commit);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tv_address = (TextView) view.findViewById(R.id.tv_address);

        // A null title becomes empty, so the header is cleared rather than keeping the layout's
        // text.
        if (title == null) {
            title = "";
        }
        tv_address.setText(title);

        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before the listener runs; the wheel keeps its current item, so
                // the listener can still read the choice from it.
                popupWindow.dismiss();
                if (listener != null) {
                    // listener may be null, in which case confirm only closes the picker.
                    listener.onWheelSelected(wv_view);
                }
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        StringWheelAdapter<String> adapter = new StringWheelAdapter<>(activity, datas);
        wv_view.setViewAdapter(adapter);
        // showPosition is used as given, unlike the other pickers, which replace a negative start
        // with 0.
        wv_view.setCurrentItem(showPosition);
        // Five rows are visible, the same in every picker.
        wv_view.setVisibleItems(5);

        // The handlers above rely on this assignment, since they dismiss whatever popupWindow
        // holds when they are clicked.
        popupWindow = popupHelper.showBottomPopup(view, activity.getWindow(), bottomView, new PopupHelper.OnPopupDismissListener() {
            @Override
            public void onDismissed(PopupWindow popupWindow) {
                popupHelper.dismissPopups();
                // dismissListener is called without a null check, so it must not be null.
                dismissListener.onAction();

            }
        });

    }

    public static void showCityPicker(Activity activity, List<CityBean> datas, int modifyFlag, int defalutCity, final WheelSelectListener listener, View pickerBottom) {
        // get() runs while the activity argument still holds a strong reference, so it returns
        // null only when null was passed in, and the check then returns early.
        final WeakReference<Activity> activityReference = new WeakReference<>(activity);
        activity = activityReference.get();
        if (activity == null) {
            return;
        }
        final PopupHelper popupHelper = new PopupHelper(activity);
        final View view = View.inflate(activity, R.layout.custom_select_view, null);
        final WheelView wv_view = (WheelView) view.findViewById(R.id.wv_view);
        TextView tv_commit = (TextView) view.findViewById(R.id.tv_commit);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tv_address = (TextView) view.findViewById(R.id.tv_address);
        int addressId = 0;
        // modifyFlag 0, 1 or 2 picks the filter_select_country, filter_select_province or
        // filter_select_city header; any other value leaves the layout's header, and the same flag
        // is passed to CityWheelAdapter.
        switch (modifyFlag) {
            case 0:
                addressId = R.string.filter_select_country;
                tv_address.setText(addressId);
                break;
            case 1:
                addressId = R.string.filter_select_province;
                tv_address.setText(addressId);
                break;
            case 2:
                addressId = R.string.filter_select_city;
                tv_address.setText(addressId);
                break;
            default:
                break;
        }
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (listener != null) {
                    listener.onWheelSelected(wv_view);
                }
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        CityWheelAdapter<CityBean> adapter = new CityWheelAdapter<>(activity, datas, modifyFlag);
        wv_view.setViewAdapter(adapter);
        // A negative default such as -1 falls back to the first item; a value past the end goes to
        // the wheel unchanged.
        if (defalutCity >= 0) {
            wv_view.setCurrentItem(defalutCity);
        } else {
            wv_view.setCurrentItem(0);
        }
        wv_view.setVisibleItems(5);
        popupWindow = popupHelper.showBottomPopup(view, activity.getWindow(), pickerBottom, new PopupHelper.OnPopupDismissListener() {
            @Override
            public void onDismissed(PopupWindow popupWindow) {
                // Closing only calls the helper's dismissPopups; this picker takes no caller
                // callback for dismissal.
                popupHelper.dismissPopups();
            }
        });

    }
    /**
     * 设置银行列表
     */
    public static void showBankPicker(Activity activity, List<BankBean.DataBean> datas, int defalutBank, final WheelSelectListener listener, View pickerBottom) {
        final WeakReference<Activity> activityReference = new WeakReference<>(activity);
        activity = activityReference.get();
        if (activity == null) {
            return;
        }

        final PopupHelper popupHelper = new PopupHelper(activity);


        final View view = View.inflate(activity, R.layout.custom_select_view, null);
        final WheelView wv_view = (WheelView) view.findViewById(R.id.wv_view);


        TextView tv_commit = (TextView) view.findViewById(R.id.tv_commit);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tv_address = (TextView) view.findViewById(R.id.tv_address);
        // The header joins the two strings directly, with no separator between them.
        tv_address.setText(activity.getString(R.string.kp_select) + activity.getString(R.string.contract_brand1));

        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (listener != null) {
                    listener.onWheelSelected(wv_view);
                }
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        BankWheelAdapter adapter = new BankWheelAdapter(activity, datas);
        wv_view.setViewAdapter(adapter);
        if (defalutBank >= 0) {
            wv_view.setCurrentItem(defalutBank);
        } else {
            wv_view.setCurrentItem(0);
        }
        wv_view.setVisibleItems(5);
        popupWindow = popupHelper.showBottomPopup(view, activity.getWindow(), pickerBottom, new PopupHelper.OnPopupDismissListener() {
            @Override
            public void onDismissed(PopupWindow popupWindow) {
                popupHelper.dismissPopups();
            }
        });

    }



    /**
     * 设置快递公司列表
     */
    public static void showPostCompPicker(Activity activity, List<PostCompBean> datas, int defaultPosition, final WheelTextListener listener, View pickerBottom) {
        final WeakReference<Activity> activityReference = new WeakReference<>(activity);
        activity = activityReference.get();
        if (activity == null) {
            return;
        }

        final PopupHelper popupHelper = new PopupHelper(activity);


        // This picker uses a layout that adds an et_content text field to the wheel, so the user
        // can type a value as well as pick one.
        final View view = View.inflate(activity, R.layout.item_select_input_view, null);
        final WheelView wv_view = (WheelView) view.findViewById(R.id.wv_view);

        TextView tv_commit = (TextView) view.findViewById(R.id.tv_commit);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        final EditText et_content = (EditText) view.findViewById(R.id.et_content);
        TextView tv_address = (TextView) view.findViewById(R.id.tv_address);
        tv_address.setText(activity.getString(R.string.kp_select) + activity.getString(R.string.order_post_comp));

        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // The text is read after dismissing and trimmed, so it may be empty; the listener
                // gets it with the wheel even when nothing was typed.
                String content = et_content.getText().toString().trim();
                if (listener != null) {
                    listener.onWheelTextSelected(wv_view, content);
                }
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        PostCompWheelAdapter adapter = new PostCompWheelAdapter(activity, datas);
        wv_view.setViewAdapter(adapter);
        if (defaultPosition >= 0) {
            wv_view.setCurrentItem(defaultPosition);
        } else {
            wv_view.setCurrentItem(0);
        }
        wv_view.setVisibleItems(5);
        popupWindow = popupHelper.showBottomPopup(view, activity.getWindow(), pickerBottom, new PopupHelper.OnPopupDismissListener() {
            @Override
            public void onDismissed(PopupWindow popupWindow) {
                popupHelper.dismissPopups();
            }
        });

    }



    /**
     * wheel选择监听器
     */
    public interface WheelSelectListener {
        /**
         * Receives the WheelView rather than an index or item; read its current item to get the
         * choice.
         */
        void onWheelSelected(WheelView wheelView);
    }

    /**
     * Used by showPostCompPicker: gets the wheel plus the trimmed text from its input field.
     */
    public interface WheelTextListener {

        void onWheelTextSelected(WheelView wheelView,String text);
    }
}
