/*
 * Base OkGo callback that turns each HTTP response into a T and logs failures by kind.
 * convertResponse builds a new JsonConvert for every response from the stored Class, or the Type
 * when no Class was given. onError sorts the exception into timeout, socket, HTTP status or server
 * error code. Subclasses such as DialogCallBack add UI around these steps.
 */
package com.ixnorio.cykjapp.httplib.callback;

import android.content.Context;
import android.util.Log;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.httplib.exception.TourismExcetion;

import java.lang.reflect.Type;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import okhttp3.Response;

public abstract class JsonCallback<T>  extends AbsCallback<T>{

    private Type type;
    private Class<T> clazz;
    private Context context;
    private String url;

    /**
     * With neither clazz nor type set, JsonConvert gets a null type, falls through to parseClass
     * with null, and the converted result is null.
     */
    public JsonCallback() {
    }
    public JsonCallback(Type type, Context context) {
        this.type = type;
        this.context = context;
    }
    public JsonCallback(Class<T> clazz, Context context) {
        this.clazz = clazz;
        this.context = context;
    }
    public JsonCallback(Class<T> clazz, Context context,String _url) {
        this.clazz = clazz;
        this.context = context;
        this.url = _url;
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        // A callback built with just a Type has a null clazz; its type goes to the converter instead.
        JsonConvert convert = clazz != null ? new JsonConvert<T>(clazz) : new JsonConvert<T>(type);
        return  (T) convert.convertResponse(response);
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<T> response) {
        super.onError(response);

        int code = response.code();
        // The timeout test must come before SocketException, since SocketTimeoutException is not
        // its subclass but both are network failures and the more specific case is logged first.
        if (response.getException() instanceof SocketTimeoutException) {
            Log.d("JsonCallback", "请求超时");
        } else if (response.getException() instanceof SocketException) {
            Log.d("JsonCallback", "服务器异常");
        } else if (response.getException() instanceof HttpException) {
            Log.d("JsonCallback", "HttpCode错误"+response.getException().getMessage());
        }else if(response.getException() instanceof TourismExcetion){
            int errorCode = ((TourismExcetion) response.getException()).getErrorBean().code;
            Log.d("JsonCallback", "服务器错误码" + errorCode);
        }

    }

}
