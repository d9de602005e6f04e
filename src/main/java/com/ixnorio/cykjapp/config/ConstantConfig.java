/*
 * Names the picture folder and, once at class initialization, appends it to the external storage
 * root path.
 */
package com.ixnorio.cykjapp.config;

import android.os.Environment;

public class ConstantConfig {
    public static final String PIC_DOCUMENTS_DIR = "CY";
    public static final String PIC_GuYinCACHE_PATH = Environment.getExternalStorageDirectory() + "/"+ PIC_DOCUMENTS_DIR;
}
