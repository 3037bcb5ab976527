/*
 * Holds a notification result; the sheet number is a long because 13-digit values such as the
 * sample's overflow int.
 */
package com.garlaren.east.eastapplication.bean;

public class VoiceResultBean {

    /**
     * Message : 发微信通知成功，目前无法发送短信！
     * InquirSheetNo : 1710331245001
     * IsSuccess : true
     */

    public String Message;
    public long InquirSheetNo;
    public boolean IsSuccess;
}
