/*
 * Represents one contract node in a tree. parentId names another node's id, so a flat list of
 * these beans can be joined into a hierarchy by matching the two fields. Each node also carries
 * contract details and a list of attached files, each given as a uuid and a display name. The
 * class holds no tree-building logic of its own.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;
import java.util.List;

public class ContractInfoTreeNodeBean implements Serializable {
    /**
     * Refers to the parent by its id string rather than by an object reference, so the bean graph
     * has no back-references and serializes as a flat record.
     */
    private String parentId;
    private String id;
    private String name;
    /**
     * Because this is a primitive long, an unset signing date reads 0 and cannot be told apart
     * from an explicit 0.
     */
    private long signingDate;
    private String contractType;
    private String num;
    /**
     * Kept as text, so the bean does no parsing or rounding of the amount.
     */
    private String amount;
    private String co;
    /**
     * Stays null until set. The getter hands out the stored list itself, so edits made through it
     * change this node.
     */
    private List<FileInfoListBean> fileInfoList;
    private String content;
    private String terms;
    private String remark;

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getSigningDate() {
        return signingDate;
    }

    public void setSigningDate(long signingDate) {
        this.signingDate = signingDate;
    }

    public String getContractType() {
        return contractType;
    }

    public void setContractType(String contractType) {
        this.contractType = contractType;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCo() {
        return co;
    }

    public void setCo(String co) {
        this.co = co;
    }

    public List<FileInfoListBean> getFileInfoList() {
        return fileInfoList;
    }

    public void setFileInfoList(List<FileInfoListBean> fileInfoList) {
        this.fileInfoList = fileInfoList;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTerms() {
        return terms;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Declared as a static nested class so that it can be created without an outer node and
     * serialized along with it as part of fileInfoList.
     */
    public static class FileInfoListBean implements Serializable {
        private String fileUuid;
        private String fileName;

        public String getFileUuid() {
            return fileUuid;
        }

        public void setFileUuid(String fileUuid) {
            this.fileUuid = fileUuid;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }
    }
}
