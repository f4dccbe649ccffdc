package com.lornevex.httpprotocol;

/**
 * Base URLs of the app's servers. They all hang off one host, the setting "a181.server" (a system
 * property), which points at this machine's stand-in server unless set otherwise.
 */
public class ApiEnvironmentConfig {
    public static final String SERVER_SETTING = "a181.server";
    public static final String DEFAULT_SERVER = "http://127.0.0.1:18181";
    public static String environmentName = "本地环境";

    private static String host() {
        return System.getProperty(SERVER_SETTING, DEFAULT_SERVER);
    }

    public static String getApiBaseUrl() {
        return host() + "/api/";
    }

    public static String getBaseUrl() {
        return host() + "/base/";
    }

    public static String getTgzyBaseUrl() {
        return host() + "/tgzy/";
    }

    public static String getEssenceBaseUrl() {
        return host() + "/essence/";
    }

    public static String getSecondBaseUrl() {
        return host() + "/second/";
    }

    public static String getWebBaseUrl() {
        return host() + "/web/";
    }

    public static String getFileBaseUrl() {
        return host() + "/file/";
    }

    public static String getImageBaseUrl() {
        return getFileBaseUrl();
    }

    public static String getImgUrl() {
        return getFileBaseUrl();
    }
}
