/*
 * Maps the four fixed category id strings to localized titles read from the application's
 * resources through the global context; any other id yields an empty string.
 */
package com.garlaren.east.eastapplication.global;

import com.garlaren.east.eastapplication.R;

public class CategoryId {
    public static final String DECORATEID = "1";
    public static final String INSTALL = "31";
    public static final String BUILD = "124";
    public static final String SERVICES = "467";

    /**
     * categoryId must be non-null because equals is called on it; for example "31" matches INSTALL
     * and returns the category_install string.
     */
    public static String getCategoryTitle(String categoryId) {
        if (categoryId.equals(DECORATEID)) {
            return GlobalApplication.context.getResources().getString(R.string.category_zscl);
        }
        else if (categoryId.equals(INSTALL)) {
            return GlobalApplication.context.getResources().getString(R.string.category_install);
        } else if (categoryId.equals(BUILD)) {
            return GlobalApplication.context.getResources().getString(R.string.category_build);
        } else if (categoryId.equals(SERVICES)) {
            return GlobalApplication.context.getResources().getString(R.string.category_service);
        } else
            return "";
    }
}
