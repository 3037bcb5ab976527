package com.garlaren.east.eastapplication.view.hotlist;

import java.util.Comparator;

/**
 * Sorts brands by their letter: the hot row ("#") first, then A-Z.
 */
public class PinyinComparator implements Comparator<SortModel> {

    @Override
    public int compare(SortModel o1, SortModel o2) {
        if (o1.getLetters().equals(o2.getLetters())) {
            return 0;
        } else if (o1.getLetters().equals("#")) {
            return -1;
        } else if (o2.getLetters().equals("#")) {
            return 1;
        }
        return o1.getLetters().compareTo(o2.getLetters());
    }
}
