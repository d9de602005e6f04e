/*
 * Starts Baidu location updates through the application's shared location service, and caches each
 * successful fix's address and area code. The fix is kept in static fields and in preferences
 * under "BDLocation" and "BDCityCOde". initBdLocation registers the one static listener, applies
 * the default option and starts the service, so fixes arrive only after it runs.
 */
package com.ixnorio.cykjapp.utils.BaiduLocationUtils;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.util.Log;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.ixnorio.cykjapp.application.MyApplication;
import com.ixnorio.cykjapp.service.LocationService;
import com.ixnorio.cykjapp.utils.OneMachine.ShieldFunctionUtil;
import com.ixnorio.cykjapp.utils.PrefUtility;

public class MapLocationUtils {
    private static LocationService locationService;
    //百度地图定位返回地址String
    private static String BDLocationString = "";
    private static String BDCityCOde = "";
    /**
     * One listener instance is shared by every initBdLocation call, so all callers write to the
     * same fields and keys.
     */
    private static BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Null fixes and failed fixes are ignored, so the previously stored address and area
            // code stay in place.
            int locType = null == location ? BDLocation.TypeNone : location.getLocType();
            // Only these four types count as a usable fix; any other type, such as an error code,
            // changes nothing.
            if (locType == BDLocation.TypeGpsLocation || locType == BDLocation.TypeNetWorkLocation
                    || locType == BDLocation.TypeOffLineLocation || locType == BDLocation.TypeCacheLocation) {
                BDLocationString = location.getAddrStr();
                BDCityCOde = location.getAdCode();
                PrefUtility.put("BDLocation",BDLocationString);
                PrefUtility.put("BDCityCOde",BDCityCOde);
                Log.v("bd_location",location.getAddrStr() + "维度" +
                        "" + location.getLatitude() +"经度"+ location.getLongitude()+"Code"+location.getAdCode());
            }
        }

    };

    /**
     * 百度地图定位
     */
    public static void initBdLocation(Activity activity) {
        //PDA 上定位服务未开启时清空原来记录
        if (ShieldFunctionUtil.isPDA()) {
            // The clear happens before start, so a later fix can still refill the address.
            if (!isOPen(activity)) {
                // Only the address is cleared here; the stored area code is kept.
                PrefUtility.put("BDLocation","");
            }
        }
        // Throws ClassCastException if the activity's Application is not MyApplication.
        locationService = ((MyApplication) activity.getApplication()).locationService;
        //注册监听
        locationService.registerListener(mListener);
        //设置监听参数
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        // 开始定位
        locationService.start();
    }


    /**
     * Returns true if either provider is on; for example, GPS off with network on gives true.
     */
    public final static boolean isOPen(final Context context) {
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // 判断Gps是否打开
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        // 判断网络定位是否打开
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        if (gps || network) {
            return true;
        }

        return false;
    }
}
