/*
 * Holds four int status constants, 200, 500, 401 and 300, named for success, error, unlogged and
 * poll-error cases.
 */
package com.ixnorio.cykjapp.httplib.config;

public class HttpConfig {

    public static final int HTTP_SUCCESS = 200;

    public static final int HTTP_Error = 500;

    public static final int HTTP_UNLOGIN = 401;

    public static final int HTTP_POLLERROR = 300;
}
