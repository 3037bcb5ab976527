/*
 * Builds a bottom-anchored, screen-wide dialog that lists text rows, each with its own color and
 * click listener. Rows are collected with addItem and only turned into TextViews when show runs
 * populateItems, which appends them to contentLayout. A row click reports the row's 1-based
 * position and then dismisses without firing the DismissCallback. Dismissing through the close
 * button or any other way still fires it.
 */
package com.garlaren.east.eastapplication.utils;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ScrollView;
import android.widget.TextView;

import com.garlaren.east.eastapplication.R;

import java.util.ArrayList;
import java.util.List;

public class MyListDialog {
    private Context context;
    private Dialog dialog;
    private TextView titleView,closeView;
    private List<SheetItem> items;
    private Display display;
    private boolean hasShown = false;
    private DismissCallback dismissCallback;
    private LinearLayout contentLayout;
    private ScrollView scrollView;
    /**
     * Only the value 1 makes the close button visible; any other value leaves the visibility set
     * by the layout.
     */
    private int showCloseButton = 0;
    private float itemTextSize;
    /**
     * Cleared by a row click just before dismiss so the DismissCallback is skipped for that
     * dismissal, and reset to true after every dismissal.
     */
    private boolean dismissCallbackEnabled = true;

    public MyListDialog(Context context,int showCloseButton) {
        // Builds a dialog with no dismiss callback.
        this(context,null,showCloseButton);
    }


    public interface DismissCallback{
        void onDismiss();
    }

    public MyListDialog(Context context, DismissCallback dismissCallback, int showCloseButton){
        this.context = context;
        this.showCloseButton = showCloseButton;
        this.dismissCallback = dismissCallback;
        WindowManager windowManager = (WindowManager)
                context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        // Read once here and applied to every row with COMPLEX_UNIT_PX, so setTextSize does not
        // scale it again.
        itemTextSize = DensityUtils.getDimen(context,R.dimen.f18);
        // The dialog and its views exist from construction on, so addItem and clearItems can run
        // before show.
        initView();
    }

    @SuppressLint("InflateParams")
    private void initView() {
        if (null == items) {
            items = new ArrayList<>();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.my_self_dialog, null);

        // Setting the minimum width to the display width makes the sheet span the screen.
        view.setMinimumWidth(display.getWidth());

        scrollView = (ScrollView) view.findViewById(R.id.sLayout_content);
        contentLayout = (LinearLayout) view.findViewById(R.id.lLayout_content);
        titleView = (TextView) view.findViewById(R.id.my_self_dialog_title);
        closeView = (TextView) view.findViewById(R.id.my_self_dialog_off);
        if(showCloseButton ==1){
            closeView.setVisibility(View.VISIBLE);
        }

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        //定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Gravity together with zero x and y offsets pins the window to the bottom-left corner.
        dialogWindow.setGravity(Gravity.START | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;

        dialogWindow.setAttributes(lp);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if(dismissCallback!=null&&dismissCallbackEnabled){
                    dismissCallback.onDismiss();
                }
                // Reset unconditionally so that a suppression from a row click covers only that
                // one dismissal.
                dismissCallbackEnabled = true;
            }
        });
    }

    /**
     * @Description 这里加载动态数据
     */
    private void populateItems() {

        // With no items, no rows are added and the scroll view keeps its layout height.
        if(items==null||items.size() <=0){
            return;
        }
        int size = items.size();
        // Seven or more rows cap the scroll view at half the display height so the rest scroll;
        // for example, a 1920 px tall display gives 960 px.
        if (size >= 7) {
            LayoutParams params = (LayoutParams) scrollView
                    .getLayoutParams();
            params.height = display.getHeight() / 2;
            scrollView.setLayoutParams(params);
        }
        // Rows are appended without removing existing ones, so a second show adds them again
        // unless clearItems ran first.
        for (int i = 1; i <= size; i++) {

            final SheetItem item = items.get(i - 1);
            String strItem = item.text;
            SheetItemColor color = item.color;
            final ItemClickListener listener = item.listener;
            TextView textView = new TextView(context);
            textView.setText(strItem);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemTextSize);
            textView.setGravity(Gravity.CENTER);
            textView.setBackgroundResource(R.drawable.selector_btn_item);
            // A null color falls back to Blue, and the hex string is parsed separately for each
            // row.
            if (color != null) {
                textView.setTextColor(Color.parseColor(color.getName()));
            } else {
                textView.setTextColor(Color.parseColor(SheetItemColor.Blue
                        .getName()));
            }
            int dimenHeight=(int) DensityUtils.getDimen(context,R.dimen.dp45);
            LayoutParams params = new LayoutParams(
                    LayoutParams.MATCH_PARENT, dimenHeight);


            textView.setLayoutParams(params);
            // The listener receives i, which starts at 1, so the first row reports 1 and the third
            // reports 3.
            final int index = i;

            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener runs before dismiss, and dismissCallbackEnabled is cleared in
                    // between so the DismissCallback stays silent.
                    listener.onItemClick(index);
                    dismissCallbackEnabled = false;
                    dialog.dismiss();
                }
            });
            contentLayout.addView(textView);

        }
    }

    /**
     * Returns this so calls can be chained; the new row appears only on the next show.
     */
    public MyListDialog addItem(String strItem, SheetItemColor color,
                               ItemClickListener listener) {
        items.add(new SheetItem(strItem, color, listener));
        return this;
    }

    /**
     * @Description 展示当前dialog
     */
    public void show() {
        // Views are built here rather than in addItem, so every item added before this call is
        // shown.
        populateItems();
        dialog.show();
    }

    public void clearItems() {
        if(items!=null||items.isEmpty()){
            items.clear();
        }
        // Also removes the views built by earlier show calls, so the next show rebuilds from the
        // current items only.
        if(contentLayout.getChildCount()>0){
            contentLayout.removeAllViews();
        }
    }

    /**
     * As a non-static inner class, each instance keeps a reference to its enclosing dialog.
     */
    public class SheetItem {
        String text;
        SheetItemColor color;
        ItemClickListener listener;

        public SheetItem(String text, SheetItemColor color,
                         ItemClickListener listener) {
            this.text = text;
            this.color = color;
            this.listener = listener;
        }
    }

    /**
     * @Description 字体颜色枚举
     */
    public enum SheetItemColor {
        /**
         * Each constant holds a hex color string that populateItems parses; setName changes that
         * string for every dialog in the process, since enum constants are shared.
         */
        Blue("#17a4e6"), Red("#FD4A2E"),
        Black("#000000"),Gray("#999a9a"),
        Orange("#EA762D"),TextColor("#333333");

        private SheetItemColor(String name) {
            this.name = name;
        }

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

    /**
     * @Description 这是操作按钮的点击接口
     */
    public interface ItemClickListener {
        void onItemClick(int itemposition);
    }

}
