/*
 * Serves as a catch-all Event payload in which each constructor fills a different subset of
 * fields, usually alongside a tag string. Every field a constructor leaves out keeps its Java
 * default of null, 0 or 0L. Nothing records which constructor was used, so a receiver has to read
 * the tag or type first to know which getters carry real data. All getters and setters are plain
 * field access, so any field can also be filled or overwritten after construction.
 */
package com.ixnorio.cykjapp.eventbus;

import android.net.Uri;

import com.ixnorio.cykjapp.model.bean.ContractPayIncomeInfoInNodeBean;
import com.ixnorio.cykjapp.model.bean.FloorInfoBean;
import com.ixnorio.cykjapp.model.bean.LabourWorkerInfosListBean;
import com.ixnorio.cykjapp.model.bean.MachineTypeBean;
import com.ixnorio.cykjapp.model.bean.QueryPageRoleListBean;
import com.ixnorio.cykjapp.model.bean.pageWorkerBlackListInfoInEnterPriseBean;

import java.io.File;
import java.util.List;

public class CommonEvent  extends Event {
    private File file;
    private Uri uri;
    /**
     * Set only by the (int, String) and (String, int, String) constructors or by setPosition, and
     * otherwise left at 0, so a real position of 0 looks the same as no position at all.
     */
    private int position;
    private String type;
    private String tag;
    /**
     * infoOne through infofour are untyped string slots whose meaning depends on the constructor
     * and tag the sender chose; infoTwo, for example, travels with a File in one constructor and
     * with infoOne in others.
     */
    private String infoOne;
    private String infoTwo;
    private String infothree;
    private String infofour;
    /**
     * Filled only by the two constructors that take a long first, or by setStartTime; every other
     * event carries 0L here.
     */
    private long startTime;
    /**
     * No constructor fills this bean, so it is null on every newly built event until
     * setErpViolationRecordsBean is called.
     */
    private pageWorkerBlackListInfoInEnterPriseBean.ListBean.ErpViolationRecordsBean erpViolationRecordsBean;
    private ContractPayIncomeInfoInNodeBean  contractPayIncomeInfoInNodeBean;
    /**
     * An int filled only together with a Uri, through the (Uri, int, String) constructor or
     * setInputTag; it defaults to 0.
     */
    private int inputTag;
    private List<QueryPageRoleListBean.ListBean> roleInfolist;
    private MachineTypeBean machineTypeBean;
    private LabourWorkerInfosListBean.ListBean workerInfosListBean;
    private List<FloorInfoBean> FloorInfoBeanDateList;

    /**
     * Here the list comes first and the tag second, which is the reverse of the (String tag, List
     * roleInfolist) constructor. Argument order and element type together decide which list field
     * gets filled.
     */
    public CommonEvent(List<FloorInfoBean> floorInfoBeanDateList, String tag){
        this.FloorInfoBeanDateList= floorInfoBeanDateList;
        this.tag=tag;
    }
    /**
     * A bare null as the first argument with a String second does not compile, because this
     * constructor and the Uri, ContractPayIncomeInfoInNodeBean and List<FloorInfoBean> ones all
     * match equally well. A caller passing null must cast it to the intended type.
     */
    public CommonEvent(String type, String tag){
        this.type=type;
        this.tag=tag;
    }
    public CommonEvent(String infoOne, String infoTwo, String tag){
        this.infoOne=infoOne;
        this.infoTwo=infoTwo;
        this.tag=tag;
    }
    public CommonEvent(String infoOne, String infoTwo,String infothree,String tag,List<QueryPageRoleListBean.ListBean> roleInfolist){
        this.infoOne=infoOne;
        this.infoTwo=infoTwo;
        this.infothree=infothree;
        this.tag=tag;
        this.roleInfolist=roleInfolist;
    }
    public CommonEvent(String infoOne, String infoTwo,String infothree,String infofour, String tag){
        this.infoOne=infoOne;
        this.infoTwo=infoTwo;
        this.infothree=infothree;
        this.infofour=infofour;
        this.tag=tag;
    }


    /**
     * Overload resolution prefers an exact int match. new CommonEvent(5, "t") runs the (int
     * position, String tag) constructor and leaves startTime at 0L, while new CommonEvent(5L, "t")
     * reaches this constructor and sets startTime to 5.
     */
    public CommonEvent(long  startTime, String tag){
        this.startTime=startTime;
        this.tag=tag;
    }

    /**
     * The long comes first here, but the (String, int, String) constructor puts the string first,
     * so the order of the arguments decides whether startTime or position is set.
     */
    public CommonEvent(long  startTime,String infoOne, String tag){
        this.startTime=startTime;
        this.infoOne=infoOne;
        this.tag=tag;
    }
    public CommonEvent(int position, String tag){
        this.position=position;
        this.tag=tag;
    }

    public CommonEvent(String infoOne,int position, String tag){
        this.infoOne=infoOne;
        this.position=position;
        this.tag=tag;
    }
    public CommonEvent(ContractPayIncomeInfoInNodeBean  contractPayIncomeInfoInNodeBean,String tag){
        this.contractPayIncomeInfoInNodeBean= contractPayIncomeInfoInNodeBean;
        this.tag=tag;
    }

    public CommonEvent(String tag,List<QueryPageRoleListBean.ListBean> roleInfolist) {
        this.tag=tag;
        this.roleInfolist=roleInfolist;
    }
    /**
     * The tag comes first in this constructor, the role-list one and the MachineTypeBean one, but
     * last in most of the others.
     */
    public CommonEvent(String tag, LabourWorkerInfosListBean.ListBean workerInfosListBean) {
        this.tag=tag;
        this.workerInfosListBean=workerInfosListBean;
    }

    public CommonEvent(Uri uri, String tag){
        this.uri=uri;
        this.tag=tag;
    }
    /**
     * The string that comes with the File is stored in infoTwo, not infoOne, so receivers read it
     * through getInfoTwo.
     */
    public CommonEvent(File file, String infoTwo, String tag){
        this.file=file;
        this.infoTwo=infoTwo;
        this.tag=tag;
    }

    /**
     * This is the only constructor that sets no tag, so getTag returns null for events built this
     * way, and any tag comparison on the receiving side must allow for null.
     */
    public CommonEvent(String type){
        this.type=type;
    }

    public CommonEvent(Uri uri,int inputTag,String tag){
        this.uri=uri;
        this.inputTag=inputTag;
        this.tag=tag;
    }

    public CommonEvent(String tag, MachineTypeBean machineTypeBean) {
        this.tag=tag;
        this.machineTypeBean=machineTypeBean;
    }

    public String getInfothree() {
        return infothree;
    }

    public void setInfothree(String infothree) {
        this.infothree = infothree;
    }

    public String getInfofour() {
        return infofour;
    }

    public void setInfofour(String infofour) {
        this.infofour = infofour;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getInfoOne() {
        return infoOne;
    }

    public void setInfoOne(String infoOne) {
        this.infoOne = infoOne;
    }

    public pageWorkerBlackListInfoInEnterPriseBean.ListBean.ErpViolationRecordsBean getErpViolationRecordsBean() {
        return erpViolationRecordsBean;
    }

    public void setErpViolationRecordsBean(pageWorkerBlackListInfoInEnterPriseBean.ListBean.ErpViolationRecordsBean erpViolationRecordsBean) {
        this.erpViolationRecordsBean = erpViolationRecordsBean;
    }

    public String getInfoTwo() {
        return infoTwo;
    }

    public void setInfoTwo(String infoTwo) {
        this.infoTwo = infoTwo;
    }

    public File getFile() {
        return file;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public Uri getUri() {
        return uri;
    }

    public LabourWorkerInfosListBean.ListBean getWorkerInfosListBean() {
        return workerInfosListBean;
    }

    public void setWorkerInfosListBean(LabourWorkerInfosListBean.ListBean workerInfosListBean) {
        this.workerInfosListBean = workerInfosListBean;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public ContractPayIncomeInfoInNodeBean getContractPayIncomeInfoInNodeBean() {
        return contractPayIncomeInfoInNodeBean;
    }

    public void setContractPayIncomeInfoInNodeBean(ContractPayIncomeInfoInNodeBean contractPayIncomeInfoInNodeBean) {
        this.contractPayIncomeInfoInNodeBean = contractPayIncomeInfoInNodeBean;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public int getInputTag() {
        return inputTag;
    }

    public void setInputTag(int inputTag) {
        this.inputTag = inputTag;
    }

    public List<QueryPageRoleListBean.ListBean> getRoleInfolist() {
        return roleInfolist;
    }

    public void setRoleInfolist(List<QueryPageRoleListBean.ListBean> roleInfolist) {
        this.roleInfolist = roleInfolist;
    }

    public MachineTypeBean getMachineTypeBean() {
        return machineTypeBean;
    }

    public void setMachineTypeBean(MachineTypeBean machineTypeBean) {
        this.machineTypeBean = machineTypeBean;
    }

    public List<FloorInfoBean> getFloorInfoBeanDateList() {
        return FloorInfoBeanDateList;
    }

    public void setFloorInfoBeanDateList(List<FloorInfoBean> floorInfoBeanDateList) {
        FloorInfoBeanDateList = floorInfoBeanDateList;
    }
}
