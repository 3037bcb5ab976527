package com.garlaren.east.eastapplication.global;

/**
 * Process-wide flags set by one screen for another: the main tab to show and whether lists
 * should reload.
 */
public class GlobalState {

    private static GlobalState instance;

    private int refreshFlag;
    private int mainTabIndex;

    public static GlobalState getInstance() {
        if (instance == null) {
            instance = new GlobalState();
        }
        return instance;
    }

    public void setRefreshFlag(int refreshFlag) {
        this.refreshFlag = refreshFlag;
    }

    public void setMainTabIndex(int mainTabIndex) {
        this.mainTabIndex = mainTabIndex;
    }
}
