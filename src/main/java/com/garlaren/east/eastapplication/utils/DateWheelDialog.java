/*
 * Shows a bottom popup with three linked wheels (year, month and day) holding zero-padded strings.
 * The picked date goes to a listener only if it is not earlier than today. The constructor builds
 * the year and month lists. show inflates the layout, wires the buttons, registers this object as
 * the changing listener of the year and month wheels, and calls setupYearWheel. setupYearWheel
 * cascades into the month setup and then the day setup. After that first pass, moving the year
 * wheel rebuilds the months, which in turn rebuild the days, and moving the month wheel rebuilds
 * the days. The initial values choose the starting items, and "0" stands for today.
 */
package com.garlaren.east.eastapplication.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.view.wheel.AbstractWheelAdapter;
import com.garlaren.east.eastapplication.view.wheel.OnWheelChangedListener;
import com.garlaren.east.eastapplication.view.wheel.OnWheelChangedListener2;
import com.garlaren.east.eastapplication.view.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 日期选择器对话框 (年、月、日)
 */
public class DateWheelDialog implements OnWheelChangedListener, OnWheelChangedListener2 {
    private Context context;
    private PopupWindow popupWindow;
    private PopupHelper popupHelper;
    private WheelView yearWheel;
    private WheelView monthWheel;
    private WheelView dayWheel;
    private TextView cancelButton;
    private TextView commitButton;
    private TextView titleView;
    /**
     * Zero-padded "yyyy", "MM" and "dd" strings for today, in the same form as the list entries,
     * so equals() can match them.
     */
    private String currentYear;
    private String currentMonth;
    private String currentDay;
    /**
     * Numeric copies of today, used by the commit check that rejects past dates.
     */
    private int currentYearValue;
    private int currentMonthValue;
    private int currentDayValue;
    private YearWheelAdapter yearAdapter;
    private MonthWheelAdapter monthAdapter;
    private DayWheelAdapter dayAdapter;
    /**
     * days is refilled in place by updateDays. DayWheelAdapter holds this same list object.
     */
    private List<String> years;
    private List<String> months;
    private List<String> days;
    private String initialYear;
    private String initialMonth;
    private String initialDay;
    /**
     * Stays 0 until the first setup cascade ends, so that onChanged ignores the wheel events fired
     * while items are being set.
     */
    private int initialized;

    public DateWheelDialog(Context context) {
        this.context = context;
        // 获取当前年月日
        currentYear = DateUtils.getInstance().formatNow("yyyy", 0);
        currentMonth = DateUtils.getInstance().formatNow("MM", 0);
        currentDay = DateUtils.getInstance().formatNow("dd", 0);
        // An empty year string stops construction here and leaves the lists null. The adapters
        // then report zero items.
        if (TextUtils.isEmpty(currentYear)) return;
        currentYearValue = Integer.valueOf(currentYear);
        currentMonthValue = Integer.valueOf(currentMonth);
        currentDayValue = Integer.valueOf(currentDay);
        // 初始化年月日数据
        years = new ArrayList<String>();
        months = new ArrayList<String>();
        days = new ArrayList<String>();
        // 年：从当前年份前5年起，共60年
        for (int i = 0; i < 60; i++) {
            // With current year Y, the list runs from Y-5 through Y+54.
            years.add(String.valueOf(currentYearValue - 5 + i));
        }
        // 月：1-12
        for (int i = 0; i < 12; i++) {
            // The prefix is empty only for 10 to 12, so 1 becomes "01" and 12 stays "12". This
            // matches the "MM" form of currentMonth.
            months.add(((i + 1) / 10 > 0 ? "" : "0") + String.valueOf(i + 1));
        }
    }

    // 根据年月更新日数据
    private void updateDays(String year, String month) {
        if (TextUtils.isEmpty(year)) return;
        if (TextUtils.isEmpty(month)) return;
        // For example, month "02" of a year divisible by 100 yields 28 entries, "01" through "28".
        boolean isLeapYear = Integer.parseInt(year) % 4 == 0 && Integer.parseInt(year) % 100 != 0;
        int mDay = 0;
        switch (Integer.parseInt(month)) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                mDay = 31;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                mDay = 30;
                break;
            case 2:
                mDay = isLeapYear ? 29 : 28;
                break;
        }
        days.clear();
        // A month outside 1 to 12 leaves mDay at 0, so days ends up empty.
        for (int i = 0; i < mDay; ++i) {
            days.add(((i + 1) / 10 > 0 ? "" : "0") + String.valueOf(i + 1));
        }
    }

    // 设置年月日滚轮
    private void setupYearWheel() {
        yearAdapter = new YearWheelAdapter(context);
        yearWheel.setViewAdapter(yearAdapter);
        // The year wheel is set only if the initial year (or today's year, when "0") appears among
        // the 60 entries. Unlike month and day, initialYear is not cleared after a match.
        if (!TextUtils.isEmpty(initialYear)) {
            for (int i = 0; i < years.size(); ++i) {
                if (initialYear.equals("0")) initialYear = currentYear;
                if (initialYear.equals(years.get(i))) {
                    yearWheel.setCurrentItem(i);
                }
            }
        }
        yearWheel.setVisibleItems(5);
        monthWheel.setVisibleItems(5);
        dayWheel.setVisibleItems(5);
        setupMonthWheel();
    }

    // 月份滚轮
    private void setupMonthWheel() {
        monthAdapter = new MonthWheelAdapter(context, months);
        monthWheel.setViewAdapter(monthAdapter);
        // Reset to the first month, then move to the initial month if one is pending. For example,
        // "0" with current month "03" selects index 2. A match clears initialMonth, so later
        // rebuilds caused by the year wheel start at "01".
        monthWheel.setCurrentItem(0);
        if (!TextUtils.isEmpty(initialMonth)) {
            for (int i = 0; i < months.size(); ++i) {
                if (initialMonth.equals("0")) initialMonth = currentMonth;
                if (initialMonth.equals(months.get(i))) {
                    monthWheel.setCurrentItem(i);
                    initialMonth = "";
                }
            }
        }
        setupDayWheel();
    }

    // 日期滚轮
    private void setupDayWheel() {
        // 更新天数数据
        updateDays(years.get(yearWheel.getCurrentItem()),
                months.get(monthWheel.getCurrentItem()));
        // updateDays has just refilled days from the year and month wheel positions. That is why
        // the year and month wheels must be positioned before this runs, and why setup goes year,
        // then month, then day.
        dayAdapter = new DayWheelAdapter(context, days);
        dayWheel.setViewAdapter(dayAdapter);
        dayWheel.setCurrentItem(0);
        if (!TextUtils.isEmpty(initialDay)) {
            for (int i = 0; i < days.size(); ++i) {
                // initialDay is cleared once matched, so later rebuilds open on "01". If it is not
                // in the list (for example "31" in a 30-day month), the wheel stays at index 0.
                if (initialDay.equals("0")) initialDay = currentDay;
                if (initialDay.equals(days.get(i))) {
                    dayWheel.setCurrentItem(i);
                    initialDay = "";
                }
            }
        }
        initialized = 1;
    }

    // 绑定滚轮滚动监听
    private void bindScrollListeners() {
        // Only year and month changes alter the day list, so the day wheel gets no listener.
        yearWheel.addChangingListener(this);
        monthWheel.addChangingListener(this);
    }

    public void dismiss() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void show(
            ViewGroup parent,
            String title,
            String initialYear,
            String initialMonth,
            String initialDay,
            final OnDateSelectedListener listener) {
        // These are stored before the guard. A call made while the popup is open still replaces
        // the values that later month and day rebuilds look up.
        this.initialYear = initialYear;
        this.initialMonth = initialMonth;
        this.initialDay = initialDay;
        // popupHelper is non-null while a popup from this dialog is open. It is cleared in
        // onDismissed, which lets the next show build a fresh view.
        if (popupHelper != null) return;
        initialized = 0;
        popupHelper = new PopupHelper(context);
        View view = View.inflate(context, R.layout.city_choose_dialog2, null);
        titleView = (TextView) view.findViewById(R.id.tv_PublisherName);
        yearWheel = (WheelView) view.findViewById(R.id.wv_country);
        monthWheel = (WheelView) view.findViewById(R.id.wv_city);
        dayWheel = (WheelView) view.findViewById(R.id.wv_area);
        cancelButton = (TextView) view.findViewById(R.id.tv_cancel);
        commitButton = (TextView) view.findViewById(R.id.tv_commit);

        titleView.setText(title == null ? "" : title);

        commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String year = yearAdapter.getYearItem(yearWheel.getCurrentItem());
                String month = monthAdapter.getMonthItem(monthWheel.getCurrentItem());
                String day = dayAdapter.getDayItem(dayWheel.getCurrentItem());
                int yearI = Integer.parseInt(year);
                int monthI = Integer.parseInt(month);
                int dayI = Integer.parseInt(day);
                // Suppose today is day 10 of month 05 in the current year. Picking 05-09 shows the
                // toast and keeps the popup open. Picking 05-10 or any later date closes the popup
                // and passes the zero-padded strings to the listener.
                if (yearI < currentYearValue ||
                        (yearI == currentYearValue && monthI < currentMonthValue) ||
                        (yearI == currentYearValue && monthI == currentMonthValue && dayI < currentDayValue)) {
                    ToastUtils.getInstance().showErrorToast(context.getString(R.string.sel_cur_up));
                    return;
                }
                popupWindow.dismiss();
                if (listener != null) {
                    listener.onDateSelected(year, month, day);
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // The listeners are bound before setupYearWheel, so the events fired during setup reach
        // onChanged while initialized is still 0.
        bindScrollListeners();
        setupYearWheel();

        // The context is cast to Activity to dim its window, so this dialog must be built with an
        // Activity context.
        popupWindow = popupHelper.showBottomPopup(
                view,
                ((Activity) context).getWindow(),
                parent,
                new PopupHelper.OnPopupDismissListener() {
                    @Override
                    public void onDismissed(PopupWindow popup) {
                        if (popupHelper != null) {
                            popupHelper = null;
                        }
                    }
                });
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Ignores changes fired during the initial setup cascade.
        if (initialized == 0) return;
        if (wheel == yearWheel) {
            setupMonthWheel();
        } else if (wheel == monthWheel) {
            setupDayWheel();
        }
    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
    }

    // 年份数据适配器
    class YearWheelAdapter extends AbstractWheelAdapter {
        YearWheelAdapter(Context context) {
            super(context);
        }

        @Override
        public int getItemsCount() {
            // Reads the outer years field directly, where the other two adapters keep the list
            // they were given.
            if (years == null) return 0;
            return years.size();
        }

        protected String getYearItem(int index) {
            return years.get(index);
        }

        @Override
        protected CharSequence getItemText(int index) {
            return getYearItem(index);
        }
    }

    // 月份数据适配器
    class MonthWheelAdapter extends AbstractWheelAdapter {
        private List<String> items;

        MonthWheelAdapter(Context context, List<String> items) {
            super(context);
            this.items = items;
        }

        @Override
        public int getItemsCount() {
            if (items == null) return 0;
            return items.size();
        }

        protected String getMonthItem(int index) {
            return items.get(index);
        }

        @Override
        protected CharSequence getItemText(int index) {
            return getMonthItem(index);
        }
    }

    // 天数数据适配器
    class DayWheelAdapter extends AbstractWheelAdapter {
        /**
         * This is the same list that updateDays refills in place.
         */
        private List<String> days;

        DayWheelAdapter(Context context, List<String> days) {
            super(context);
            this.days = days;
        }

        @Override
        public int getItemsCount() {
            if (days == null) return 0;
            return days.size();
        }

        protected String getDayItem(int index) {
            return days.get(index);
        }

        @Override
        protected CharSequence getItemText(int index) {
            return getDayItem(index);
        }
    }

    /**
     * Receives zero-padded strings, for example "2", "03" and "07" arrive as the year, "03" and
     * "07" arrive as month and day.
     */
    public interface OnDateSelectedListener {
        void onDateSelected(String year, String month, String day);
    }
}
