/*
 * Turns an OkHttp response body into T, chosen by a Class or a reflective Type given at
 * construction. convertResponse uses the Type only when no Class is set, and sends parameterized
 * types to parseParameterizedType. That path unwraps the SimpleResponse envelope and throws on a
 * non-zero code. Each path reads the body once, since ResponseBody.string() consumes it, and
 * returns null when the body or the target is missing.
 */
package com.ixnorio.cykjapp.httplib.callback;

import com.lzy.okgo.convert.Converter;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.httplib.util.Convert;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonConvert<T> implements Converter<T> {

    private Type type;
    private Class<T> clazz;

    public JsonConvert(Type type) {
        this.type = type;
    }

    public JsonConvert() {
    }
    public JsonConvert(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        // A Class, when present, always wins over a Type.
        if (clazz == null && type != null) {
            if (type instanceof ParameterizedType) {
                return parseParameterizedType(response, (ParameterizedType) type);
            }
            return parseType(response, type);
        }
        return parseClass(response, clazz);
    }

    private T parseClass(Response response, Class<?> rawType) throws Exception {
        if (rawType == null) return null;
        T returnData = null;
        ResponseBody body = response.body();
        if (body == null) return null;
        //以下代码是通过泛型解析实际参数,泛型必须传
        if (rawType == String.class) {
            //noinspection unchecked
            returnData = (T) body.string();
        } else if (rawType == JSONObject.class) {
            returnData = (T) new JSONObject(body.string());
        } else if (rawType == JSONArray.class) {
            returnData = (T) new JSONArray(body.string());
        } else {
            returnData = (T) Convert.fromJson(body.string(),rawType);
            response.close();
        }
        return returnData;
    }

    /**
     * 对返回数据进行操作的方法
     */
    private T parseType(Response response, Type type) throws Exception {
        if (type == null) return null;
        T returnData = null;
        ResponseBody body = response.body();
        if (body == null) return null;
        //以下代码是通过泛型解析实际参数,泛型必须传
        returnData = (T) Convert.fromJson(body.string(),type);
        response.close();
        return returnData;
    }

    /**
     * 对返回数据进行操作的方法
     */
    private T parseParameterizedType(Response response, ParameterizedType type) throws Exception {
        if (type == null) return null;
        T returnData = null;
        ResponseBody body = response.body();
        if (body == null) return null;
        //以下代码是通过泛型解析实际参数,泛型必须传
        Type rawType = type.getRawType();
        // Only the first type argument is read, so for SimpleResponse<List<Foo>> it is List<Foo>.
        Type typeArgument = type.getActualTypeArguments()[0]; //第一个实际泛型参数
        // Any other generic outer type, such as List<Foo>, is parsed whole with no code check.
        if (rawType != SimpleResponse.class) {               //最外层不是SimpleResponse
            returnData = (T) Convert.fromJson(body.string(),type);
            response.close();
        } else {
            // SimpleResponse<Void> means no data field: the envelope is parsed as the raw class
            // and its toString() becomes the result.
            if (typeArgument == Void.class) {//无数据类型,表示没有data数据的情况（以  new SimpleResponse<Void>() 方式传递的泛型）
                SimpleResponse simpleResponse = Convert.fromJson(body.string(),SimpleResponse.class);
                response.close();
                returnData = (T) simpleResponse.toString();
            } else {                          //有数据类型，表示有data
                SimpleResponse  simpleResponse = (SimpleResponse) Convert.fromJson(body.string(),type);
                response.close();
                int code = simpleResponse.code;
                // Only code 0 returns data; any other code throws, so OkGo routes the request to
                // onError instead of onSuccess.
                if(code==0){
                    //服务器数据请求成功
                    returnData=(T)simpleResponse;
                }else if(402==code){
                    //授权信息无效
                    throw new IllegalStateException("用户授权信息无效");
                }else{
                    //其他自定义异常
                    throw new IllegalStateException("错误代码："+code+"，错误信息："+simpleResponse.msg);
                }
            }
        }

        return returnData;
    }
}
