/*
 * Wraps a list of violation records. The nested ErpViolationRecordsBean adds no members, so all of
 * its fields and accessors come from the record type it extends.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;
import java.util.List;

public class CheckErpBlackListInfoBean implements Serializable {
    /**
     * Stays null until it is set, because no empty list is created by default.
     */
    private List<ErpViolationRecordsBean> erpViolationRecords;

    public List<ErpViolationRecordsBean> getErpViolationRecords() {
        return erpViolationRecords;
    }

    public void setErpViolationRecords(List<ErpViolationRecordsBean> erpViolationRecords) {
        this.erpViolationRecords = erpViolationRecords;
    }

    /**
     * 违规记录，字段（id、projectName、reason、violationDate）与 LabourPageToAuditWorkerListBean 中的相同。
     */
    public static class ErpViolationRecordsBean extends LabourPageToAuditWorkerListBean.ListBean.ErpViolationRecordsBean {
    }
}
