/*
 * Loading-screen activity that joins the application's activity list, applies the shared
 * status-bar color, and exposes itself through a static reference that onDestroy clears only when
 * it still points here.
 */
package com.ixnorio.cykjapp.utils.GyMqtt.Notifications;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.application.MyApplication;
import com.ixnorio.cykjapp.utils.CommonUtils;

public class BuildNotificationReviewActivity extends Activity {
    private static BuildNotificationReviewActivity instance;
    private String TAG="BuildNotificationReviewActivity: ";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_index_loading);
        ButterKnife.bind(this);
        MyApplication.listActivity.add(this);
        CommonUtils.setStatusBarColor(this);
        initView();
    }

    private void initView() {
        // getInstance returns null until onCreate has run once, and afterwards the most recently
        // created activity until it is destroyed.
        instance = this;
    }

    public static BuildNotificationReviewActivity getInstance() {
        return instance;
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent is only logged; nothing on the screen is reloaded.
        System.out.println(TAG+"onNewIntent: ");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The identity check stops an older instance, destroyed after a newer one was created,
        // from wiping the newer one's reference.
        if (instance == this) {
            instance = null;
        }
    }

}
