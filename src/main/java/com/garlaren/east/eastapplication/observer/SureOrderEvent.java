/*
 * Carries one ReceivingListBean reference, which is null until it is assigned.
 */
package com.garlaren.east.eastapplication.observer;

import com.garlaren.east.eastapplication.bean.ReceivingListBean;

public class SureOrderEvent {
    public ReceivingListBean receivingBean;
}
