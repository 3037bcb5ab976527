/*
 * Process-wide settings for a picking page: a limit, a running count and an offset. Setters return
 * the shared instance so calls can be chained, and count is compared with limit to tell whether
 * more items may be added. The instance is created lazily without any locking.
 */
package com.garlaren.east.eastapplication.utils;

import com.garlaren.east.eastapplication.R;

public class PageConfig {

    private int limit = 9;
    private boolean enabled = true;
    private boolean flag = false ;
    private int count=0;
    private int offset=0;

    private int colorRes = R.color.ps_colorprimarydark;
    private static PageConfig instance;

    private PageConfig(){}

    public static PageConfig getInstance() {
        if (instance == null)
            instance = new PageConfig();
        return instance;
    }

    public PageConfig setLimit(int limit) {
        this.limit = limit;
        return getInstance();
    }

    public PageConfig setEnabled(boolean enabled) {
        this.enabled = enabled;
        return getInstance();
    }

    /**
     * num may be negative to lower the count; nothing keeps count within 0..limit.
     */
    public int addCount(int num) {
        count +=num;
        return count;
    }

    public PageConfig setFlag(boolean flag) {
        this.flag = flag;
        return getInstance();
    }

    /**
     * 是否未达到上限
     */
    public boolean hasRemaining(){
        // With the default limit 9, a count of 8 gives true and a count of 9 gives false.
        if(limit>count){
            return true;
        }
        return false;
    }

    public PageConfig setCount(int count) {
        this.count = count;
        return getInstance();
    }


    /**
     * Any limit other than 1, including 0, counts as multiple.
     */
    public boolean isMultiple() {
        return limit != 1;
    }

    public int getLimit() {
        return limit;
    }


    public void setOffset(int offset) {
         this.offset = offset;
    }

    public PageConfig setColorRes(int colorRes) {
        this.colorRes = colorRes;
        return getInstance();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getCount() {
        return count;
    }

    public int getOffset() {
        return offset;
    }
}
