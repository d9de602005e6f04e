/*
 * Describes a file by its name, size and suffix. The suffix is stored on its own and is never
 * derived from fileName here, and fileSize is a primitive long, so an unset size reads 0.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class FileInfoBean implements Serializable {
    private String fileName;
    private long fileSize;
    private String fileSuffix;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getFileSuffix() {
        return fileSuffix;
    }

    public void setFileSuffix(String fileSuffix) {
        this.fileSuffix = fileSuffix;
    }
}
