/*
 * A picture record that Android can write to and rebuild from a Parcel. writeToParcel and the
 * Parcel constructor handle the four fields in the same order (path, date, size, selected), and
 * the two must stay matched. CREATOR is what the platform calls to rebuild single instances and
 * arrays. Constructors that take no date or size leave them 0.
 */
package com.garlaren.east.eastapplication.utils;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picture of the picture selector: its path, date, size and whether it is selected.
 */
public class ImageEntity implements Parcelable {
    private String path;
    private long date;
    private long size;
    private boolean selected;

    public ImageEntity(String path) {
        this.path = path;
    }

    public ImageEntity(String path, boolean selected) {
        this.path = path;
        this.selected = selected;
    }

    public ImageEntity(String path, long date, long size) {
        this.path = path;
        this.date = date;
        this.size = size;
    }

    public ImageEntity(String path, long date, long size, boolean selected) {
        this(path, date, size);
        this.selected = selected;
    }

    protected ImageEntity(Parcel in) {
        path = in.readString();
        date = in.readLong();
        size = in.readLong();
        selected = in.readByte() != 0;
    }

    public static final Creator<ImageEntity> CREATOR = new Creator<ImageEntity>() {
        @Override
        public ImageEntity createFromParcel(Parcel in) {
            return new ImageEntity(in);
        }

        @Override
        public ImageEntity[] newArray(int size) {
            return new ImageEntity[size];
        }
    };

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeLong(date);
        dest.writeLong(size);
        // selected goes into the Parcel as one byte, 1 or 0, and any non-zero byte reads back as
        // true.
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
