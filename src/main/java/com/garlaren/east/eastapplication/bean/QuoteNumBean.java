package com.garlaren.east.eastapplication.bean;

/**
 * Quote statistic reply (envelope only).
 */
public class QuoteNumBean extends BaseResult<Object> {
}
