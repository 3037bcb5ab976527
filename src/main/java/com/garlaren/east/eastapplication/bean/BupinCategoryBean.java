/*
 * Category entry holding depth, id, name, keyword, product count and an icon of unspecified type,
 * plus a select flag that is set locally.
 */
package com.garlaren.east.eastapplication.bean;

public class BupinCategoryBean {


    /**
     * Stored as given; nothing here relates it to other entries.
     */
    private int depth;
    /**
     * Typed Object, so callers must check its runtime type before use.
     */
    private Object icon;
    private int id;
    private int isIndexShow;
    private String metaKeyword;
    private String name;
    /**
     * Primitive int, so a count that was never set reads as 0 rather than null.
     */
    private int productCount;
    /**
     * Read through getSelect rather than isSelect, and false for a new instance until setSelect
     * changes it.
     */
    private boolean select; //是否选中

    public int getDepth() {
        return depth;
    }

    public Object getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public int getIsIndexShow() {
        return isIndexShow;
    }

    public String getMetaKeyword() {
        return metaKeyword;
    }

    public String getName() {
        return name;
    }

    public int getProductCount() {
        return productCount;
    }

    public boolean getSelect() {
        return select;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public void setIcon(Object icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsIndexShow(int isIndexShow) {
        this.isIndexShow = isIndexShow;
    }

    public void setMetaKeyword(String metaKeyword) {
        this.metaKeyword = metaKeyword;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
