/*
 * Immutable pair of an icon resource id and label text; TopRightMenu skips the icon view when the
 * id is 0.
 */
package com.ixnorio.cykjapp.view.toprightmenu;

/**
 * 右上角弹出菜单的一项：图标资源和文字。
 */
public class MenuItem {

    private final int icon;
    private final String text;

    public MenuItem(int icon, String text) {
        this.icon = icon;
        this.text = text;
    }

    public int getIcon() {
        return icon;
    }

    public String getText() {
        return text;
    }
}
