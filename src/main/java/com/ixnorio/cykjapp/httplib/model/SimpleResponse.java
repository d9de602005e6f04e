package com.ixnorio.cykjapp.httplib.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 接口统一返回体：{"code":200,"msg":"...","data":...}
 * code 200 为成功（HttpUtils.setCallBack），401 为登录超时；data 为业务数据，可为对象、数组、字符串或空。
 */
public class SimpleResponse<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    public int code;
    public String msg;
    public T data;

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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * 业务数据的文本形式，交给 HttpUtilsInterface.onSuccess：
     * 无 data 时为 null，字符串原样返回，其余（对象、数组、数字、布尔）转为 JSON 文本。
     */
    @JSONField(serialize = false)
    public String getResult() {
        if (data == null) {
            return null;
        }
        if (data instanceof String) {
            return (String) data;
        }
        return JSON.toJSONString(data);
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
