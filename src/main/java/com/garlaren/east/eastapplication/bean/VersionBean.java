package com.garlaren.east.eastapplication.bean;

/**
 * The newest app version (`User/getVersion.do`): its name and the upgrade flag ("0" optional).
 */
public class VersionBean {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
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
