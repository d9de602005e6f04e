/*
 * Adds two upload-time fields to the attachment bean, an MD5 string and a creation time held as a
 * long, with plain getters and setters.
 */
package com.ixnorio.cykjapp.utils.UpFile;

/**
 * 分片上传的文件信息：在附件信息（model.bean.CyFileInfo：文件名、uuid、大小等）之上
 * 加上上传时计算的 MD5 和创建时间。
 */
public class CyFileInfo extends com.ixnorio.cykjapp.model.bean.CyFileInfo {

    /**
     * A fixed serialVersionUID keeps serialized instances readable as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    private String fileMd5;
    private long createTime;

    public String getFileMd5() {
        return fileMd5;
    }

    public void setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
