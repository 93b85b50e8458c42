package com.welbetor.usedcars.http;

/**
 * 接口返回的统一结构 {"code":200,"msg":"...","data":...}。
 * code 不是 Constants.SUCCESS 时，RetrofitHelper 的转换器把它变成 ApiException。
 */
public class BaseResponse<T> {

    /**
     * 状态码
     */
    private int code;
    /**
     * 提示信息
     */
    private String msg;
    /**
     * 数据
     */
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
