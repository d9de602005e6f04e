/*
 * Shows a loading dialog for the span of an OkGo request, on top of the JSON parsing that
 * JsonCallback does. Each constructor passes its class or type up, then calls initDialog, which
 * keeps the Activity and builds the dialog. The dialog opens in onStart, and closes in onSuccess,
 * onError and onFinish, each gated on the dialog still showing and the Activity not finishing.
 */
package com.ixnorio.cykjapp.httplib.callback;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.httplib.view.HttpLoadingDialog;

import java.lang.reflect.Type;

/**
 * 带dialog回调接口
 * @param <T>
 */
public abstract class DialogCallBack<T>  extends JsonCallback<T>{
    private Dialog loadingDialog;
    private Activity currentActivity;
    /**
     * Gates only the show in onStart; dismissal ignores it, so a dialog opened elsewhere is still
     * closed here.
     */
    private Boolean isShow = true;
    public DialogCallBack(Context context){
        super();
        initDialog(context);
    }

    public DialogCallBack(Class<T> clazz, Context context){
        super(clazz,context);
        initDialog(context);
    }
    public DialogCallBack(Class<T> clazz, Context context,Boolean _isShow){
        super(clazz,context);
        isShow = _isShow;
        initDialog(context);
    }

    public DialogCallBack(Type type, Context context){
        super(type,context);
        initDialog(context);
    }

    /**
     * The context must be an Activity: the cast throws ClassCastException for any other Context,
     * such as an application context.
     */
    private void initDialog(Context context){
        currentActivity = (Activity)context;
        loadingDialog = HttpLoadingDialog.getLoadingDialog(context);
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        // The isShowing check keeps a second request on the same callback from showing the dialog
        // twice, and the isFinishing check avoids showing a window over an Activity that is
        // closing.
        if (loadingDialog!=null&&!loadingDialog.isShowing()&currentActivity!=null&&!currentActivity.isFinishing()&&isShow)
            loadingDialog.show();
    }

    @Override
    public void onSuccess(Response<T> response) {
        if (loadingDialog!=null&&loadingDialog.isShowing()&currentActivity!=null&&!currentActivity.isFinishing())
            loadingDialog.dismiss();
    }

    @Override
    public void onFinish() {
        // Runs after onSuccess or onError, so the isShowing check makes this a no-op when one of
        // them has already dismissed the dialog.
        if (loadingDialog!=null&&loadingDialog.isShowing()&currentActivity!=null&&!currentActivity.isFinishing())
            loadingDialog.dismiss();
    }

    @Override
    public void onError(Response<T> response) {
        // Calls the parent first so JsonCallback logs the failure before the dialog is closed.
        super.onError(response);
        if (loadingDialog!=null&&loadingDialog.isShowing()&currentActivity!=null&&!currentActivity.isFinishing())
            loadingDialog.dismiss();
    }
}
