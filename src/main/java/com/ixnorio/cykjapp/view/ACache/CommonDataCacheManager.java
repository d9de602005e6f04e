/*
 * Keeps the app's shared lookup data (meeting, task, worker, machine and car types, departments,
 * roles, IM members and more) in one ACache, each under its own fixed string key, reached through
 * a lazily created singleton. Callers hand in JSON text produced elsewhere, and each setter stores
 * it as it is. Each list getter reads the text back and turns it into a typed list with fastjson's
 * JSON.parseArray. When the text is missing or fails StringUtils.isNotBlank, the getter returns a
 * new empty ArrayList and does not parse. Some setters skip blank input and keep the older entry,
 * while others store whatever they get. The group info entry is stored as an object rather than
 * text, and the auth code entry is handed back as raw text.
 */
package com.ixnorio.cykjapp.view.ACache;

import com.alibaba.fastjson.JSON;
import com.apkfuns.logutils.LogUtils;
import com.zentarix.common.alphabeticalIndexSlide.User;
import com.ixnorio.cykjapp.application.MyApplication;
import com.ixnorio.cykjapp.httplib.util.StringUtils;
import com.ixnorio.cykjapp.model.bean.AttendanceIdentificationTimeInfoBean;
import com.ixnorio.cykjapp.model.bean.ContractPayIncomeInfoInNodeBean;
import com.ixnorio.cykjapp.model.bean.DepartmentInfoBean;
import com.ixnorio.cykjapp.model.bean.DustDeceSprayControlBean;
import com.ixnorio.cykjapp.model.bean.ImPersonOrgBean;
import com.ixnorio.cykjapp.model.bean.ImPersonProjectOrgBean;
import com.ixnorio.cykjapp.model.bean.MachineTypeBean;
import com.ixnorio.cykjapp.model.bean.MeetingsTypeInfoBean;
import com.ixnorio.cykjapp.model.bean.QueryPageRoleListBean;
import com.ixnorio.cykjapp.model.bean.SimpleUnitInfoListBean;
import com.ixnorio.cykjapp.model.bean.TaskTypeInfoBean;
import com.ixnorio.cykjapp.model.bean.TowerCranelTimesDeviceInfosBean;
import com.ixnorio.cykjapp.model.bean.WorkerTypeBean;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 作用：app通用数据缓存管理器
 * <p>
 */
public class CommonDataCacheManager {
    /**
     * The one cache that every getter and setter here reads and writes; it is assigned once in the
     * private constructor.
     */
    private final ACache aCache;
    /**
     * Created on the first getInstance call and then shared by all callers.
     */
    private static CommonDataCacheManager instance;


    /**
     * Each constant below is the key its entry is stored under, so the values must stay distinct.
     * If a value is changed, data already written under the old string is no longer read.
     */
    private static final String MeettypeInfo_LIST =  "meetingtype_list";//***会议类型

    private static final String User_LIST =  "single_list";//***会议用人
    private static final String RoleInfo_LIST = "role_list";//***项目角色

    private static final String TasktypeInfo_LIST =  "tasktype_list";//***任务类型
    private static final String DepartmentInfo_LIST =  "department_list";//**企业班组数据

    private static final String DepartmentInfo_IMLIST =  "imdepartment_list";//**im 企业班组数据

    private static final String DepartmentInfo_IMProjectLIST =  "imdepartment_projectlist";//**im 项目班组数据

    private static final String WorkerTypeInfo_LIST =  "WorkerType_list";//**自有工人数据

    private static final String DepartmentInfo_IMAllLIST =  "imalldepartment_list";//**im 企业班组数据

    private static final String DepartmentInfo_IMAllProjectLIST =  "imalldepartment_projectlist";//**im 项目班组数据

    private static final String WorkTypeInfo_LIST =  "WorkType_list";//**作用工人数据

    private static final String WorkerWorkTypeInfo_LIST =  "WorkerWorkType_list";//**作用工人数据

    private static final String SpecialTypeInfo_LIST =  "Special_list";//**特种工人数据
    private static final String MachineTypeInfo_LIST =  "MachineType_list";//**机器类型
    private static final String CarType_LIST =  "CarType_list";//车辆类型

    private static final String AuthCodeInfo_LIST = "AuthCode_list";//授权码缓存

    private static final String ImUserInfo_LIST =  "ImUser_list";//IM成员
    private static final String ImGroupInfo_LIST = "GroupInfo_list";//IM群信息
    private static final String ImInviteMembers_LIST =  "InviteMembers_list";//IM邀请人

    private static final String ContractPayInNodeInfoNodeBeanInfo_LIST = "ContractPayInNodeInfoBeanList";//合同付款计划中的付款计划中的节点
    private static final String ContractPayIncomeInfoNodeBeanInfo_LIST = "ContractPayIncomeInfoNodeBeanList";//合同付款计划中的 收款计划中的节点

    private static final String MonitortimeChooseList_LIST = "MonitortimeChooseList";//监测设备重新选择时，监测周数饿数据

    private static final String SimpleUnitInfoListBean_LIST = "SimpleUnitInfoList_list";//班组数据

    private static final String DustNirenChannelList_LIST = "DustNirenChannelList";//降尘喷淋控制通道
    private static final String AttendanceIdentificationTimeInfoBeanList = "AttendanceIdentificationTimeInfoBeanList";//考勤机配置的时间区间

    /**
     * Private, so getInstance is the only way to build one; the cache comes from the
     * application-wide context that MyApplication.getContext() returns.
     */
    private CommonDataCacheManager() {
        aCache = ACache.get(MyApplication.getContext());
    }

    /**
     * The outer null check avoids taking the lock once the instance exists. The inner check stops
     * a second construction when two threads both pass the outer check before either enters the
     * synchronized block.
     */
    public static CommonDataCacheManager getInstance() {
        if (instance == null) {
            synchronized (CommonDataCacheManager.class) {
                if (instance == null) {
                    instance = new CommonDataCacheManager();
                }
            }
        }
        return instance;
    }

    /**
     * Stores the text without a blank check, so an empty string replaces any earlier entry, and
     * getAttendanceIdentificationTimeList then returns an empty list.
     */
    public void setAttendanceIdentificationTimeList (String wifiData) {//考勤机配置的时间点
        aCache.put(AttendanceIdentificationTimeInfoBeanList , wifiData);
    }
    /**
     * Same read pattern as every list getter here: fetch the text, and parse it only if it passes
     * isNotBlank. Text that is not valid JSON makes fastjson throw JSONException to the caller
     * rather than yielding an empty list.
     */
    public List<AttendanceIdentificationTimeInfoBean> getAttendanceIdentificationTimeList (){
        String wifiData = aCache.getAsString(AttendanceIdentificationTimeInfoBeanList);
        if (StringUtils.isNotBlank(wifiData)){
            return JSON.parseArray(wifiData,AttendanceIdentificationTimeInfoBean.class);
        }else {
            return new ArrayList<>();
        }
    }

    public void setDustNirenChannelList (String wifiData) {
        aCache.put(DustNirenChannelList_LIST , wifiData);
    }
    public List<DustDeceSprayControlBean> getDustNirenChannelList (){
        String wifiData = aCache.getAsString(DustNirenChannelList_LIST);
        if (StringUtils.isNotBlank(wifiData)){
            return JSON.parseArray(wifiData,DustDeceSprayControlBean.class);
        }else {
            return new ArrayList<>();
        }
    }

    /**
     * Writes the income-node key; the pay-in node list below has its own key, so the two never
     * overwrite each other.
     */
    public void setContractPayIncomeInfoNodeList(String wifiData) {
        aCache.put(ContractPayIncomeInfoNodeBeanInfo_LIST, wifiData);
    }
    /**
     * Parses into ContractPayIncomeInfoInNodeBean, the same element type
     * getContractPayInNodeInfoNodeList uses, but reads only the income-node key.
     */
    public List<ContractPayIncomeInfoInNodeBean> getContractPayIncomeInfoNodeLis(){
        String wifiData = aCache.getAsString(ContractPayIncomeInfoNodeBeanInfo_LIST);
        if (StringUtils.isNotBlank(wifiData)){
            return JSON.parseArray(wifiData,ContractPayIncomeInfoInNodeBean.class);
        }else {
            return new ArrayList<>();
        }
    }

    /**
     * Unguarded like its income counterpart, so a blank string overwrites the stored pay-in node
     * list.
     */
    public void setContractPayInNodeInfoNodeList(String wifiData) {
        aCache.put(ContractPayInNodeInfoNodeBeanInfo_LIST, wifiData);
    }
    public List<ContractPayIncomeInfoInNodeBean> getContractPayInNodeInfoNodeList(){
        String wifiData = aCache.getAsString(ContractPayInNodeInfoNodeBeanInfo_LIST);
        if (StringUtils.isNotBlank(wifiData)){
            return JSON.parseArray(wifiData,ContractPayIncomeInfoInNodeBean.class);
        }else {
            return new ArrayList<>();
        }
    }

    /**
     * Stores text that getMonitortimeChooseList later parses as TowerCranelTimesDeviceInfosBean
     * entries; a blank string overwrites the stored list.
     */
    public void setMonitortimeChooseList (String wifiData) {
        aCache.put(MonitortimeChooseList_LIST , wifiData);
    }
    public List<TowerCranelTimesDeviceInfosBean> getMonitortimeChooseList (){
        String wifiData = aCache.getAsString(MonitortimeChooseList_LIST);
        if (StringUtils.isNotBlank(wifiData)){
            return JSON.parseArray(wifiData,TowerCranelTimesDeviceInfosBean .class);
        }else {
            return new ArrayList<>();
        }
    }

    public void setSimpleUnitInfoList (String wifiData) {
        aCache.put(SimpleUnitInfoListBean_LIST , wifiData);
    }
    /**
     * The element type is the nested TeamInfosBean, so the stored text must be a JSON array of
     * team entries, not a whole SimpleUnitInfoListBean object.
     */
    public List<SimpleUnitInfoListBean.TeamInfosBean> getSimpleUnitInfoList (){
        String wifiData = aCache.getAsString(SimpleUnitInfoListBean_LIST);
        if (StringUtils.isNotBlank(wifiData)){
            return JSON.parseArray(wifiData,SimpleUnitInfoListBean.TeamInfosBean .class);
        }else {
            return new ArrayList<>();
        }
    }

    /**
     * Holds User entries under a key separate from the IM user list, so both lists can be cached
     * at once.
     */
    public void setSigleUseList (String wifiData) {
        aCache.put(User_LIST , wifiData);
    }
    public List<User> getSigleUseList (){
        String wifiData = aCache.getAsString(User_LIST);
        if (StringUtils.isNotBlank(wifiData)){
            return JSON.parseArray(wifiData,User .class);
        }else {
            return new ArrayList<>();
        }
    }

    public void setRoleCheckList (String wifiData) {
        aCache.put(RoleInfo_LIST , wifiData);
    }
    /**
     * Parses into the nested ListBean type, so the stored text must be an array of those entries.
     */
    public List<QueryPageRoleListBean.ListBean> getRoleCheckList (){
        String wifiData = aCache.getAsString(RoleInfo_LIST);
        if (StringUtils.isNotBlank(wifiData)){
            return JSON.parseArray(wifiData, QueryPageRoleListBean.ListBean .class);
        }else {
            return new ArrayList<>();
        }
    }


    public void setMeetTypeList (String wifiData) {
        aCache.put(MeettypeInfo_LIST , wifiData);
    }
    public List<MeetingsTypeInfoBean> getMeetTypeList (){
        String wifiData = aCache.getAsString(MeettypeInfo_LIST);
        if (StringUtils.isNotBlank(wifiData)){
            return JSON.parseArray(wifiData, MeetingsTypeInfoBean.class);
        }else {
            return new ArrayList<>();
        }
    }

    /**
     * Unguarded, so a blank string replaces the stored task type list.
     */
    public void settaskTypeList (String wifiData) {
        aCache.put(TasktypeInfo_LIST , wifiData);
    }
    public List<TaskTypeInfoBean> gettaskTypeList (){
        String wifiData = aCache.getAsString(TasktypeInfo_LIST);
        if (StringUtils.isNotBlank(wifiData)){
            return JSON.parseArray(wifiData, TaskTypeInfoBean.class);
        }else {
            return new ArrayList<>();
        }
    }
    /**
     * Guarded setter: blank input is ignored and the previous entry stays. For example, after
     * setDepartmentsList("[{...}]") a later setDepartmentsList("") leaves the list in place, and
     * getDepartmentsList still returns one element.
     */
    public void setDepartmentsList (String wifiData) {//企业部门
        if (StringUtils.isNotBlank(wifiData)) {
            aCache.put(DepartmentInfo_LIST, wifiData);
        }
    }
    public List<DepartmentInfoBean> getDepartmentsList (){
        String wifiData = aCache.getAsString(DepartmentInfo_LIST);
        if (StringUtils.isNotBlank(wifiData)){
            return JSON.parseArray(wifiData, DepartmentInfoBean.class);
        }else {
            return new ArrayList<>();
        }
    }

    /**
     * Writes a different key from setImDepartmentsList although both hold
     * EnterpriseDepartmentsBean lists, so the two lists are kept apart.
     */
    public void setImAllDepartmentsList (String wifiData) {//im班组部门
        if (StringUtils.isNotBlank(wifiData)) {
            aCache.put(DepartmentInfo_IMAllLIST, wifiData);
        }
    }
    /**
     * Reads only the key that setImAllDepartmentsList writes.
     */
    public List<ImPersonOrgBean.EnterpriseDepartmentsBean> getImAllDepartmentsList (){
        String wifiData = aCache.getAsString(DepartmentInfo_IMAllLIST);
        if (StringUtils.isNotBlank(wifiData)){
            return JSON.parseArray(wifiData, ImPersonOrgBean.EnterpriseDepartmentsBean.class);
        }else {
            return new ArrayList<>();
        }
    }

    public void setImDepartmentsList (String wifiData) {//im班组部门
        if (StringUtils.isNotBlank(wifiData)) {
            aCache.put(DepartmentInfo_IMLIST, wifiData);
        }
    }
    /**
     * Reads only the key that setImDepartmentsList writes; same element type as
     * getImAllDepartmentsList.
     */
    public List<ImPersonOrgBean.EnterpriseDepartmentsBean> getImDepartmentsList (){
        String wifiData = aCache.getAsString(DepartmentInfo_IMLIST);
        if (StringUtils.isNotBlank(wifiData)){
            return JSON.parseArray(wifiData, ImPersonOrgBean.EnterpriseDepartmentsBean.class);
        }else {
            return new ArrayList<>();
        }
    }

    /**
     * Blank input is ignored; this key is separate from the one setImAllProjectDepartmentsList
     * writes, though both hold ProjectDepartmentsBean lists.
     */
    public void setImProjectDepartmentsList (String wifiData) {//im班组部门
        if (StringUtils.isNotBlank(wifiData)) {
            aCache.put(DepartmentInfo_IMProjectLIST, wifiData);
        }
    }
    public List<ImPersonProjectOrgBean.ProjectDepartmentsBean> getImProjectDepartmentsList (){
        String wifiData = aCache.getAsString(DepartmentInfo_IMProjectLIST);
        if (StringUtils.isNotBlank(wifiData)){
            return JSON.parseArray(wifiData, ImPersonProjectOrgBean.ProjectDepartmentsBean.class);
        }else {
            return new ArrayList<>();
        }
    }

    /**
     * Guarded like the other IM department setters; it writes the key that
     * getImAllProjectDepartmentsList reads.
     */
    public void setImAllProjectDepartmentsList (String wifiData) {//im班组部门
        if (StringUtils.isNotBlank(wifiData)) {
            aCache.put(DepartmentInfo_IMAllProjectLIST, wifiData);
        }
    }
    public List<ImPersonProjectOrgBean.ProjectDepartmentsBean> getImAllProjectDepartmentsList (){
        String wifiData = aCache.getAsString(DepartmentInfo_IMAllProjectLIST);
        if (StringUtils.isNotBlank(wifiData)){
            return JSON.parseArray(wifiData, ImPersonProjectOrgBean.ProjectDepartmentsBean.class);
        }else {
            return new ArrayList<>();
        }
    }

    /**
     * One of four keys whose text is parsed as WorkerTypeBean lists, along with the special, work
     * type and worker work type entries; each is read back only by its own getter.
     */
    public void setWorkerTypeList (String wifiData) {
        if (StringUtils.isNotBlank(wifiData)) {
            aCache.put(WorkerTypeInfo_LIST, wifiData);
        }
    }
    public List<WorkerTypeBean> getWorkerTypeList (){
        String wifiData = aCache.getAsString(WorkerTypeInfo_LIST);
        if (StringUtils.isNotBlank(wifiData)){
            return JSON.parseArray(wifiData, WorkerTypeBean.class);
        }else {
            return new ArrayList<>();
        }
    }

    public void setSpecialTypeList (String wifiData) {
        if (StringUtils.isNotBlank(wifiData)) {
            aCache.put(SpecialTypeInfo_LIST, wifiData);
        }
    }
    /**
     * Returns WorkerTypeBean elements, the same type as getWorkerTypeList, from its own key.
     */
    public List<WorkerTypeBean> getSpecialTypeList (){
        String wifiData = aCache.getAsString(SpecialTypeInfo_LIST);
        if (StringUtils.isNotBlank(wifiData)){
            return JSON.parseArray(wifiData, WorkerTypeBean.class);
        }else {
            return new ArrayList<>();
        }
    }

    /**
     * Unlike the worker-type setters around it, this one has no blank check, so an empty string
     * replaces the stored machine type list.
     */
    public void setMachineTypeList (String wifiData) {
        aCache.put(MachineTypeInfo_LIST, wifiData);
    }
    public List<MachineTypeBean> getMachineTypeList (){
        String wifiData = aCache.getAsString(MachineTypeInfo_LIST);
        if (StringUtils.isNotBlank(wifiData)){
            return JSON.parseArray(wifiData, MachineTypeBean.class);
        }else {
            return new ArrayList<>();
        }
    }

    /**
     * Stored and returned as raw text; nothing here parses it.
     */
    public void setAuthCodeInfoList(String wifiData) {
        aCache.put(AuthCodeInfo_LIST, wifiData);
    }

    /**
     * Returns "" instead of null when the entry is missing or blank, so callers get text they can
     * test for emptiness.
     */
    public String getAuthCodeInfoList(){
        String wifiData = aCache.getAsString(AuthCodeInfo_LIST);
        if (StringUtils.isNotBlank(wifiData)){
            return wifiData;
        }else {
            return "";
        }
    }

    /**
     * Blank input is ignored. For example, setCarTypeList("[\"a\",\"b\"]") followed by
     * setCarTypeList("  ") leaves getCarTypeList returning ["a", "b"].
     */
    public void setCarTypeList (String wifiData) {
        if (StringUtils.isNotBlank(wifiData)) {
            aCache.put(CarType_LIST, wifiData);
        }
    }
    /**
     * The stored text must be a JSON array of strings; each element becomes one entry of the
     * returned list.
     */
    public List<String> getCarTypeList (){
        String wifiData = aCache.getAsString(CarType_LIST);
        if (StringUtils.isNotBlank(wifiData)){
            return JSON.parseArray(wifiData, String.class);
        }else {
            return new ArrayList<>();
        }

    }


    public void setWorkTypeList (String wifiData) {
        if (StringUtils.isNotBlank(wifiData)) {
            aCache.put(WorkTypeInfo_LIST, wifiData);
        }
    }
    /**
     * Shares the WorkerTypeBean element type with getWorkerWorkTypeList, but each reads its own
     * key.
     */
    public List<WorkerTypeBean> getWorkTypeList (){
        String wifiData = aCache.getAsString(WorkTypeInfo_LIST);
        if (StringUtils.isNotBlank(wifiData)){
            return JSON.parseArray(wifiData, WorkerTypeBean.class);
        }else {
            return new ArrayList<>();
        }
    }

    public void setWorkerWorkTypeList (String wifiData) {
        if (StringUtils.isNotBlank(wifiData)) {
            aCache.put(WorkerWorkTypeInfo_LIST, wifiData);
        }
    }
    public List<WorkerTypeBean> getWorkerWorkTypeList (){
        String wifiData = aCache.getAsString(WorkerWorkTypeInfo_LIST);
        if (StringUtils.isNotBlank(wifiData)){
            return JSON.parseArray(wifiData, WorkerTypeBean.class);
        }else {
            return new ArrayList<>();
        }
    }


    /**
     * The debug log runs only when a non-blank value is actually written.
     */
    public void setImUserList (String wifiData) {
        if (StringUtils.isNotBlank(wifiData)) {
            LogUtils.d("User初始化操作");
            aCache.put(ImUserInfo_LIST, wifiData);
        }
    }
    /**
     * Reads User entries from the IM key, kept apart from the list that getSigleUseList returns.
     */
    public List<User> getImUserList (){
        String wifiData = aCache.getAsString(ImUserInfo_LIST);
        if (StringUtils.isNotBlank(wifiData)){
            return JSON.parseArray(wifiData,User.class);
        }else {
            return new ArrayList<>();
        }
    }

    /**
     * Stores the GroupInfo object itself rather than JSON text; this is the only method here that
     * writes this key, so the cast in getImGroupInfo matches what was stored.
     */
    public void setImGroupInfo (GroupInfo groupInfo) {
        aCache.put(ImGroupInfo_LIST, groupInfo);
    }
    /**
     * Unlike the list getters, no default is substituted: whatever getAsObject yields is cast and
     * returned, so a null result reaches the caller as null.
     */
    public GroupInfo getImGroupInfo (){
        return (GroupInfo) aCache.getAsObject(ImGroupInfo_LIST);
    }

    /**
     * Unguarded, so a blank string replaces the stored invite list, and getImInviteMembersList
     * then returns an empty list.
     */
    public void setImInviteMembersList (String wifiData) {
        aCache.put(ImInviteMembers_LIST, wifiData);
    }
    public List<String> getImInviteMembersList (){
        String wifiData = aCache.getAsString(ImInviteMembers_LIST);
        if (StringUtils.isNotBlank(wifiData)){
            return JSON.parseArray(wifiData,String.class);
        }else {
            return new ArrayList<>();
        }
    }
}
