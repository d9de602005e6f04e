/*
 * Shows project locations as markers on a Baidu map and pops up a text window when a marker is
 * tapped. onCreate sets up the window and asks for location permission if it is missing. It then
 * finds the map and posts a request for the project list, with this activity as its own HTTP
 * callback. onSuccess matches the tag against the same URL and parses the response's
 * Java-unescaped data string into projects. It adds one marker per project, carrying the project's
 * content text in the marker's extra bundle, and fits the map around all of them. The marker click
 * listener reads that bundle back to fill an InfoWindow, and lifecycle calls are forwarded to the
 * MapView.
 */
package com.ixnorio.cykjapp.activity.CommonFunction.mapMarkView;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.bean.ProjectRegionalAnalysisInDataBean;
import com.ixnorio.cykjapp.model.bean.ProjectScoreRankingBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.BaiduLocationUtils.FullscreenInputWorkaroundUtil;
import com.ixnorio.cykjapp.utils.BaiduLocationUtils.PermissionUtil;
import com.ixnorio.cykjapp.utils.BaiduLocationUtils.StatusBarUtils;
import com.ixnorio.cykjapp.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;

public class ConstructMapsMarksShowAddressActivity extends CommonBaseActivity implements HttpUtilsInterface {

    private MapView mMapView;
    private BaiduMap mBaiduMap;
    private RelativeLayout closeLayout;
    private List<ProjectRegionalAnalysisInDataBean> regionalProjectList;
    /**
     * Holds the last marker added in onSuccess; the click listener works on the marker passed to
     * it instead.
     */
    Marker marker  = null;
    private double inLat,inlng;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.maps_activity_cy_addressmarks_layout);
        //保持程序界面上移
        FullscreenInputWorkaroundUtil.assistActivity(this);
        //设置状态栏方式
        StatusBarUtils.makeStatusBarTransparent(this);
        //控制百度地图实位权限获取
        if (!PermissionUtil.isHasLocationPermission(this)) {
            PermissionUtil.requestLocationPermission(this);
        }
        // initView must run before initData and the listener setup, because both rely on mMapView
        // and mBaiduMap, which it assigns.
        initView();
        initData();

        mMapView.getMap().setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(final Marker marker) {
                // Reads the text that onSuccess stored under "marker"; every marker here is added
                // there with that bundle set.
                final String positionDescription = marker.getExtraInfo().getString("marker");
                LatLng ll = marker.getPosition();
                //创建InfoWindow展示的view
                View mBDCustomPopView = View.inflate(ConstructMapsMarksShowAddressActivity.this, R.layout.custom_bd_pop, null);
                //创建InfoWindow展示的view
                TextView mPositionTxt = (TextView)mBDCustomPopView.findViewById(R.id.position_txt);
                mPositionTxt.setText(positionDescription);
                //创建InfoWindow , 传入view， 地理坐标， y 轴偏移量
                final InfoWindow mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(mBDCustomPopView), ll, -80, new InfoWindow.OnInfoWindowClickListener() {
                    @Override
                    public void onInfoWindowClick() {
                        mMapView.getMap().hideInfoWindow();
                    }
                });
                mMapView.getMap().showInfoWindow(mInfoWindow);

                // Returning true marks the marker click as handled.
                return true;
            }
        });
    }

    /**
     * Find View
     */
    public void initView(){

        closeLayout = (RelativeLayout)findViewById(R.id.cancle_layout);
        //获取地图控件引用
        mMapView = (MapView) findViewById(R.id.bmapView);
        //获取百度地图实例
        mBaiduMap = mMapView.getMap();
        //不显示比例尺
        mMapView.showScaleControl(false);
        //不显示缩放控件
        mMapView.showZoomControls(false);
        //删除百度地图Logo
        mMapView.removeViewAt(1);

        // Starts empty so the field is non-null before any response arrives.
        regionalProjectList = new ArrayList<>();

        setLisener();
    }

    /**
     * 设置监听
     */
    public void setLisener(){

        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void initData(){

        getRegionalAnalysisData();
    }

    /**
     * 获取项目marks 标记点
     */
    public void getRegionalAnalysisData(){

        // The inner company id is appended as erpSn. onSuccess only handles a response whose tag
        // equals this same URL string, so the two must be built the same way.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-enterprise/getErpKanBanDataBy/104?erpSn="+ AppUtility.getInnerCommantId()),
                null, this, this, true);
    }

    /**
     * 请求返回成功后的回调
     * @param tag 请求参数标识
     * @param response
     */
    @Override
    public void onSuccess(String tag, String response){

        // The URL is rebuilt here and must match the one in getRegionalAnalysisData exactly, or
        // the response is ignored.
        if (TextUtils.equals(HttpEnvConfig.getHttpUrl("service-enterprise/getErpKanBanDataBy/104?erpSn="+ AppUtility.getInnerCommantId()),tag))
        {
            ProjectScoreRankingBean projectScoreRankingBean = JSON.parseObject(response, ProjectScoreRankingBean.class);

            if (projectScoreRankingBean!=null){

                // The data field is a string holding JSON with Java-style escapes, such as a
                // backslash before each quote. Unescaping turns it back into plain JSON before it
                // is parsed as an array.
                regionalProjectList = JSON.parseArray(StringEscapeUtils.unescapeJava(projectScoreRankingBean.getData()),ProjectRegionalAnalysisInDataBean.class);

                // A null or empty array here and a null wrapper below both end in the same "no
                // markers" toast.
                if (regionalProjectList!=null&&regionalProjectList.size()>0) {

                    //    定义Maker坐标点
                    LatLng point = null;
                    double iLat, iLng;
                    //定义地图可设置坐标点计算工具
                    LatLngBounds.Builder builder = new LatLngBounds.Builder();

                    for (ProjectRegionalAnalysisInDataBean projectRegionalAnalysisInDataBean : regionalProjectList) {

                        // Latitude and longitude arrive as strings. A null or non-numeric value
                        // makes parseDouble throw, which stops the loop partway, with earlier
                        // markers already added.
                        iLat = Double.parseDouble(projectRegionalAnalysisInDataBean.getLat());
                        iLng = Double.parseDouble(projectRegionalAnalysisInDataBean.getLng());

                        //构造地理坐标点
                        point = new LatLng(iLat, iLng);
                        //将marks 标记组装入map范围计算工具
                        builder.include(point);

                        // A BitmapDescriptor is created per project from the same resource, so all
                        // markers share one icon, sit at zIndex 9 and cannot be dragged.
                        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.icon_construct_map_markviw);
                        MarkerOptions option = new MarkerOptions()
                                .position(point)
                                .animateType(MarkerOptions.MarkerAnimateType.none)
                                .zIndex(9)
                                .icon(bitmap).draggable(false);

                        //在地图上添加Marker，并显示
                        marker = (Marker)mBaiduMap.addOverlay(option);

                        //创建Marker 标记对象Bundle
                        Bundle bundle = new Bundle();
                        // The content is passed through CommonUtils.getEmptyData before it is
                        // stored under the key the click listener reads.
                        bundle.putSerializable("marker", CommonUtils.getEmptyData(projectRegionalAnalysisInDataBean.getContent()));
                        marker.setExtraInfo(bundle);
                    }
                    //根据marks 点范围设置地图显示中心点和显示级别
                    MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newLatLngBounds(builder.build());
                    // Fitting to the bounds of every included point centres and zooms the map so
                    // all projects are in view at once.
                    mBaiduMap.setMapStatus(mMapStatusUpdate);
                    //手动设置缩放级别
                    mMapStatusUpdate = MapStatusUpdateFactory.zoomBy(-0.8f);
                    // The negative zoomBy then backs out by 0.8 of a level, leaving a margin so
                    // markers at the edge of the bounds are not cut off.
                    mBaiduMap.setMapStatus(mMapStatusUpdate);
                }else {
                    // The toast appears when the marker list is empty or missing.
                    AppUtility.showVipInfoToast("暂无标记点");
                }
            }else {
                AppUtility.showVipInfoToast("暂无标记点");
            }
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mMapView.onDestroy();
    }

    /**
     * 请求开始的方法
     *
     * @param tag
     * @param request
     */
    @Override
    public void onStart(String tag, Request<String, ? extends Request> request) {

    }

    /**
     * 请求结束会执行的方法
     *
     * @param tag
     */
    @Override
    public void onAfter(String tag) {

    }

    /**
     * 请求失败后的回调
     *
     * @param tag
     * @param response
     */
    @Override
    public void onFail(String tag, SimpleResponse response) {

    }

    /**
     * 请求发生异常
     *
     * @param tag
     * @param response
     */
    @Override
    public void onError(String tag, Response<String> response) {

    }
}
