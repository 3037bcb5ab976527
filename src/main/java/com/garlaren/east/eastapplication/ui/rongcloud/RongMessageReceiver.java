/*
 * Wraps each received RongCloud message in a RongMsgBean flagged as received and posts it on the
 * default EventBus. Messages of type "RC:InfoNtf" are also marked with my set to 1.
 */
package com.garlaren.east.eastapplication.ui.rongcloud;

import android.text.TextUtils;

import com.garlaren.east.eastapplication.ui.rongbean.RongMsgBean;

import org.greenrobot.eventbus.EventBus;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/**
 * 消息监听
 * 将融云收到的消息通过EventBus发送
 */

public class RongMessageReceiver implements RongIMClient.OnReceiveMessageListener {
    @Override
    public boolean onReceived(Message message, int i) {
        RongMsgBean bean = new RongMsgBean();
        bean.setChatReceive(1);
        bean.setMessage(message);

        // Both SEND and RECEIVE directions pass, so the flag depends on the object name plus
        // either of those two directions.
        if (TextUtils.equals(message.getObjectName(), "RC:InfoNtf")
                && (message.getMessageDirection() == Message.MessageDirection.SEND
                || message.getMessageDirection() == Message.MessageDirection.RECEIVE)) {
            bean.setMy(1);
        }
        // Subscribers receive the bean on EventBus, and the original Message is available through
        // it.
        EventBus.getDefault().post(bean);
        return false;
    }
}
