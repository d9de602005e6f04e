/*
 * Turns fastjson response strings into chart data: timestamped readings for one node, filtered by
 * recent time or by the all-day time list, summed trend values, a single month's value, or values
 * placed by day of month. The first two and the last two methods read a JSON object with
 * Feature.OrderedField into a LinkedHashMap, so entries are visited in the order the keys appear
 * in the response text. Each method is static and independent; none keeps state between calls.
 */
package com.ixnorio.cykjapp.utils.chart;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.ixnorio.cykjapp.model.bean.DustMonitorCustomTimeInfoBean;
import com.ixnorio.cykjapp.model.bean.ReportTrendBean;
import com.ixnorio.cykjapp.model.bean.queryHistoryListBean;
import com.ixnorio.cykjapp.utils.AnalogDataUtils;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.DateUtil;
import com.ixnorio.cykjapp.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class LineChartDataUtil {
    //粉尘浓度获取请求到的数据来设置实时数据。
    public static List<DustMonitorCustomTimeInfoBean> setCurrentRealTimeData(String mainBackData, String nodeId) {
        DustMonitorCustomTimeInfoBean dustBean;
        String mapCurrentTimes;
        queryHistoryListBean mMap;
        long mStringToDate;
        List<DustMonitorCustomTimeInfoBean> mDiffusorAllDayLongDatas = new ArrayList<>();
        // Empty input gives an empty list rather than null, so callers can iterate without a
        // check.
        if (AppUtility.isEmpty(mainBackData)) {
            return mDiffusorAllDayLongDatas;
        }
        HashMap mDiffusorMonitor = JSON.parseObject(mainBackData, LinkedHashMap.class, Feature.OrderedField);
        for (Object key : mDiffusorMonitor.keySet()) {
            mMap = JSON.parseObject(mDiffusorMonitor.get(key).toString(), queryHistoryListBean.class);
            dustBean = new DustMonitorCustomTimeInfoBean();
            if (!ObjectUtils.isEmpty(mMap)) {
                dustBean.setNodeId(nodeId);
                mapCurrentTimes = (String) key;
                mStringToDate = DateUtil.getStringToDate(mapCurrentTimes, "yyyy-MM-dd HH:mm:ss");
                // The time is cut to "yyyy-MM-dd HH:mm" so it can be compared as text with the
                // strings JugeNearly7Min checks; a seconds part would never match.
                if (JugeNearly7Min(DateUtil.getDateToString(mStringToDate, "yyyy-MM-dd HH:mm"))) {
                    dustBean.setCustomTimes(DateUtil.getDateToStringTotimeDivision(mStringToDate));
                    //取该节点对应的Y轴的值
                    dustBean.setYvalue(AnalogDataUtils.getQueryHistoryId(mMap, nodeId));
                    dustBean.setMapCurrentTimes(mapCurrentTimes);
                    mDiffusorAllDayLongDatas.add(dustBean);
                }
            }
        }
        return mDiffusorAllDayLongDatas;
    }


    //粉尘浓度：解析设置全天趋势图数据
    public static List<DustMonitorCustomTimeInfoBean> setAllDayLongTimeData(String mainBackData, String nodeId) {
        List<DustMonitorCustomTimeInfoBean> mDiffusorAllDayLongDatas;
        // The type list is built once per call, before the loop, and reused for every key.
        ArrayList<String> mDiffusorAllDayTypes = AnalogDataUtils.getAllDayLongType();
        mDiffusorAllDayLongDatas = new ArrayList<>();
        DustMonitorCustomTimeInfoBean dustBean;
        queryHistoryListBean mMap;
        String mapCurrentTimes;
        if (AppUtility.isEmpty(mainBackData)) return mDiffusorAllDayLongDatas;
        HashMap mDiffusorMonitor = JSON.parseObject(mainBackData, LinkedHashMap.class, Feature.OrderedField);
        for (Object key : mDiffusorMonitor.keySet()) {
            mMap = JSON.parseObject(mDiffusorMonitor.get(key).toString(), queryHistoryListBean.class);
            dustBean = new DustMonitorCustomTimeInfoBean();
            if (!ObjectUtils.isEmpty(mMap)) {
                dustBean.setNodeId(nodeId);
                mapCurrentTimes = (String) key;
                String mCustomTime = DateUtil.getDateToStringTotimeDivision(DateUtil.getStringToDate(mapCurrentTimes, "yyyy-MM-dd HH:mm:ss"));
                if (AnalogDataUtils.getJudgmentisType(mDiffusorAllDayTypes, mCustomTime)) {
                    dustBean.setCustomTimes(mCustomTime); // 装换成17：56类似样式
                    dustBean.setMapCurrentTimes(mapCurrentTimes);
                    dustBean.setYvalue(AnalogDataUtils.getQueryHistoryId(mMap, nodeId));
                    mDiffusorAllDayLongDatas.add(dustBean);
                }
            }
        }
        return mDiffusorAllDayLongDatas;
    }

    //判断查询后的值是不是存在7分钟内的数据，用户数据取值判断使用
    public static Boolean JugeNearly7Min(String queryDate) {
        for (int i = 1; i < 8; i++) {
            if (TextUtils.equals(AppUtility.getOneMinuteLaterLong(i), queryDate)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Joins the converted values of the lower, average and top lists in that order into one flat
     * list; for example two items in each list give six integers.
     */
    public static ArrayList<Integer> getLineValue(List<ReportTrendBean> mLowerTrend, List<ReportTrendBean> mAverageTrend, List<ReportTrendBean> mTopTrend) {
        ArrayList<Integer> mGetLineTrendValue = new ArrayList<>();
        // Only the lower list is checked for emptiness; the other two are iterated as given.
        if (ObjectUtils.isEmpty(mLowerTrend)) {
            return mGetLineTrendValue;
        }
        for (ReportTrendBean reportTrendBean : mLowerTrend) {
            mGetLineTrendValue.add(AppUtility.getIntMoney(reportTrendBean.getValue()));
        }
        for (ReportTrendBean reportTrendBean : mAverageTrend) {
            mGetLineTrendValue.add(AppUtility.getIntMoney(reportTrendBean.getValue()));
        }
        for (ReportTrendBean reportTrendBean : mTopTrend) {
            mGetLineTrendValue.add(AppUtility.getIntMoney(reportTrendBean.getValue()));
        }
        return mGetLineTrendValue;
    }


    /**
     * Same as getLineValue with a fourth list appended, but the early return depends on mEvtTrend
     * being empty instead of mLowerTrend.
     */
    public static ArrayList<Integer> getFourLineValue(List<ReportTrendBean> mLowerTrend, List<ReportTrendBean> mAverageTrend, List<ReportTrendBean> mTopTrend, List<ReportTrendBean> mEvtTrend) {
        ArrayList<Integer> mGetLineTrendValue = new ArrayList<>();
        if (ObjectUtils.isEmpty(mEvtTrend)) {
            return mGetLineTrendValue;
        }
        for (ReportTrendBean reportTrendBean : mLowerTrend) {
            mGetLineTrendValue.add(AppUtility.getIntMoney(reportTrendBean.getValue()));
        }
        for (ReportTrendBean reportTrendBean : mAverageTrend) {
            mGetLineTrendValue.add(AppUtility.getIntMoney(reportTrendBean.getValue()));
        }
        for (ReportTrendBean reportTrendBean : mTopTrend) {
            mGetLineTrendValue.add(AppUtility.getIntMoney(reportTrendBean.getValue()));
        }
        for (ReportTrendBean reportTrendBean : mEvtTrend) {
            mGetLineTrendValue.add(AppUtility.getIntMoney(reportTrendBean.getValue()));
        }
        return mGetLineTrendValue;
    }

    /**
     * Returns the value stored under the key that equals mThisMonth as text, converted by
     * getIntMoney; both empty input and a missing key give 0.
     */
    public static int setIsExitResponce(String mReportTrendData, String mThisMonth) {
        if (AppUtility.isEmpty(mReportTrendData)) {
            return 0;
        }
        HashMap mNoiseTrendMonitor = JSON.parseObject(mReportTrendData, LinkedHashMap.class, Feature.OrderedField);
        for (Object key : mNoiseTrendMonitor.keySet()) {
            // Every key visited before the match is logged along with its value.
            Log.e("lk", "时间戳" + key + "值为：" + mNoiseTrendMonitor.get(key));
            if (TextUtils.equals((String) key, mThisMonth)) {
                return AppUtility.getIntMoney(mNoiseTrendMonitor.get(key).toString());
            }
        }
        return 0;
    }

    //按日期中的天数把数据设置到列表对应位置
    public static void setKeepWatchTwoLIneData(String jsonData, List<ReportTrendBean> TwoLineData) {
        // An empty string leaves the caller's list unchanged.
        if (AppUtility.isEmpty(jsonData)) return;
        HashMap mNoiseTrendMonitor = JSON.parseObject(jsonData, LinkedHashMap.class, Feature.OrderedField);
        ReportTrendBean bean;
        String DateToString;
        String[] split;
        int valueOf;
        for (Object key : mNoiseTrendMonitor.keySet()) {
            DateToString = DateUtil.getDateToString(Long.parseLong((String) key), "MM-dd");
            split = DateToString.split("-");
            valueOf = Integer.parseInt(split[1]);
            bean = new ReportTrendBean();
            bean.setTrendDate(AnalogDataUtils.getXCombinationTrendDate(split[1]));
            // The value is stored as its toString text, so both numbers and strings become text.
            bean.setValue(mNoiseTrendMonitor.get(key).toString() + "");
            TwoLineData.set(valueOf - 1, bean);
        }
    }

}
