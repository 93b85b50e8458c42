/*
 * Builds and caches the single ApiServiceCm proxy the app calls. create() reads the host from
 * AppConfig on every call. It rebuilds client, Retrofit and proxy only when that host differs from
 * mBaseUrl, so a host switch takes effect on the next create(), while proxies handed out earlier
 * keep their old host. Gson output passes through ResponseCodeConverterFactory before any callback
 * sees it, and MainThreadExecutor delivers those callbacks.
 */
package com.welbetor.usedcars.http;

import com.welbetor.carmarket.http.ApiServiceCm;
import com.welbetor.usedcars.uitl.AppConfig;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 封装：一个 OkHttp（带公共请求头 BaseInterceptor）、Gson 解析、一个接口代理。
 * 接口返回的 code 不是 Constants.SUCCESS 时，解析阶段抛出 ApiException，
 * 由 RetrofitCallback.onFailure 统一处理。
 */
public class RetrofitHelper {

    /**
     * volatile lets the double-checked lock in getInstance hand other threads a fully built
     * instance.
     */
    private static volatile RetrofitHelper sInstance;

    /** 当前代理所用的服务器地址 */
    private String mBaseUrl;
    private ApiServiceCm mApiService;

    private RetrofitHelper() {
    }

    public static RetrofitHelper getInstance() {
        // The unlocked check skips locking once the instance exists. The second check inside the
        // lock stops two threads that both saw null from each creating one.
        if (sInstance == null) {
            synchronized (RetrofitHelper.class) {
                if (sInstance == null) {
                    sInstance = new RetrofitHelper();
                }
            }
        }
        return sInstance;
    }

    /**
     * 获取接口代理。The proxy is rebuilt when AppConfig.hostUrl has changed since the last call.
     */
    public synchronized ApiServiceCm create() {
        // create is synchronized, so mApiService and mBaseUrl change together and no caller gets a
        // proxy paired with the wrong host.
        String baseUrl = AppConfig.INSTANCE.getHostUrl();
        if (mApiService == null || !baseUrl.equals(mBaseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new BaseInterceptor())
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
            // Retrofit rejects a base URL whose path does not end in "/", so such a host value
            // makes create() throw.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    // Callbacks reach the screens on the main thread, as Retrofit does on a device.
                    .callbackExecutor(new MainThreadExecutor())
                    .addConverterFactory(new ResponseCodeConverterFactory(GsonConverterFactory.create()))
                    .build();
            mApiService = retrofit.create(ApiServiceCm.class);
            // Recorded only after the build succeeds, so a failed build leaves the previous proxy
            // and host in place.
            mBaseUrl = baseUrl;
        }
        return mApiService;
    }

    /**
     * Gson 转换之后检查 BaseResponse 的 code，失败时抛出 ApiException(code, msg)。
     */
    private static final class ResponseCodeConverterFactory extends Converter.Factory {

        private final GsonConverterFactory mGson;

        ResponseCodeConverterFactory(GsonConverterFactory gson) {
            mGson = gson;
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            Converter<ResponseBody, ?> delegate = mGson.responseBodyConverter(type, annotations, retrofit);
            // If Gson offers no converter for this type, returning null lets Retrofit try other
            // factories.
            if (delegate == null) {
                return null;
            }
            return (Converter<ResponseBody, Object>) body -> {
                Object value = delegate.convert(body);
                // A body that Gson turns into null fails the call instead of handing null to the
                // callback.
                if (value == null) {
                    throw new IOException("Empty response body");
                }
                // Only BaseResponse bodies are checked; other types pass through unchanged. An
                // exception thrown here fails the call, so a body with code 500 reaches the
                // callback's failure path as ApiException(500, msg).
                if (value instanceof BaseResponse) {
                    BaseResponse<?> response = (BaseResponse<?>) value;
                    if (response.getCode() != Constants.SUCCESS) {
                        throw new ApiException(response.getCode(), response.getMsg());
                    }
                }
                return value;
            };
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            // Request bodies are serialized by Gson with no extra step.
            return mGson.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
        }
    }

    private static final class MainThreadExecutor implements Executor {
        /**
         * Posts to the main looper, so every callback Retrofit hands to execute runs on the UI
         * thread, in posting order.
         */
        private final Handler mHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            mHandler.post(command);
        }
    }
}
