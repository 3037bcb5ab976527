/*
 * Carries one cart-style record and lets Android pass it between components as a Parcelable.
 * writeToParcel flattens every field in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. The two sequences must stay identical field for
 * field, because a Parcel holds no field names. Inserting, removing or reordering a write without
 * the matching read shifts every later value. Outside parceling, the class is a mutable holder
 * with one getter and setter per field.
 */
package com.garlaren.east.eastapplication.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GetCartDataBean implements Parcelable {
    private int id;
    private int userId;
    private int productId;
    private int categoryId;
    private int enterpriseInfoId;
    /**
     * A double rather than an int, written with writeDouble and read with readDouble. Changing
     * either side to an int call would misread this field and every one after it.
     */
    private double addCount;
    private String addTime;
    private int startMass;
    private String productName;
    private String categoryName;
    private String companyName;
    private String brandName;
    private String model;
    private String sku;
    private String picts;
    private String unit;
    private String verifyTime;
    private boolean checked;
    private String compName;
    private int delIds;
    /**
     * Starts at 0 on objects built with the no-argument constructor; the Parcel constructor
     * replaces it with whatever value was written.
     */
    private int titleId = 0;

    public int getQ() {
        return q;
    }

    public void setQ(int q) {
        this.q = q;
    }

    /**
     * Defaults to -1, unlike the other ints, which default to 0. It is carried through parceling
     * as the final int written and read.
     */
    private int q = -1;


    /**
     * Leaves every field at its declared default (0, false or null), except q, which stays -1.
     */
    public GetCartDataBean(){}

    /**
     * The read order here is the contract with writeToParcel. delIds comes before compName and
     * checked travels as a single byte, so this order differs from the order in which the fields
     * are declared.
     */
    protected GetCartDataBean(Parcel in) {
        id = in.readInt();
        userId = in.readInt();
        productId = in.readInt();
        categoryId = in.readInt();
        enterpriseInfoId = in.readInt();
        addCount = in.readDouble();
        addTime = in.readString();
        startMass = in.readInt();
        productName = in.readString();
        categoryName = in.readString();
        companyName = in.readString();
        brandName = in.readString();
        model = in.readString();
        sku = in.readString();
        picts = in.readString();
        unit = in.readString();
        verifyTime = in.readString();
        delIds = in.readInt();
        compName = in.readString();
        // Any nonzero byte reads as true. writeToParcel writes 1 for true and 0 for false, so true
        // goes out as 1 and comes back as 1 != 0, which is true.
        checked = in.readByte() != 0;
        titleId = in.readInt();
        q = in.readInt();
    }

    /**
     * The static CREATOR lets the platform rebuild instances from a Parcel; createFromParcel
     * delegates to the protected constructor.
     */
    public static final Creator<GetCartDataBean> CREATOR = new Creator<GetCartDataBean>() {
        @Override
        public GetCartDataBean createFromParcel(Parcel in) {
            return new GetCartDataBean(in);
        }

        @Override
        public GetCartDataBean[] newArray(int size) {
            // Returns an array of the requested length with every slot null.
            return new GetCartDataBean[size];
        }
    };

    public int getTitleId() {
        return titleId;
    }

    public void setTitleId(int titleId) {
        this.titleId = titleId;
    }
    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }
    public int getDelIds() {
        return delIds;
    }

    public void setDelIds(int delIds) {
        this.delIds = delIds;
    }
    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getEnterpriseInfoId() {
        return enterpriseInfoId;
    }

    public void setEnterpriseInfoId(int enterpriseInfoId) {
        this.enterpriseInfoId = enterpriseInfoId;
    }

    public double getAddCount() {
        return addCount;
    }

    public void setAddCount(double addCount) {
        this.addCount = addCount;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public int getStartMass() {
        return startMass;
    }

    public void setStartMass(int startMass) {
        this.startMass = startMass;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getPicts() {
        return picts;
    }

    public void setPicts(String picts) {
        this.picts = picts;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getVerifyTime() {
        return verifyTime;
    }

    public void setVerifyTime(String verifyTime) {
        this.verifyTime = verifyTime;
    }

    @Override
    public int describeContents() {
        // Returns 0, declaring no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(userId);
        dest.writeInt(productId);
        dest.writeInt(categoryId);
        dest.writeInt(enterpriseInfoId);
        dest.writeDouble(addCount);
        dest.writeString(addTime);
        dest.writeInt(startMass);
        dest.writeString(productName);
        dest.writeString(categoryName);
        dest.writeString(companyName);
        dest.writeString(brandName);
        dest.writeString(model);
        dest.writeString(sku);
        dest.writeString(picts);
        dest.writeString(unit);
        dest.writeString(verifyTime);
        dest.writeInt(delIds);
        // compName is written after delIds to match the read order in the Parcel constructor, so
        // both must move together.
        dest.writeString(compName);
        dest.writeByte((byte) (checked ? 1 : 0));
        dest.writeInt(titleId);
        // This is the last value written, so any new field appended here must also be appended as
        // the last read in the Parcel constructor.
        dest.writeInt(q);
    }
}
