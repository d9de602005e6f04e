/*
 * Writes session values into the preference store one key at a time through PrefUtility.put, which
 * commits each write immediately. Every setter is static and maps one argument to one fixed string
 * key. Code that reads these values elsewhere must use the same key strings, and those strings do
 * not always match the method names. clearPutPrefData resets a subset of the keys to blank or
 * fixed values and also blanks the login token through a separate helper.
 */
package com.ixnorio.cykjapp.utils;

import com.ixnorio.cykjapp.application.MyApplication;
import com.ixnorio.cykjapp.httplib.util.PreferencesUtils;

public class PrefPutDataSourceUtilits {

    //当前公司Key
    public static void putInnerCompanyId(String InnerCompanyId) {
        PrefUtility.put("InnerCompanyId", InnerCompanyId);
    }

    //存储当前公司名称
    public static void putInnerCompanyName(String InnerCompanyName) {
        PrefUtility.put("InnerCompanyName", InnerCompanyName);
    }

    //存储当前工程Key
    public static void putInnerProjectId(String InnerProjectId) {
        PrefUtility.put("InnerProjectId", InnerProjectId);
    }

    //存储当前工程名称
    public static void putInnerProjectName(String InnerProjectName) {
        PrefUtility.put("InnerProjectName", InnerProjectName);
    }

    public static void putlatitudeId(String latitudeId) {
        PrefUtility.put("InnerlatitudeId", latitudeId);
    }

    public static void putlongitudeId(String longitudeId) {
        PrefUtility.put("InnerlongitudeId", longitudeId);
    }

    /**
     * Stores address3 followed directly by mapsNames, with no separator, under the key
     * InnerputmapsNames; for example address3 "Road 1" and mapsNames "Site A" store "Road 1Site
     * A".
     */
    public static void putmapsNames(String mapsNames, String address3) {
        PrefUtility.put("InnerputmapsNames", address3 + mapsNames);
    }


    //当前APK状态
    public static void putcurrentApkStates(int currentApkStates) {
        PrefUtility.put("currentApkStates", currentApkStates);
    }

    //当前界面状态
    public static void putcurrentPagesStates(int currentPagesStates) {
        PrefUtility.put("currentPagesStates", currentPagesStates);
    }

    // 组部门Key
    public static void putCurrentDepartemntId(String currentDepartemntId) {
        PrefUtility.put("CurrentDepartemntId", currentDepartemntId);
    }

    //用户与签名经办人UserSignId
    public static void putCurrentUserSignId(String CurrentUserSignId) {
        PrefUtility.put("CurrentUserSignId", CurrentUserSignId);
    }

    //用户与签名经办人DepartmentId
    public static void putCurrentDepartmentIdInUserSign(String CurrentDepartmentIdInUserSign) {
        PrefUtility.put("CurrentDepartmentIdInUserSign", CurrentDepartmentIdInUserSign);
    }


    //存储开关状态
    public static void putisCheckTypeState(Boolean isCheckTypeState) {
        PrefUtility.put("isCheckTypeState", isCheckTypeState);
    }

    // isGroupMenberInviteState
    public static void putisGroupMenberInviteState(Boolean isCheckTypeState) {
        PrefUtility.put("isGroupMenberInviteState", isCheckTypeState);
    }

    //存储为单人IM状态
    public static void putImPersonState(Boolean CurrentSingleState) {
        PrefUtility.put("isImPersonState", CurrentSingleState);
    }

    //存储为单人IM名称
    public static void putSinglePeopleName(String CurrentSingleName) {
        PrefUtility.put("SinglePeopleName", CurrentSingleName);
    }

    //存储未读数量
    public static void putUnreadNumber(String unreadNumberStrs) {
        PrefUtility.put("unreadNumberStr", unreadNumberStrs);
    }

    //存储人员选中模式
    public static void putMuiliProjectPersonSelectType(int personSelectType) {
        PrefUtility.put("PersonSelectType", personSelectType);
    }

    //存储问题类型
    public static void putIssuseQuestionType(int personSelectType) {
        PrefUtility.put("IssuseQuestionType", personSelectType);
    }

    public static void putMachineLabourTeamId(String labourTeamId) {
        PrefUtility.put("machineLabourTeamId", labourTeamId);
    }

    public static void putMachineLabourWorkerId(String LabourWorkerId) {
        PrefUtility.put("machineLabourWorkerId", LabourWorkerId);
    }

    /**
     * Stores a Boolean flag, not a string, under the key RFIDKEYCODE.
     */
    public static void putRfidKeyCodeId(Boolean IseadSucceess) {
        PrefUtility.put("RFIDKEYCODE", IseadSucceess);
    }

    //改变labelId使用
    public static void putFormInputlabelId(String Key) {
        PrefUtility.put("FormInputlabelId", Key);
    }

    //改变labelId使用
    public static void putCompKeyInModel(String compKey) {
        PrefUtility.put("compKeyInModel", compKey);
    }

    //改变labelId使用
    public static void putPositionInModel(String position_info) {
        PrefUtility.put("positionInModel", position_info);
    }

    //存储群组的用户数量（用户群组邀请拉人）
    public static void putGroupPersonNumber(int PersonNumber) {
        PrefUtility.put("putGroupPersonNumber", PersonNumber);
    }

    //清除数据
    public static void clearPutPrefData() {
        PrefUtility.put("isImPersonState", "");
        PrefUtility.put("currentPagesStates", -1);
        PrefUtility.put("currentApkStates", 2);
        PrefUtility.put("InnerCompanyId", "");
        PrefUtility.put("InnerCompanyName", "");
        PrefUtility.put("InnerProjectId", "");
        PrefUtility.put("InnerProjectName", "");
        PrefUtility.put("CurrentDepartemntId", "");
        PrefUtility.put("isCheckTypeState", false);
        PrefUtility.put("isGroupMenberInviteState", false);
        PrefUtility.put("CurrentUserSignId", "");
        PrefUtility.put("CurrentDepartmentIdInUserSign", "");
        PrefUtility.put("unreadNumberStr", "");
        // The login token is blanked through PreferencesUtils with the application context, not
        // through PrefUtility.
        PreferencesUtils.put(MyApplication.getInstance().getContext(), "LoginToken", "");

    }
}
