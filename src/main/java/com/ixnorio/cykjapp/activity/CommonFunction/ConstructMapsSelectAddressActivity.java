package com.ixnorio.cykjapp.activity.CommonFunction;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.BaiduLocationUtils.PermissionUtil;
import com.ixnorio.cykjapp.utils.PrefPutDataSourceUtilits;

import java.util.Locale;

/**
 * 地图选址: 拖动地图使中心点对准位置, 填写地址后确定。
 * 结果存入 PrefPutDataSourceUtilits (putlatitudeId / putlongitudeId / putmapsNames),
 * 调用方在 onActivityResult 里按 resultCode 3 用 AppUtility.getlatitudeId / getlongitudeId /
 * getInnerputmapsNamesId 读回; 返回的 Intent 也带 latitude / longitude / address。
 */
public class ConstructMapsSelectAddressActivity extends CommonBaseActivity implements View.OnClickListener {

    /** 调用方 onActivityResult 里地图选址的 resultCode */
    public static final int RESULT_MAP_ADDRESS = 3;

    private MapView mMapView;
    private BaiduMap mBaiduMap;
    private TextView tvTitleCenter;
    private EditText addressEdit;
    private EditText nameEdit;
    private TextView latlngTxt;
    private LocationClient mLocationClient;
    /** 定位只用来把地图移到当前位置一次 */
    private boolean located = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.maps_activity_cy_selectaddress_layout);
        if (!PermissionUtil.isHasLocationPermission(this)) {
            PermissionUtil.requestLocationPermission(this);
        }
        initView();
        initData();
    }

    private void initView() {
        tvTitleCenter = (TextView) findViewById(R.id.tv_title_center);
        addressEdit = (EditText) findViewById(R.id.map_address_edit);
        nameEdit = (EditText) findViewById(R.id.map_name_edit);
        latlngTxt = (TextView) findViewById(R.id.map_latlng_txt);
        mMapView = (MapView) findViewById(R.id.bmapView);
        mBaiduMap = mMapView.getMap();
        mMapView.showScaleControl(false);
        findViewById(R.id.return_layout).setOnClickListener(this);
        findViewById(R.id.tv_title_right).setOnClickListener(this);
    }

    private void initData() {
        tvTitleCenter.getPaint().setFakeBoldText(true);
        // 先用上次定位得到的地址, 定位回来后若还没填再补上
        if (!AppUtility.isEmpty(AppUtility.getBuildBDLocation())) {
            addressEdit.setText(AppUtility.getBuildBDLocation());
        }
        mLocationClient = new LocationClient(getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setScanSpan(0);
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(mLocationListener);
        mLocationClient.start();
    }

    private final BDAbstractLocationListener mLocationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null || located) {
                return;
            }
            int locType = location.getLocType();
            if (locType != BDLocation.TypeGpsLocation && locType != BDLocation.TypeNetWorkLocation
                    && locType != BDLocation.TypeOffLineLocation && locType != BDLocation.TypeCacheLocation) {
                return;
            }
            located = true;
            moveTo(new LatLng(location.getLatitude(), location.getLongitude()));
            if (AppUtility.isEmpty(addressEdit.getText().toString().trim()) && !AppUtility.isEmpty(location.getAddrStr())) {
                addressEdit.setText(location.getAddrStr());
            }
        }
    };

    /** 把地图中心移到 point, 街道级缩放 */
    private void moveTo(LatLng point) {
        LatLngBounds bounds = new LatLngBounds.Builder().include(point).build();
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds));
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomBy(-2f));
        latlngTxt.setText(formatLatLng(point));
    }

    private static String formatLatLng(LatLng point) {
        return String.format(Locale.CHINA, "纬度 %.6f  经度 %.6f", point.latitude, point.longitude);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
            case R.id.tv_title_right:
                confirmAddress();
                break;
            default:
                break;
        }
    }

    /** 取地图中心点和填写的地址, 存下并返回 */
    private void confirmAddress() {
        String address = addressEdit.getText().toString().trim();
        String name = nameEdit.getText().toString().trim();
        if (AppUtility.isEmpty(address) && AppUtility.isEmpty(name)) {
            AppUtility.showVipInfoToast("请填写地址");
            return;
        }
        LatLng target = mBaiduMap.getMapStatus().target;
        String latitude = String.valueOf(target.latitude);
        String longitude = String.valueOf(target.longitude);
        latlngTxt.setText(formatLatLng(target));

        PrefPutDataSourceUtilits.putlatitudeId(latitude);
        PrefPutDataSourceUtilits.putlongitudeId(longitude);
        PrefPutDataSourceUtilits.putmapsNames(name, address);

        Intent intent = new Intent();
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        intent.putExtra("address", address + name);
        setResult(RESULT_MAP_ADDRESS, intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(mLocationListener);
            mLocationClient.stop();
        }
        mMapView.onDestroy();
        super.onDestroy();
    }
}
