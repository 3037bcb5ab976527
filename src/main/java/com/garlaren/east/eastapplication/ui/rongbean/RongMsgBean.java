/*
 * Pairs a Rong IM library Message with two int flags. isMy() returns the int, not a boolean, and
 * setMy writes it.
 */
package com.garlaren.east.eastapplication.ui.rongbean;

import io.rong.imlib.model.Message;

public class RongMsgBean {

    private Message message;

    private int chatReceive;
    private int isMy;

    public int getChatReceive() {
        return chatReceive;
    }

    public Message getMessage() {
        return message;
    }

    public int isMy() {
        return isMy;
    }

    public void setChatReceive(int chatReceive) {
        this.chatReceive = chatReceive;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    public void setMy(int my) {
        isMy = my;
    }
}
