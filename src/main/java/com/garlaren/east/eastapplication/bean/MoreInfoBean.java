/*
 * Serializable form data for one product request: name, quantity, category, brands, specification,
 * attachments, media and pictures, plus flags describing the calling screen. checkInfo reports the
 * first missing required field.
 */
package com.garlaren.east.eastapplication.bean;

import android.text.TextUtils;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.global.GlobalApplication;

import java.io.Serializable;
import java.util.List;

public class MoreInfoBean implements Serializable{
    public String ProductName;
    public String Quantity;
    public String CategoryId;
    public String CategoryPath;
    public String Unit;
    public String BrandIds;
    /**
     * BrandId starts as "0" and the Annex fields as empty strings; checkInfo tests BrandIds, not
     * BrandId.
     */
    public String BrandId = "0";
    public String Annex = "";
    public String AnnexName = "";
    public String Specification;

    public String category;
    public String brandName;
    public String inputBrandName;

    public int type;//是钢材还是化工

    public String mediaPath;
    public int isAudioClick = 0;

    //是否是从首页快速下单点击过来的
    public boolean isFromHome = false;

    //是否是从首页购金点击过来的
    public boolean isHomeBuy = false;

    //是否更新本人信息页面的新添加的信息
    public boolean updateUserInfo = false;
    public String remark;
    public String Industry;
    public int tag;//0选自专家,1手动选择

    public String typeId;//钢材选择的钢材类别的id

    public List<PicBean> picList;

    /**
     * Checks ProductName, Quantity, CategoryId and BrandIds in that order and returns the message
     * for the first empty one, or an empty string when all are set. For example, a set name with
     * an empty Quantity returns the quantity message even if CategoryId is empty too.
     */
    public String checkInfo(){
        if(TextUtils.isEmpty(ProductName)){
            return GlobalApplication.context.getString(R.string.ask2_name_empty);
        }
        if(TextUtils.isEmpty(Quantity)){
            return GlobalApplication.context.getString(R.string.ask2_num_empty);
        }
        if(TextUtils.isEmpty(CategoryId)){
            return GlobalApplication.context.getString(R.string.ask2_category_empty);
        }
        if(TextUtils.isEmpty(BrandIds)){
            return GlobalApplication.context.getString(R.string.ask2_brand_empty);
        }
        return "";
    }
}
