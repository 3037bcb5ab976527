/*
 * A plain holder with a no-argument constructor plus setters, and a constructor that takes all
 * fields. count is stored on its own and is not derived from images, so whoever fills the object
 * must keep the two in step; FolderDialog shows count in its rows.
 */
package com.garlaren.east.eastapplication.utils;

import java.util.List;

/**
 * A folder of pictures: name, picture count, first picture and the pictures.
 */
public class ImageFolderEntity {
    private String folderName;
    private int count;
    private String firstImagePath;
    /**
     * Null when built with the no-argument constructor and never set.
     */
    private List<ImageEntity> images;

    public ImageFolderEntity() {
    }

    public ImageFolderEntity(String folderName, int count, String firstImagePath, List<ImageEntity> images) {
        this.folderName = folderName;
        this.count = count;
        this.firstImagePath = firstImagePath;
        this.images = images;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getFirstImagePath() {
        return firstImagePath;
    }

    public void setFirstImagePath(String firstImagePath) {
        this.firstImagePath = firstImagePath;
    }

    public List<ImageEntity> getImages() {
        return images;
    }

    public void setImages(List<ImageEntity> images) {
        this.images = images;
    }
}
