/*
 * Describes one stored file by its name, uuid, a separate docId, its size and an address string.
 * All five are independent settable fields, and the bean checks none of them against the others.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class CyFileInfo implements Serializable {
    private String fileName;
    private String fileUuid;
    private String docId;
    /**
     * Because this is a primitive long, a file whose size was never set reports 0, the same as an
     * empty file.
     */
    private long fileSize;
    private String address;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileUuid() {
        return fileUuid;
    }

    public void setFileUuid(String fileUuid) {
        this.fileUuid = fileUuid;
    }

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
