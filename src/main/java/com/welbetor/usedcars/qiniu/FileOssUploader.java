package com.welbetor.usedcars.qiniu;

/**
 * Every callback defaults to a no-op, so implementers override only what they need.
 */
public interface FileOssUploader {

    /**
     * 上传完成
     * @param key
     */
    default void onQiuNiuComplete(String key){} //上传完成

    /**
     * 上传进度
     * @param key
     * @param percent
     */
    default void onQiuNiuProgress(String key, double percent){}

    /**
     * 上传错误
     * @param key
     * @param errorCode
     * @param message
     */
    default void onQiuNiuError(String key,int errorCode,String message){} //上传错误


}
