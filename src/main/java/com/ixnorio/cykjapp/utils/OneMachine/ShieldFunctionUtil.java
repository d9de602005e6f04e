/*
 * Compares Build.MODEL with a fixed handheld-terminal model name. isTurePDA returns true only on
 * an exact match. isPDA returns false in both branches.
 */
package com.ixnorio.cykjapp.utils.OneMachine;

import android.os.Build;

public class ShieldFunctionUtil {
    //获取手机型号
    public static String getPhoneModel(){
        return Build.MODEL;
    }

    //是否屏蔽主机功能
    public static boolean isPDA(){
        String phoneModel = getPhoneModel();
        if("Android Handheld Terminal".equals(phoneModel)){
            return false;
        }
        return false;
    }

    public static boolean isTurePDA(){
        String phoneModel = getPhoneModel();
        if("Android Handheld Terminal".equals(phoneModel)){
            return true;
        }
        return false;
    }
}
