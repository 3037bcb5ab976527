package com.garlaren.east.eastapplication.bean;

/**
 * EventBus event: a location beat (beat == 1 once a location fix arrives).
 */
public class BeatBean {
    private int beat;

    public int getBeat() {
        return beat;
    }

    public void setBeat(int beat) {
        this.beat = beat;
    }
}
