/* Stand-in for the Baidu location SDK (not served; a device location service): reports the location that the system property cykj.location gives ("lat,lng[,address]", optional cykj.location.adcode), and nothing when it is unset. Written from the project's callers. */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The location device. start() reports a fix to every registered listener on the main thread,
 * then again every scanSpan ms (when at least 1000) until stop(). The fix comes from the system
 * property cykj.location ("lat,lng[,address]"; the area code from cykj.location.adcode); when
 * that property is unset or unreadable there is no fix and no listener is called.
 */
public class LocationClient {
    public static final String PROPERTY_LOCATION = "cykj.location";
    public static final String PROPERTY_ADCODE = "cykj.location.adcode";

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> mListeners = new CopyOnWriteArrayList<>();
    private final List<BDLocationListener> mPlainListeners = new CopyOnWriteArrayList<>();
    private LocationClientOption mOption = new LocationClientOption();
    private volatile boolean mStarted;

    private final Runnable mReport = new Runnable() {
        @Override
        public void run() {
            if (!mStarted) return;
            requestLocation();
            if (mOption.getScanSpan() >= 1000) {
                mHandler.postDelayed(this, mOption.getScanSpan());
            }
        }
    };

    public LocationClient(Context context) {
        mContext = context;
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) mOption = option;
    }

    public LocationClientOption getLocOption() { return mOption; }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !mListeners.contains(listener)) mListeners.add(listener);
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !mPlainListeners.contains(listener)) mPlainListeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) { mListeners.remove(listener); }

    public void unRegisterLocationListener(BDLocationListener listener) { mPlainListeners.remove(listener); }

    public boolean isStarted() { return mStarted; }

    public void start() {
        if (mStarted) return;
        mStarted = true;
        mHandler.post(mReport);
    }

    public void stop() {
        mStarted = false;
        mHandler.removeCallbacks(mReport);
    }

    /** Reports the current fix now, if there is one; returns whether one was reported. */
    public boolean requestLocation() {
        BDLocation location = readLocation(mOption);
        if (location == null) return false;
        for (BDAbstractLocationListener l : mListeners) l.onReceiveLocation(location);
        for (BDLocationListener l : mPlainListeners) l.onReceiveLocation(location);
        return true;
    }

    /** The fix the system property gives, or null. */
    static BDLocation readLocation(LocationClientOption option) {
        String value = System.getProperty(PROPERTY_LOCATION);
        if (value == null || value.trim().isEmpty()) return null;
        String[] parts = value.split(",", 3);
        if (parts.length < 2) return null;
        try {
            BDLocation location = new BDLocation();
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
            location.setLocType(option.isOpenGps() ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation);
            location.setCoorType(option.getCoorType());
            if (option.isNeedAddress()) {
                location.setAddrStr(parts.length > 2 ? parts[2].trim() : "");
                String adCode = System.getProperty(PROPERTY_ADCODE);
                location.setAdCode(adCode == null ? "" : adCode.trim());
            }
            location.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
            return location;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
