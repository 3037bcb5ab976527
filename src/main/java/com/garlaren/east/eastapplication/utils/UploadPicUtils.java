/*
 * Uploads files and profile data to the server as multipart requests and reports a result string
 * from the server to a caller's listener. Each method builds a map from part name to OkHttp
 * RequestBody, passes it to the matching ApiManager service call and sends it with RxHttp. The
 * reply is handled in a Response subclass whose onNext first runs the base handling. On success
 * one string from the reply goes to OnUploadFinishListener, and on failure the server's message is
 * shown in a toast on the application context. The file part's key closes the name quote and
 * appends a filename attribute, so a multipart header built as name="key" carries the file's own
 * name.
 */
package com.garlaren.east.eastapplication.utils;

import android.content.Context;
import android.text.TextUtils;

import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.bean.VoiceResultBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.global.GlobalParam;
import com.garlaren.east.eastapplication.http.ApiManager;
import com.garlaren.east.eastapplication.http.Response;
import com.garlaren.east.eastapplication.http.RxHttp;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UploadPicUtils {


    /**
     * 上传录音文件
     */
    public static void uploadRecord(final Context c, String module  ,String Duration ,String file , final OnUploadFinishListener listener){
        // A path that does not exist sends nothing and never calls the listener.
        File f = new File(file);
        if (f.exists()) {
            Map<String, RequestBody> filemapList = new HashMap<>();
            RequestBody fileImg = RequestBody.create(MediaType.parse("image/jpeg"), f);
            filemapList.put("file\"; filename=\"" + f.getName(), fileImg);
            // Module, Duration and the current user id go to the service as separate arguments;
            // only the audio file travels in the part map.
            new RxHttp().send(ApiManager.getService().uploadRecord(module ,Duration ,GlobalParam.getUserId(), filemapList), new Response<VoiceResultBean>(c, true) {
                @Override
                public void onNext(VoiceResultBean stringBaseResult) {
                    super.onNext(stringBaseResult);
                    // The null check wraps both branches, so with a null listener even the failure
                    // toast is skipped.
                    if (null != listener) {

                        if (stringBaseResult.IsSuccess) {
                            // The value is turned into a string by concatenation, so a null field
                            // would arrive as the text null.
                            listener.onUploadFinish(stringBaseResult.InquirSheetNo+"");
                        } else {
                            ToastCommom.createToastConfig().ToastShow(GlobalApplication.context, stringBaseResult.Message);
                        }
                    }
                }

            });
        }
    }

    public static void uploadPic(final Context c, String file, final int type, final OnUploadFinishListener listener) {
        File f = new File(file);
        if (f.exists()) {
            String dir = "";
            // Type selects the server directory: 0 for a user avatar and 1 for a demand sheet; any
            // other value leaves dir at its initial value.
            switch (type) {
                case 0:  //用户头像
                    dir = "/user/user/member";
                    break;
                case 1:  //需求
                    dir = "/Storage/User/inquirySheet";
                    break;
            }


            Map<String, RequestBody> filemapList = new HashMap<>();
            RequestBody fileImg = RequestBody.create(MediaType.parse("image/jpeg"), f);
            RequestBody dirType = RequestBody.create(MediaType.parse("text/plan"), dir);
            RequestBody cn = RequestBody.create(MediaType.parse("text/plan"), GlobalParam.getLanguage());
            filemapList.put("file\"; filename=\"" + f.getName(), fileImg);
            filemapList.put("dir", dirType);
            // Cn carries the current language from GlobalParam, alongside the target directory in
            // dir.
            filemapList.put("Cn", cn);
            new RxHttp().send(ApiManager.getService().uploadPic(filemapList), new Response<BaseResult<String>>(c, true) {
                @Override
                public void onNext(BaseResult<String> stringBaseResult) {
                    super.onNext(stringBaseResult);
                    // Success means the response field equals the string 200, and data then goes
                    // to the listener; any other code toasts desc even when the listener is null.
                    if (stringBaseResult.response.equals("200")) {
                        if (null != listener) {
                            listener.onUploadFinish(stringBaseResult.data);
                        }
                    } else {
                        ToastCommom.createToastConfig().ToastShow(GlobalApplication.context, stringBaseResult.desc);
                    }
                }

            });
        }
    }


    public static void updateUserInfo(final Context c,
                                      String RealName,
                                      String CompanyName ,
                                      String ContactsPhone,
                                      String ContactsName,
                                      String CompanyPhone ,
                                      String CompanyAddress,
                                      String BusinessSphere,
                                      String file,
                                      String type,
                                      OnUploadFinishListener listener) {

        // Unlike the upload methods, this one sends even without a file: the image part is added
        // only when a path is given and that file exists.
        Map<String, RequestBody> filemapList = new HashMap<>();
        RequestBody UserId = getTextRequestBody(GlobalParam.getUserId() + "");
        RequestBody RealName_ = getTextRequestBody(RealName);
        RequestBody Company = getTextRequestBody(CompanyName);
        RequestBody Phone = getTextRequestBody(ContactsPhone);

        // These four optional fields start null and get a body only when their text is non-empty;
        // the null checks further down then leave them out of the map, so the server receives no
        // part for a blank field.
        RequestBody ContactName = null;
        RequestBody ContactAddress = null;
        RequestBody Business= null;
        RequestBody CompanyPhone_= null;

        if(!TextUtils.isEmpty(ContactsName)){
            ContactName = getTextRequestBody(ContactsName);
        }
        if(!TextUtils.isEmpty(CompanyAddress)){
            ContactAddress = getTextRequestBody(CompanyAddress);
        }
        if(!TextUtils.isEmpty(BusinessSphere)){
            Business = getTextRequestBody(BusinessSphere);

        }
        if(!TextUtils.isEmpty(CompanyPhone)){
            CompanyPhone_  = getTextRequestBody(CompanyPhone);
        }



        RequestBody type_ = getTextRequestBody(type);
        RequestBody cn = getTextRequestBody(GlobalParam.getLanguage());
        if(!TextUtils.isEmpty(file)){
            File f = new File(file);
            if (f.exists()){
                RequestBody fileImg = RequestBody.create(MediaType.parse("image/jpeg"), f);
                filemapList.put("file\"; filename=\"" + f.getName(), fileImg);
            }
        }




        // These three, and RealName, type and Cn below, are added unconditionally, even when their
        // text is empty.
        filemapList.put("UserId", UserId);
        filemapList.put("CompanyName", Company);
        filemapList.put("ContactsPhone", Phone);

        if(null != ContactName){
            filemapList.put("ContactsName", ContactName);
        }
        if(null != CompanyPhone_){
            filemapList.put("CompanyPhone", CompanyPhone_);
        }
        if(null != ContactAddress){
            filemapList.put("CompanyAddress", ContactAddress);
        }
        if(null != Business){
            filemapList.put("BusinessSphere", Business);
        }

        filemapList.put("RealName", RealName_);
        filemapList.put("type", type_);
        filemapList.put("Cn", cn);
        new RxHttp().send(ApiManager.getService().updateUserInfo(filemapList), new Response<BaseResult<String>>(c, true) {
            @Override
            public void onNext(BaseResult<String> stringBaseResult) {
                super.onNext(stringBaseResult);
                if (stringBaseResult.response.equals("200")) {
                    if (null != listener) {
                        listener.onUploadFinish(stringBaseResult.data);
                    }
                } else {
                    ToastCommom.createToastConfig().ToastShow(GlobalApplication.context, stringBaseResult.desc);
                }
            }

        });
    }


    /**
     * Wraps text in a body with the media type that every text field in this class uses.
     */
    public static RequestBody getTextRequestBody(String text) {

        return RequestBody.create(MediaType.parse("text/plan"), text);
    }

    /**
     * Called only on a successful reply. For uploadPic and updateUserInfo the argument is the
     * reply's data string; for uploadRecord it is the InquirSheetNo value as text.
     */
    public interface OnUploadFinishListener {
        void onUploadFinish(String fileUrl);
    }
}
