package com.ixnorio.cykjapp.view.imagepciker.bean;

import java.io.Serializable;

/**
 * 一张图片：本地路径和媒体信息；上传后记下文件 uuid（mimeType 里放的是文件 MD5，由上传处填写）。
 * 两个 ImageItem 路径相同即视为同一张图。
 */
public class ImageItem implements Serializable {

    private static final long serialVersionUID = 1L;

    public String name;       //图片的名字
    public String path;       //图片的路径
    public long size;         //图片的大小
    public String mimeType;   //图片的类型
    public long addTime;      //图片的创建时间
    public String uuid;       //上传后的文件 id

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageItem)) {
            return false;
        }
        ImageItem other = (ImageItem) o;
        if (path == null || other.path == null) {
            return path == null && other.path == null && uuid != null && uuid.equals(other.uuid);
        }
        return path.equalsIgnoreCase(other.path);
    }

    @Override
    public int hashCode() {
        return path != null ? path.toLowerCase().hashCode() : (uuid != null ? uuid.hashCode() : 0);
    }
}
