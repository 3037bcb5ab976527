package com.garlaren.east.eastapplication.observer;

/**
 * 改变 收货状态
 */
public class ReceivingEvent {
}
