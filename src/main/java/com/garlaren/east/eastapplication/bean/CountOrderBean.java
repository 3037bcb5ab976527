package com.garlaren.east.eastapplication.bean;

/**
 * Order counts reply (envelope only).
 */
public class CountOrderBean extends BaseResult<Object> {
}
