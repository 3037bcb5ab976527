/*
 * Stores one company record as a flat set of String, int, short and long fields covering identity,
 * contact, category, region, time and status data. Each field is reached through a getter and
 * setter pair that only reads or overwrites it. Times such as auditTime, beginTime, endTime and
 * postTime are kept as Strings, so no date parsing or ordering happens here. Several field names
 * also appear in SuppliersListItemBean.DataBean2 with different types, so values moved between the
 * two classes may need conversion.
 */
package com.garlaren.east.eastapplication.bean;

public class ThirdCompBean {

    private String adpath;
    private int areaId;
    /**
     * Kept as raw text. Comparing beginTime with endTime as Strings orders them lexically, which
     * matches time order only when both use the same fixed-width format.
     */
    private String auditTime;
    private String beginTime;
    private int cardType;
    /**
     * cate and the four cate-suffixed fields are independent Strings; setting one does not update
     * cateNameListStr or any other field.
     */
    private String cate;
    private String cateAZ;
    private String cateNameListStr;
    private String cateSG;
    private String cateSJ;
    private String cateWL;
    private int cityId;
    private String comments;
    private String companyAddress;
    private String companyName;
    private String contactName;
    private String contactsPhone;
    private String description;
    private String dictCode;
    private String endTime;
    private String entLic;
    /**
     * A short rather than an int, so the range is -32768 to 32767. A caller holding an int must
     * cast, as in setEnterpriseType((short) 2), and casting 40000 wraps to -25536.
     */
    private short enterpriseType;
    private int id;
    /**
     * Also a short, so setIsDefault(1) does not compile, because an int argument is not narrowed
     * in a method call, while setIsDefault((short) 1) does.
     */
    private short isDefault;
    private String legalPerson;
    private String logo;
    private String postTime;
    private int provinceId;
    private String provinceIdstr;
    /**
     * A long here but an int in SuppliersListItemBean.DataBean2, so copying the value into that
     * bean needs an (int) cast, which keeps only the low 32 bits of larger values.
     */
    private long regionId;
    /**
     * regionIds sits beside the numeric regionId, and provinceIdstr beside provinceId; the String
     * and numeric forms are stored separately and nothing keeps them in step.
     */
    private String regionIds;
    private String regionName;
    private String remark;
    private String servicescope;
    private String servicetype;
    /**
     * Defaults to 0, so an object whose status was never set reads the same as one explicitly set
     * to 0.
     */
    private int status;
    /**
     * An int here but a String in DataBean2, so moving the value between the two beans needs
     * Integer.parseInt or String.valueOf; parseInt throws NumberFormatException on non-numeric
     * text.
     */
    private int userId;


    public String getAdpath() {
        return adpath;
    }

    public void setAdpath(String adpath) {
        this.adpath = adpath;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public String getCate() {
        return cate;
    }

    public void setCate(String cate) {
        this.cate = cate;
    }

    public String getCateAZ() {
        return cateAZ;
    }

    public void setCateAZ(String cateAZ) {
        this.cateAZ = cateAZ;
    }

    public String getCateNameListStr() {
        return cateNameListStr;
    }

    public void setCateNameListStr(String cateNameListStr) {
        this.cateNameListStr = cateNameListStr;
    }

    public String getCateSG() {
        return cateSG;
    }

    public void setCateSG(String cateSG) {
        this.cateSG = cateSG;
    }

    public String getCateSJ() {
        return cateSJ;
    }

    public void setCateSJ(String cateSJ) {
        this.cateSJ = cateSJ;
    }

    public String getCateWL() {
        return cateWL;
    }

    public void setCateWL(String cateWL) {
        this.cateWL = cateWL;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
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

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactsPhone() {
        return contactsPhone;
    }

    public void setContactsPhone(String contactsPhone) {
        this.contactsPhone = contactsPhone;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDictCode() {
        return dictCode;
    }

    public void setDictCode(String dictCode) {
        this.dictCode = dictCode;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getEntLic() {
        return entLic;
    }

    public void setEntLic(String entLic) {
        this.entLic = entLic;
    }

    public short getEnterpriseType() {
        return enterpriseType;
    }

    public void setEnterpriseType(short enterpriseType) {
        this.enterpriseType = enterpriseType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public short getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(short isDefault) {
        this.isDefault = isDefault;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getPostTime() {
        return postTime;
    }

    public void setPostTime(String postTime) {
        this.postTime = postTime;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceIdstr() {
        return provinceIdstr;
    }

    public void setProvinceIdstr(String provinceIdstr) {
        this.provinceIdstr = provinceIdstr;
    }

    public long getRegionId() {
        return regionId;
    }

    /**
     * Takes a long, so an int argument widens automatically with no loss.
     */
    public void setRegionId(long regionId) {
        this.regionId = regionId;
    }

    public String getRegionIds() {
        return regionIds;
    }

    public void setRegionIds(String regionIds) {
        this.regionIds = regionIds;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getServicescope() {
        return servicescope;
    }

    public void setServicescope(String servicescope) {
        this.servicescope = servicescope;
    }

    public String getServicetype() {
        return servicetype;
    }

    public void setServicetype(String servicetype) {
        this.servicetype = servicetype;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
