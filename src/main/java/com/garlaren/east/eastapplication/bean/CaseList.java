/*
 * Holds one success case: an id, project name, text content, creation time as a string and a list
 * of photo URIs. The class is read-only and Serializable.
 */
package com.garlaren.east.eastapplication.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A success case of a Bupin enterprise.
 */
public class CaseList implements Serializable {
    private int id;
    private String projectName;
    private String content;
    private String createTime;
    /**
     * Null unless set from outside, so check it before reading items.
     */
    private List<String> fullPhotoUriList;

    public int getId() {
        return id;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<String> getFullPhotoUriList() {
        return fullPhotoUriList;
    }
}
