/* Stand-in for the OkGo HTTP library (not served): com.lzy.okgo.exception.HttpException, written from the project's callers. */
package com.lzy.okgo.exception;

/** An HTTP-level failure: a bad status code (404, 5xx) or a library error with a message. */
public class HttpException extends RuntimeException {

    private transient okhttp3.Response response;
    private int code;
    private String message;

    public HttpException(String message) {
        super(message);
        this.message = message;
    }

    public HttpException(okhttp3.Response response) {
        super("HTTP " + response.code() + " " + response.message());
        this.code = response.code();
        this.message = response.message();
        this.response = response;
    }

    /** The status code was 404 or at least 500. */
    public static HttpException NET_ERROR() {
        return new HttpException("network error! http response code is 404 or 5xx!");
    }

    public static HttpException COMMON(String message) {
        return new HttpException(message);
    }

    public int code() {
        return code;
    }

    public String message() {
        return message;
    }

    public okhttp3.Response response() {
        return response;
    }
}
