/*
 * Ad record holding timing strings, a display order, a status, a location and a list of nested
 * ImageListBean entries. Every field is a plain mutable property with no checks. Times are kept as
 * String, so any parsing or comparison is left to callers.
 */
package com.garlaren.east.eastapplication.bean;

import java.util.List;

public class CateAdBean {

    /**
     * Kept as raw text. Nothing here parses it or checks it against startTime or deadTime.
     */
    private String createTime;
    private String deadTime;
    /**
     * Typed Object, so what it holds is only known at runtime.
     */
    private Object description;
    private int displayOrder;
    private int id;
    /**
     * Null until set; getImageList returns this same list object, not a copy.
     */
    private List<ImageListBean> imageList;
    /**
     * A separate Object slot alongside imageList; nothing here keeps the two in step.
     */
    private Object imageListStr;
    /**
     * Stored apart from locationDictName, and the two are never cross-checked.
     */
    private String location;
    private String locationDictName;
    private String platType;
    private String startTime;
    /**
     * A numeric status kept separately from statusName; setting one does not update the other.
     */
    private int status;
    private String statusName;
    private String title;
    private String uri;

    public String getCreateTime() {
        return createTime;
    }

    public String getDeadTime() {
        return deadTime;
    }

    public Object getDescription() {
        return description;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public int getId() {
        return id;
    }

    public List<ImageListBean> getImageList() {
        return imageList;
    }

    public Object getImageListStr() {
        return imageListStr;
    }

    public String getLocation() {
        return location;
    }

    public String getLocationDictName() {
        return locationDictName;
    }

    public String getPlatType() {
        return platType;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getTitle() {
        return title;
    }

    public String getUri() {
        return uri;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeadTime(String deadTime) {
        this.deadTime = deadTime;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageList(List<ImageListBean> imageList) {
        this.imageList = imageList;
    }

    public void setImageListStr(Object imageListStr) {
        this.imageListStr = imageListStr;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLocationDictName(String locationDictName) {
        this.locationDictName = locationDictName;
    }

    public void setPlatType(String platType) {
        this.platType = platType;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    /**
     * Static nested image entry. Its adId is stored as given and is not checked against the
     * enclosing record's id.
     */
    public static class ImageListBean {

        private int adId;
        /**
         * An order value stored as given; imageList is not sorted by it in this class.
         */
        private int displayOrder;
        private int id;
        private String imageName;
        /**
         * Plain text path with no format or null check.
         */
        private String imagePath;

        public int getAdId() {
            return adId;
        }

        public int getDisplayOrder() {
            return displayOrder;
        }

        public int getId() {
            return id;
        }

        public String getImageName() {
            return imageName;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setAdId(int adId) {
            this.adId = adId;
        }

        public void setDisplayOrder(int displayOrder) {
            this.displayOrder = displayOrder;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImageName(String imageName) {
            this.imageName = imageName;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }
    }
}
