package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Baidu location SDK's client (the SDK and a location device are not available
 * here): there is no fix unless the Java system property east.location gives one as
 * "country,province,city" (e.g. "中国,浙江省,杭州市"); then started clients report it to their
 * listeners on the main thread, once per start or every scan span.
 */
public class LocationClient {
    public static final String LOCATION_PROPERTY = "east.location";

    private final Context context;
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) return;
            String setting = System.getProperty(LOCATION_PROPERTY);
            String[] parts = setting == null ? new String[0] : setting.split(",", -1);
            if (parts.length == 3) {
                BDLocation location = new BDLocation(parts[0], parts[1], parts[2]);
                for (BDLocationListener listener : new ArrayList<>(listeners)) listener.onReceiveLocation(location);
            }
            if (option.getScanSpan() >= 1000) handler.postDelayed(this, option.getScanSpan());
        }
    };

    public LocationClient(Context context) {
        this.context = context;
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        if (started) return;
        started = true;
        handler.post(report);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    public boolean isStarted() {
        return started;
    }
}
