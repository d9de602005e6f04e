/*
 * Turns fixed codes into display labels, measurement units, ids and preset option lists for the
 * app's screens, and matches recognized speech against fixed phrase lists. Option builders fill a
 * new ArrayList of beans whose id usually equals the list position. Code mappers are switch or if
 * chains that fall back to a default such as "", "暂无" or "-1". A few methods are meant to be
 * chained: getNodeId feeds getQueryHistoryId and getUnitName, getFormInputData yields codes that
 * getFormInputFormTitle and getPermissionsType accept, and the trend builders call the date
 * formatters below them. The class has no fields and each call builds its data anew, so nothing is
 * shared between calls and a returned list can be changed without affecting later calls.
 */
package com.ixnorio.cykjapp.utils;

import android.text.TextUtils;

import com.ixnorio.cykjapp.model.bean.ArrangeSettingTypeBean;
import com.ixnorio.cykjapp.model.bean.CommonModulesBean;
import com.ixnorio.cykjapp.model.bean.FloorInfoBean;
import com.ixnorio.cykjapp.model.bean.MachineTypeBean;
import com.ixnorio.cykjapp.model.bean.MeetingListBean;
import com.ixnorio.cykjapp.model.bean.ReportTrendBean;
import com.ixnorio.cykjapp.model.bean.ScreenDialogCommonBean;
import com.ixnorio.cykjapp.model.bean.projectStatusBean;
import com.ixnorio.cykjapp.model.bean.queryHistoryListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method is static and the class keeps no state, so results depend only on the arguments
 * and, for the date-based builders, on DateUtil and the current day.
 */
public class AnalogDataUtils {
    /**
     * Builds the two-entry presence filter: id "0" is "进场" (entering the site) and id "1" is "退场"
     * (leaving it), so each id is the entry's position written as a string.
     */
    public static ArrayList<ScreenDialogCommonBean> getPresenceLeaveStatus() {
        ArrayList<ScreenDialogCommonBean> mArrayList = new ArrayList<>();
        List<String> mList = new ArrayList<>();
        mList.add(0, "进场");
        mList.add(1, "退场");
        for (int i = 0; i < mList.size(); i++) {
            ScreenDialogCommonBean mScreenDialogCommonBean = new ScreenDialogCommonBean();
            mScreenDialogCommonBean.setId(i + "");
            mScreenDialogCommonBean.setName(mList.get(i));
            // add(i, ...) runs with i equal to the current size, so it acts as an append and keeps
            // each entry's position equal to its id; the other option builders in this file use
            // the same pattern.
            mArrayList.add(i, mScreenDialogCommonBean);
        }
        return mArrayList;
    }

    /**
     * Two-entry normal or abnormal option list for a today filter, with id "0" for "正常" and "1"
     * for "异常", in the same shape as getPresenceLeaveStatus.
     */
    public static ArrayList<ScreenDialogCommonBean> getTodayStatus() {
        ArrayList<ScreenDialogCommonBean> mArrayList = new ArrayList<>();
        List<String> mList = new ArrayList<>();
        mList.add(0, "正常");
        mList.add(1, "异常");
        for (int i = 0; i < mList.size(); i++) {
            ScreenDialogCommonBean mScreenDialogCommonBean = new ScreenDialogCommonBean();
            mScreenDialogCommonBean.setId(i + "");
            mScreenDialogCommonBean.setName(mList.get(i));
            mArrayList.add(i, mScreenDialogCommonBean);
        }
        return mArrayList;
    }

    /**
     * Priority options carry an int status rather than a string id: 0 is "普通" (normal) and 1 is
     * "紧急" (urgent), the same labels getInfoPriority returns for "0" and "1".
     */
    public static ArrayList<projectStatusBean> getpriorityStatus() {
        ArrayList<projectStatusBean> mArrayList = new ArrayList<>();
        List<String> mList = new ArrayList<>();
        mList.add(0, "普通");
        mList.add(1, "紧急");
        for (int i = 0; i < mList.size(); i++) {
            projectStatusBean data = new projectStatusBean();
            data.setStatus(i);
            data.setStatusName(mList.get(i));
            mArrayList.add(i, data);
        }
        return mArrayList;
    }

    /**
     * Task status options 0, 1 and 2 carry the same labels as getInfoTaskType for the same
     * numbers, so a status chosen here can be shown again through that method.
     */
    public static ArrayList<projectStatusBean> getTaskStatus() {
        ArrayList<projectStatusBean> mArrayList = new ArrayList<>();
        List<String> mList = new ArrayList<>();
        mList.add(0, "待完成");
        mList.add(1, "待验收");
        mList.add(2, "已完成");
        for (int i = 0; i < mList.size(); i++) {
            projectStatusBean data = new projectStatusBean();
            data.setStatus(i);
            data.setStatusName(mList.get(i));
            mArrayList.add(i, data);
        }
        return mArrayList;
    }

    /**
     * Twelve month options from "1月" to "12月"; unlike most lists here the ids start at 1, not 0.
     */
    public static ArrayList<ScreenDialogCommonBean> getMonthStatus() {
        ArrayList<ScreenDialogCommonBean> mArrayList = new ArrayList<>();
        List<String> mList = new ArrayList<>();
        mList.add(0, "1月");
        mList.add(1, "2月");
        mList.add(2, "3月");
        mList.add(3, "4月");
        mList.add(4, "5月");
        mList.add(5, "6月");
        mList.add(6, "7月");
        mList.add(7, "8月");
        mList.add(8, "9月");
        mList.add(9, "10月");
        mList.add(10, "11月");
        mList.add(11, "12月");
        for (int i = 0; i < mList.size(); i++) {
            ScreenDialogCommonBean data = new ScreenDialogCommonBean();
            // The id is i + 1, so position 0 ("1月") carries id "1" and position 11 ("12月") carries
            // id "12", which lets the id be used directly as a calendar month number.
            data.setId((i + 1) + "");
            data.setName(mList.get(i));
            mArrayList.add(i, data);
        }
        return mArrayList;
    }

    /**
     * Five monitor types with ids 0 to 4 by position. These ids are not the node ids from
     * getNodeId: "噪声" (noise) has id "1" here but node id "2" there, so callers must convert
     * through the name.
     */
    public static ArrayList<ScreenDialogCommonBean> getMonitorTypes() {
        ArrayList<ScreenDialogCommonBean> mArrayList = new ArrayList<>();
        List<String> mList = new ArrayList<>();
        mList.add(0, "TSP");
        mList.add(1, "噪声");
        mList.add(2, "温度");
        mList.add(3, "湿度");
        mList.add(4, "风速");
        for (int i = 0; i < mList.size(); i++) {
            ScreenDialogCommonBean data = new ScreenDialogCommonBean();
            data.setId(i + "");
            data.setName(mList.get(i));
            mArrayList.add(i, data);
        }
        return mArrayList;
    }

    /*获取节点Id*/
    public static String getNodeId(String nodeName) {
        // Maps a monitor type name to its node id string: for example "TSP" gives "7" and "湿度"
        // gives "8". Any other name gives "-1", and a null name throws NullPointerException
        // because a String switch calls hashCode on it.
        String result;
        switch (nodeName) {
            case "噪声":
                result = "2";
                break;
            case "温度":
                result = "3";
                break;
            case "风速":
                result = "4";
                break;
            case "TSP":
                result = "7";
                break;
            case "湿度":
                result = "8";
                break;
            default:
                result = "-1";
                break;
        }
        return result;
    }

    /*获取历史数据某类型的值*/
    public static String getQueryHistoryId(queryHistoryListBean mQueryHistoryListBean, String nodeId) {
        // Chooses the bean getter that matches a node id. For example, getQueryHistoryId(bean,
        // getNodeId("温度")) returns bean.getTemperature(). Unknown ids, including the "-1" from
        // getNodeId, return "" without touching the bean.
        String result;
        switch (nodeId) {
            case "2":
                result = mQueryHistoryListBean.getNoise();
                break;
            case "3":
                result = mQueryHistoryListBean.getTemperature();
                break;
            case "4":
                result = mQueryHistoryListBean.getWindSpeed();
                break;
            case "7":
                result = mQueryHistoryListBean.getTsp();
                break;
            case "8":
                result = mQueryHistoryListBean.getHumidity();
                break;
            default:
                result = "";
                break;
        }
        return result;
    }

    public static String getUnitName(String unitName, String nodeID) {
        // Chooses the display unit suffix from nodeID alone: for example "3" gives "℃" and "7"
        // gives "ug/m³". Any other id keeps the initial empty string.
        String extInfos = "";
        switch (nodeID) {
            case "2":
                /*噪声*/
                extInfos = "DB";
                break;
            case "3":
                /*温度*/
                extInfos = "℃";
                break;
            case "4":
                /*风速*/
                extInfos = "m/s";
                break;
            case "7":
                /*TSP*/
                extInfos = "ug/m³";
                break;
            case "8":
                /*湿度*/
                extInfos = "%RH";
                break;
        }
        return extInfos;
    }

    /**
     * Returns 49 time labels in half-hour steps from "00:00" to "24:00", so index k stands for k ×
     * 30 minutes; for example index 17 is 8 h 30 min, shown as "08:30".
     */
    public static ArrayList<String> getAllDayLongType() {
        ArrayList<String> mArrayList = new ArrayList<>();
        mArrayList.add(0, "00:00");
        mArrayList.add(1, "00:30");
        mArrayList.add(2, "01:00");
        mArrayList.add(3, "01:30");
        mArrayList.add(4, "02:00");
        mArrayList.add(5, "02:30");
        mArrayList.add(6, "03:00");
        mArrayList.add(7, "03:30");
        mArrayList.add(8, "04:00");
        mArrayList.add(9, "04:30");
        mArrayList.add(10, "05:00");
        mArrayList.add(11, "05:30");
        mArrayList.add(12, "06:00");
        mArrayList.add(13, "06:30");
        mArrayList.add(14, "07:00");
        mArrayList.add(15, "07:30");
        mArrayList.add(16, "08:00");
        mArrayList.add(17, "08:30");
        mArrayList.add(18, "09:00");
        mArrayList.add(19, "09:30");
        mArrayList.add(20, "10:00");
        mArrayList.add(21, "10:30");
        mArrayList.add(22, "11:00");
        mArrayList.add(23, "11:30");
        mArrayList.add(24, "12:00");
        mArrayList.add(25, "12:30");
        mArrayList.add(26, "13:00");
        mArrayList.add(27, "13:30");
        mArrayList.add(28, "14:00");
        mArrayList.add(29, "14:30");
        mArrayList.add(30, "15:00");
        mArrayList.add(31, "15:30");
        mArrayList.add(32, "16:00");
        mArrayList.add(33, "16:30");
        mArrayList.add(34, "17:00");
        mArrayList.add(35, "17:30");
        mArrayList.add(36, "18:00");
        mArrayList.add(37, "18:30");
        mArrayList.add(38, "19:00");
        mArrayList.add(39, "19:30");
        mArrayList.add(40, "20:00");
        mArrayList.add(41, "20:30");
        mArrayList.add(42, "21:00");
        mArrayList.add(43, "21:30");
        mArrayList.add(44, "22:00");
        mArrayList.add(45, "22:30");
        mArrayList.add(46, "23:00");
        mArrayList.add(47, "23:30");
        mArrayList.add(48, "24:00");
        return mArrayList;
    }

    /**
     * Returns seven time labels four hours apart, so index k is 4k hours: 0 is "00:00", 3 is
     * "12:00" and 6 is "24:00". Like the half-hour list it ends at "24:00", so the end of the day
     * is a separate point from its start.
     */
    public static ArrayList<String> getAllDayNeedsLongType() {
        ArrayList<String> mArrayList = new ArrayList<>();
        mArrayList.add(0, "00:00");
        mArrayList.add(1, "04:00");
        mArrayList.add(2, "08:00");
        mArrayList.add(3, "12:00");
        mArrayList.add(4, "16:00");
        mArrayList.add(5, "20:00");
        mArrayList.add(6, "24:00");
        return mArrayList;
    }

    /**
     * Returns -1 when the name is empty or when its extracted extension is in the document table
     * below, and 1 otherwise. Note that -1 marks a hit, not a failure.
     */
    public static int getWpsList(String type) {
        // This check runs before toLowerCase, so an empty name returns -1 here instead of reaching
        // the extension lookup.
        if (AppUtility.isEmpty(type)) {
            return -1;
        }
        // The name is lowercased before the extension is taken, so upper-case and mixed-case
        // extensions compare equal to the all-lowercase table entries.
        String FileItemType = FileUtils.getExtensionName(type.toLowerCase());
        // 1 is the not-found result; the first table entry equal to the extension flips it to -1
        // and the loop stops.
        int result = 1;
        ArrayList<String> mArray = new ArrayList<>();
        mArray.add(0, "doc");
        mArray.add(1, "dot");
        mArray.add(2, "wps");
        mArray.add(3, "wpt");
        mArray.add(4, "docx");
        mArray.add(5, "dotx");
        mArray.add(6, "docm");
        mArray.add(7, "dotm");
        mArray.add(8, "xls");
        mArray.add(9, "xlt");
        mArray.add(10, "et");
        mArray.add(11, "xlsx");
        mArray.add(12, "xltx");
        mArray.add(13, "csv");
        mArray.add(14, "xlsm");
        mArray.add(15, "xltm");
        mArray.add(16, "ppt");
        mArray.add(17, "pptx");
        mArray.add(18, "pptm");
        mArray.add(19, "ppsm");
        mArray.add(20, "pps");
        mArray.add(21, "potx");
        mArray.add(22, "potm");
        mArray.add(23, "dpt");
        mArray.add(24, "dps");
        mArray.add(25, "pdf");
        mArray.add(26, "pp");
        mArray.add(27, "txt");
        // A linear scan of the 28 entries; TextUtils.equals also copes with a null extension,
        // which simply matches nothing.
        for (String data : mArray) {
            if (TextUtils.equals(data, FileItemType)) {
                result = -1;
                break;
            }
        }
        return result;
    }

    /**
     * Same contract as getWpsList, but for the three CAD extensions: a dwg, dwt or dxf extension
     * gives -1 and anything else gives 1. There is no empty check, so type must be non-null
     * because toLowerCase is called on it directly.
     */
    public static int getCadList(String type) {
        String FileItemType = FileUtils.getExtensionName(type.toLowerCase());
        int result = 1;
        ArrayList<String> mArray = new ArrayList<>();
        mArray.add(0, "dwg");
        mArray.add(1, "dwt");
        mArray.add(2, "dxf");
        for (String data : mArray) {
            if (TextUtils.equals(data, FileItemType)) {
                result = -1;
                break;
            }
        }
        return result;
    }

    /**
     * Reports whether any element of mList equals isType exactly, stopping at the first hit. An
     * empty list gives false. TextUtils.equals treats two nulls as equal, so a null element
     * matches a null isType. mList itself must be non-null for the for-each loop.
     */
    public static Boolean getJudgmentisType(ArrayList<String> mList, String isType) {
        Boolean result = false;
        for (String data : mList) {
            if (TextUtils.equals(data, isType)) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Two direction options, "进" (in) with id "0" and "出" (out) with id "1"; these ids are the
     * codes getinoutflagrType turns back into the same labels.
     */
    public static ArrayList<ScreenDialogCommonBean> getinoutflagStatus() {
        ArrayList<ScreenDialogCommonBean> mArrayList = new ArrayList<>();
        List<String> mList = new ArrayList<>();
        mList.add(0, "进");
        mList.add(1, "出");
        for (int i = 0; i < mList.size(); i++) {
            ScreenDialogCommonBean mScreenDialogCommonBean = new ScreenDialogCommonBean();
            mScreenDialogCommonBean.setId(i + "");
            mScreenDialogCommonBean.setName(mList.get(i));
            mArrayList.add(i, mScreenDialogCommonBean);
        }
        return mArrayList;
    }

    /*质量组合链接时间*/
    public static String getCombinationTrendDate(String date) {
        // Strips the leading zero from "01" to "09", so "07" becomes "7". Every other value passes
        // through unchanged, for example "10" stays "10" and "7" stays "7". It undoes
        // getCostCombinationTrendDate for single-digit days and months.
        String dateNew;
        switch (date) {
            case "01":
                dateNew = "1";
                break;
            case "02":
                dateNew = "2";
                break;
            case "03":
                dateNew = "3";
                break;
            case "04":
                dateNew = "4";
                break;
            case "05":
                dateNew = "5";
                break;
            case "06":
                dateNew = "6";
                break;
            case "07":
                dateNew = "7";
                break;
            case "08":
                dateNew = "8";
                break;
            case "09":
                dateNew = "9";
                break;
            default:
                dateNew = date;
                break;
        }
        return dateNew;
    }

    public static ArrayList<CommonModulesBean> getCommonModulesCompanyData(int moduleType) {
        // Picks the company module list for moduleType 1 to 7. Both -1 and any unmatched value
        // return the empty list created here, so callers get an empty list, never null.
        ArrayList<CommonModulesBean> mArrayList = new ArrayList<>();
        switch (moduleType) {
            case -1:
                break;
            case 1:
                /*企业主页*/
                mArrayList = getCompanyPagesmanagerModulesData();
                break;
            case 2:
                /*日常协同*/
                mArrayList = getDailyOfficeModulesData();
                break;
            case 3:
                /*资料管理*/
                mArrayList = getdocumentModulesData();
                break;
            case 4:
                /*统计分析*/
                mArrayList = getAnalysisModulesData();
                break;
            case 5:
                /*设置管理*/
                mArrayList = getSettingModulesData();
                break;
            case 6:
                /*劳务管理*/
                mArrayList = getLabourManagerModulesData();
                break;
            case 7:
                /*黑名单管理*/
                mArrayList = getBalckInspectionModulesData();
                break;
        }
        return mArrayList;
    }

    /**
     * One company module entry; each CommonModulesBean pairs a display label with a
     * hyphen-separated code string.
     */
    public static ArrayList<CommonModulesBean> getCompanyPagesmanagerModulesData() {
        ArrayList<CommonModulesBean> mArrayList = new ArrayList<>();
        mArrayList.add(0, new CommonModulesBean("企业主页", "0-0-100"));
        return mArrayList;
    }

    /**
     * Three daily collaboration entries: "通讯录" (contacts), "任务协作" (task collaboration) and "会议管理"
     * (meetings), in display order.
     */
    public static ArrayList<CommonModulesBean> getDailyOfficeModulesData() {
        ArrayList<CommonModulesBean> mArrayList = new ArrayList<>();
        mArrayList.add(0, new CommonModulesBean("通讯录", "0-0-200"));
        mArrayList.add(1, new CommonModulesBean("任务协作", "0-0-300"));
        mArrayList.add(2, new CommonModulesBean("会议管理", "0-0-400"));
        return mArrayList;
    }

    /**
     * A single document management entry for the company side.
     */
    public static ArrayList<CommonModulesBean> getdocumentModulesData() {
        ArrayList<CommonModulesBean> mArrayList = new ArrayList<>();
        mArrayList.add(0, new CommonModulesBean("资料管理", "0-0-500"));
        return mArrayList;
    }

    /**
     * Two entries, for dust and noise and for video monitoring, both built with an empty code
     * string rather than a hyphenated one.
     */
    public static ArrayList<CommonModulesBean> getiotModulesData() {
        ArrayList<CommonModulesBean> mArrayList = new ArrayList<>();
        mArrayList.add(0, new CommonModulesBean("扬尘噪音", ""));
        mArrayList.add(1, new CommonModulesBean("视频监控", ""));
        return mArrayList;
    }

    /**
     * Four company analysis entries that share the "0-0-700" code prefix, in display order.
     */
    public static ArrayList<CommonModulesBean> getAnalysisModulesData() {
        ArrayList<CommonModulesBean> mArrayList = new ArrayList<>();
        mArrayList.add(0, new CommonModulesBean("经营状态", "0-0-700-100"));
        mArrayList.add(1, new CommonModulesBean("进度管理", "0-0-700-200"));
        mArrayList.add(2, new CommonModulesBean("质量分析", "0-0-700-300"));
        mArrayList.add(3, new CommonModulesBean("安全分析", "0-0-700-400"));
        return mArrayList;
    }

    /**
     * Five company settings entries under the "0-0-800" prefix. Their last segments skip 400, so
     * position and code are not in step after index 2.
     */
    public static ArrayList<CommonModulesBean> getSettingModulesData() {
        ArrayList<CommonModulesBean> mArrayList = new ArrayList<>();
        mArrayList.add(0, new CommonModulesBean("企业信息", "0-0-800-100"));
        mArrayList.add(1, new CommonModulesBean("组织架构", "0-0-800-200"));
        mArrayList.add(2, new CommonModulesBean("新员工", "0-0-800-300"));
        mArrayList.add(3, new CommonModulesBean("任务类型", "0-0-800-500"));
        mArrayList.add(4, new CommonModulesBean("会议类型", "0-0-800-600"));
        return mArrayList;
    }

    /**
     * Labour management entries: the worker pool and the blacklist, both under the "0-0-650"
     * prefix.
     */
    public static ArrayList<CommonModulesBean> getLabourManagerModulesData() {
        ArrayList<CommonModulesBean> mArrayList = new ArrayList<>();
        mArrayList.add(0, new CommonModulesBean("建筑工人库", "0-0-650-100"));
        mArrayList.add(1, new CommonModulesBean("黑名单", "0-0-650-200"));
        return mArrayList;
    }

    /**
     * A single blacklist review entry; its code prefix "0-0-600" differs from the "0-0-650"
     * blacklist entry in the labour list.
     */
    public static ArrayList<CommonModulesBean> getBalckInspectionModulesData() {
        ArrayList<CommonModulesBean> mArrayList = new ArrayList<>();
        mArrayList.add(0, new CommonModulesBean("黑名单审核", "0-0-600-200"));
        return mArrayList;
    }

    // 项目模块
    public static ArrayList<CommonModulesBean> getCommonModulesProjectData(int moduleType) {
        // Picks the project module list by moduleType. Cases 1 to 8, 10 and 11 are handled, so 9,
        // -1 and any other value return the empty list created here.
        ArrayList<CommonModulesBean> mArrayList = new ArrayList<>();
        switch (moduleType) {
            case -1:
                break;
            case 1:
                /*日常协同*/
                mArrayList = getDailyOfficeModulesProjectData();
                break;
            case 2:
                /*智慧对讲*/
                mArrayList = getwisdomCoupletModulesProjectData();
                break;
            case 3:
                /*云资料*/
                mArrayList = getcloudDiskModulesprojectData();
                break;
            case 4:
                /*进度管理*/
                mArrayList = getscheduleManagementData();
                break;
            case 5:
                /*质量安全*/
                mArrayList = getModulesProjectQualityData();
                break;
            case 6:
                /*安全管理*/
                mArrayList = getSafeModulesProjectData();
                break;
            case 7:
                /*签证管理*/
                mArrayList = getcontractManagementData();
                break;
            case 8:
                /*投审管理*/
                mArrayList = getInvestmentManagementData();
                break;
            case 10:
                /*数据统计*/
                mArrayList = getdataStatisticsmanagerModulesprojectData();
                break;
            case 11:
                /*工程设置*/
                mArrayList = getModulesProjectSettingData();
                break;
        }
        return mArrayList;
    }

    /*日常办公*/
    public static ArrayList<CommonModulesBean> getDailyOfficeModulesProjectData() {
        // Project daily office entries under the "1-0-100" prefix, starting with project info,
        // with codes that rise with position.
        ArrayList<CommonModulesBean> mArrayList = new ArrayList<>();
        mArrayList.add(0, new CommonModulesBean("项目信息", "1-0-100-200"));
        mArrayList.add(1, new CommonModulesBean("会议管理", "1-0-100-300"));
        mArrayList.add(2, new CommonModulesBean("任务协作", "1-0-100-400"));
        mArrayList.add(3, new CommonModulesBean("通讯录", "1-0-100-500"));
        mArrayList.add(4, new CommonModulesBean("新成员", "1-0-100-600"));
        return mArrayList;
    }

    /*智慧对讲*/
    public static ArrayList<CommonModulesBean> getwisdomCoupletModulesProjectData() {
        // Thirteen site monitoring and labour entries. Codes with an extra segment, such as
        // "1-0-200-100-100", sit under a sub-group, and the last entry's code is not in positional
        // order: "人员统计" has segment 50 but comes at index 11.
        ArrayList<CommonModulesBean> mArrayList = new ArrayList<>();
        mArrayList.add(0, new CommonModulesBean("劳务实名", "1-0-200-100-100"));
        mArrayList.add(1, new CommonModulesBean("出入记录", "1-0-200-100-200"));
        mArrayList.add(2, new CommonModulesBean("考勤管理", "1-0-200-100-300"));
        mArrayList.add(3, new CommonModulesBean("薪资管理", "1-0-200-100-400"));
        mArrayList.add(4, new CommonModulesBean("视频监控", "1-0-200-200"));
        mArrayList.add(5, new CommonModulesBean("扬尘监测", "1-0-200-300"));
        mArrayList.add(6, new CommonModulesBean("塔机监测", "1-0-200-400"));
        mArrayList.add(7, new CommonModulesBean("车辆出入记录", "1-0-200-500-100"));
        mArrayList.add(8, new CommonModulesBean("车辆信息管理", "1-0-200-500-200"));
        mArrayList.add(9, new CommonModulesBean("升降机监测", "1-0-200-600"));
        mArrayList.add(10, new CommonModulesBean("料台监测", "1-0-200-700"));
        mArrayList.add(11, new CommonModulesBean("人员统计", "1-0-200-100-50"));
        mArrayList.add(12, new CommonModulesBean("黑名单", "1-0-200-100-600"));
        return mArrayList;
    }

    /*云资料*/
    public static ArrayList<CommonModulesBean> getcloudDiskModulesprojectData() {
        // Cloud document entries: CAD drawings, construction and supervision logs, BIM models and
        // document management, under the "1-0-300" prefix.
        ArrayList<CommonModulesBean> mArrayList = new ArrayList<>();
        mArrayList.add(0, new CommonModulesBean("CAD图纸", "1-0-300-100"));
        mArrayList.add(1, new CommonModulesBean("施工日志", "1-0-300-200"));
        mArrayList.add(2, new CommonModulesBean("监理日志", "1-0-300-300"));
        mArrayList.add(3, new CommonModulesBean("BIM模型", "1-0-300-400"));
        mArrayList.add(4, new CommonModulesBean("资料管理", "1-0-300-500"));
        return mArrayList;
    }

    /*进度管理*/
    public static ArrayList<CommonModulesBean> getscheduleManagementData() {
        // Schedule entries: overview, plan and 4D simulation, under the "1-0-400" prefix.
        ArrayList<CommonModulesBean> mArrayList = new ArrayList<>();
        mArrayList.add(0, new CommonModulesBean("进度总览", "1-0-400-100"));
        mArrayList.add(1, new CommonModulesBean("进度计划", "1-0-400-200"));
        mArrayList.add(2, new CommonModulesBean("4D进度模拟", "1-0-400-300"));
        return mArrayList;
    }

    /*质量安全*/
    public static ArrayList<CommonModulesBean> getModulesProjectQualityData() {
        // Quality entries. Display order differs from code order: "取样检测" (sampling, code suffix
        // 500) is listed before the 300 and 400 entries.
        ArrayList<CommonModulesBean> mArrayList = new ArrayList<>();
        mArrayList.add(0, new CommonModulesBean("质量分析", "1-0-500-100"));
        mArrayList.add(1, new CommonModulesBean("质量整改", "1-0-500-200"));
        mArrayList.add(2, new CommonModulesBean("取样检测", "1-0-500-500"));
        mArrayList.add(3, new CommonModulesBean("隐蔽验收", "1-0-500-300"));
        mArrayList.add(4, new CommonModulesBean("节点验收", "1-0-500-400"));
        return mArrayList;
    }

    /*安全管理*/
    public static ArrayList<CommonModulesBean> getSafeModulesProjectData() {
        // Safety entries under the "1-0-600" prefix, with codes that rise with position.
        ArrayList<CommonModulesBean> mArrayList = new ArrayList<>();
        mArrayList.add(0, new CommonModulesBean("安全分析", "1-0-600-100"));
        mArrayList.add(1, new CommonModulesBean("安全整改", "1-0-600-200"));
        mArrayList.add(2, new CommonModulesBean("定点巡更", "1-0-600-300"));
        mArrayList.add(3, new CommonModulesBean("机械维保", "1-0-600-400"));
        mArrayList.add(4, new CommonModulesBean("安全台账", "1-0-600-500"));
        return mArrayList;
    }

    /**
     * Contract and visa entries under the "1-0-700" prefix. The visa form (suffix 400) is shown
     * before the change (200) and technical (300) forms.
     */
    public static ArrayList<CommonModulesBean> getcontractManagementData() {
        ArrayList<CommonModulesBean> mArrayList = new ArrayList<>();
        mArrayList.add(0, new CommonModulesBean("合同信息台账", "1-0-700-100"));
        mArrayList.add(1, new CommonModulesBean("合同收支台账", "1-0-700-150"));
        mArrayList.add(2, new CommonModulesBean("工程签证单", "1-0-700-400"));
        mArrayList.add(3, new CommonModulesBean("工程变更单", "1-0-700-200"));
        mArrayList.add(4, new CommonModulesBean("技术核定单", "1-0-700-300"));
        return mArrayList;
    }

    /**
     * A single engineering contact form entry.
     */
    public static ArrayList<CommonModulesBean> getInvestmentManagementData() {
        ArrayList<CommonModulesBean> mArrayList = new ArrayList<>();
        mArrayList.add(0, new CommonModulesBean("工程联系单", "1-0-800-200"));
        return mArrayList;
    }

    /**
     * Statistics entries. The last one reuses both the label "进度总览" and the code "1-0-400-100" of
     * the first schedule entry, so both lists lead to the same code.
     */
    public static ArrayList<CommonModulesBean> getdataStatisticsmanagerModulesprojectData() {
        ArrayList<CommonModulesBean> mArrayList = new ArrayList<>();
        mArrayList.add(0, new CommonModulesBean("日常数据", "1-0-100-700-100"));
        mArrayList.add(1, new CommonModulesBean("质量分析", "1-0-100-700-300"));
        mArrayList.add(2, new CommonModulesBean("安全分析", "1-0-100-700-400"));
        mArrayList.add(3, new CommonModulesBean("进度总览", "1-0-400-100"));
        return mArrayList;
    }

    /*工程设置*/
    public static ArrayList<CommonModulesBean> getModulesProjectSettingData() {
        // Project setting entries under the "1-0-950" prefix; there is no suffix 200 in this list.
        ArrayList<CommonModulesBean> mArrayList = new ArrayList<>();
        mArrayList.add(0, new CommonModulesBean("组织架构", "1-0-950-100"));
        mArrayList.add(1, new CommonModulesBean("任务类型", "1-0-950-300"));
        mArrayList.add(2, new CommonModulesBean("会议类型", "1-0-950-400"));
        mArrayList.add(3, new CommonModulesBean("设备类型", "1-0-950-500"));
        mArrayList.add(4, new CommonModulesBean("布置点类型", "1-0-950-600"));
        return mArrayList;
    }

    /*IM SDK appId*/
    public static int getSDKAPPID(String mode) {
        // Returns the app id configured for the "test" or "develop" mode. Any other mode string
        // leaves the result at 0, and a null mode throws because of the String switch.
        int sdkAppId = 0;
        switch (mode) {
            case "test":
                sdkAppId = 1400299511;
                break;
            case "develop":
                sdkAppId = 1400296212;
                break;
            case "product":
                break;
        }
        return sdkAppId;
    }

    /*推送 XMPush 业务id*/
    public static long getXMPSH_BUZID(String mode) {
        // Returns a business id for one push channel by mode: "test", "develop" and "product" each
        // select a fixed value, and any other mode gives 0.
        long BuzId = 0;
        switch (mode) {
            case "test":
                BuzId = 8618;
                break;
            case "develop":
                BuzId = 8612;
                break;
            case "product":
                BuzId = 8772;
                break;
        }
        return BuzId;
    }

    /*推送 VIVOPUSH 业务id*/
    public static long getVIVOPUSH_BUZID(String mode) {
        // Same mode lookup as getXMPSH_BUZID, with this channel's own three values and 0 for any
        // unknown mode.
        long BuzId = 0;
        switch (mode) {
            case "test":
                BuzId = 8619;
                break;
            case "develop":
                BuzId = 8531;
                break;
            case "product":
                BuzId = 8774;
                break;
        }
        return BuzId;
    }

    /*推送 OPPOPUSH 业务id*/
    public static long getOPPOPUSH_BUZID(String mode) {
        // Same mode lookup for another push channel; "test", "develop" and "product" each give
        // their own value, and unknown modes give 0.
        long BuzId = 0;
        switch (mode) {
            case "test":
                BuzId = 8620;
                break;
            case "develop":
                BuzId = 8430;
                break;
            case "product":
                BuzId = 8776;
                break;
        }
        return BuzId;
    }

    /*推送 HWPUSH 业务id*/
    public static long getHWPUSH_BUZID(String mode) {
        // Same mode lookup for the last push channel; its "develop" value equals the one
        // getXMPSH_BUZID returns for "develop".
        long BuzId = 0;
        switch (mode) {
            case "test":
                BuzId = 8758;
                break;
            case "develop":
                BuzId = 8612;
                break;
            case "product":
                BuzId = 8773;
                break;
        }
        return BuzId;
    }

    /*进出场标识*/
    public static String getinoutflagrType(String inoutflagType) {
        // Turns a direction code into a label: "0" is in, "1" is out and "-1" is both ("进出"). Any
        // other code, including "2", shows "全部" (all).
        String statusName = "";
        switch (inoutflagType) {
            case "0":
                statusName = "进";
                break;
            case "1":
                statusName = "出";
                break;
            case "-1":
                statusName = "进出";
                break;
            default:
                statusName = "全部";
                break;
        }
        return statusName;
    }

    /*进出场标识*/
    public static String getcarinoutflagrType(String inoutflagType) {
        // Vehicle variant of getinoutflagrType. Here "2" means both directions, while "-1" falls
        // through to "全部", so the two methods must not be swapped.
        String statusName = "";
        switch (inoutflagType) {
            case "0":
                statusName = "进";
                break;
            case "1":
                statusName = "出";
                break;
            case "2":
                statusName = "进出";
                break;
            default:
                statusName = "全部";
                break;
        }
        return statusName;
    }

    /*项目状态*/
    public static String getprojectstatus(String projectstatus) {
        // Project status label for codes "0" to "4". Empty input and unknown codes both give "暂无"
        // (none).
        if (AppUtility.isEmpty(projectstatus)) {
            return "暂无";
        }
        String statusName;
        switch (projectstatus) {
            case "0":
                statusName = "在建";
                break;
            case "1":
                statusName = "完工";
                break;
            case "2":
                statusName = "筹备";
                break;
            case "3":
                statusName = "立项";
                break;
            case "4":
                statusName = "停工";
                break;
            default:
                statusName = "暂无";
                break;
        }
        return statusName;
    }

    /*血型*/
    public static String getbloodType(String bloodType) {
        // Blood type labels for "A", "B", "O", "AB", "Rh+" and "Rh-", with "-1" meaning other.
        // Empty or unknown codes give "暂无", and matching is case-sensitive, so "a" is unknown.
        if (AppUtility.isEmpty(bloodType)) {
            return "暂无";
        }
        String statusName;
        switch (bloodType) {
            case "A":
                statusName = "A型";
                break;
            case "B":
                statusName = "B型";
                break;
            case "O":
                statusName = "O型";
                break;
            case "-1":
                statusName = "其它";
                break;
            case "AB":
                statusName = "AB型";
                break;
            case "Rh+":
                statusName = "Rh阳性";
                break;
            case "Rh-":
                statusName = "Rh阴性";
                break;
            default:
                statusName = "暂无";
                break;
        }
        return statusName;
    }

    /*健康状况*/
    public static String gethealthType(String healthType) {
        // Accepts the same codes and returns the same labels as getbloodType. Empty and unknown
        // input both give "暂无".
        if (AppUtility.isEmpty(healthType)) {
            return "暂无";
        }
        String statusName;
        switch (healthType) {
            case "A":
                statusName = "A型";
                break;
            case "B":
                statusName = "B型";
                break;
            case "O":
                statusName = "O型";
                break;
            case "-1":
                statusName = "其它";
                break;
            case "AB":
                statusName = "AB型";
                break;
            case "Rh+":
                statusName = "Rh阳性";
                break;
            case "Rh-":
                statusName = "Rh阴性";
                break;
            default:
                statusName = "暂无";
                break;
        }
        return statusName;
    }

    /*政治面貌*/
    public static String getPoliticsStatus(String incloudetype) {
        // Codes must be two-digit and zero-padded: "01" matches but "1" does not. Empty input
        // gives "暂无", while an unknown non-empty code gives "".
        if (AppUtility.isEmpty(incloudetype)) {
            return "暂无";
        }
        String eName = "";
        switch (incloudetype) {
            case "01":
                //1：中共党员
                eName = "中共党员";
                break;
            case "02":
                //2：中共预备党员
                eName = "中共预备党员";
                break;
            case "03":
                //3：共青团员
                eName = "共青团员";
                break;
            case "04":
                //4：民革党员
                eName = "民革党员";
                break;
            case "05":
                //5：民盟盟员
                eName = "民盟盟员";
                break;
            case "06":
                //6：民建会员
                eName = "民建会员";
                break;
            case "07":
                //7：民进会员
                eName = "民进会员";
                break;
            case "08":
                //8：农工党党员
                eName = "农工党党员";
                break;
            case "09":
                //9：致公党党员
                eName = "致公党党员";
                break;
            case "10":
                //10：九三学社社员
                eName = "九三学社社员";
                break;
            case "11":
                //11：台盟盟员
                eName = "台盟盟员";
                break;
            case "12":
                //12：无党派人士
                eName = "无党派人士";
                break;
            case "13":
                //13：群众
                eName = "群众";
                break;
            default:
                break;
        }
        return eName;
    }

    /*教育状态*/
    public static String getEducationType(String educationType) {
        // Education level for the two-digit codes "01" to "09". As in getPoliticsStatus, empty
        // input gives "暂无" and an unknown code gives the empty string.
        if (AppUtility.isEmpty(educationType)) {
            return "暂无";
        }
        String statusName = "";
        switch (educationType) {
            case "01":
                statusName = "小学";
                break;
            case "02":
                statusName = "初中";
                break;
            case "03":
                statusName = "高中";
                break;
            case "04":
                statusName = "中专";
                break;
            case "05":
                statusName = "大专";
                break;
            case "06":
                statusName = "本科";
                break;
            case "07":
                statusName = "硕士";
                break;
            case "08":
                statusName = "博士";
                break;
            case "09":
                statusName = "其他";
                break;
            default:

                break;
        }
        return statusName;
    }

    /*优先级*/
    public static String getInfoPriority(String type) {
        // String form of the priority codes, with labels matching getpriorityStatus. Empty input
        // and any other code give "暂无".
        if (AppUtility.isEmpty(type)) {
            return "暂无";
        }
        String statusName;
        switch (type) {
            case "0":
                statusName = "普通";
                break;
            case "1":
                statusName = "紧急";
                break;
            default:
                statusName = "暂无";
                break;
        }
        return statusName;
    }

    /**
     * Run state options: "0" is normal and "1" is abnormal, built as MeetingListBean entries.
     */
    public static ArrayList<MeetingListBean> getRunState() {
        ArrayList<MeetingListBean> mArrayList = new ArrayList<>();
        List<String> mList = new ArrayList<>();
        mList.add(0, "正常");
        mList.add(1, "异常");
        for (int i = 0; i < mList.size(); i++) {
            MeetingListBean bean = new MeetingListBean();
            bean.setId(i + "");
            bean.setName(mList.get(i));
            mArrayList.add(i, bean);
        }
        return mArrayList;
    }

    /**
     * Yes or no options in which id "0" is "是" (yes) and id "1" is "否" (no), so "0" means yes
     * here.
     */
    public static ArrayList<MeetingListBean> getonTime() {
        ArrayList<MeetingListBean> mArrayList = new ArrayList<>();
        List<String> mList = new ArrayList<>();
        mList.add(0, "是");
        mList.add(1, "否");
        for (int i = 0; i < mList.size(); i++) {
            MeetingListBean bean = new MeetingListBean();
            bean.setId(i + "");
            bean.setName(mList.get(i));
            mArrayList.add(i, bean);
        }
        return mArrayList;
    }

    /**
     * Same yes or no option list as getonTime, with id "0" for yes.
     */
    public static ArrayList<MeetingListBean> getonScene() {
        ArrayList<MeetingListBean> mArrayList = new ArrayList<>();
        List<String> mList = new ArrayList<>();
        mList.add(0, "是");
        mList.add(1, "否");
        for (int i = 0; i < mList.size(); i++) {
            MeetingListBean bean = new MeetingListBean();
            bean.setId(i + "");
            bean.setName(mList.get(i));
            mArrayList.add(i, bean);
        }
        return mArrayList;
    }

    /**
     * Writes 1 to 30 as Chinese numerals; for example 12 gives "十二" and 21 gives "二十一".
     */
    public static String getPileTimeType(int day) {
        String dayType;
        switch (day) {
            case 1:
                dayType = "一";
                break;
            case 2:
                dayType = "二";
                break;
            case 3:
                dayType = "三";
                break;
            case 4:
                dayType = "四";
                break;
            case 5:
                dayType = "五";
                break;
            case 6:
                dayType = "六";
                break;
            case 7:
                dayType = "七";
                break;
            case 8:
                dayType = "八";
                break;
            case 9:
                dayType = "九";
                break;
            case 10:
                dayType = "十";
                break;
            case 11:
                dayType = "十一";
                break;
            case 12:
                dayType = "十二";
                break;
            case 13:
                dayType = "十三";
                break;
            case 14:
                dayType = "十四";
                break;
            case 15:
                dayType = "十五";
                break;
            case 16:
                dayType = "十六";
                break;
            case 17:
                dayType = "十七";
                break;
            case 18:
                dayType = "十八";
                break;
            case 19:
                dayType = "十九";
                break;
            case 20:
                dayType = "二十";
                break;
            case 21:
                dayType = "二十一";
                break;
            case 22:
                dayType = "二十二";
                break;
            case 23:
                dayType = "二十三";
                break;
            case 24:
                dayType = "二十四";
                break;
            case 25:
                dayType = "二十五";
                break;
            case 26:
                dayType = "二十六";
                break;
            case 27:
                dayType = "二十七";
                break;
            case 28:
                dayType = "二十八";
                break;
            case 29:
                dayType = "二十九";
                break;
            case 30:
                dayType = "三十";
                break;
            default:
                // Values outside 1 to 30 fall back to their decimal text, so 31 gives "31" and 0
                // gives "0".
                dayType = day + "";
                break;
        }
        return dayType;
    }

    /**
     * Issue level options: id "0" is "一般" (ordinary) and id "1" is "重大" (major).
     */
    public static ArrayList<MeetingListBean> getQuestionLevelList() {
        ArrayList<MeetingListBean> mArrayList = new ArrayList<>();
        List<String> mList = new ArrayList<>();
        mList.add(0, "一般");
        mList.add(1, "重大");
        for (int i = 0; i < mList.size(); i++) {
            MeetingListBean bean = new MeetingListBean();
            bean.setId(i + "");
            bean.setName(mList.get(i));
            mArrayList.add(i, bean);
        }
        return mArrayList;
    }

    /**
     * Layout point state options built without a label list: index 0 gets "正常" (normal) and index
     * 1 gets "异常" (abnormal), with ids equal to positions.
     */
    public static ArrayList<MeetingListBean> getLayoutPointState() {
        ArrayList<MeetingListBean> mArrayList = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            MeetingListBean bean = new MeetingListBean();
            bean.setId(i + "");
            bean.setName((i == 0) ? "正常" : "异常");
            mArrayList.add(i, bean);
        }
        return mArrayList;
    }

    /**
     * Link state options whose ids are the reverse of their positions: position 0 is "已关联"
     * (linked) with id "1", and position 1 is "未关联" (not linked) with id "0".
     */
    public static ArrayList<ArrangeSettingTypeBean> getRelatePointState() {
        ArrayList<ArrangeSettingTypeBean> mArrayList = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            ArrangeSettingTypeBean bean = new ArrangeSettingTypeBean();
            bean.setId((i == 0) ? "1" : "0");
            bean.setName((i == 0) ? "已关联" : "未关联");
            mArrayList.add(i, bean);
        }
        return mArrayList;
    }

    /*填写表单标题名称*/
    public static String getFormInputFormTitle(String content) {
        // Accepts either a position digit or a form code, so "3" and "FORM_SGRZ" both give "施工日志".
        // The digit for each title is the position getFormInputData turns into the same code.
        // Unknown input gives "".
        String str;
        switch (content) {
            case "0":
            case "FORM_QYJC":
                str = "取样检测";
                break;
            case "1":
            case "FORM_YBYS":
                str = "隐蔽验收";
                break;
            case "2":
            case "FORM_JDYS":
                str = "节点验收";
                break;
            case "3":
            case "FORM_SGRZ":
                str = "施工日志";
                break;
            case "4":
            case "FORM_JLRZ":
                str = "监理日志";
                break;
            case "5":
            case "FORM_GCLXD":
                str = "工程联系单";
                break;
            case "6":
            case "FORM_GCBGD":
                str = "工程变更单";
                break;
            case "7":
            case "FORM_GCQZD":
                str = "工程签证单";
                break;
            case "8":
            case "FORM_AQTZ":
                str = "安全台账";
                break;
            case "9":
            case "FORM_JSHDD":
                str = "技术核定单";
                break;
            default:
                str = "";
                break;

        }
        return str;
    }

    /*查看权限*/
    public static int getPermissionsType(String role) {
        // Permission number for a form, given as a digit or a code, in agreement with the int
        // overload: "3" or "FORM_SGRZ" gives 18. The numbers do not follow position order (7 gives
        // 23 and 9 gives 22), and anything unknown gives 100.
        int permissionsType;
        switch (role) {
            case "0":
            case "FORM_QYJC":
                //取样检测
                permissionsType = 13;
                break;
            case "1":
            case "FORM_YBYS":
                //隐敝验收
                permissionsType = 14;
                break;
            case "2":
            case "FORM_JDYS":
                //节点验收
                permissionsType = 15;
                break;
            case "3":
            case "FORM_SGRZ":
                //施工日志
                permissionsType = 18;
                break;
            case "4":
            case "FORM_JLRZ":
                //监理日志
                permissionsType = 19;
                break;
            case "5":
            case "FORM_GCLXD":
                //工程联系单
                permissionsType = 20;
                break;
            case "6":
            case "FORM_GCBGD":
                //工程变更单
                permissionsType = 21;
                break;
            case "7":
            case "FORM_GCQZD":
                //工程签证单
                permissionsType = 23;
                break;
            case "8":
            case "FORM_AQTZ":
                //安全台账
                permissionsType = 24;
                break;
            case "9":
            case "FORM_JSHDD":
                //技术核定单
                permissionsType = 22;
                break;
            default:
                permissionsType = 100;
                break;

        }
        return permissionsType;
    }

    /**
     * Three meeting status options with ids "0" to "2", labelled through getMeetingStateValues:
     * preparing, ended and cancelled.
     */
    public static ArrayList<MachineTypeBean> getMeetingStatus() {
        ArrayList<MachineTypeBean> mArrayList = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            MachineTypeBean data = new MachineTypeBean();
            data.setId(i + "");
            data.setName(AnalogDataUtils.getMeetingStateValues(i));
            mArrayList.add(i, data);
        }
        return mArrayList;
    }

    /**
     * Leaves out status 0, so position 0 holds id "1" ("已结束", ended) and position 1 holds id "2"
     * ("已取消", cancelled).
     */
    public static ArrayList<MachineTypeBean> getMeetingOneStatus() {
        ArrayList<MachineTypeBean> mArrayList = new ArrayList<>();
        for (int i = 1; i < 3; i++) {
            MachineTypeBean data = new MachineTypeBean();
            data.setId(i + "");
            data.setName(AnalogDataUtils.getMeetingStateValues(i));
            // The index is i - 1 because the loop starts at 1; calling add(1, ...) on the
            // still-empty list would throw IndexOutOfBoundsException.
            mArrayList.add(i - 1, data);
        }
        return mArrayList;
    }

    /**
     * Only the first two meeting statuses, ids "0" and "1", for the add-meeting screen.
     */
    public static ArrayList<MachineTypeBean> getMeetingStatusInaddMeeting() {
        ArrayList<MachineTypeBean> mArrayList = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            MachineTypeBean data = new MachineTypeBean();
            data.setId(i + "");
            data.setName(AnalogDataUtils.getMeetingStateValues(i));
            mArrayList.add(i, data);
        }
        return mArrayList;
    }

    /**
     * Seven zero-valued trend points labelled "MM-dd" for a run of days that ends on today.
     */
    public static ArrayList<ReportTrendBean> getTrendDayList() {
        ArrayList<ReportTrendBean> mArrayList = new ArrayList<ReportTrendBean>();
        for (int index = 0; index < 7; index++) {
            // Counts the offset down from 6 to 0 as index rises, so the point with offset 0 is
            // added last and the labels run from oldest to newest.
            int i = 6 - index;
            // DateUtil.getDayBegin() anchors the calculation, so the time of day at the call does
            // not affect the labels.
            String xData = DateUtil.getDateToString(DateUtil.getFrontDay(DateUtil.getDayBegin(), i).getTime(), "MM-dd");
            ReportTrendBean data = new ReportTrendBean();
            data.setTrendDate(xData);
            data.setValue("0");
            mArrayList.add(data);
        }
        return mArrayList;
    }

    /**
     * Six zero-valued points labelled with the milestone stages 0 to 5 from
     * getMilestoneAnalysisStateType, from winning the bid to completion.
     */
    public static ArrayList<ReportTrendBean> getMilestoneAnalysisList() {
        ArrayList<ReportTrendBean> mArrayList = new ArrayList<ReportTrendBean>();
        for (int index = 0; index < 6; index++) {
            String xData = AnalogDataUtils.getMilestoneAnalysisStateType(index);
            ReportTrendBean data = new ReportTrendBean();
            data.setTrendDate(xData);
            data.setValue("0");
            mArrayList.add(data);
        }
        return mArrayList;
    }

    /**
     * Rating label: "0" is excellent, "1" is good and "2" is poor. Any other code, including
     * empty, also gives "优" (excellent).
     */
    public static String getOperatingStateType(String stateType) {
        String stateStrType;
        switch (stateType) {
            case "0":
                stateStrType = "优";
                break;
            case "1":
                stateStrType = "良";
                break;
            case "2":
                stateStrType = "差";
                break;
            default:
                stateStrType = "优";
                break;
        }
        return stateStrType;
    }

    /**
     * Unit suffix by project figure kind: "0" gives ten-thousand yuan, "1" gives a count and "2"
     * gives ten-thousand square metres.
     */
    public static String getImportantProjectsUnit(String stateType) {
        String stateStrType;
        switch (stateType) {
            case "0":
                stateStrType = "万元";
                break;
            case "1":
                stateStrType = "个";
                break;
            case "2":
                stateStrType = "万㎡";
                break;
            default:
                stateStrType = "优";
                break;
        }
        return stateStrType;
    }

    /**
     * Field caption by the same kind codes as getImportantProjectsUnit; unknown codes reuse the
     * contract amount caption of "0".
     */
    public static String getImportantProjectsTitle(String stateType) {
        String stateStrType;
        switch (stateType) {
            case "0":
                stateStrType = "合同额：";
                break;
            case "1":
                stateStrType = "创杯：";
                break;
            case "2":
                stateStrType = "建设规模：";
                break;
            default:
                stateStrType = "合同额：";
                break;
        }
        return stateStrType;
    }

    /*相应组合链接月字段*/
    public static ArrayList<ReportTrendBean> getQualityCombinationTrendList(String month) {
        // One zero-valued point for each day number from 1 to max - 1, with an axis label on only
        // some of them.
        ArrayList<ReportTrendBean> mArrayList = new ArrayList<ReportTrendBean>();
        // With no month given, max stays 32, so the loop makes 31 points for days 1 to 31.
        int max = 32;
        if (!AppUtility.isEmpty(month)) {
            // DateUtil.getYearAndMonthDay(month) becomes the exclusive upper bound of the loop, so
            // the point count is its result minus one.
            max = DateUtil.getYearAndMonthDay(month);
        }
        for (int i = 1; i < max; i++) {
            ReportTrendBean data = new ReportTrendBean();
            // getXCombinationTrendDate labels only days 1, 5, 9, 13, 17, 21, 25 and 29, so day 5
            // is shown as "05" and day 6 gets an empty label, leaving the axis text every fourth
            // day.
            data.setTrendDate("" + getXCombinationTrendDate("" + i));
            data.setValue("0");
            mArrayList.add(data);
        }
        return mArrayList;
    }

    /**
     * Pads "1" to "9" with a leading zero, so "7" becomes "07"; other values, such as "10" or an
     * already padded "07", come back unchanged.
     */
    public static String getCostCombinationTrendDate(String date) {
        String dateNew;
        switch (date) {
            case "1":
                dateNew = "01";
                break;
            case "2":
                dateNew = "02";
                break;
            case "3":
                dateNew = "03";
                break;
            case "4":
                dateNew = "04";
                break;
            case "5":
                dateNew = "05";
                break;
            case "6":
                dateNew = "06";
                break;
            case "7":
                dateNew = "07";
                break;
            case "8":
                dateNew = "08";
                break;
            case "9":
                dateNew = "09";
                break;
            default:
                dateNew = date;
                break;
        }
        return dateNew;
    }

    /**
     * Returns a two-digit label only for the day numbers 1, 5, 9, 13, 17, 21, 25 and 29, accepting
     * padded or unpadded forms for the single digits. Every other input gives "", which hides that
     * point's axis label.
     */
    public static String getXCombinationTrendDate(String date) {
        String dateNew;
        switch (date) {
            case "01":
            case "1":
                dateNew = "01";
                break;
            case "05":
            case "5":
                dateNew = "05";
                break;
            case "09":
            case "9":
                dateNew = "09";
                break;
            case "13":
                dateNew = "13";
                break;
            case "17":
                dateNew = "17";
                break;
            case "21":
                dateNew = "21";
                break;
            case "25":
                dateNew = "25";
                break;
            case "29":
                dateNew = "29";
                break;
            default:
                dateNew = "";
                break;
        }
        return dateNew;
    }

    /**
     * Normalizes a month to two digits, accepting "1" or "01" up to "12". Anything else, including
     * "13" or "0", gives "".
     */
    public static String getTrendDate(String templateType) {
        String dateTrendstr;
        switch (templateType) {
            case "01":
            case "1":
                dateTrendstr = "01";
                break;
            case "2":
            case "02":
                dateTrendstr = "02";
                break;
            case "3":
            case "03":
                dateTrendstr = "03";
                break;
            case "4":
            case "04":
                dateTrendstr = "04";
                break;
            case "5":
            case "05":
                dateTrendstr = "05";
                break;
            case "6":
            case "06":
                dateTrendstr = "06";
                break;
            case "7":
            case "07":
                dateTrendstr = "07";
                break;
            case "8":
            case "08":
                dateTrendstr = "08";
                break;
            case "9":
            case "09":
                dateTrendstr = "09";
                break;
            case "10":
                dateTrendstr = "10";
                break;
            case "11":
                dateTrendstr = "11";
                break;
            case "12":
                dateTrendstr = "12";
                break;
            default:
                dateTrendstr = "";
                break;
        }
        return dateTrendstr;
    }

    /*喷淋周期*/
    public static String getDustSprayPeriodWeekType(String weekType) {
        // Weekday label in which "0" is Sunday and "1" to "6" are Monday to Saturday. Other input
        // gives "".
        String stateStrType;
        switch (weekType) {
            case "0":
                stateStrType = "每周日";
                break;
            case "1":
                stateStrType = "每周一";
                break;
            case "2":
                stateStrType = "每周二";
                break;
            case "3":
                stateStrType = "每周三";
                break;
            case "4":
                stateStrType = "每周四";
                break;
            case "5":
                stateStrType = "每周五";
                break;
            case "6":
                stateStrType = "每周六";
                break;
            default:
                stateStrType = "";
                break;
        }
        return stateStrType;
    }

    /**
     * Seven unchecked weekday entries whose number equals the code passed to
     * getDustSprayPeriodWeekType, so entry 0 is Sunday.
     */
    public static ArrayList<FloorInfoBean> getDustWeeklyStatus() {
        ArrayList<FloorInfoBean> mList = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            FloorInfoBean bean = new FloorInfoBean();
            bean.setChecked(false);
            bean.setName(AnalogDataUtils.getDustSprayPeriodWeekType(i + ""));
            bean.setNumber(i);
            mList.add(i, bean);
        }
        return mList;
    }

    /**
     * Labels a movement state code that must exactly equal one of the listed power-of-two values
     * or "0". A combined value such as "48" (32 + 16) matches no case and gives "".
     */
    public static String getMonitorPzState(String value) {
        String data;
        switch (value) {
            case "0":
                data = "正常";
                break;
            case "16":
                data = "变幅向内";
                break;
            case "32":
                data = "变幅向内高速减低速";
                break;
            case "64":
                data = "变幅向外高速减低速";
                break;
            case "128":
                data = "左转";
                break;
            case "256":
                data = "右转";
                break;
            case "512":
                data = "左转高速减低速";
                break;
            case "1024":
                data = "右转高速减低速";
                break;
            default:
                data = "";
                break;
        }
        return data;
    }

    /**
     * Alarm labels for "0" and single power-of-two codes from 1 to 4096. Only exact matches count,
     * so "3" (1 + 2) gives "" rather than both labels.
     */
    public static String getMonitorAlarmState(String value) {
        String data;
        switch (value) {
            case "0":
                data = "正常";
                break;
            case "1":
                data = "上升";
                break;
            case "2":
                data = "下降";
                break;
            case "4":
                data = "变幅向内";
                break;
            case "8":
                data = "变幅向外";
                break;
            case "16":
                data = "左转";
                break;
            case "32":
                data = "右转";
                break;
            case "64":
                data = "重量";
                break;
            case "128":
                data = "力矩";
                break;
            case "256":
                data = "风级";
                break;
            case "512":
                data = "预留";
                break;
            case "1024":
                data = "仰角";
                break;
            case "2048":
                data = "倾翻";
                break;
            case "4096":
                data = "控制解除";
                break;
            default:
                data = "";
                break;
        }
        return data;
    }

    /*获取打开意图状态*/
    public static String getAssistantState(String mSpeakResult) {
        // Returns the first phrase, in final list order, that occurs anywhere in the recognized
        // text, or "" when none does. For example, "打开安全台账" sits at index 7, before "打开安全" at 24,
        // so that utterance returns the longer phrase.
        String mResult = "";
        List<String> mlist = new ArrayList<>();
        mlist.add(0, "打开通讯录");
        //企业协作
        mlist.add(1, "打开企业协作");
        //项目协作
        mlist.add(1, "打开项目协作");
        //协作
        mlist.add(1, "打开协作");
        //协作
        mlist.add(1, "创建协作");
        //资料管理
        mlist.add(1, "打开资料管理");
        mlist.add(1, "打开模型");
        // From here each phrase is inserted at the next index, which moves the five phrases
        // inserted earlier at index 1 back one slot each time; by the end of the list they sit at
        // indices 61 to 65.
        mlist.add(2, "打开会议");
        mlist.add(3, "打开协同");
        //创建会议
        mlist.add(4, "创建会议");
        //打开统计
        mlist.add(5, "打开统计");

        /*打开意图*/
        //打开意图-质量
        mlist.add(6, "打开质量");
        //打开意图-安全
        mlist.add(7, "打开安全台账");
        //打开意图-进度
        mlist.add(8, "打开进度");
        //打开意图-成本
        mlist.add(9, "打开成本");
        //打开意图-人员
        mlist.add(10, "打开人员");
        //打开意图-添加成员
        mlist.add(11, "添加作业人员");
        //打开意图-计划
        mlist.add(12, "打开计划");
        //打开意图-支付
        mlist.add(13, "打开支付");
        //打开意图-决算
        mlist.add(14, "打开决算");
        //打开意图-合同款
        mlist.add(15, "打开合同款");
        //打开意图-工程款
        mlist.add(16, "打开工程款");
        //打开意图-变更款
        mlist.add(17, "打开变更款");
        //打开意图-日志
        mlist.add(18, "打开日志");
        //打开意图-图纸
        mlist.add(19, "打开图纸");
        //打开意图-模型
        mlist.add(20, "打开模型");
        //打开意图-竣工归档
        mlist.add(21, "打开竣工归档");
        //打开意图-单位文档
        mlist.add(22, "打开单位文档");
        //打开意图-公共文档
        mlist.add(23, "打开公共文档");
        //打开意图-安全
        mlist.add(24, "打开安全");
        //打开意图-监控
        mlist.add(25, "打开监控");
        //打开意图-监测
        mlist.add(26, "打开监测");

        //创建协同
        mlist.add(27, "创建协同");
        //创建会议
        mlist.add(28, "创建会议");
        //创建巡查
        mlist.add(29, "创建巡查");
        //打开检查
        mlist.add(30, "打开检查");
        //创建检查
        mlist.add(31, "创建检查");
        //打开隐蔽验收
        mlist.add(32, "打开隐蔽验收");
        //创建隐蔽验收
        mlist.add(33, "创建隐蔽验收");
        //创建节点验收
        mlist.add(34, "创建节点验收");

        //打开变更
        mlist.add(35, "打开变更");

        /*打开质量安全检测*/
        //打开检测
        mlist.add(36, "打开检测");
        //创建检测
        mlist.add(37, "创建检测");
        //打开见证取样
        mlist.add(38, "打开见证取样");
        //创建见证取样
        mlist.add(39, "创建见证取样");
        //打开节点验收
        mlist.add(40, "打开节点验收");
        //打开验收
        mlist.add(41, "打开验收");


        //打开吊篮
        mlist.add(42, "打开吊篮");
        //打开巡更
        mlist.add(43, "打开巡更");
        //打开机械
        mlist.add(44, "打开机械");
        //打开塔吊
        mlist.add(45, "打开塔吊");
        //添加塔吊
        mlist.add(46, "添加塔吊");
        //添加吊篮
        mlist.add(47, "添加吊篮");
        //打开人货梯
        mlist.add(48, "打开人货梯");
        //添加人货梯
        mlist.add(49, "添加人货梯");
        //打开桩机
        mlist.add(50, "打开桩机");
        //添加桩机
        mlist.add(51, "添加桩机");
        //打开挖掘机
        mlist.add(52, "打开挖掘机");
        //添加挖掘机
        mlist.add(53, "添加挖掘机");
        //打开其他机械
        mlist.add(54, "打开其他机械");
        //添加其他机械
        mlist.add(55, "添加其他机械");

        mlist.add(56, "打开材料");
        mlist.add(57, "打开材料");
        //打开巡查
        mlist.add(58, "打开巡查");
        //打开巡更
        mlist.add(59, "打开巡更");
        //打开旁站
        mlist.add(60, "打开旁站");

        // 只匹配前 61 项，插入到下标 1 的后五项不参与匹配
        for (int i = 0; i < 61; i++) {
            // contains is called on mSpeakResult before the emptiness test, so the text must be
            // non-null. An empty text matches no phrase, because every phrase in the list is
            // non-empty.
            if (mSpeakResult.contains(mlist.get(i)) && AppUtility.isNotEmpty(mSpeakResult)) {
                mResult = mlist.get(i);
                break;
            }
        }
        return mResult;
    }

    /**
     * Finds the verb in the text by fixed priority: "打开" (open) is checked first, so "打开并创建" gives
     * "打开". Empty text or text with none of the seven verbs gives "".
     */
    public static String getAssistantSpecificModuleAction(String mSpeakResult) {
        if (AppUtility.isEmpty(mSpeakResult)) {
            return "";
        } else if (mSpeakResult.contains("打开")) {
            return "打开";
        } else if (mSpeakResult.contains("跳转")) {
            return "跳转";
        } else if (mSpeakResult.contains("查看")) {
            return "查看";
        } else if (mSpeakResult.contains("创建")) {
            return "创建";
        } else if (mSpeakResult.contains("新增")) {
            return "新增";
        } else if (mSpeakResult.contains("增加")) {
            return "增加";
        } else if (mSpeakResult.contains("添加")) {
            return "添加";
        } else {
            return "";
        }
    }

    /**
     * Recognizes only creation verbs, checked in order with "创建" first, and includes "新建", which
     * getAssistantSpecificModuleAction lacks. Text without any of them gives "".
     */
    public static String getAssistantAddFunctionAction(String mSpeakResult) {
        if (AppUtility.isEmpty(mSpeakResult)) {
            return "";
        } else if (mSpeakResult.contains("创建")) {
            return "创建";
        } else if (mSpeakResult.contains("新增")) {
            return "新增";
        } else if (mSpeakResult.contains("增加")) {
            return "增加";
        } else if (mSpeakResult.contains("添加")) {
            return "添加";
        } else if (mSpeakResult.contains("新建")) {
            return "新建";
        } else {
            return "";
        }
    }

    /**
     * Finds the first listed project module name contained in the text and returns it, or "-1"
     * when nothing matches.
     */
    public static String getAssistantProjectModule(String mSpeakResult) {
        List<String> mlist = new ArrayList<>();
        mlist.add(0, "任务协作");
        mlist.add(1, "会议管理");
        mlist.add(2, "组织架构");
        mlist.add(3, "新成员");
        mlist.add(4, "任务标签");
        //会议类型
        mlist.add(5, "会议类型");
        //任务类型
        mlist.add(6, "任务类型");
        mlist.add(7, "资料管理");
        mlist.add(8, "模型");
        mlist.add(9, "施工日志");
        mlist.add(10, "监理日志");
        mlist.add(11, "工程联系单");
        mlist.add(12, "工程变更单");
        mlist.add(13, "工程签证单");
        mlist.add(14, "技术核定单");
        mlist.add(15, "安全台账");
        mlist.add(16, "取样检测");
        mlist.add(17, "隐蔽验收");
        mlist.add(18, "节点验收");
        mlist.add(19, "图纸");
        mlist.add(20, "塔机监测");
        mlist.add(21, "质量问题");
        mlist.add(22, "安全问题");
        mlist.add(23, "车辆信息管理");
        mlist.add(24, "车辆出入记录");
        mlist.add(25, "视频监控");
        mlist.add(26, "定点巡更");
        mlist.add(27, "设备管理");
        mlist.add(28, "机械维保");
        mlist.add(29, "扬尘监测");
        mlist.add(30, "项目信息");
        mlist.add(31, "设备类型");
        mlist.add(32, "维保类型");
        mlist.add(33, "布置点类型");
        mlist.add(34, "通讯录");
        mlist.add(35, "质量整改");
        mlist.add(36, "安全整改");
        mlist.add(37, "劳务实名");
        mlist.add(38, "出入记录");
        mlist.add(39, "考勤管理");
        mlist.add(40, "薪资管理");
        mlist.add(41, "车辆信息");
        mlist.add(42, "车辆出入");
        mlist.add(43, "新员工");
        mlist.add(44, "会议");
        mlist.add(45, "协作");
        mlist.add(46, "任务");
        mlist.add(47, "考勤");
        mlist.add(48, "薪资");
        mlist.add(49, "设备");
        mlist.add(50, "机械");
        mlist.add(51, "巡更");
        mlist.add(52, "劳务");
        mlist.add(53, "监控");
        mlist.add(54, "人员");
        mlist.add(55, "日常数据");
        mlist.add(56, "进度计划");
        mlist.add(57, "进度模拟");
        mlist.add(58, "进度总览");
        mlist.add(59, "质量分析");
        mlist.add(60, "安全分析");
        mlist.add(61, "进度计划");
        mlist.add(62, "进度模拟");
        int i;
        String mlistString = "";
        // Earlier entries win, so full names placed before their short forms take priority: "会议管理"
        // at index 1 beats "会议" at 44 for "打开会议管理", and "会议" alone matches only text without the
        // full name.
        for (i = 0; i < mlist.size(); i++) {
            if (mSpeakResult.contains(mlist.get(i)) && AppUtility.isNotEmpty(mSpeakResult)) {
                mlistString = mlist.get(i);
                break;
            }
        }
        // "-1" is the no-match result, so a caller cannot tell an empty text from unrecognized
        // text.
        if (AppUtility.isEmpty(mlistString)) {
            return "-1";
        }
        return mlistString;
    }

    /**
     * Enterprise version of getAssistantProjectModule over a shorter list. For example, "查看经营动态"
     * matches "经营动态" at index 17. No match gives "-1".
     */
    public static String getAssistantEnterpriseModule(String mSpeakResult) {
        List<String> mlist = new ArrayList<>();
        mlist.add(0, "任务协作");
        //任务类型
        mlist.add(1, "任务类型");
        //任务标签
        mlist.add(2, "任务标签");
        //通讯录
        mlist.add(3, "通讯录");
        //组织架构
        mlist.add(4, "组织架构");
        //新成员
        mlist.add(5, "新成员");
        mlist.add(6, "企业信息");
        mlist.add(7, "会议管理");
        //会议类型
        mlist.add(8, "会议类型");
        //新员工
        mlist.add(9, "新员工");
        mlist.add(10, "会议");
        mlist.add(11, "协作");
        mlist.add(12, "任务");
        mlist.add(13, "企业主页");
        mlist.add(14, "质量分析");
        mlist.add(15, "安全分析");
        mlist.add(16, "经营状态");
        mlist.add(17, "经营动态");
        mlist.add(18, "进度管理");
        int i;
        String mlistString = "";
        // As in the project list, specific names come before the bare "会议", "协作" and "任务", so
        // "打开任务类型" returns "任务类型" from index 1 rather than "任务".
        for (i = 0; i < mlist.size(); i++) {
            if (mSpeakResult.contains(mlist.get(i)) && AppUtility.isNotEmpty(mSpeakResult)) {
                mlistString = mlist.get(i);
                break;
            }
        }
        if (AppUtility.isEmpty(mlistString)) {
            return "-1";
        }
        return mlistString;
    }

    /**
     * Audit state label for "0", "1" and "2". Empty input gives "暂无", and an unknown non-empty
     * code gives the empty string.
     */
    public static String getLabourEntryAuditValues(String auditState) {
        if (AppUtility.isEmpty(auditState)) {
            return "暂无";
        } else {
            String msg = "";
            switch (auditState) {
                case "0":
                    msg = "申请中";
                    break;
                case "1":
                    msg = "审核通过";
                    break;
                case "2":
                    msg = "审核不通过";
                    break;
            }
            return msg;
        }
    }

    /**
     * Same codes as getLabourEntryAuditValues; only "0" differs, showing "待审核" (awaiting review)
     * instead of "申请中" (applying).
     */
    public static String getLabourEntryAuditValuesInEnterPrise(String auditState) {
        if (AppUtility.isEmpty(auditState)) {
            return "暂无";
        } else {
            String msg = "";
            switch (auditState) {
                case "0":
                    msg = "待审核";
                    break;
                case "1":
                    msg = "审核通过";
                    break;
                case "2":
                    msg = "审核不通过";
                    break;
            }
            return msg;
        }
    }

    /**
     * Load state label for codes "0" to "2". Empty input gives "暂无" and other codes give "".
     */
    public static String getLabourEntryUpstate(String auditState) {
        if (AppUtility.isEmpty(auditState)) {
            return "暂无";
        } else {
            String msg = "";
            switch (auditState) {
                case "0":
                    msg = "正常";
                    break;
                case "1":
                    msg = "重量预警";
                    break;
                case "2":
                    msg = "重量预警";
                    break;
            }
            return msg;
        }
    }

    /*合同类型*/
    public static String getContractType(String contracttype) {
        // Contract type label for "0" to "3". Empty input gives "暂无" and unknown codes give "".
        if (AppUtility.isEmpty(contracttype)) {
            return "暂无";
        } else {
            String msg = "";
            switch (contracttype) {
                case "0":
                    msg = "总价合同";
                    break;
                case "1":
                    msg = "单价合同";
                    break;
                case "2":
                    msg = "成本加酬金合同";
                    break;
                case "3":
                    msg = "其他";
                    break;
            }
            return msg;
        }
    }

    /*合同执行状态*/
    public static String getContractStatus(String status) {
        // Contract execution label for "0" to "2". Empty input gives "暂无" and unknown codes give
        // "".
        if (AppUtility.isEmpty(status)) {
            return "暂无";
        } else {
            String msg = "";
            switch (status) {
                case "0":
                    msg = "已签约未实施";
                    break;
                case "1":
                    msg = "已签约正在实施";
                    break;
                case "2":
                    msg = "已完成";
                    break;
            }
            return msg;
        }
    }

    /*合同付款类别*/
    public static String getContractPayType(String paycategory) {
        // Payment category label. Unlike the other contract mappers, an unknown non-empty code
        // gives "其他" (other) rather than "", while empty input still gives "暂无".
        if (AppUtility.isEmpty(paycategory)) {
            return "暂无";
        } else {
            String msg = "";
            switch (paycategory) {
                case "0":
                    msg = "预付款";
                    break;
                case "1":
                    msg = "进度款";
                    break;
                case "2":
                    msg = "竣工结算款";
                    break;
                case "3":
                    msg = "安全文明施工款";
                    break;
                case "4":
                    msg = "变更款";
                    break;
                case "5":
                    msg = "质保款";
                    break;
                case "6":
                    msg = "质保款";
                    break;
                default:
                    msg = "其他";
                    break;
            }
            return msg;
        }
    }

    //升降机报警类型
    public static ArrayList<MachineTypeBean> getLiftAlarmType() {
        // Lift alarm kinds with ids 0 to 3: weight, height, speed and tilt.
        ArrayList<MachineTypeBean> mArrayList = new ArrayList<>();
        List<String> mList = new ArrayList<>();
        mList.add(0, "重量");
        mList.add(1, "高度");
        mList.add(2, "速度");
        mList.add(3, "倾斜");
        for (int i = 0; i < mList.size(); i++) {
            MachineTypeBean data = new MachineTypeBean();
            data.setId(i + "");
            data.setName(mList.get(i));
            mArrayList.add(i, data);
        }
        return mArrayList;
    }

    /**
     * Lift alarm levels with ids 0 to 2: normal, warning and alarm.
     */
    public static ArrayList<MeetingListBean> getLiftAlarmState() {
        ArrayList<MeetingListBean> mArrayList = new ArrayList<>();
        List<String> mList = new ArrayList<>();
        mList.add(0, "正常");
        mList.add(1, "预警");
        mList.add(2, "报警");
        for (int i = 0; i < mList.size(); i++) {
            MeetingListBean bean = new MeetingListBean();
            bean.setId(i + "");
            bean.setName(mList.get(i));
            mArrayList.add(i, bean);
        }
        return mArrayList;
    }

    /**
     * Reduces free text to a single level by substring priority: any text containing "报警" (alarm)
     * gives "报警" even if it also contains "预警", for example "预警,报警". Text with none of the three
     * words, and empty text, gives "正常".
     */
    public static String getLiftLoadRecodeStatus(String alarmStatus) {
        if (AppUtility.isEmpty(alarmStatus)) {
            return "正常";
        } else {
            String statestr = "正常";
            if (alarmStatus.contains("报警")) {
                statestr = "报警";
            } else if (alarmStatus.contains("预警")) {
                statestr = "预警";
            } else if (alarmStatus.contains("正常")) {
                statestr = "正常";
            }
            return statestr;
        }
    }

    /**
     * dialog 默认输入内容
     */
    public static String getDialogContentInput(int position) {
        // Placeholder hint for an input dialog by position 0 to 6 or 10. Every other position
        // reuses the generic hint of position 0.
        String value;
        switch (position) {
            case 0:
                value = "请输入内容";
                break;
            case 1:
                value = "给新增的部门起个名...";
                break;
            case 2:
                value = "请输入任务类型名称";
                break;
            case 3:
                value = "请输入驳回理由";
                break;
            case 4:
                value = "请输入设备类型名称";
                break;
            case 5:
                value = "请输入布置点类型名称";
                break;
            case 6:
                value = "请输入会议类型名称";
                break;
            case 10:
                value = "请输入你的拒绝理由";
                break;
            default:
                value = "请输入内容";
                break;
        }
        return value;
    }

    /**
     * 扬尘设备运行状态
     */
    public static String getDustDeviceInfoType(int position) {
        // Device run state: 0 is not running, 1 is offline and 2 is online. Any other value gives
        // "".
        String value = "";
        if (position == 0) {
            value = "未运行";
        } else if (position == 1) {
            value = "离线";
        } else if (position == 2) {
            value = "在线";
        }
        return value;
    }

    /**
     * 表单输入模块
     */
    public static String getFormInputData(int position) {
        // Form code for positions 0 to 9; the codes are the ones getFormInputFormTitle and the
        // String getPermissionsType accept. Any other position gives "", which those methods also
        // treat as unknown.
        String dateSource;
        switch (position) {
            case 0:
                dateSource = "FORM_QYJC";
                break;
            case 1:
                dateSource = "FORM_YBYS";
                break;
            case 2:
                dateSource = "FORM_JDYS";
                break;
            case 3:
                dateSource = "FORM_SGRZ";
                break;
            case 4:
                dateSource = "FORM_JLRZ";
                break;
            case 5:
                dateSource = "FORM_GCLXD";
                break;
            case 6:
                dateSource = "FORM_GCBGD";
                break;
            case 7:
                dateSource = "FORM_GCQZD";
                break;
            case 8:
                dateSource = "FORM_AQTZ";
                break;
            case 9:
                dateSource = "FORM_JSHDD";
                break;
            default:
                dateSource = "";
                break;
        }
        return dateSource;
    }

    /**
     * 消息 协作任务 内容展示
     */
    public static String getImScheduleType(int position) {
        // Message category title for positions 0 to 7, falling back to "标题" (title) for any other
        // value.
        String name = "标题";
        switch (position) {
            case 0:
                name = "新员工";
                break;
            case 1:
                name = "企业/项目邀请";
                break;
            case 2:
                name = "任务协作";
                break;
            case 3:
                name = "会议提醒";
                break;
            case 4:
                name = "质量整改";
                break;
            case 5:
                name = "安全整改";
                break;
            case 6:
                name = "机械维保";
                break;
            case 7:
                name = "黑名单审核";
                break;
            default:
                name = "标题";
                break;
        }
        return name;
    }

    /*消息 协作 任务待完成状态*/
    public static String getInfoTaskType(int state) {
        // Task state label for 0 to 2, matching getTaskStatus. Any other value gives "暂无".
        String msg = "";
        switch (state) {
            case 0:
                msg = "待完成";
                break;
            case 1:
                msg = "待验收";
                break;
            case 2:
                msg = "已完成";
                break;
            default:
                msg = "暂无";
                break;
        }
        return msg;
    }

    /**
     * Issue list title: 0 is quality issues and 1 is safety issues. Any other value gives the
     * generic "问题".
     */
    public static String getIssuseQuestionInnerTitle(int pageType) {
        String tltile;
        switch (pageType) {
            case 0:
                tltile = "质量问题";
                break;
            case 1:
                tltile = "安全问题";
                break;
            default:
                tltile = "问题";
                break;
        }
        return tltile;
    }

    /**
     * Statistics title: 0 is quality analysis and 1 is safety analysis. Any other value gives
     * "管理".
     */
    public static String getIssuseQuestionStatisticsTitle(int pageType) {
        String tltile;
        switch (pageType) {
            case 0:
                tltile = "质量分析";
                break;
            case 1:
                tltile = "安全分析";
                break;
            default:
                tltile = "管理";
                break;
        }
        return tltile;
    }

    /**
     * Rectification title: 0 is quality and 1 is safety. Any other value gives "问题".
     */
    public static String getIssuseQuestionTitle(int pageType) {
        String tltile;
        switch (pageType) {
            case 0:
                tltile = "质量整改";
                break;
            case 1:
                tltile = "安全整改";
                break;
            default:
                tltile = "问题";
                break;
        }
        return tltile;
    }

    /**
     * Maps positions 0 to 9 to fixed tag numbers (0 gives 5 and 3 gives 9). Any other position
     * gives 0.
     */
    public static int getLabelInfoFormTag(int position) {
        int tag;
        switch (position) {
            case 0:
                tag = 5;
                break;
            case 1:
                tag = 3;
                break;
            case 2:
                tag = 4;
                break;
            case 3:
                tag = 9;
                break;
            case 4:
                tag = 10;
                break;
            case 5:
                tag = 11;
                break;
            case 6:
                tag = 12;
                break;
            case 7:
                tag = 13;
                break;
            case 8:
                tag = 14;
                break;
            case 9:
                tag = 15;
                break;
            default:
                tag = 0;
                break;
        }
        return tag;
    }

    /**
     * A second position-to-tag table for positions 0 to 9, with its own values (0 gives 8, 9 gives
     * 22). Any other position gives 0.
     */
    public static int getLabelInfoTag(int position) {
        int tag;
        switch (position) {
            case 0:
                tag = 8;
                break;
            case 1:
                tag = 6;
                break;
            case 2:
                tag = 7;
                break;
            case 3:
                tag = 16;
                break;
            case 4:
                tag = 17;
                break;
            case 5:
                tag = 18;
                break;
            case 6:
                tag = 19;
                break;
            case 7:
                tag = 20;
                break;
            case 8:
                tag = 21;
                break;
            case 9:
                tag = 22;
                break;
            default:
                tag = 0;
                break;
        }
        return tag;
    }

    /**
     * Title for positions 0, 1, 23 and 24. Every other position, including 2, falls back to "资料管理"
     * (document management), the same title as position 0.
     */
    public static String getLabelInfoTitle(int position) {
        String title;
        switch (position) {
            case 0:
                title = "资料管理";
                break;
            case 1:
                title = "CAD图纸";
                break;
            case 23:
                title = "进度计划";
                break;
            case 24:
                title = "4D进度模拟";
                break;
            default:
                title = "资料管理";
                break;
        }
        return title;
    }

    /**
     * Machine kind for 1 to 6, from tower crane to other machinery. 0 and any other value give "",
     * so the numbering starts at 1.
     */
    public static String getMachineType(int position) {
        String machineType = "";
        if (position == 1) {
            machineType = "塔吊";
        } else if (position == 2) {
            machineType = "吊篮";
        } else if (position == 3) {
            machineType = "人货梯";
        } else if (position == 4) {
            machineType = "桩机";
        } else if (position == 5) {
            machineType = "挖掘机";
        } else if (position == 6) {
            machineType = "其他机械";
        }
        return machineType;
    }

    //会议状态
    public static String getMeetingStateValues(int position) {
        // Meeting state label for 0 to 2, used by the three meeting option builders above. Other
        // values give "".
        String name;
        switch (position) {
            case 0:
                name = "准备中";
                break;
            case 1:
                name = "已结束";
                break;
            case 2:
                name = "已取消";
                break;
            default:
                name = "";
                break;
        }
        return name;
    }

    //里程碑
    public static String getMilestoneAnalysisStateType(int position) {
        // Milestone stage for 0 to 5 in project order, used by getMilestoneAnalysisList. Other
        // values give "暂无".
        String typeValues;
        switch (position) {
            case 0:
                typeValues = "中标";
                break;
            case 1:
                typeValues = "新开工";
                break;
            case 2:
                typeValues = "土方";
                break;
            case 3:
                typeValues = "基础";
                break;
            case 4:
                typeValues = "主体";
                break;
            case 5:
                typeValues = "竣工";
                break;
            default:
                typeValues = "暂无";
                break;
        }
        return typeValues;
    }

    /**
     * Progress percentage for loading steps 0 to 7, rising from 20 to 100. Any other step gives 0.
     */
    public static int getModuleLoadProgress(int moduleType) {
        int moduleLoadProgress;
        switch (moduleType) {
            case 0:
                moduleLoadProgress = 20;
                break;
            case 1:
                moduleLoadProgress = 40;
                break;
            case 2:
                moduleLoadProgress = 50;
                break;
            case 3:
                moduleLoadProgress = 60;
                break;
            case 4:
                moduleLoadProgress = 75;
                break;
            case 5:
                moduleLoadProgress = 82;
                break;
            case 6:
                moduleLoadProgress = 94;
                break;
            case 7:
                moduleLoadProgress = 100;
                break;
            default:
                moduleLoadProgress = 0;
                break;
        }
        return moduleLoadProgress;
    }

    // 单体 类型
    public static String getMonomerProgressTitle(int type) {
        // Custom field caption for types 2 to 5, numbered as type minus one, so 2 gives "自定义1：".
        // Other types give "".
        String desc = "";
        switch (type) {
            case 2:
                desc = "自定义1：";
                break;
            case 3:
                desc = "自定义2：";
                break;
            case 4:
                desc = "自定义3：";
                break;
            case 5:
                desc = "自定义4：";
                break;
        }
        return desc;
    }

    /**
     * Same categories as getImScheduleType, but entries 1 and 2 carry two trailing spaces and
     * unknown positions give "" instead of "标题".
     */
    public static String getMsgInfoTitleData(int position) {
        String title = "";
        switch (position) {
            case 0:
                title = "新员工";
                break;
            case 1:
                title = "企业/项目邀请  ";
                break;
            case 2:
                title = "任务协作  ";
                break;
            case 3:
                title = "会议提醒";
                break;
            case 4:
                title = "质量整改";
                break;
            case 5:
                title = "安全整改";
                break;
            case 6:
                title = "机械维保";
                break;
            case 7:
                title = "黑名单审核";
                break;
            default:
                title = "";
                break;
        }
        return title;
    }

    /**
     * Person role caption for 0 to 6. Any other value gives the generic "人员".
     */
    public static String getMuiliProjectPersonType(int type) {
        String desc = "";
        switch (type) {
            case 0:
                desc = "参与人";
                break;
            case 1:
                desc = "维保人员";
                break;
            case 2:
                desc = "抄送人员";
                break;
            case 3:
                desc = "创建人员";
                break;
            case 4:
                desc = "整改人员";
                break;
            case 5:
                desc = "会议成员";
                break;
            case 6:
                desc = "要通知的人员";
                break;
            default:
                desc = "人员";
                break;
        }
        return desc;
    }

    /**
     * Invitation result: 0 is refused, 1 is agreed and -1 is the refuse action ("拒绝"). Other
     * values give "".
     */
    public static String getNewMemberType(int type) {
        String result = "";
        if (type == 0) {
            result = "已拒绝";
        } else if (type == 1) {
            result = "已同意";
        } else if (type == -1) {
            result = "拒绝";
        }
        return result;
    }

    /**
     * Int overload of getPermissionsType: position k here returns the same number as the digit
     * string "k" or the code from getFormInputData(k) in the String version. Anything outside 0 to
     * 9 gives 100.
     */
    public static int getPermissionsType(int pageType) {
        int permissions;
        switch (pageType) {
            case 0:
                permissions = 13;
                break;
            case 1:
                permissions = 14;
                break;
            case 2:
                permissions = 15;
                break;
            case 3:
                permissions = 18;
                break;
            case 4:
                permissions = 19;
                break;
            case 5:
                permissions = 20;
                break;
            case 6:
                permissions = 21;
                break;
            case 7:
                permissions = 23;
                break;
            case 8:
                permissions = 24;
                break;
            case 9:
                permissions = 22;
                break;
            default:
                permissions = 100;
                break;
        }
        return permissions;
    }

    /**
     * Resource title for positions 0 to 2, matching labels used in the cloud document list. Other
     * positions give "".
     */
    public static String getResourceDoc(int position) {
        String title = "";
        if (position == 0) {
            title = "资料管理";
        } else if (position == 1) {
            title = "CAD图纸";
        } else if (position == 2) {
            title = "BIM模型";
        }
        return title;
    }

    /**
     * Returns the index of the first argument equal to -1, checked left to right: (2, -1, 5, -1)
     * gives 1 and (-1, -1, -1, -1) gives 0. When none is -1 it returns -1.
     */
    public static int getSorceCode(int position, int position2, int position3, int position4) {
        if (position == -1) {
            return 0;
        } else if (position2 == -1) {
            return 1;
        } else if (position3 == -1) {
            return 2;
        } else if (position4 == -1) {
            return 3;
        } else {
            return -1;
        }
    }

    /*资料管理类型*/
    public static String getSourseType(int type) {
        // File suffix, with its leading dot, for types 0 to 3: video, CAD drawing, PDF and JPEG.
        // Both -1 and any unlisted type give "".
        String sourseType = "";
        switch (type) {
            case -1:
                sourseType = "";
                break;
            case 0:
                sourseType = ".mp4";
                break;
            case 1:
                sourseType = ".dwg";
                break;
            case 2:
                sourseType = ".pdf";
                break;
            case 3:
                sourseType = ".jpg";
                break;
        }
        return sourseType;
    }

    /*获取项目类型*/
    public static String getprojectType(int proType) {
        // Project category label for 0 to 12, with 12 meaning other. Any other value gives "".
        String type = "";
        switch (proType) {
            case 0:
                type = "房屋建筑工程";
                break;
            case 1:
                type = "市政公用工程";
                break;
            case 2:
                type = "机电安装工程";
                break;
            case 3:
                type = "铁路工程";
                break;
            case 4:
                type = "公路工程";
                break;
            case 5:
                type = "港口与航道工程";
                break;
            case 6:
                type = "水利水电工程";
                break;
            case 7:
                type = "电力工程";
                break;
            case 8:
                type = "矿山工程";
                break;
            case 9:
                type = "冶炼工程";
                break;
            case 10:
                type = "化工石油工程";
                break;
            case 11:
                type = "通信工程";
                break;
            case 12:
                type = "其他";
                break;
        }
        return type;
    }

}
