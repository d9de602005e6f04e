package com.ixnorio.cykjapp.utils.processutilsmodels;

/**
 * 后台保活相关开关（登录后由登录页 / 过渡页设置，MyService、MyReceiver 读取）。
 */
public class Features {

    /** 保活方式：0 不保活，1 仅广播拉起，2 前台服务 + 广播拉起 */
    public static int BGK_METHOD = 0;

    /** 是否开启前台服务（MyService 只在为 true 时工作，销毁后由 MyReceiver 再次拉起） */
    public static boolean showForeground = false;

    private Features() {
    }
}
