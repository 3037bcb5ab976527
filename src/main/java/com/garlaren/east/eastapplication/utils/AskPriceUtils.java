/*
 * Builds the multipart form parts for an inquiry request, mapping each form field name to a text
 * RequestBody and optionally adding one file part. Some values come from the arguments, the user
 * id and language come from GlobalParam, and several fields are always sent empty or as "0". Keys
 * are the field names the request sends, and each key appears once.
 */
package com.garlaren.east.eastapplication.utils;

import com.garlaren.east.eastapplication.MainActivity;
import com.garlaren.east.eastapplication.global.GlobalParam;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AskPriceUtils {


    /**
     * Every argument except remark and file goes straight into RequestBody.create, and only a null
     * remark is replaced with an empty string. Argument and field names differ: expressType fills
     * "Receiving", companyPeople fills "ContactsName", MorePriceInfo fills "SheetProducts" and
     * result fills "Result".
     */
    public static Map<String, RequestBody> getParams(String askName, String endTime,
                                                     String Invoice, String expressType, String companyName, String companyAddress,
                                                     String companyPeople, String companyPhone, String MorePriceInfo, String remark,
                                                     String SheetType, String Address,String result, File file) {

        // A HashMap gives no fixed order to the parts.
        Map<String, RequestBody> map = new HashMap<>();

        RequestBody TitleBody = RequestBody.create(MediaType.parse("text/plan"), askName);
        map.put("Title", TitleBody);

        RequestBody QEndDateBody = RequestBody.create(MediaType.parse("text/plan"), endTime);
        map.put("QEndDate", QEndDateBody);

        //有效期
        RequestBody SEndDateBody = RequestBody.create(MediaType.parse("text/plan"), "");
        // SEndDate is always sent empty.
        map.put("SEndDate", SEndDateBody);

        RequestBody InvoiceBody = RequestBody.create(MediaType.parse("text/plan"), Invoice);
        map.put("Invoice", InvoiceBody);

        RequestBody ReceivingBody = RequestBody.create(MediaType.parse("text/plan"), expressType);
        map.put("Receiving", ReceivingBody);

        RequestBody RegionIdBody = RequestBody.create(MediaType.parse("text/plan"), "0");
        // RegionId is always "0", whatever the arguments are.
        map.put("RegionId", RegionIdBody);

        //收货地址
        RequestBody AddressBody = RequestBody.create(MediaType.parse("text/plan"), "");
        // The Address argument is only logged, and the Address part is always sent empty.
        LogUtils.e(MainActivity.class,"收货地址：" + Address);
        map.put("Address", AddressBody);

        //采购备注
        if (remark == null) {
            // Only this argument gets a default for null.
            remark = "";
        }
        RequestBody RemarkBody = RequestBody.create(MediaType.parse("text/plan"), remark);
        map.put("Remark", RemarkBody);

        //签收人
        RequestBody NameBody = RequestBody.create(MediaType.parse("text/plan"), "");
        map.put("Name", NameBody);

        // The user id and language are read from GlobalParam at call time instead of being passed
        // in.
        RequestBody UserIdBody = RequestBody.create(MediaType.parse("text/plan"), GlobalParam.getUserId());
        map.put("UserId", UserIdBody);

        RequestBody CompanyNameBody = RequestBody.create(MediaType.parse("text/plan"), companyName);
        map.put("CompanyName", CompanyNameBody);

        RequestBody CompanyAddressBody = RequestBody.create(MediaType.parse("text/plan"), companyAddress);
        map.put("CompanyAddress", CompanyAddressBody);

        RequestBody ContactsNameBody = RequestBody.create(MediaType.parse("text/plan"), companyPeople);
        map.put("ContactsName", ContactsNameBody);

        RequestBody ContactsPhoneBody = RequestBody.create(MediaType.parse("text/plan"), companyPhone);
        map.put("ContactsPhone", ContactsPhoneBody);

        //联系人部室
        RequestBody ContactsDeptBody = RequestBody.create(MediaType.parse("text/plan"), "");
        map.put("ContactsDept", ContactsDeptBody);

        //联系人职务
        RequestBody ContactsJobBody = RequestBody.create(MediaType.parse("text/plan"), "");
        map.put("ContactsJob", ContactsJobBody);

        RequestBody SheetProductsBody = RequestBody.create(MediaType.parse("text/plan"), MorePriceInfo);
        map.put("SheetProducts", SheetProductsBody);

        RequestBody ResultsBody = RequestBody.create(MediaType.parse("text/plan"), result);
        map.put("Result", ResultsBody);

        //询报价type
        RequestBody SheetTypeBody = RequestBody.create(MediaType.parse("text/plan"), SheetType);
        map.put("SheetType", SheetTypeBody);

        RequestBody CnBody = RequestBody.create(MediaType.parse("text/plan"), GlobalParam.getLanguage());
        map.put("Cn", CnBody);

        if (file != null) {
            // The file part is added only when file is non-null.
            RequestBody body = RequestBody.create(MediaType.parse("file"), file);
            // Where the key is written into a part header as name="key", the embedded quotes close
            // the name and add a filename attribute, for example name="file"; filename="a.pdf".
            map.put("file\"; filename=\"" + file.getName(), body);
        }

        return map;
    }

}
