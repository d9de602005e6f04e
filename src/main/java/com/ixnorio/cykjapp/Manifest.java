/*
 * Holds four custom permission names as string constants in the nested permission class, so other
 * code can refer to each permission by field name instead of repeating its full text.
 */
package com.ixnorio.cykjapp;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE1 = "com.tencent.qcloud.tim.tuikit.permission.C2D_MESSAGE1";

    public static final String MESSAGE1 = "com.tencent.qcloud.tim.tuikit.push.permission.MESSAGE1";

    public static final String MIPUSH_RECEIVE1 = "com.tencent.qcloud.tim.tuikit.permission.MIPUSH_RECEIVE1";

    public static final String PROCESS_PUSH_MSG1 = "com.tencent.qcloud.tim.tuikit.permission.PROCESS_PUSH_MSG1";
  }
}
