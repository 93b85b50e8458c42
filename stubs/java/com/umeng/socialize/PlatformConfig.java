package com.umeng.socialize;

/**
 * Stand-in for the Umeng share SDK (not served here): the WeChat app id and secret and the
 * FileProvider authority, kept as set. No share or sign-in reaches WeChat here.
 */
public final class PlatformConfig {

    private static volatile String sWeixinAppId;
    private static volatile String sWeixinAppSecret;
    private static volatile String sWXFileProvider;

    private PlatformConfig() {}

    public static void setWeixin(String appId, String appSecret) {
        sWeixinAppId = appId;
        sWeixinAppSecret = appSecret;
    }

    public static void setWXFileProvider(String authority) {
        sWXFileProvider = authority;
    }
}
