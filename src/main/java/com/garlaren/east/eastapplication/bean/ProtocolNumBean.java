package com.garlaren.east.eastapplication.bean;

/**
 * Contract count reply (envelope only).
 */
public class ProtocolNumBean extends BaseResult<Object> {
}
