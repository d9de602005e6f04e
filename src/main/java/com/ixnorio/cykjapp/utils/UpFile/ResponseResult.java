/*
 * Parses a JSON string with fastjson. Returns the object only when its "code" field equals 200,
 * and otherwise returns null.
 */
package com.ixnorio.cykjapp.utils.UpFile;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class ResponseResult<T> {
    public static JSONObject parseResult(String responseStr) throws ResultException {
        JSONObject jsonObject = JSON.parseObject(responseStr);
        // Comparing Integer.valueOf(200).equals(...) means a missing "code" (null) gives false
        // instead of an unboxing NullPointerException.
        if(jsonObject != null && Integer.valueOf(200).equals(jsonObject.getInteger("code"))) {
            return jsonObject;
        } else{
            return null;
        }
    }

}
