package com.garlaren.east.eastapplication.bean;

/**
 * Unread message count reply (envelope only).
 */
public class MsgUnreadBean extends BaseResult<Object> {
}
