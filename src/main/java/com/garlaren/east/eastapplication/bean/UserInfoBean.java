package com.garlaren.east.eastapplication.bean;

/**
 * A mall user's contact details.
 */
public class UserInfoBean {
}
