/*
 * Receives each location fix from the location SDK, stores a place string as the enterprise city
 * and posts a beat event on the default EventBus so subscribers learn that a fix arrived.
 */
package com.garlaren.east.eastapplication.listener;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.garlaren.east.eastapplication.bean.BeatBean;
import com.garlaren.east.eastapplication.global.EnterpriseInfo;
import com.garlaren.east.eastapplication.utils.AppLog;

public class BaiduLocationListener implements BDLocationListener {

    private BeatBean beat;

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {

        String country = bdLocation.getCountry();
        String province = bdLocation.getProvince();
        String city = bdLocation.getCity();
        // Province and city are appended after an underscore only when the country matches this
        // literal; other countries are stored alone.
        if ("中国".equals(country)) {
            country = country + "_" + province + city;
        }
        try {
            EnterpriseInfo.getInstance().setCity(country);
            AppLog.logInfoWithTag("定位地址：", country);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The bean is created on first use and then reused for every post.
        if (beat == null) {
            beat = new BeatBean();
        }
        beat.setBeat(1);
        org.greenrobot.eventbus.EventBus.getDefault().post(beat);
    }

    @Override
    public void onConnectHotSpotMessage(String s, int i) {

    }
}
