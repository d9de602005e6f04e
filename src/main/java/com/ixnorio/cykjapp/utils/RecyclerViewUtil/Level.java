/*
 * Integer level numbers 1 to 3 for tree-style RecyclerView item layouts.
 */
package com.ixnorio.cykjapp.utils.RecyclerViewUtil;

/**
 * RecyclerView树级效果布局的层级
 **/
public class Level {
    public static int LEVEL_ONE = 1;
    public static int LEVEL_TWO = 2;
    public static int LEVEL_THREE = 3;
}
