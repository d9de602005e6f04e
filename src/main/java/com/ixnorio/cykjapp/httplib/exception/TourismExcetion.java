/*
 * An IllegalStateException whose message is JSON: the constructor parses it with fastjson into a
 * SimpleResponse, and JsonCallback.onError reads the code from that.
 */
package com.ixnorio.cykjapp.httplib.exception;

import com.alibaba.fastjson.JSON;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;

public class TourismExcetion extends IllegalStateException{

    private SimpleResponse errorBean;
    public TourismExcetion(String message) {
        super(message);
        errorBean = JSON.parseObject(message, SimpleResponse.class);
    }

    public SimpleResponse getErrorBean() {
        return errorBean;
    }
}
