/*
 * Lazily created singleton that turns doubles into display strings, either with two fixed decimals
 * or without a trailing ".0" for whole numbers.
 */
package com.garlaren.east.eastapplication.utils;

import java.text.DecimalFormat;

/*
 *  数字格式化类
 */

public class NumberFormatter {

    private static NumberFormatter instance;

    private NumberFormatter() {}

    //获取单例
    public static NumberFormatter getInstance() {
        if (instance == null) {
            synchronized (NumberFormatter.class){
                if (instance == null) {

                    instance = new NumberFormatter();
                }
            }
        }
        return instance;
    }

    /**
     *格式化数字,保留两位小数点
     */
    public String format2(double d) {
        // Negative input skips formatting and returns the fixed "0.00"; other values get exactly
        // two decimals, using the default locale's separator.
        String formatNumber = "0.00";
        if (d >= 0) {
            DecimalFormat df = new DecimalFormat("0.00");
            formatNumber = df.format(d);
        }
        return formatNumber;
    }

    public String formatNumber(double d) {
        String formatNumber;
        // The int cast drops the fraction: 3.0 gives "3" and 3.5 gives "3.5"; values beyond the
        // int range clamp, so 1e10 fails the equality and prints as "1.0E10".
        int dd = (int) d;
        if (dd == d) {
            formatNumber = String.valueOf(dd);
        } else {
            formatNumber = String.valueOf(d);
        }
        return formatNumber;
    }
}
