/*
 * Models a category as a three-level tree. The outer class holds the category's own fields and a
 * list of KeyValueBeanX children, each child holds a list of KeyValueBean grandchildren, and the
 * grandchildren hold no further list. Alongside these fields the outer class keeps a checked flag
 * that starts false. All members are plain accessors, so no level checks depth, order or list
 * contents.
 */
package com.garlaren.east.eastapplication.bean;

import java.util.List;

public class IndexCategory {
    private String addtime;
    private String categoryName;
    private int id;
    private String logo;
    /**
     * An int parent id; nothing in this class resolves it to another IndexCategory instance.
     */
    private int parentid;
    private String plattype;
    private String prdcategoryid;
    private int sort;
    private String updatetime;
    /**
     * Null until setKeyValue is called, so code that iterates it must guard against null as well
     * as an empty list.
     */
    private List<KeyValueBeanX> keyValue;

    /**
     * The getter and setter follow is/set naming for a boolean property called checked, while the
     * backing field itself is named isChecked.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Explicitly false, which is also the boolean default, so every instance starts unchecked
     * until setChecked(true) is called.
     */
    private boolean isChecked = false;

    public String getAddtime() {
        return addtime;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public int getParentid() {
        return parentid;
    }

    public String getPlattype() {
        return plattype;
    }

    public String getPrdcategoryid() {
        return prdcategoryid;
    }

    public int getSort() {
        return sort;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public List<KeyValueBeanX> getKeyValue() {
        return keyValue;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setParentid(int parentid) {
        this.parentid = parentid;
    }

    public void setPlattype(String plattype) {
        this.plattype = plattype;
    }

    public void setPrdcategoryid(String prdcategoryid) {
        this.prdcategoryid = prdcategoryid;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public void setKeyValue(List<KeyValueBeanX> keyValue) {
        this.keyValue = keyValue;
    }

    /**
     * One second-level node: its own depth, icon, id, index-show value, name and product count,
     * plus the list of third-level nodes below it.
     */
    public static class KeyValueBeanX {
        private int depth;
        private String icon;
        private int id;
        /**
         * Held as an int rather than a boolean, so any integer can be stored; the class does not
         * limit it to 0 or 1.
         */
        private int isIndexShow;
        private String name;
        private int productCount;
        /**
         * Like the outer keyValue field, this list is null until it is set.
         */
        private List<KeyValueBean> keyValue;

        public int getDepth() {
            return depth;
        }

        public String getIcon() {
            return icon;
        }

        public int getId() {
            return id;
        }

        public int getIsIndexShow() {
            return isIndexShow;
        }

        public String getName() {
            return name;
        }

        public int getProductCount() {
            return productCount;
        }

        public List<KeyValueBean> getKeyValue() {
            return keyValue;
        }

        public void setDepth(int depth) {
            this.depth = depth;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsIndexShow(int isIndexShow) {
            this.isIndexShow = isIndexShow;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProductCount(int productCount) {
            this.productCount = productCount;
        }

        public void setKeyValue(List<KeyValueBean> keyValue) {
            this.keyValue = keyValue;
        }

        /**
         * Leaf node of the tree. It has the same fields as KeyValueBeanX except icon and the child
         * list, so the nesting ends here.
         */
        public static class KeyValueBean {
            private int depth;
            private int id;
            private int isIndexShow;
            private String name;
            private int productCount;

            public int getDepth() {
                return depth;
            }

            public int getId() {
                return id;
            }

            public int getIsIndexShow() {
                return isIndexShow;
            }

            public String getName() {
                return name;
            }

            public int getProductCount() {
                return productCount;
            }

            public void setDepth(int depth) {
                this.depth = depth;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsIndexShow(int isIndexShow) {
                this.isIndexShow = isIndexShow;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setProductCount(int productCount) {
                this.productCount = productCount;
            }
        }
    }
}
