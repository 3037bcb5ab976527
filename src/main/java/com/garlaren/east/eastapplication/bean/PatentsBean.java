/*
 * Holds one patent record with the same nine fields, types and accessors as PatentListBean, but
 * without implementing Serializable. Passing an instance of this class to Java object
 * serialization therefore throws NotSerializableException.
 */
package com.garlaren.east.eastapplication.bean;

/**
 * Nothing here converts between this class and PatentListBean, so moving a record across means
 * copying each field through the getters and setters.
 */
public class PatentsBean {

    private String acquireDate;
    private int enterpriseId;
    private String enterpriseName;
    private int id;
    private String imageUri;
    private String patentName;
    private String patentNo;
    /**
     * Unset ints such as status, id and enterpriseId read as 0, and unset strings read as null.
     */
    private int status;
    private String statusName;

    public String getAcquireDate() {
        return acquireDate;
    }

    public int getEnterpriseId() {
        return enterpriseId;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public int getId() {
        return id;
    }

    public String getImageUri() {
        return imageUri;
    }

    public String getPatentName() {
        return patentName;
    }

    public String getPatentNo() {
        return patentNo;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setAcquireDate(String acquireDate) {
        this.acquireDate = acquireDate;
    }

    public void setEnterpriseId(int enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    public void setPatentName(String patentName) {
        this.patentName = patentName;
    }

    public void setPatentNo(String patentNo) {
        this.patentNo = patentNo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
