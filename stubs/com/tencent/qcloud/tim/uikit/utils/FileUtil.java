/* Stand-in for the Tencent IM UI kit (TUIKit, not served): plain views and helpers over the in-process IM stand-in, written from the project's callers. */
package com.tencent.qcloud.tim.uikit.utils;

import java.io.File;

/** File helpers. */
public class FileUtil {

    /** Deletes the file at path; true when it is gone afterwards. */
    public static boolean deleteFile(String path) {
        if (path == null || path.isEmpty()) return false;
        File file = new File(path);
        return !file.exists() || file.delete();
    }
}
