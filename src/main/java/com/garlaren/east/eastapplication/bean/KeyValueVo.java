package com.garlaren.east.eastapplication.bean;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the JVM derives one from the class shape.
 * Adding or renaming fields makes older serialized copies unreadable.
 */
public class KeyValueVo implements Serializable {
    private String key;	// 提交key
    private String value;	//展示的数据
    private int select = 0; // 是否选中，0 未选中，1选中


    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }
}
