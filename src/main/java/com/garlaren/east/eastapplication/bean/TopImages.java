/*
 * Holds one titled entry with an id, a uri and a list of ImageListBean items. Each item holds an
 * image name, a path, its own id, an adId and a displayOrder, and every member is a plain field
 * accessor.
 */
package com.garlaren.east.eastapplication.bean;

import java.util.List;

public class TopImages {

    private int id;
    private String title;
    private String uri;
    /**
     * Kept in the order it was set. Nothing here sorts by displayOrder, so items with displayOrder
     * 3, 1 and 2 stay in that order until a caller sorts them.
     */
    private List<ImageListBean> imageList;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUri() {
        return uri;
    }

    public List<ImageListBean> getImageList() {
        return imageList;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setImageList(List<ImageListBean> imageList) {
        this.imageList = imageList;
    }

    public static class ImageListBean {

        private String imageName;
        /**
         * Stored separately from the outer id; an item holds no link back to its TopImages, so
         * adId and that id are never checked against each other.
         */
        private int adId;
        private int id;
        private String imagePath;
        private int displayOrder;

        public String getImageName() {
            return imageName;
        }

        public int getAdId() {
            return adId;
        }

        public int getId() {
            return id;
        }

        public String getImagePath() {
            return imagePath;
        }

        public int getDisplayOrder() {
            return displayOrder;
        }

        public void setImageName(String imageName) {
            this.imageName = imageName;
        }

        public void setAdId(int adId) {
            this.adId = adId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setDisplayOrder(int displayOrder) {
            this.displayOrder = displayOrder;
        }
    }
}
