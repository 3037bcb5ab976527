/*
 * Shows a bottom popup with five wheels for year, month, day, hour and minute and hands the chosen
 * values to a listener as zero-padded strings. show builds the wheels through a chain: setupYears
 * calls setupMonths, which calls setupDays, then setupHours and setupMinutes, and the last of
 * these sets ready. After that, finishing a scroll on a wheel reruns the setup of the wheel below
 * it, so that wheel and every wheel under it are rebuilt and put back to their first entry. With
 * checkBefore set, each finished scroll also rejects a time later than the one read at
 * construction and moves the wheels back to the current time.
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

public class DateTimePicker implements OnWheelChangedListener, OnWheelChangedListener2 {
    private PopupWindow popupWindow;
    private TextView titleView;
    private TextView cancelView;
    private TextView commitView;

    private WheelView yearWheel;
    private WheelView monthWheel;
    private WheelView dayWheel;
    private WheelView hourWheel;
    private WheelView minuteWheel;

    private Context context;
    private PopupHelper popupHelper;

    private List<String> years;
    private List<String> months;
    private List<String> days;
    private List<String> hours;
    private List<String> minutes;

    /**
     * Current time strings from readCurrentTime, refreshed by show and restoreSelection; the now
     * fields below are their integer values, taken once in the constructor.
     */
    private String currentYear;
    private String currentMonth;
    private String currentDay;
    private String currentHour;
    private String currentMinute;
    private YearWheelAdapter yearAdapter;
    private MonthWheelAdapter monthAdapter;
    private ListWheelAdapter dayAdapter;
    private ListWheelAdapter hourAdapter;
    private ListWheelAdapter minuteAdapter;
    /**
     * Start values from show, where "0" stands for the current value; once the month, day, hour
     * and minute values are applied they are set to "", so later rebuilds start at the first
     * entry.
     */
    private String initYear;
    private String initMonth;
    private String initDay;
    private String initHour;
    private String initMinute;
    private int nowYear;
    private int nowMonth;
    private int nowDay;
    private int nowHour;
    private int nowMinute;

    /**
     * When true, a selection later than the constructor's time is undone after each scroll.
     */
    private boolean checkBefore = false;
    /**
     * 0 from show until setupMinutes finishes; onScrollingFinished does nothing while it is 0.
     */
    private int ready;  // all wheels are ready


    public interface OnDateTimeSelectedListener {
        void onSelected(String year, String month, String day, String hour, String minute);
    }

    /**
     * Reads the enclosing picker's years field directly, while the other adapters keep the list
     * they were given.
     */
    class YearWheelAdapter extends AbstractWheelAdapter {
        YearWheelAdapter(Context context) {
            super(context);
        }

        @Override
        public int getItemsCount() {
            return years == null ? 0 : years.size();
        }

        protected String getItem(int index) {
            return years.get(index);
        }

        @Override
        protected CharSequence getItemText(int index) {
            return getItem(index);
        }
    }

    class MonthWheelAdapter extends AbstractWheelAdapter {
        private List<String> items;
        MonthWheelAdapter(Context context, List<String> items) {
            super(context);
            this.items = items;
        }

        @Override
        public int getItemsCount() {
            return items ==null ? 0 : items.size();
        }

        protected String getItem(int index) {
            return items.get(index);
        }

        @Override
        protected CharSequence getItemText(int index) {
            return getItem(index);
        }
    }

    class ListWheelAdapter extends AbstractWheelAdapter {
        private List<String> items;
        ListWheelAdapter(Context context, List<String> items) {
            super(context);
            this.items = items;
        }

        @Override
        public int getItemsCount() {
            return items ==null ? 0 : items.size();
        }

        protected String getItem(int index) {
            return items.get(index);
        }

        @Override
        protected CharSequence getItemText(int index) {
            return getItem(index);
        }
    }

    /**
     * Reads the current time and builds the fixed value lists; days stays empty until fillDays
     * runs.
     */
    public DateTimePicker(Context context, boolean checkBefore) {
        this.context = context;
        this.checkBefore = checkBefore;
        readCurrentTime();

        // When the year string comes back empty, the constructor stops here and all value lists
        // stay null.
        if (TextUtils.isEmpty(currentYear)) return;

        nowYear = Integer.valueOf(currentYear);
        nowMonth = Integer.valueOf(currentMonth);
        nowDay = Integer.valueOf(currentDay);
        nowHour = Integer.valueOf(currentHour);
        nowMinute = Integer.valueOf(currentMinute);

        years = new ArrayList<>();
        months = new ArrayList<>();
        days = new ArrayList<>();
        hours = new ArrayList<>();
        minutes = new ArrayList<>();
        // Sixty years starting five before the current one: with current year Y the list runs from
        // Y-5 to Y+54.
        for (int i = 0; i < 60; i++) {
            years.add(String.valueOf(nowYear - 5 + i));
        }
        for (int i = 0; i < 12; i++) {
            int k = i+1;
            // k/10 > 0 holds only for two-digit values, so 7 becomes "07" and 12 stays "12"; hours
            // and minutes are padded the same way.
            months.add((k/10 > 0 ? "" : "0") +String.valueOf(k));
        }
        for (int i = 0; i < 24; i++) {
            hours.add((i/10 > 0 ? "" : "0") +String.valueOf(i));
        }
        for (int i = 0; i < 60; i++) {
            minutes.add((i/10 > 0 ? "" : "0") + String.valueOf(i));
        }
    }

    /**
     * Refills the shared days list in place; it is the same list the day adapter holds, so the
     * adapter sees the new count. Returns with no change when year or month is empty.
     */
    private void fillDays(String year, String month) {
        int lastDay = 0;
        if (TextUtils.isEmpty(year) || TextUtils.isEmpty(month)) return;

        boolean isLeapYear = false;
        // A year counts as leap when it is divisible by 4 and not by 100; month "02" then gets 29
        // days, otherwise 28.
        if ((Integer.parseInt(year) % 4) == 0) {
            if ((Integer.parseInt(year) % 100) != 0) {
                isLeapYear = true;
            }
        } else {
            isLeapYear = false;
        }

        // A month outside 1 to 12 leaves lastDay at 0, giving an empty list.
        switch (Integer.parseInt(month)) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                lastDay = 31;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                lastDay = 30;
                break;
            case 2:
                if (isLeapYear) {
                    lastDay = 29;
                } else {
                    lastDay = 28;
                }
        }
        days.clear();
        for (int i = 0; i < lastDay; i++) {
            int k = i+1;
            String s = (k/10 > 0 ? "" : "0") + String.valueOf(k);
            days.add(s);
        }
    }

    private void readCurrentTime() {
        currentYear = DateUtils.getInstance().formatNow("yyyy", 0);
        currentMonth = DateUtils.getInstance().formatNow("MM", 0);
        currentDay = DateUtils.getInstance().formatNow("dd", 0);
        currentHour = DateUtils.getInstance().formatNow("HH", 0);
        currentMinute = DateUtils.getInstance().formatNow("mm", 0);
    }

    /**
     * Reads the time again and moves each wheel to the entry equal to the current value; a wheel
     * with no equal entry keeps its position, and days are matched against the list for the
     * selected year and month.
     */
    private void restoreSelection() {
        readCurrentTime();
        for(int i=0;i<years.size();i++){
            if(currentYear.equals(years.get(i))){
                yearWheel.setCurrentItem(i);
                break;
            }
        }
        for(int i=0;i<months.size();i++){
            if(currentMonth.equals(months.get(i))){
                monthWheel.setCurrentItem(i);
                break;
            }
        }
        for(int i=0;i<days.size();i++){
            if(currentDay.equals(days.get(i))){
                dayWheel.setCurrentItem(i);
                break;
            }
        }
        for(int i=0;i<hours.size();i++){
            if(currentHour.equals(hours.get(i))){
                hourWheel.setCurrentItem(i);
                break;
            }
        }
        for(int i=0;i<minutes.size();i++){
            if(currentMinute.equals(minutes.get(i))){
                minuteWheel.setCurrentItem(i);
                break;
            }
        }

    }

    /**
     * Unlike the lower setups, it neither resets the wheel to 0 nor clears initYear; it is only
     * called from show, on freshly inflated wheels.
     */
    private void setupYears() {
        yearAdapter = new YearWheelAdapter(context);
        yearWheel.setViewAdapter(yearAdapter);

        if (!TextUtils.isEmpty(initYear)) {
            for (int i = 0; i < years.size(); i++) {
                if (initYear.equals("0")) {
                    initYear = currentYear;
                }
                if (initYear.equals(years.get(i))) {
                    yearWheel.setCurrentItem(i);
                }
            }
        }
        setupMonths();
    }

    private void setupMonths() {
        monthAdapter = new MonthWheelAdapter(context, months);
        monthWheel.setViewAdapter(monthAdapter);
        // Starts at the first month; a matching init value then overrides this once.
        monthWheel.setCurrentItem(0);

        if (!TextUtils.isEmpty(initMonth)) {
            for (int i = 0; i < months.size(); i++) {
                if (initMonth.equals("0")) {
                    // Example: initMonth "0" with current month "07" matches index 6.
                    initMonth = currentMonth;
                }
                if (initMonth.equals(months.get(i))) {
                    monthWheel.setCurrentItem(i);
                    initMonth = "";
                }
            }
        }
        setupDays();
    }

    private void setupDays() {
        // The day count depends on both the year and the month shown, which is why a change to
        // either wheel reruns this.
        String year = years.get(yearWheel.getCurrentItem());
        String month = months.get(monthWheel.getCurrentItem());
        fillDays(year, month);
        dayAdapter = new ListWheelAdapter(context, days);
        dayWheel.setViewAdapter(dayAdapter);
        dayWheel.setCurrentItem(0);

        if (!TextUtils.isEmpty(initDay)) {
            for (int i = 0; i < days.size(); i++) {
                if (initDay.equals("0")) {
                    initDay = currentDay;
                }
                if (initDay.equals(days.get(i))) {
                    dayWheel.setCurrentItem(i);
                    initDay = "";
                }
            }
        }
        setupHours();
    }

    private void setupHours() {
        hourAdapter = new ListWheelAdapter(context, hours);
        hourWheel.setViewAdapter(hourAdapter);
        hourWheel.setCurrentItem(0);

        if (!TextUtils.isEmpty(initHour)) {
            for (int i = 0; i < hours.size(); i++) {
                if (initHour.equals("0")) {
                    initHour = currentHour;
                }
                if (initHour.equals(hours.get(i))) {
                    hourWheel.setCurrentItem(i);
                    initHour = "";
                }
            }
        }
        setupMinutes();
    }

    private void setupMinutes() {
        minuteAdapter = new ListWheelAdapter(context, minutes);
        minuteWheel.setViewAdapter(minuteAdapter);
        minuteWheel.setCurrentItem(0);

        if (!TextUtils.isEmpty(initMinute)) {
            for (int i = 0; i < minutes.size(); i++) {
                if (initMinute.equals("0")) {
                    initMinute = currentMinute;
                }
                if (initMinute.equals(minutes.get(i))) {
                    minuteWheel.setCurrentItem(i);
                    initMinute = "";
                }
            }
        }

        // Set only at the end of the chain, so scroll callbacks during the first build are
        // ignored.
        ready = 1;
    }

    /**
     * Scrolling listeners are used rather than changing listeners, so rebuilds happen once a
     * scroll ends and not at every step.
     */
    private void bindScrollListeners() {
        yearWheel.addScrollingListener(this);
        monthWheel.addScrollingListener(this);
        dayWheel.addScrollingListener(this);
        hourWheel.addScrollingListener(this);
        minuteWheel.addScrollingListener(this);
    }

    /**
     * Does nothing before show has created the popup or after it has closed.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * The init arguments are stored before the popupHelper check, and an open popup makes the call
     * return; past that check a new layout is inflated and all wheel fields are rebound to it.
     */
    public void show(ViewGroup rootView, String title, String initYear, String initMonth, String initDay, String initHour, String initMinute,
                     final OnDateTimeSelectedListener listener) {
        readCurrentTime();
        this.initYear = initYear;
        this.initMonth = initMonth;
        this.initDay = initDay;
        this.initHour = initHour;
        this.initMinute = initMinute;

        if (popupHelper != null) return;
        ready = 0;
        popupHelper = new PopupHelper(context);

        View wheelView = View.inflate(context, R.layout.date_time_choose_dialog, null);
        titleView = (TextView) wheelView.findViewById(R.id.tv_PublisherName);
        // The layout uses the same ids as the city picker: wv_country is the year wheel, wv_city
        // the month and wv_area the day, and onScrollingFinished switches on these ids.
        yearWheel = (WheelView) wheelView.findViewById(R.id.wv_country);
        monthWheel = (WheelView) wheelView.findViewById(R.id.wv_city);
        dayWheel = (WheelView) wheelView.findViewById(R.id.wv_area);
        hourWheel = (WheelView) wheelView.findViewById(R.id.wv_hour);
        minuteWheel = (WheelView) wheelView.findViewById(R.id.wv_minute);
        yearWheel.setVisibleItems(5);
        monthWheel.setVisibleItems(5);
        dayWheel.setVisibleItems(5);
        hourWheel.setVisibleItems(5);
        minuteWheel.setVisibleItems(5);

        cancelView = (TextView) wheelView.findViewById(R.id.tv_cancel);
        commitView = (TextView) wheelView.findViewById(R.id.tv_commit);
        titleView.setText((title == null) ? "" : title);

        commitView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // All five values are read before the popup is dismissed.
                String y = yearAdapter.getItem(yearWheel.getCurrentItem());
                String m = monthAdapter.getItem(monthWheel.getCurrentItem());
                String d = dayAdapter.getItem(dayWheel.getCurrentItem());
                String h = hourAdapter.getItem(hourWheel.getCurrentItem());
                String mm = minuteAdapter.getItem(minuteWheel.getCurrentItem());
                popupWindow.dismiss();
                if (listener != null) {
                    listener.onSelected(y, m, d, h, mm);
                }
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        bindScrollListeners();
        setupYears();
        popupWindow = popupHelper.showBottomPopup(wheelView, ((Activity) context).getWindow(), rootView, new PopupHelper.OnPopupDismissListener() {
            @Override
            public void onDismissed(PopupWindow window) {
                if (popupHelper != null) {
                    // Clearing popupHelper lets the next show call build a new popup.
                    popupHelper = null;
                }
            }
        });
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {

    }

    /**
     * Changes during a scroll are ignored; the work happens in onScrollingFinished.
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
        if (ready == 0) return;

        // Example: finishing a scroll on the month wheel reruns setupDays, which refills days for
        // the new month and puts day, hour and minute back to their first entries; the minute
        // wheel has no wheel below it, so it falls to default.
        switch (wheel.getId()) {
            case R.id.wv_country:
                setupMonths();
                break;
            case R.id.wv_city:
                setupDays();
                break;
            case R.id.wv_area:
                setupHours();
                break;
            case R.id.wv_hour:
                setupMinutes();
                break;
            default:
                break;
        }

        String y = yearAdapter.getItem(yearWheel.getCurrentItem());
        String m = monthAdapter.getItem(monthWheel.getCurrentItem());
        String d = dayAdapter.getItem(dayWheel.getCurrentItem());
        String h = hourAdapter.getItem(hourWheel.getCurrentItem());
        String minute = minuteAdapter.getItem(minuteWheel.getCurrentItem());
        if (checkBefore) {
            int year = Integer.parseInt(y);
            int month = Integer.parseInt(m);
            int day = Integer.parseInt(d);
            int hour = Integer.parseInt(h);
            int minu = Integer.parseInt(minute);
            // Compares field by field against the time read in the constructor and rejects any
            // later year, month, day or hour here; equal or earlier times pass.
            if ((year > nowYear) || (year == nowYear && month > nowMonth) ||
                    (year == nowYear && month == nowMonth && day > nowDay) ||
                    (year == nowYear && month == nowMonth && day == nowDay && hour > nowHour)) {
                restoreSelection();
                ToastUtils.getInstance().showErrorToast(context.getString(R.string.order_before_date));
            } else if (year == nowYear && month == nowMonth && day == nowDay && hour == nowHour && minu > nowMinute) {
                restoreSelection();
                ToastUtils.getInstance().showErrorToast(context.getString(R.string.order_before_date));
            }
        }
    }
}
