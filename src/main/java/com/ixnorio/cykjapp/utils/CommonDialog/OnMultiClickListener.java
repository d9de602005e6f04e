/*
 * Debounces clicks per listener instance: a click counts only if at least 1000 ms have passed
 * since the last accepted one. Because lastClickTime starts at 0, the first click always passes.
 */
package com.ixnorio.cykjapp.utils.CommonDialog;

import android.view.View;

/**
 * 防重复点击：两次点击间隔不足 1 秒时忽略后一次，其余交给 onMultiClick。
 */
public abstract class OnMultiClickListener implements View.OnClickListener {

    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime;

    public abstract void onMultiClick(View v);

    @Override
    public void onClick(View v) {
        long curClickTime = System.currentTimeMillis();
        if (curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            // The timestamp is updated only for accepted clicks, so ignored taps do not extend the
            // wait.
            lastClickTime = curClickTime;
            onMultiClick(v);
        }
    }
}
