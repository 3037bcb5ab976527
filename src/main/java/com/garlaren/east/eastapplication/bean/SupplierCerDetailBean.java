/*
 * Holds a certification detail result: an ObjBean with company data, image fields and a nested
 * RegionBean, alongside a string code, an untyped dataExt, an int id and a String value. Reading a
 * location runs getObj then getRegion, and either returns null when its setter was never called.
 * Each class only stores and returns values; none validates or parses them, and a returned object
 * is the same instance held here.
 */
package com.garlaren.east.eastapplication.bean;

public class SupplierCerDetailBean {

    private ObjBean obj;
    /**
     * code is a String, compared as text rather than as a number.
     */
    private String code;
    /**
     * Typed Object, so callers must check the runtime type before casting; null until set.
     */
    private Object dataExt;
    /**
     * id is an int that reads 0 when unset, as does enterpriseType in ObjBean.
     */
    private int id;
    private String value;

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Object getDataExt() {
        return dataExt;
    }

    public void setDataExt(Object dataExt) {
        this.dataExt = dataExt;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Company and certification details. Most fields are Strings, so dates such as auditDate and
     * statuses such as status and certifStatus are held as text with no parsing; enterpriseType is
     * the only int and starts at 0.
     */
    public static class ObjBean {

        private String auditDate;
        private String authCertificate;
        /**
         * The image fields, from businessimage through taximage, are plain Strings, one per
         * picture; nothing here checks their content or format.
         */
        private String businessimage;
        /**
         * cardType is a String with no set of allowed values enforced here.
         */
        private String cardType;
        private String certifStatus;
        private String companyAddress;
        private String companyName;
        private int enterpriseType;
        private String fitimage;
        private String flipimage;
        /**
         * log is a String field with a getter and setter like the others; it holds no logger.
         */
        private String log;
        private String organizationalimage;
        private String positiveimage;
        private String proxyimage;
        /**
         * Null until setRegion runs, so getRegion().getCityName() throws a NullPointerException on
         * an ObjBean whose region was never set.
         */
        private RegionBean region;
        private String status;
        private String taximage;

        public String getAuditDate() {
            return auditDate;
        }

        public void setAuditDate(String auditDate) {
            this.auditDate = auditDate;
        }

        public String getAuthCertificate() {
            return authCertificate;
        }

        public void setAuthCertificate(String authCertificate) {
            this.authCertificate = authCertificate;
        }

        public String getBusinessimage() {
            return businessimage;
        }

        public void setBusinessimage(String businessimage) {
            this.businessimage = businessimage;
        }

        public String getCardType() {
            return cardType;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public String getCertifStatus() {
            return certifStatus;
        }

        public void setCertifStatus(String certifStatus) {
            this.certifStatus = certifStatus;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }

        public void setCompanyAddress(String companyAddress) {
            this.companyAddress = companyAddress;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public int getEnterpriseType() {
            return enterpriseType;
        }

        public void setEnterpriseType(int enterpriseType) {
            this.enterpriseType = enterpriseType;
        }

        public String getFitimage() {
            return fitimage;
        }

        public void setFitimage(String fitimage) {
            this.fitimage = fitimage;
        }

        public String getFlipimage() {
            return flipimage;
        }

        public void setFlipimage(String flipimage) {
            this.flipimage = flipimage;
        }

        public String getLog() {
            return log;
        }

        public void setLog(String log) {
            this.log = log;
        }

        public String getOrganizationalimage() {
            return organizationalimage;
        }

        public void setOrganizationalimage(String organizationalimage) {
            this.organizationalimage = organizationalimage;
        }

        public String getPositiveimage() {
            return positiveimage;
        }

        public void setPositiveimage(String positiveimage) {
            this.positiveimage = positiveimage;
        }

        public String getProxyimage() {
            return proxyimage;
        }

        public void setProxyimage(String proxyimage) {
            this.proxyimage = proxyimage;
        }

        public RegionBean getRegion() {
            return region;
        }

        public void setRegion(RegionBean region) {
            this.region = region;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTaximage() {
            return taximage;
        }

        public void setTaximage(String taximage) {
            this.taximage = taximage;
        }

        /**
         * Region record at three levels, province, city and area: each has an int id and a String
         * name, and city and area also carry a String code. Unset ints read as 0 and unset Strings
         * as null.
         */
        public static class RegionBean {

            /**
             * Codes are Strings, so a code such as "010" keeps its leading zero, which an int
             * field would drop.
             */
            private String areaCode;
            private int areaId;
            private String areaName;
            private String cityCode;
            private int cityId;
            private String cityName;
            /**
             * id is the record's own int id, separate from provinceId, cityId and areaId.
             */
            private int id;
            private int provinceId;
            private String provinceName;

            public String getAreaCode() {
                return areaCode;
            }

            public void setAreaCode(String areaCode) {
                this.areaCode = areaCode;
            }

            public int getAreaId() {
                return areaId;
            }

            public void setAreaId(int areaId) {
                this.areaId = areaId;
            }

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public String getCityCode() {
                return cityCode;
            }

            public void setCityCode(String cityCode) {
                this.cityCode = cityCode;
            }

            public int getCityId() {
                return cityId;
            }

            public void setCityId(int cityId) {
                this.cityId = cityId;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getProvinceId() {
                return provinceId;
            }

            public void setProvinceId(int provinceId) {
                this.provinceId = provinceId;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }
        }
    }
}
