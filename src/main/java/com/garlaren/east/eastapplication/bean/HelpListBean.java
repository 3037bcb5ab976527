/*
 * Holds one help-centre category: its id, name, an open flag and its sub-categories, each a plain
 * id-and-name pair. There are getters only, so fields keep what was written when the object was
 * built.
 */
package com.garlaren.east.eastapplication.bean;

import java.util.List;

/**
 * One help-centre category of Articles/queryHelp.do, with its sub-categories.
 */
public class HelpListBean {

    private int id;
    private String name;
    private boolean open;
    /**
     * Stays null unless the reply fills it, so check it before iterating.
     */
    private List<SubNesCategoryBean> subNesCategory;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isOpen() {
        return open;
    }

    public List<SubNesCategoryBean> getSubNesCategory() {
        return subNesCategory;
    }

    public static class SubNesCategoryBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
