/*
 * Holds one patent record as nine private fields with a getter and setter each. The class is
 * marked Serializable so instances can go through Java object serialization.
 */
package com.garlaren.east.eastapplication.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class's structure. Adding,
 * removing or retyping a field changes that value, and previously serialized instances then fail
 * to deserialize.
 */
public class PatentListBean implements Serializable{

    private String acquireDate;
    private int enterpriseId;
    private String enterpriseName;
    private int id;
    private String imageUri;
    private String patentName;
    private String patentNo;
    /**
     * status and statusName are stored separately and never reconciled, so any int status can sit
     * beside any statusName text.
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
