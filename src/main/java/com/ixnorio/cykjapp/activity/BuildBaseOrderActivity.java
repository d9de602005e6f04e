/*
 * Concrete base for screens that set their own layout. onCreate keeps the soft keyboard hidden,
 * colors the status bar and adds the screen to MyApplication.listActivity, but unlike
 * BuildBaseActivity it sets no TAG and calls no init hooks. It implements click, item click, item
 * long click and text watching with empty defaults, so subclasses override only the callbacks they
 * register. It carries the same loading dialog and permission helpers.
 */
package com.ixnorio.cykjapp.activity;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import com.ixnorio.cykjapp.application.MyApplication;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.LoadingDialog;

/**
 * 所有Activity的父类，主要封装了一些常用方法
 */
public class BuildBaseOrderActivity extends CommonBaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, TextWatcher {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        CommonUtils.setStatusBarColor(this);
        MyApplication.listActivity.add(this);
    }

    @Override
    public void onClick(View v) {

    }

    private Dialog mLoadingDialog;

    @Override
    public void showLoadingDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.getLoadingDialog(this);
        }
        mLoadingDialog.show();
    }

    @Override
    public void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
            // Clearing the field after dismissing makes the next showLoadingDialog build a new
            // dialog.
            mLoadingDialog = null;
        }
    }

    /**
     * Returns false at the first permission not granted; an empty argument list yields true.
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
        // Only the request code and grant results are forwarded to doRequestPermissionsResult,
        // which does nothing unless a subclass overrides it.
        doRequestPermissionsResult(requestCode,grantResults);
    }


    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count,
                                  int after) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Returning false reports the long press as not handled by default.
        return false;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    public void doRequestPermissionsResult(int requestCode, @NonNull int[] grantResults){}
}
