/*
 * Error and status codes compared against server and HTTP results. ApiException treats 10008 and
 * 10010 as expired logins, and RetrofitCallback gives 404 its own message.
 */
package com.welbetor.usedcars.http;

public class Constants {


    /**
     * 错误码
     */
    public static final int ERROR_600000 = 600000;

    /**
     * 重新登录
     */
    public static final int ERROR_600001 = 600001;

    /**
     * 电话号码格式错误
     */
    public static final int ERROR_600002 = 600002;
    /**
     * 错误码
     */
    public static final int ERROR_10008 = 10008;

    /**
     * URL不存在
     */
    public static int ERROR_404 = 404;

    /**
     * 正在被踢
     */
    public static final int ERROR_10010 = 10010;

    /**
     * disconnet by other device
     */
    public static int ERROR_406 = 406;

    /**
     * 请求成功
     */
    public static int SUCCESS = 200;

}
