/* Stand-in for the OkGo HTTP library (not served): com.lzy.okgo.convert.Converter, written from the project's callers. */
package com.lzy.okgo.convert;

/** Turns a raw OkHttp response into the callback's result type; runs on OkHttp's worker thread. */
public interface Converter<T> {
    T convertResponse(okhttp3.Response response) throws Throwable;
}
