package com.garlaren.east.eastapplication.bean;

/**
 * Reply of User/getVersion.do: code "000000" on success, data holds the newest version and the
 * upgrade flag ("0" offers the update, anything else forces the download).
 */
public class VersionBean {

    private String code;
    private String desc;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String version;
        private String upgrade;

        public String getVersion() {
            return version;
        }

        public String getUpgrade() {
            return upgrade;
        }
    }
}
