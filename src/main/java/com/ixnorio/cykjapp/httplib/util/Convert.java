package com.ixnorio.cykjapp.httplib.util;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.Type;

/**
 * JSON 与对象互转（fastjson）。
 */
public class Convert {

    private Convert() {
    }

    /**
     * 按类型解析 JSON 文本；空文本返回 null。
     */
    public static <T> T fromJson(String json, Type type) {
        if (json == null || json.trim().length() == 0) {
            return null;
        }
        return JSON.parseObject(json, type);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        if (json == null || json.trim().length() == 0) {
            return null;
        }
        return JSON.parseObject(json, clazz);
    }

    public static String toJson(Object object) {
        return JSON.toJSONString(object);
    }
}
