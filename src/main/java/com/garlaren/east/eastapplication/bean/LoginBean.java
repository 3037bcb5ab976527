/*
 * Parses the login reply: code and desc, plus data with the signed-in user's id, names, phone,
 * email, company, photo and user type. It declares the envelope itself rather than extending
 * BaseResult and exposes only getters.
 */
package com.garlaren.east.eastapplication.bean;

/**
 * Reply of User/login.do: code, desc and the logged-in user.
 */
public class LoginBean {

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

    /**
     * Stays null unless the reply fills it, so check it before calling its getters.
     */
    public static class DataBean {
        private int id;
        private String userName;
        private String realName;
        private String cellPhone;
        private String email;
        private String companyName;
        private String photo;
        /**
         * userType is the raw int from the reply; any branching on it happens elsewhere.
         */
        private int userType;

        public int getId() {
            return id;
        }

        public String getUserName() {
            return userName;
        }

        public String getRealName() {
            return realName;
        }

        public String getCellPhone() {
            return cellPhone;
        }

        public String getEmail() {
            return email;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getPhoto() {
            return photo;
        }

        public int getUserType() {
            return userType;
        }
    }
}
