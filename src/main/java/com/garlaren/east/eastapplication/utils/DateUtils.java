/*
 * Lazily created single instance of date helpers built on SimpleDateFormat. Each method builds a
 * new formatter per call. language 0 picks the device default locale and any other value picks
 * Locale.US, and the choice is stored in the shared locale field.
 */
package com.garlaren.east.eastapplication.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

  private static DateUtils instance;
  private Locale locale;
  private long lastTime = 0;

  public static DateUtils getInstance() {
    if (instance == null) {
      synchronized (DateUtils.class) {
        if (instance == null) instance = new DateUtils();
      }
    }
    return instance;
  }

  public String formatNow(String dateFormat, int language) {
    locale = (language == 0) ? Locale.getDefault() : Locale.US;
    SimpleDateFormat format = new SimpleDateFormat(dateFormat, locale);
    Date nowDate = new Date(System.currentTimeMillis());
    String dateStr = format.format(nowDate);
    return dateStr;
  }

  /**
   * 格式化日期字符串
   *
   * @param dateStr 字符串
   * @param dateFormat 格式化样式
   * @param language 地区
   * @return String
   */
  public String formatDateString(String dateStr, String dateFormat, int language) {
    // Input must match yyyy-MM-dd HH:mm:ss; the ParsePosition overload returns null instead of
    // throwing, so empty or unparsable input gives an empty string.
    if (TextUtils.isEmpty(dateStr)) return "";
    locale = (language == 0) ? Locale.getDefault() : Locale.US;
    SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale);
    Date date = dateformat.parse(dateStr, new ParsePosition(0));
    if (date == null) return "";
    locale = (language == 0) ? Locale.getDefault() : Locale.US;
    SimpleDateFormat format = new SimpleDateFormat(dateFormat, locale);
    String str = format.format(date);
    return str;
  }

  public String formatDate(Date date, String dateFormat, int language) {
    locale = (language == 0) ? Locale.getDefault() : Locale.US;
    SimpleDateFormat dateformat = new SimpleDateFormat(dateFormat, locale);
    return dateformat.format(date);
  }

  private DateUtils() {}

  /**
   * time is either a yyyy-MM-dd string, chosen when it contains '-', or a millisecond count.
   * cutoffDate is yyyy-MM-dd and parses to the start of that day, so any time on or after that day
   * returns true. A parse failure returns false, while a non-numeric time without '-' throws
   * NumberFormatException, which is not caught here.
   */
  public boolean isDateAfterOrEqual(String time, String cutoffDate) {
    if (TextUtils.isEmpty(time)) return false;
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    Date date1 = null, date2 = null;
    try {
      if (time.contains("-")) {
        date1 = df.parse(time);
      } else {
        date1 = new Date(Long.valueOf(time));
      }
      date2 = df.parse(cutoffDate);
    } catch (ParseException e) {
      e.printStackTrace();
      return false;
    }
    if (date1.getTime() >= date2.getTime()) {
      return true;
    }
    // Reaching here means time is earlier than cutoffDate, so every branch returns false.
    long lhs = date1.getTime();
    long rhs = date2.getTime();
    if (lhs < rhs) {
      return false;
    } else if (lhs == rhs) {
      return false;
    } else {
      return false;
    }
  }
  /**
   * 格式化十三位时间戳
   *
   * @param dateStr 字符串
   * @param dateFormat 格式化样式
   * @param language 地区
   * @return String
   */
  public long parseToMillis(String dateStr, String dateFormat, int language) {
    // Returns epoch milliseconds, or 0 when parsing fails; the ParsePosition overload parses from
    // the start and ignores any trailing text.
    locale = (language == 0) ? Locale.getDefault() : Locale.US;
    SimpleDateFormat format = new SimpleDateFormat(dateFormat, locale);
    Date date = format.parse(dateStr, new ParsePosition(0));
    if (date != null) {
      return date.getTime();
    } else {
      return 0;
    }
  }

}
