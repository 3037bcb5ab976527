package com.garlaren.east.eastapplication.bean;

/**
 * Point info reply (envelope only).
 */
public class GetIntegralBean extends BaseResult<Object> {
}
