/*
 * Base activity for the app's screens. onCreate tints the status bar, adds the activity to the
 * application-wide list, attaches swipe-to-close and registers with the event bus when the
 * subclass allows it, and onDestroy unregisters under the same flag. A loading dialog is built
 * lazily and shared by the show and dismiss methods. When the RFID key setting is on and the
 * cached user is logged in, releasing key code 221 or 220 opens RFID scanning or a one-image
 * picker.
 */
package com.ixnorio.cykjapp.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;

import com.apkfuns.logutils.LogUtils;
import com.ixnorio.cykjapp.activity.KeepWatchPatrol.Rfid.ScanRfidActivity;
import com.ixnorio.cykjapp.application.MyApplication;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.utils.LoadingDialog;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.view.ACache.UserBeanCache;
import com.ixnorio.cykjapp.view.imagepciker.ImagePicker;
import com.ixnorio.cykjapp.view.imagepciker.ui.ImageGridActivity;
import com.ixnorio.cykjapp.view.slidingfinish.SlidingFinishLayout;

public abstract class CommonBaseActivity extends AppCompatActivity {
    //加载框
    private Dialog mLoadingDialog;
    /**
     * Package-visible flag; while it is true, onKeyUp ignores key codes 221 and 220.
     */
    boolean isScan=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setStatusBarColor(this);
        MyApplication.listActivity.add(this);
        initData();
        if (setEnableSliding()) {
            // The layout is only bound to the activity and no reference to it is kept.
            SlidingFinishLayout mSlidingFinishLayout = new SlidingFinishLayout(this);
            mSlidingFinishLayout.bindActivity(this);
        }
        //是否开启监听事件
        if (isRegisterEventBus()) {
            EventBusUtil.getInstance().registerEvent(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 初始化数据
     */
    private void initData() {

    }



    /**
     * 是否可以滑动关闭
     * true 可以滑动关闭
     * false 不可以滑动关闭
     */
    protected boolean setEnableSliding() {
        return true;
    }

    /**
     * 是否绑定eventbus
     */
    protected boolean isRegisterEventBus() {
        // Consulted in both onCreate and onDestroy, so a subclass must return the same value for
        // the whole life of the activity or registration and unregistration fall out of step.
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // With no focused view there is no window token to pass, so the keyboard is left alone.
        if (getCurrentFocus() != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * 显示加载框
     */
    public void showLoadingDialog() {
        // Built on the first show and reused until dismissLoadingDialog clears it.
        if (mLoadingDialog == null)
            mLoadingDialog = LoadingDialog.getLoadingDialog(this);
        mLoadingDialog.show();
    }

    /**
     * 取消加载框
     */
    public void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
            // Cleared so the next showLoadingDialog builds a new dialog; a call made while the
            // dialog is hidden keeps the old instance.
            mLoadingDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (isRegisterEventBus()) {
            EventBusUtil.getInstance().unregisterEvent(this);
        }
        //界面销毁的时候取消加载框
        if (mLoadingDialog != null)
            mLoadingDialog.dismiss();
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        LogUtils.tag("keyCode").d(AppUtility.getRFIDKEYCODE());
        LogUtils.tag("IsLogin").d(UserBeanCache.getInstance().getJsonCache().getIsLogin());
        // Only releases of 221 or 220 with isScan false are handled here; every other key goes
        // straight to the superclass.
        if ((keyCode == 221||keyCode==220) && !isScan) {
            if (AppUtility.getRFIDKEYCODE()) {
                // With the RFID key setting on, an empty user cache or a logged-out user gets a
                // login-prompt toast instead of a new screen.
                if (!ObjectUtils.isEmpty(UserBeanCache.getInstance().getJsonCache())&&UserBeanCache.getInstance().getJsonCache().getIsLogin()) {
                if (UserBeanCache.getInstance().getJsonCache().getIsLogin()) {
                    if (keyCode == 221) {
                        startActivity(new Intent(CommonBaseActivity.this, ScanRfidActivity.class));
                    } else if (keyCode == 220) {
                        // The picker is limited to one image, and its result returns to
                        // onActivityResult with request code 0.
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent intent = new Intent(CommonBaseActivity.this, ImageGridActivity.class);
                        intent.putExtra("PDATAKE", "PDATAKE");
                        intent.putExtra("TAKE", true);
                        startActivityForResult(intent, 0);
                    }
                }
            } else {
                AppUtility.showVipInfoToast("请先登录");
            }
            }

        }
        // The key is always passed on, even after a screen has been launched.
        return super.onKeyUp(keyCode, event);
    }

}
