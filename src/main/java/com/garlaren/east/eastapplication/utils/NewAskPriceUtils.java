/*
 * Packs form values into maps from part name to OkHttp RequestBody, for a multipart upload.
 * getParams and getParams01 build the same thirteen quote-request text parts and differ only in
 * their attachments: one optional File, or a list of image paths. getParamsBuy builds a separate
 * purchase form of fourteen text parts. Every text value gets the same media type string, regionId
 * is always the literal "0", and each attachment's map key carries a filename clause.
 */
package com.garlaren.east.eastapplication.utils;

import com.garlaren.east.eastapplication.MainActivity;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NewAskPriceUtils {
    
    /**
     * Each string argument becomes one text part. sRemark is the only argument that is defaulted
     * when null.
     */
    public static Map<String, RequestBody> getParams(String sTitle,
                                                     String sValidity,
                                                     String bInvoice,
                                                     String sReceiving,
                                                     String sAddress,
                                                     String sRemark,
                                                     String userName,
                                                     String userPhone,
                                                     String userId,
                                                     String companyName,
                                                     String results,
                                                     String products,
                                                     File file){
        // A HashMap keeps no insertion order, so the parts come out in no fixed order when the map
        // is iterated.
        Map<String,RequestBody> map = new HashMap<>();
        
        RequestBody Title = RequestBody.create(MediaType.parse("text/plan"),sTitle);
        map.put("Title",Title);
        
        RequestBody quoteEnd = RequestBody.create(MediaType.parse("text/plan"),sValidity);
        map.put("quoteEnd",quoteEnd);
        
        RequestBody invoice = RequestBody.create(MediaType.parse("text/plan"),bInvoice);
        map.put("invoice",invoice);
        
        RequestBody receiving = RequestBody.create(MediaType.parse("text/plan"),sReceiving);
        map.put("receiving",receiving);
        
        // regionId is not a parameter: every request built here sends "0".
        RequestBody regionId = RequestBody.create(MediaType.parse("text/plan"),"0");
        map.put("regionId",regionId);
        
        RequestBody Address = RequestBody.create(MediaType.parse("text/plan"),sAddress);
        // The delivery address is logged under MainActivity's class before it is added to the map.
        LogUtils.e(MainActivity.class,"收货地址："+sAddress);
        map.put("address",Address);
        
        // A null remark becomes an empty part rather than being left out, so the "remark" key is
        // always present.
        if (sRemark==null){
            sRemark = "";
        }
        RequestBody Remark = RequestBody.create(MediaType.parse("text/plan"),sRemark);
        map.put("remark",Remark);
        
        RequestBody Name = RequestBody.create(MediaType.parse("text/plan"),userName);
        map.put("name",Name);
        
        RequestBody Phone = RequestBody.create(MediaType.parse("text/plan"),userPhone);
        map.put("phone",Phone);
        
        RequestBody UserId = RequestBody.create(MediaType.parse("text/plan"),userId);
        map.put("userId",UserId);
        
        RequestBody CompanyName = RequestBody.create(MediaType.parse("text/plan"),companyName);
        map.put("companyName",CompanyName);
        
        RequestBody Results = RequestBody.create(MediaType.parse("text/plan"),results);
        // The receiver sees the keys, not the parameter names: results is sent as "validataCode"
        // and products as "productList".
        map.put("validataCode",Results);
        
        RequestBody SheetProducts = RequestBody.create(MediaType.parse("text/plan"),products);
        map.put("productList",SheetProducts);
        
        // With a null file no attachment is added, and the map holds just the thirteen text parts.
        if (file != null){
            // MediaType.parse() 里面是上传的文件类型。
            RequestBody RequestFile = RequestBody.create(MediaType.parse("file"), file);
            // The key closes the part name and appends a filename clause. For a.pdf the key is
            // file"; filename="a.pdf, which reads name="file"; filename="a.pdf" once it sits
            // inside a header written as name="<key>".
            map.put("file\"; filename=\"" + file.getName(), RequestFile);
        }
        return map;
    }
    
    /**
     * Builds the purchase form: fourteen text parts plus an optional file. No argument is
     * defaulted here, so sRemark goes to RequestBody.create as given, with no null-to-empty
     * substitution.
     */
    public static Map<String, RequestBody> getParamsBuy(String sName, String sCompanyId,String companyName,
                                                        String userId,String sContactName,String phoneNumber,
                                                        String sDeadTime, String sPurchaseName,
                                                        String sAddress, String invoiceType,
                                                        String sRemark,String validataCode,
                                                        String productList, File file){
        Map<String,RequestBody> map = new HashMap<>();
        
        RequestBody name = RequestBody.create(MediaType.parse("text/plan"),sName);
        map.put("name",name);
        
        RequestBody CompanyName = RequestBody.create(MediaType.parse("text/plan"),companyName);
        map.put("companyName",CompanyName);
        
        RequestBody CompanyId = RequestBody.create(MediaType.parse("text/plan"),sCompanyId);
        map.put("companyId",CompanyId);
        
        RequestBody UserId = RequestBody.create(MediaType.parse("text/plan"),userId);
        map.put("userId",UserId);
        
        RequestBody contactName = RequestBody.create(MediaType.parse("text/plan"),sContactName);
        map.put("contactName",contactName);
        
        RequestBody contactMobile = RequestBody.create(MediaType.parse("text/plan"),phoneNumber);
        map.put("contactMobile",contactMobile);
    
        RequestBody deadTimeStr = RequestBody.create(MediaType.parse("text/plan"),sDeadTime);
        map.put("deadTimeStr",deadTimeStr);
    
        // sPurchaseName is sent under "expressWay", and sDeadTime just above it under
        // "deadTimeStr".
        RequestBody expressWay = RequestBody.create(MediaType.parse("text/plan"),sPurchaseName);
        map.put("expressWay",expressWay);
    
        RequestBody regionId = RequestBody.create(MediaType.parse("text/plan"),"0");
        map.put("regionId",regionId);
    
        RequestBody address = RequestBody.create(MediaType.parse("text/plan"),sAddress);
        map.put("address",address);
    
        // invoiceType is passed through as a string; no mapping from a boolean or code is done
        // here.
        RequestBody InvoiceType = RequestBody.create(MediaType.parse("text/plan"),invoiceType);
        map.put("invoiceType",InvoiceType);
    
        RequestBody Remark = RequestBody.create(MediaType.parse("text/plan"),sRemark);
        map.put("remark",Remark);

        RequestBody Results = RequestBody.create(MediaType.parse("text/plan"),validataCode);
        map.put("validataCode",Results);

        RequestBody SheetProducts = RequestBody.create(MediaType.parse("text/plan"),productList);
        map.put("productList",SheetProducts);

        // The single attachment uses the same filename-bearing key and generic "file" media type
        // as getParams.
        if (file!=null){
            // MediaType.parse() 里面是上传的文件类型。
            RequestBody RequestFile = RequestBody.create(MediaType.parse("file"), file);
            map.put("file\"; filename=\"" + file.getName(), RequestFile);
        }
        return map;
    }
    
    /**
     * 组装带图片文件的请求参数
     *
     * @param sTitle
     * @param sValidity
     * @param bInvoice
     * @param sReceiving
     * @param sAddress
     * @param sRemark
     * @param userName
     * @param userPhone
     * @param userId
     * @param companyName
     * @param results
     * @param products
     * @param strList
     * @return
     */
    public static Map<String, RequestBody> getParams01(String sTitle,
                                                       String sValidity,
                                                       String bInvoice,
                                                       String sReceiving,
                                                       String sAddress,
                                                       String sRemark,
                                                       String userName,
                                                       String userPhone,
                                                       String userId,
                                                       String companyName,
                                                       String results,
                                                       String products,
                                                       List<String> strList){
        // Builds the same text parts and key names as getParams, including the null-remark default
        // and regionId "0".
        Map<String,RequestBody> map = new HashMap<>();
        
        RequestBody Title = RequestBody.create(MediaType.parse("text/plan"), sTitle);
        map.put("Title", Title);
        
        RequestBody quoteEnd = RequestBody.create(MediaType.parse("text/plan"), sValidity);
        map.put("quoteEnd", quoteEnd);
        
        RequestBody invoice = RequestBody.create(MediaType.parse("text/plan"), bInvoice);
        map.put("invoice", invoice);
        
        RequestBody receiving = RequestBody.create(MediaType.parse("text/plan"), sReceiving);
        map.put("receiving", receiving);
        
        RequestBody regionId = RequestBody.create(MediaType.parse("text/plan"), "0");
        map.put("regionId", regionId);
        
        RequestBody Address = RequestBody.create(MediaType.parse("text/plan"), sAddress);
        LogUtils.e(MainActivity.class, "收货地址：" + sAddress);
        map.put("address", Address);
        
        if (sRemark == null) {
            sRemark = "";
        }
        RequestBody Remark = RequestBody.create(MediaType.parse("text/plan"), sRemark);
        map.put("remark", Remark);
        
        RequestBody Name = RequestBody.create(MediaType.parse("text/plan"), userName);
        map.put("name", Name);
        
        RequestBody Phone = RequestBody.create(MediaType.parse("text/plan"), userPhone);
        map.put("phone", Phone);
        
        RequestBody UserId = RequestBody.create(MediaType.parse("text/plan"), userId);
        map.put("userId", UserId);
        
        RequestBody CompanyName = RequestBody.create(MediaType.parse("text/plan"), companyName);
        map.put("companyName", CompanyName);
        
        RequestBody Results = RequestBody.create(MediaType.parse("text/plan"), results);
        map.put("validataCode", Results);
        
        RequestBody SheetProducts = RequestBody.create(MediaType.parse("text/plan"), products);
        map.put("productList", SheetProducts);
        
        // A null list adds no image parts, and neither does an empty list, leaving only the text
        // parts.
        if (strList != null){
            // MediaType.parse() 里面是上传的文件类型。
            for (int i = 0; i < strList.size(); i++) {
                File file = new File(strList.get(i));
                // Every path is sent as image/jpeg whatever its extension. new File only wraps the
                // path, so a missing file is not noticed here.
                RequestBody RequestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
                // Keys depend only on the file name, so a/1.jpg and b/1.jpg collapse into one
                // entry and the later path wins. Distinct names give separate parts that all share
                // the part name "file".
                map.put("file\"; filename=\"" + file.getName(), RequestFile);
            }
        }
        return map;
    }
}
