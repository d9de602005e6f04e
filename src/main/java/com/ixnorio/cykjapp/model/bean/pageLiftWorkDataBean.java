/*
 * Holds one page of lift work-cycle records: an int total plus a list of ListBean rows. Each row
 * keeps the start, end and duration of a cycle twice, as strings and as long values, with load
 * figures and an alert state as strings. Every class here implements Serializable, so a whole page
 * can be serialized.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;
import java.util.List;

public  class  pageLiftWorkDataBean implements Serializable {

    /**
     * Set independently of list, so it need not equal list.size().
     */
    private int total;
    /**
     * Null until setList is called. An empty page and an unset page are different states.
     */
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One work-cycle record. It must stay Serializable so that serializing the outer page, which
     * holds a list of these rows, still works.
     */
    public static class ListBean implements Serializable {
        /**
         * today : 每月工作数据
         * workCycleCurrentTime : 循环工作时长
         * id : 统计数据主键ID
         * deviceSn : 设备编号
         * workCycleEndTime : 循环结束时间
         * riseAlertState : 提升报警状态
         * createTime : 创建时间
         * theLoad : 循环对应载重
         * theLoadNumber : 循环对应吊钩操作个数
         * workCycleStartTime : 循环开始时间
         */

        private String today;
        /**
         * Cycle duration as text. The matching long value sits in workCycleCurrentTimeDate, and
         * neither is derived from the other here.
         */
        private String workCycleCurrentTime;
        private String id;
        private String deviceSn;
        private String workCycleEndTime;
        private String riseAlertState;
        private String createTime;
        /**
         * Load values stay as strings, so callers parse them before comparing or summing.
         */
        private String theLoad;
        private String theLoadNumber;
        /**
         * Long twin of workCycleEndTime. It defaults to 0 when absent.
         */
        private long workCycleEndTimeDate;
        private String workCycleStartTime;
        /**
         * Long twin of workCycleStartTime. It also defaults to 0, so a missing start and a zero
         * start look the same.
         */
        private long workCycleStartTimeDate;
        /**
         * Long twin of workCycleCurrentTime. Nothing checks that it matches end minus start.
         */
        private long workCycleCurrentTimeDate;

        public String getToday() {
            return today;
        }

        public void setToday(String today) {
            this.today = today;
        }

        public String getWorkCycleCurrentTime() {
            return workCycleCurrentTime;
        }

        public void setWorkCycleCurrentTime(String workCycleCurrentTime) {
            this.workCycleCurrentTime = workCycleCurrentTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDeviceSn() {
            return deviceSn;
        }

        public void setDeviceSn(String deviceSn) {
            this.deviceSn = deviceSn;
        }

        public String getWorkCycleEndTime() {
            return workCycleEndTime;
        }

        public void setWorkCycleEndTime(String workCycleEndTime) {
            this.workCycleEndTime = workCycleEndTime;
        }

        public String getRiseAlertState() {
            return riseAlertState;
        }

        public void setRiseAlertState(String riseAlertState) {
            this.riseAlertState = riseAlertState;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getTheLoad() {
            return theLoad;
        }

        public void setTheLoad(String theLoad) {
            this.theLoad = theLoad;
        }

        public String getTheLoadNumber() {
            return theLoadNumber;
        }

        public void setTheLoadNumber(String theLoadNumber) {
            this.theLoadNumber = theLoadNumber;
        }

        /**
         * Returns the raw long with no conversion. A value of 0 may mean the field was never set.
         */
        public long getWorkCycleEndTimeDate() {
            return workCycleEndTimeDate;
        }

        public void setWorkCycleEndTimeDate(long workCycleEndTimeDate) {
            this.workCycleEndTimeDate = workCycleEndTimeDate;
        }

        public String getWorkCycleStartTime() {
            return workCycleStartTime;
        }

        public void setWorkCycleStartTime(String workCycleStartTime) {
            this.workCycleStartTime = workCycleStartTime;
        }

        public long getWorkCycleStartTimeDate() {
            return workCycleStartTimeDate;
        }

        public void setWorkCycleStartTimeDate(long workCycleStartTimeDate) {
            this.workCycleStartTimeDate = workCycleStartTimeDate;
        }

        public long getWorkCycleCurrentTimeDate() {
            return workCycleCurrentTimeDate;
        }

        public void setWorkCycleCurrentTimeDate(long workCycleCurrentTimeDate) {
            this.workCycleCurrentTimeDate = workCycleCurrentTimeDate;
        }
    }
}
