/*
 * Keeps three fixed sets of server addresses and exposes the one chosen at run time.
 * initCurrentEnv copies one set into the mutable static fields, and every getter reads those
 * fields. It must run before the getters, or they build on the initial empty fields. The JVM
 * properties cykj.server, cykj.mqtt and cykj.web override the chosen values on each lookup.
 */
package com.zentarix.common.config;

import android.text.TextUtils;

public class HttpEnvConfig {

    /**
     * Key matched in initCurrentEnv; EnvSwitch currently selects this one.
     */
    public final static String PRODUCT = "product";

    private static final String HTTP_PRODUCT_URL = "https://prod.example:9004/";

    private static final String EMQ_PRODUCT_URL = "tcp://prod.example:9002";

    /**
     * BIM URL
     */
    private static final String BIM_PRODUCT_URL_DOMAIN = "https://prod.example/model-engine/#/m_index?";


    /**
     * CAD URL
     */
    private static final String CAD_PRODUCT_URL_DOMAIN = "https://prod.example/smart-site/#/viewCad?";

    /**
     * 监控URL
     */
    private static final String MONITOR_PRODUCT_URL = "https://prod.example/smart-site/#/monitoring";


    public final static String TEST = "test";

    private static final String HTTP_TEST_URL = "http://172.16.2.199:11000/";

    private static final String EMQ_TEST_URL = "tcp://172.16.2.199:1883";


    /**
     * BIM URL
     */
    private static final String BIM_TEST_URL_DOMAIN = "https://dev.example:11006/#/m_index?";

    /**
     * CAD URL
     */
    private static final String CAD_TEST_URL_DOMAIN = "https://dev.example:11005/#/viewCad?";

    /**
     * 监控URL
     */
    private static final String MONITOR_TEST_URL = "https://dev.example:11005/#/monitoring";


    private static final String HTTP_DEVLOP_URL = "https://dev.example:8004/";

    /**
     * EMQ URL
     */
    private static final String EMQ_DEVELOP_URL = "tcp://dev.example:8002";


    public final static String DEVELOP = "develop";


    /**
     * BIM URL
     */
    private static final String BIM_DEVELOP_URL_DOMAIN = "https://dev.example:8000/model-engine/dist/#/m_index?";

    /**
     * CAD URL
     */
    private static final String CAD_DEVELOP_URL_DOMAIN = "https://dev.example:8000/smart-site/#/viewCad?";

    /**
     * 监控URL
     */
    private static final String MONITOR_DEVELOP_URL = "https://dev.example:8000/smart-site/#/monitoring";




    /**
     * Written only by initCurrentEnv, and read by getHttpUrl when cykj.server is unset.
     */
    private static String apiDomain = "";

    private static String bimDomain = "";

    private static String cadDomain = "";

    private static String monitorDomain = "";

    private static String emqDomain = "";

    /**
     * The base and preUrl are joined with no separator handling, so preUrl should be relative: the
     * base ends in "/", and a leading "/" on preUrl would double it.
     */
    public static String getHttpUrl(String preUrl) {
        return System.getProperty("cykj.server", apiDomain) + preUrl;
    }

    public static String getBimUrl() {
        return web(bimDomain);
    }

    public static String getCadUrl() {
        return web(cadDomain);
    }

    public static String getMonitorUrl() {
        return web(monitorDomain);
    }

    public static String getEmqUrl() {
        // The property replaces the whole broker address, not just the host part.
        return System.getProperty("cykj.mqtt", emqDomain);
    }

    /** With the cykj.web property set, the page path is kept and served from that address instead. */
    private static String web(String domain) {
        String web = System.getProperty("cykj.web");
        return web == null ? domain : web + domain.replaceFirst("^[a-z]+://[^/]+/", "");
    }


    /**
     * Keys other than the three constants match no branch, and the previous field values stay in
     * place.
     */
    public static void initCurrentEnv(String env) {
        if (TextUtils.equals(DEVELOP, env)) {
            apiDomain = HTTP_DEVLOP_URL;
            bimDomain = BIM_DEVELOP_URL_DOMAIN;
            cadDomain = CAD_DEVELOP_URL_DOMAIN;
            monitorDomain = MONITOR_DEVELOP_URL;
            emqDomain = EMQ_DEVELOP_URL;
        } else if (TextUtils.equals(TEST, env)) {
            apiDomain = HTTP_TEST_URL;
            bimDomain = BIM_TEST_URL_DOMAIN;
            cadDomain = CAD_TEST_URL_DOMAIN;
            monitorDomain = MONITOR_TEST_URL;
            emqDomain = EMQ_TEST_URL;

        } else if (TextUtils.equals(PRODUCT, env)) {
            apiDomain = HTTP_PRODUCT_URL;
            bimDomain = BIM_PRODUCT_URL_DOMAIN;
            cadDomain = CAD_PRODUCT_URL_DOMAIN;
            monitorDomain = MONITOR_PRODUCT_URL;
            emqDomain = EMQ_PRODUCT_URL;
        }
    }
}
