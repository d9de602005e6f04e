/*
 * Wraps fastjson parsing and serialization. Null or whitespace-only text returns null before any
 * parsing, and both parse overloads pass the ordered-field feature so parsed objects keep their
 * keys in text order.
 */
package com.ixnorio.cykjapp.httplib.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;

import java.lang.reflect.Type;

/**
 * JSON 与对象互转（fastjson）。
 */
public class Convert {

    private Convert() {
    }

    /**
     * 按类型解析 JSON 文本；空文本返回 null。对象的键保持服务端的顺序（如按日排列的考勤记录，CalenderDataUtil 按键的顺序计天）。
     */
    public static <T> T fromJson(String json, Type type) {
        if (json == null || json.trim().length() == 0) {
            return null;
        }
        return JSON.parseObject(json, type, Feature.OrderedField);
    }

    /**
     * Same as the Type overload, but for a plain class; text such as "   " also gives null.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        if (json == null || json.trim().length() == 0) {
            return null;
        }
        return JSON.parseObject(json, clazz, Feature.OrderedField);
    }

    public static String toJson(Object object) {
        return JSON.toJSONString(object);
    }
}
