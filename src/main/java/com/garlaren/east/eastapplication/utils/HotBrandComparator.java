/*
 * Orders HotBrand objects by their sort value, compared as integers in ascending order, for use
 * wherever a raw Comparator is taken.
 */
package com.garlaren.east.eastapplication.utils;

import com.garlaren.east.eastapplication.bean.HotBrand;

import java.util.Comparator;

/**
 * @description:  根据sort 值排序
 */

public class HotBrandComparator implements Comparator {
    public HotBrandComparator() {
    }

    public int compareBySort(HotBrand first, HotBrand sec) {
        return Integer.valueOf(first.getSort()).compareTo(Integer.valueOf(sec.getSort()));
    }

    @Override
    public int compare(Object o1, Object o2) {
        // Both arguments must be HotBrand instances, or the cast throws ClassCastException.
        HotBrand first = (HotBrand) o1;
        HotBrand sec = (HotBrand) o2;
        return compareBySort(first, sec);

    }
}
