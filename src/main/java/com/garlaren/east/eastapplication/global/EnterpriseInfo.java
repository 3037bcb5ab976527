/*
 * Keeps one process-wide copy of the signed-in account's personal and enterprise profile,
 * verification progress and bank and address details, reached through getInstance. Most setters
 * write the field and a matching PreferenceHelper key, and the matching getters return the
 * in-memory value unless it is still at its empty or zero default, in which case they reload it
 * from that key and cache it. Values set this way therefore survive a process restart once the
 * getter is next called. bizType, bizSubType, verifyStep, statusCode, pendingStatus, selectedIds
 * and enterpriseKey have no preference key in this class and live only in memory.
 */
package com.garlaren.east.eastapplication.global;

import android.text.TextUtils;

import com.garlaren.east.eastapplication.utils.PreferenceHelper;

public class EnterpriseInfo {
    //是否已经打开app
    private Boolean firstInstall = true;
    /**
     * Only held in memory: setEnterpriseKey does not persist it, so after a restart
     * getEnterpriseKey returns "" until it is set again.
     */
    private String enterpriseKey = "";
    //邮箱
    private String email = "";
    /**
     * Persisted under "loginAccount" by setLoginAccount.
     */
    private String loginAccount = "";
    //编号
    private int serialNum = 0;
    //状态码
    private int statusCode = -1;
    //审核状态
    private int pendingStatus = 0;
    //开通步骤
    private int verifyStep = 0;
    //企业类型
    private int bizType = 0;
    //企业子类型
    private int bizSubType = 0;
    //个人认证状态
    private int userCertifStatus = 0;
    //个人状态
    private int userStatus = 0;
    //个人：身份证号
    private String userCardNo = "";
    //企业：企业id
    private int idComp = 0;
    //企业认证状态
    private int compCertifStatus = 0;
    //企业状态
    private int compStatus = 0;
    //企业名称
    private String companyName = "";
    //企业地址
    private String companyAddress = "";
    //企业logo
    private String compLogoUrl = "";
    //企业联系人名
    private String compContactsName = "";
    //企业联系人手机号
    private String compContactsPhone = "";
    //企业联系人固话
    private String compContactsFix = "";
    //企业联系人座机
    private String compContactsTel = "";
    //企业邮箱
    private String compContactsEmail = "";
    //备注
    private String compRemark;
    //开户名
    private String bankName ;
    /**
     * Starts as null, which TextUtils.isEmpty treats as empty, so the first getBankCode call reads
     * the "bankCode" key.
     */
    private String bankCode ;
    //所属省份id
    private String provinceId ;
    //所属城市id
    private String cityId ;
    //所在省
    private String bankProvince ;
    //所在市
    private String bankCity ;
    //所在区（县）
    private String bankArea ;
    /**
     * These three also start as null, so their getters read "cityName", "addressDetail" and "city"
     * from preferences on first use.
     */
    private String cityName ;
    private String addressDetail ;
    private String city ;
    //勾选的id
    private int[] selectedIds;
    //账号类型
    public int accountType = 0;
    /**
     * Persisted under "loginToken"; the "" default is what makes getLoginToken reload it.
     */
    private String  loginToken = "";
    private int reservedCount = 0;
    /**
     * 0 doubles as the not-yet-loaded marker, so a stored id of 0 cannot be told apart and is
     * re-read from preferences on every getDecorateEnterpriseId call.
     */
    private int decorateEnterpriseId = 0;
    /**
     * Kept as a String; setDecorateStatus also persists it under "decorateStatus".
     */
    private String decorateStatus = "0";

    /**
     * volatile lets a thread that sees a non-null instance also see its fully constructed fields,
     * which the unlocked first check in getInstance relies on.
     */
    private static volatile EnterpriseInfo instance;

    /**
     * The outer check skips locking once the instance exists; the inner check, under the class
     * lock, stops two threads that both saw null from each creating an instance.
     */
    public static EnterpriseInfo getInstance(){
        if (instance == null) {
            synchronized (EnterpriseInfo.class){
                if (instance == null) {
                    instance  = new EnterpriseInfo();
                }
            }
        }
      return instance;
    }

    public String getEnterpriseKey() {
        return enterpriseKey;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public void setDecorateStatus(String decorateStatus) {
        this.decorateStatus = decorateStatus;
        PreferenceHelper.getInstance().putString("decorateStatus",decorateStatus);
    }

    /**
     * Writes the "firstInstall" key that isFirstInstall reads back.
     */
    public void setFirstInstall(boolean firstInstall) {
        this.firstInstall = firstInstall;
        PreferenceHelper.getInstance().putBoolean("firstInstall",firstInstall);
    }

    /**
     * Stores the caller's array reference itself, and getSelectedIds hands back that same array,
     * so later writes to it by any holder are seen by all.
     */
    public void setSelectedIds(int[] selectedIds) {
        this.selectedIds = selectedIds;
    }

    public int getBizType() {
        return bizType;
    }
    public void setBizSubType(int bizSubType) {
        this.bizSubType = bizSubType;
    }

    public void setLoginAccount(String loginAccount) {
        this.loginAccount = loginAccount;
        PreferenceHelper.getInstance().putString("loginAccount" , loginAccount);
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
        PreferenceHelper.getInstance().putString("loginToken" , loginToken);
    }

    public int getBizSubType() {
        return bizSubType;
    }
    public void  setEmail(String email) {
        this.email =email;
        PreferenceHelper.getInstance().putString("email" , email);
    }


    /**
     * verifyStep, statusCode and pendingStatus are set only in memory and are not written to
     * preferences, so a new process starts them at 0, -1 and 0.
     */
    public void setVerifyStep(int verifyStep) {
        this.verifyStep = verifyStep;
    }

    public int getVerifyStep() {
        return verifyStep;
    }
    /**
     * Writes the addressDetail field and the "addressDetail" key that getAddressDetail reads.
     */
    public void setAddressDetailValue(String addressDetailValue) {
        this.addressDetail = addressDetailValue;
        PreferenceHelper.getInstance().putString("addressDetail" , addressDetailValue);
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
    public int getStatusCode() {
        return statusCode;
    }
    public void setBankName(String bankName) {
        this.bankName = bankName;
        PreferenceHelper.getInstance().putString("bankName" , bankName);
    }

    public void setPendingStatus(int pendingStatus) {
        this.pendingStatus = pendingStatus;
    }
    public int[] getSelectedIds() {
        return selectedIds;
    }
    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
        PreferenceHelper.getInstance().putString("bankCode" , bankCode);
    }
    /**
     * Pairs with getDecorateEnterpriseId, which reads this "decorateEnterpriseId" key when the
     * field is 0.
     */
    public void setDecorateEnterpriseId(int decorateEnterpriseId) {
        this.decorateEnterpriseId = decorateEnterpriseId;
        PreferenceHelper.getInstance().putInt("decorateEnterpriseId" , decorateEnterpriseId);
    }

    /**
     * Example: in a fresh process loginToken is "", so the "loginToken" key is read; if it holds
     * "abc", that is cached and later calls skip preferences, while if the key is missing the
     * field stays "" and every call reads again.
     */
    public String getLoginToken() {
        if (TextUtils.isEmpty(loginToken)) {
            this.loginToken = PreferenceHelper.getInstance().getString("loginToken" , "");
        }
        return loginToken;
    }
    public void  setProvinceId(String provinceId) {
        this.provinceId = provinceId;
        PreferenceHelper.getInstance().putString("provinceId", provinceId);
    }
    public void setCompStatus(int compStatus) {
        this.compStatus = compStatus;
        PreferenceHelper.getInstance().putInt("compStatus" ,compStatus);
    }

    public String getEmail() {
        if (TextUtils.isEmpty(email)) {
            this.email = PreferenceHelper.getInstance().getString("email", "");
        }
        return email;
    }
    public void setCityId(String cityId) {
        this.cityId = cityId;
        PreferenceHelper.getInstance().putString("cityId", cityId);
    }

    public void setCompCertifStatus(int compCertifStatus) {
        this.compCertifStatus = compCertifStatus;
        PreferenceHelper.getInstance().putInt("compCertifStatus" ,compCertifStatus );
    }
    public void setIdComp(int id) {
        this.idComp = id;
        PreferenceHelper.getInstance().putInt("idComp" , id);
    }

    /**
     * The key "bank_Province" differs from the field name; getBankProvince reads the same key, so
     * a change must be made in both places.
     */
    public void  setBankProvince(String bankProvince) {
        this.bankProvince = bankProvince;
        PreferenceHelper.getInstance().putString("bank_Province", bankProvince);
    }

    /**
     * Preferences are consulted only while the field is true; once it is false, whether from
     * setFirstInstall(false) or a stored false, later calls return false without reading. If the
     * read throws, the trace is printed and the value stays true.
     */
    public boolean  isFirstInstall() {
      if (firstInstall) {
          try {
              this.firstInstall = PreferenceHelper.getInstance().getBoolean("firstInstall", true);
          } catch (Exception e) {
              e.printStackTrace();
          }
      }
        return firstInstall;
    }
    /**
     * Same zero-means-unloaded rule as the other int getters: a stored non-zero id is read once
     * and cached.
     */
    public int getDecorateEnterpriseId() {
        if (decorateEnterpriseId == 0) {
            decorateEnterpriseId  = PreferenceHelper.getInstance().getInt("decorateEnterpriseId" ,0);
        }
        return decorateEnterpriseId;
    }
    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
        PreferenceHelper.getInstance().putInt("userStatus", userStatus);
    }
    public void setBankCity(String bankCity) {
        this.bankCity = bankCity;
        PreferenceHelper.getInstance().putString("bank_City", bankCity);
    }

    public String getAddressDetail() {
        if (TextUtils.isEmpty(addressDetail)) {
            this.addressDetail = PreferenceHelper.getInstance().getString("addressDetail","");
        }
        return addressDetail;
    }
    public void setUserCertifStatus(int userCertifStatus) {
        this.userCertifStatus = userCertifStatus;
        PreferenceHelper.getInstance().putInt("userCertifStatus", userCertifStatus);
    }
    public void setBankArea(String bankArea) {
        this.bankArea = bankArea;
        PreferenceHelper.getInstance().putString("bank_Area", bankArea);
    }


    /**
     * Like the other String getters, returns "" when neither memory nor the "bankName" key holds a
     * value.
     */
    public String getBankName() {
       if (TextUtils.isEmpty(bankName)) {
           this.bankName = PreferenceHelper.getInstance().getString("bankName" , "");
       }
        return bankName;
    }

    public void setSerialNum(int serialNum) {
        this.serialNum = serialNum;
        PreferenceHelper.getInstance().putInt("serialNum" , serialNum);
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
        PreferenceHelper.getInstance().putString("cityName" , cityName);
    }

    public String getBankCode() {
       if (TextUtils.isEmpty(bankCode)) {
           this.bankCode = PreferenceHelper.getInstance().getString("bankCode" , "");
       }
        return bankCode;
    }

    public void setCity(String city) {
        this.city = city;
        PreferenceHelper.getInstance().putString("city" ,city);
    }

    public String getBankProvince() {
       if (TextUtils.isEmpty(bankProvince)) {
           this.bankProvince = PreferenceHelper.getInstance().getString("bank_Province","");
       }
        return bankProvince;
    }

    public void setCompRemark(String compRemark) {
        this.compRemark = compRemark;
        PreferenceHelper.getInstance().putString("compRemark" , compRemark);
    }
    /**
     * Reads "bank_City", the key written by setBankCity.
     */
    public String getBankCity() {
        if (TextUtils.isEmpty(bankCity)) {
            this.bankCity = PreferenceHelper.getInstance().getString("bank_City" , "");
        }
        return bankCity;
    }

    public void setCompContactsEmail(String compContactsEmail) {
        this.compContactsEmail = compContactsEmail;
        PreferenceHelper.getInstance().putString("compContactsEmail" , compContactsEmail);
    }

    public String getBankArea() {
        if (TextUtils.isEmpty(bankArea)) {
            this.bankArea = PreferenceHelper.getInstance().getString("bank_Area" , "");
        }
        return bankArea;
    }

    public void setCompContactsTel(String compContactsTel) {
        this.compContactsTel = compContactsTel;
        PreferenceHelper.getInstance().putString("compContactsTel" , compContactsTel);
    }

    public String getCityName() {
       if (TextUtils.isEmpty(cityName)) {
           this.cityName = PreferenceHelper.getInstance().getString("cityName","");
       }
        return cityName;
    }
    public void setCompContactsFix(String compContactsFix) {
        this.compContactsFix = compContactsFix;
        PreferenceHelper.getInstance().putString("compContactsFix", compContactsFix);
    }


    public String getCity() {
       if (TextUtils.isEmpty(city)) {
           this.city = PreferenceHelper.getInstance().getString("city","");
       }
        return city;
    }
    public void setCompContactsPhone(String compContactsPhone) {
        this.compContactsPhone = compContactsPhone;
        PreferenceHelper.getInstance().putString("compContactsPhone" , compContactsPhone);
    }

    /**
     * Uses the key "company_Name", written by setCompanyName below; GlobalSettings stores its
     * company name under the separate key "companyName", so the two values are kept independently.
     */
    public String getCompanyName() {
        if (TextUtils.isEmpty(companyName)) {
            this.companyName = PreferenceHelper.getInstance().getString("company_Name","");
        }
        return companyName;
    }

    public void setCompContactsName(String compContactsName) {
        this.compContactsName = compContactsName;
        PreferenceHelper.getInstance().putString("compContactsName" , compContactsName);
    }
    /**
     * Reads "user_CardNo", the key setUserCardNo writes.
     */
    public String getUserCardNo() {
      if (TextUtils.isEmpty(userCardNo)) {
          this.userCardNo = PreferenceHelper.getInstance().getString("user_CardNo" , "");
      }
        return userCardNo;
    }
    public void setCompLogoUrl(String compLogoUrl) {
        this.compLogoUrl = compLogoUrl;
        PreferenceHelper.getInstance().putString("compLogoUrl" , compLogoUrl);
    }
    /**
     * Example: if compStatus 2 was saved in an earlier run, the field starts at 0 here, so the
     * "compStatus" key is read, 2 is cached and later calls return it directly.
     */
    public int getCompStatus() {
        if (compStatus == 0) {
            this.compStatus  = PreferenceHelper.getInstance().getInt("compStatus" , 0);
        }
        return compStatus;
    }
    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
        PreferenceHelper.getInstance().putString("companyAddress" , companyAddress);
    }

    public int getCompCertifStatus() {
       if (compCertifStatus == 0) {
           this.compCertifStatus = PreferenceHelper.getInstance().getInt("compCertifStatus" , 0);
       }
        return compCertifStatus;
    }


    public void setCompanyName(String companyName) {
        this.companyName = companyName;
        PreferenceHelper.getInstance().putString("company_Name" , companyName);
    }

    /**
     * idComp is written under "idComp" by setIdComp; a stored 0 is re-read on each call.
     */
    public int getIdComp() {
       if (idComp == 0) {
           this.idComp = PreferenceHelper.getInstance().getInt("idComp" ,0);
       }
        return idComp;
    }
    public void setUserCardNo(String userCardNo) {
        this.userCardNo = userCardNo;
        PreferenceHelper.getInstance().putString("user_CardNo", userCardNo);
    }
    public int getUserStatus() {
       if (userStatus == 0 ) {
          this.userStatus = PreferenceHelper.getInstance().getInt("userStatus" , 0);
       }
        return userStatus;
    }
    public void setEnterpriseKey(String enterpriseKey) {
        this.enterpriseKey = enterpriseKey;
    }

    /**
     * Reads the "userCertifStatus" key written by setUserCertifStatus whenever the field is 0.
     */
    public int getUserCertifStatus() {
       if (userCertifStatus == 0) {
           this.userCertifStatus = PreferenceHelper.getInstance().getInt("userCertifStatus", 0);
       }
         return userCertifStatus;
    }

    /**
     * A serial number of 0 cannot be distinguished from unloaded, so it triggers a preference read
     * on every call.
     */
    public int getSerialNum() {
        if (serialNum == 0 ) {
            this.serialNum = PreferenceHelper.getInstance().getInt("serialNum", 0);
        }
        return serialNum;
    }
}
