/*
 * Base activity that, from API 23, gives subclasses a white status bar with dark icons. On API
 * 21–22 it uses a dark gray bar instead, and below 21 it leaves the status bar unchanged.
 */
package com.tencent.qcloud.tim.demo;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 即时通讯页面（会话列表、好友资料等）的基类：这些页面顶部是 IM 组件自带的白色标题栏，
 * 所以把状态栏设为白底深色图标，与标题栏连成一体。
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLightStatusBar();
    }

    private void setLightStatusBar() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A status bar color has no visible effect while the translucent status flag is set,
            // or unless the window draws the system bar backgrounds.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.WHITE);
            View decor = window.getDecorView();
            // ORs into the existing flags so other system UI settings are kept.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 6.0 以下状态栏图标只能是白色，用深灰底色保证能看清
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(0xff333333);
        }
    }
}
