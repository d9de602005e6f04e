package com.ixnorio.cykjapp.view.imagepciker.util;

import android.content.Context;

public class ProviderUtil {
    /**
     * 获得 FileProvider 的 authorities 值（包名 + ".provider"）
     */
    public static String getFileProviderName(Context context) {
        // This must equal the FileProvider authorities declared in the manifest.
        return context.getPackageName() + ".provider";
    }
}
