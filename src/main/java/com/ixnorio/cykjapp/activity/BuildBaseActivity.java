/*
 * Abstract base for screens that share one setup path. onCreate records the class name as TAG,
 * keeps the MyApplication instance, keeps the soft keyboard hidden, adds the screen to
 * MyApplication.listActivity and colors the status bar, then calls the subclass's initView and
 * setListener in that order. It also offers a lazily built loading dialog and helpers to check and
 * request runtime permissions, with results passed to the overridable doRequestPermissionsResult
 * hook.
 */
package com.ixnorio.cykjapp.activity;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.WindowManager;

import com.ixnorio.cykjapp.application.MyApplication;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.LoadingDialog;

/**
 * 所有Activity的父类，主要封了一些常用方法
 */
public abstract class BuildBaseActivity extends CommonBaseActivity implements View.OnClickListener {

    /**
     * 获取Application
     **/
    protected MyApplication mApp;

    /**
     * 获取类名
     **/
    protected String TAG;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getClass() gives the runtime subclass, so each screen's TAG is its own simple name, not
        // BuildBaseActivity.
        TAG = getClass().getSimpleName();
        mApp = MyApplication.getInstance();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        MyApplication.listActivity.add(this);
        CommonUtils.setStatusBarColor(this);
        // initView runs before setListener so that views looked up there already exist when
        // listeners are attached to them.
        initView(savedInstanceState);
        setListener();
    }


    /**
     * 初始化布局
     *
     * @param savedInstanceState 保存的实例状态
     */
    protected abstract void initView(Bundle savedInstanceState);

    /**
     * 根据ID获取View控件
     */
    protected <VT extends View> VT getViewById(@IdRes int id) {
        return findViewById(id);
    }

    /**
     * 设置监听器
     */
    protected abstract void setListener();

    @Override
    public void onClick(View v) {

    }


    private Dialog mLoadingDialog;

    @Override
    public void showLoadingDialog() {
        // The dialog is built on first use only; later calls reuse it until dismissLoadingDialog
        // clears the field.
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.getLoadingDialog(this);
        }
        mLoadingDialog.show();
    }

    @Override
    public void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
            // Clearing the field makes the next showLoadingDialog build a fresh dialog instead of
            // reusing this one.
            mLoadingDialog = null;
        }
    }

    /**
     * Stops at the first permission not granted; with no arguments the loop never runs and the
     * result is true.
     */
    public boolean hasPermission(String...permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void requestPermission(int requestCode, String... permission) {
        ActivityCompat.requestPermissions(this,permission, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request code and grant results reach the hook; the permission names are
        // dropped, so overrides must know their order from the original request.
        doRequestPermissionsResult(requestCode,grantResults);
    }

    public void doRequestPermissionsResult(int requestCode, @NonNull int[] grantResults){}
}
