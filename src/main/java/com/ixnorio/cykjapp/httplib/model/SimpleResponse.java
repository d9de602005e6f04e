/*
 * Generic envelope for an API reply. Code, msg and result are public fields with setters.
 * getResult turns whatever result holds into text for callers, and toString serializes the whole
 * object with fastjson.
 */
package com.ixnorio.cykjapp.httplib.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 接口统一返回体：{"code":200,"msg":"...","result":...}
 * code 200 为成功（HttpUtils.setCallBack），401 为登录超时；result 为业务数据，可为对象、数组、字符串或空。
 */
public class SimpleResponse<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    public int code;
    public String msg;
    public T result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(T result) {
        this.result = result;
    }

    /**
     * 业务数据的文本形式，交给 HttpUtilsInterface.onSuccess：
     * 无 result 时为 null，字符串原样返回，其余（对象、数组、数字、布尔）转为 JSON 文本。
     */
    @JSONField(serialize = false)
    public String getResult() {
        // Examples: null gives null, the string abc is returned unquoted as abc, the number 5
        // gives 5, and a list of 1 and 2 gives [1,2].
        if (result == null) {
            return null;
        }
        if (result instanceof String) {
            return (String) result;
        }
        return JSON.toJSONString(result);
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
