/* Stand-in for the OkGo HTTP library (not served): com.lzy.okgo.model.Progress, written from the project's callers. */
package com.lzy.okgo.model;

import java.io.Serializable;

/** How far an upload or download has got. Sizes are in bytes; totalSize is -1 when unknown. */
public class Progress implements Serializable {

    public static final int NONE = 0;
    public static final int WAITING = 1;
    public static final int LOADING = 2;
    public static final int PAUSE = 3;
    public static final int ERROR = 4;
    public static final int FINISH = 5;

    public String tag;
    public String url;
    public String folder;
    public String filePath;
    public String fileName;
    /** 0..1 */
    public float fraction;
    public long totalSize = -1;
    public long currentSize;
    /** bytes per second, averaged since the start */
    public transient long speed;
    public int status = NONE;
    public transient Throwable exception;
    private transient long startTime = System.currentTimeMillis();

    /** Records that {@code current} of {@code total} bytes are done. */
    public void update(long current, long total) {
        currentSize = current;
        totalSize = total;
        fraction = total > 0 ? (float) current / total : 0f;
        long elapsed = System.currentTimeMillis() - startTime;
        speed = elapsed > 0 ? current * 1000 / elapsed : current;
        status = (total > 0 && current >= total) ? FINISH : LOADING;
    }

    @Override
    public String toString() {
        return "Progress{fraction=" + fraction + ", totalSize=" + totalSize + ", currentSize=" + currentSize
                + ", speed=" + speed + ", status=" + status + ", url=" + url + ", filePath=" + filePath
                + ", fileName=" + fileName + ", tag=" + tag + "}";
    }
}
