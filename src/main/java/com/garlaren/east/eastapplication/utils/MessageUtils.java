/*
 * Builds and shows a centred confirmation popup with a title, a message, an optional order row and
 * one or two buttons. The shorter overloads forward to the full showMessage. It fills the views,
 * makes each button dismiss the popup and then call the caller's listener, and hands the view to
 * DialogUtils.showViewAtCenter. The returned PopupWindow is kept in one static field, so a button
 * press always dismisses the most recently shown popup.
 */
package com.garlaren.east.eastapplication.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garlaren.east.eastapplication.R;

public class MessageUtils {
    /**
     * Reassigned by every full showMessage call and read by the button handlers only when clicked;
     * nothing here clears it.
     */
    private static PopupWindow messagePopup;
    
    /**
     * 显示确认弹出框
     *
     * @param context
     * @param parent
     * @param listener
     */
    public static void showMessage(final Context context, ViewGroup parent, String title, String content, final onMessageClickListener listener) {
        // A null cancelStr hides the second button, so only the commit button shows, with its
        // layout caption.
        showMessage(context, parent, title, content, null, null, null, null, listener, false);
    }
    
    public static void showMessage(final Context context, ViewGroup parent, String title, String content, String text1, String text2, final onMessageClickListener listener) {
        // text1 and text2 become the commit and cancel captions; a null text2 hides the second
        // button as in the short overload.
        showMessage(context, parent, title, content, null, null, text1, text2, listener, false);
    }
    
    /**
     * context must be an Activity, since it is cast to one for the window and for finish(); any
     * other context throws ClassCastException.
     */
    public static void showMessage(final Context context, ViewGroup parent, String title, String content, String order, String orderNum, String commitStr, String cancelStr, final onMessageClickListener listener, final boolean outClickDismiss) {
        //获取确认弹出框布局视图
        View view = View.inflate(context, R.layout.layout_commit_ask, null);
        //标题
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        //内容
        TextView tv_message = (TextView) view.findViewById(R.id.tv_message);
        //提交
        TextView tv_index = (TextView) view.findViewById(R.id.tv_index);
        //去查看
        TextView tv_look = (TextView) view.findViewById(R.id.tv_look);
        //订单
        LinearLayout ll_order = (LinearLayout) view.findViewById(R.id.ll_order);
        //订单文本
        TextView tv_order_txt = (TextView) view.findViewById(R.id.tv_order_txt);
        //订单编号
        TextView tv_order_num = (TextView) view.findViewById(R.id.tv_order_num);
        
        //设置标题
        tv_title.setText(title);
        //设置消息内容
        tv_message.setText(content);
        
        
        // Captions are applied only in the two-button case, so with cancelStr null, commitStr is
        // ignored. An empty but non-null cancelStr still shows the second button with its layout
        // text.
        if (cancelStr == null) {//隐藏查看
            tv_look.setVisibility(View.GONE);
        } else {//显示查看
            if (!TextUtils.isEmpty(commitStr)) {
                tv_index.setText(commitStr);
            }
            if (!TextUtils.isEmpty(cancelStr)) {
                tv_look.setText(cancelStr);
            }
        }
        
        // The order row needs both values, so order "Order" with orderNum "" hides the whole row.
        if (TextUtils.isEmpty(order) || TextUtils.isEmpty(orderNum)) {
            ll_order.setVisibility(View.GONE);
        } else {
            tv_order_txt.setText(order);
            tv_order_num.setText(orderNum);
        }
        
        //添加点击事件
        tv_index.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the listener runs, and the null check covers the
                // case where no popup has been assigned yet.
                if (messagePopup != null) {
                    messagePopup.dismiss();
                }
                if (listener != null) {
                    listener.onCommit();
                }
            }
        });
        tv_look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (messagePopup != null) {
                    messagePopup.dismiss();
                }
                if (listener != null) {
                    listener.onCancel();
                }
                
            }
        });
        //设置外部点击事件
        messagePopup = DialogUtils.showViewAtCenter(context, view, ((Activity) context).getWindow(), parent, new DialogUtils.OnMessageDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on DialogUtils' dismiss callback; only the full overload can pass true, and
                // then the calling Activity is finished as well.
                if (outClickDismiss) {
                    ((Activity) context).finish();
                }
            }
        });
    }
    
    /**
     * 点击监听事件
     */
    public interface onMessageClickListener {
        public void onCommit();
        
        public void onCancel();
    }
}
