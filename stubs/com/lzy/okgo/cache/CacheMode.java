/* Stand-in for the OkGo HTTP library (not served): com.lzy.okgo.cache.CacheMode, written from the project's callers.
 * This replacement keeps no HTTP cache: every mode goes to the network (the app only uses NO_CACHE). */
package com.lzy.okgo.cache;

public enum CacheMode {
    /** Only the network, as the app asks for. */
    NO_CACHE,
    /** The library's other modes; here they behave as NO_CACHE. */
    DEFAULT,
    REQUEST_FAILED_READ_CACHE,
    IF_NONE_CACHE_REQUEST,
    FIRST_CACHE_THEN_REQUEST
}
