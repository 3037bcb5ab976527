/*
 * Maps the branch list reply. Each branch row has a name and a select int, and select is the only
 * field that can change after loading.
 */
package com.garlaren.east.eastapplication.bean;

import java.util.List;

/**
 * Branch list of one bank in one area (bank/getBranchList.do). select marks the picked row.
 */
public class BranchBankBean {
    private String code;
    private String desc;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String branchName;
        /**
         * Reads 0 when omitted; setSelect is the only way this class changes it.
         */
        private int select;

        public String getBranchName() {
            return branchName;
        }

        public int getSelect() {
            return select;
        }

        public void setSelect(int select) {
            this.select = select;
        }
    }
}
