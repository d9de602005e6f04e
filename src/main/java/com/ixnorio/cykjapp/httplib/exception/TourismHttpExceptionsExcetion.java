/*
 * Like TourismExcetion but a subclass of OkGo's HttpException. The constructor parses the JSON
 * message into a SimpleResponse, and JsonCallback.onError logs it in its HttpException branch.
 */
package com.ixnorio.cykjapp.httplib.exception;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.exception.HttpException;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;

public class TourismHttpExceptionsExcetion extends HttpException{

    private SimpleResponse errorBean;
    public TourismHttpExceptionsExcetion(String message) {
        super(message);
        errorBean = JSON.parseObject(message, SimpleResponse.class);
    }

    public SimpleResponse getErrorBean() {
        return errorBean;
    }
}
