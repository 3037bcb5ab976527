/*
 * Event with a single flag, updateInquiryList, which defaults to true.
 */
package com.garlaren.east.eastapplication.bean;

public class InquiryUpdateEvent {
    public boolean updateInquiryList = true;
}
