/*
 * Downloads the url into the file with OkHttp on a daemon worker thread, retrying failed transfers
 * up to the configured retry count, and posts each listener callback to the main thread, where it
 * is dropped once the request is cancelled or the bound lifecycle is destroyed.
 */
package com.hjq.http.request;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.config.RequestServer;
import com.hjq.http.exception.HttpException;
import com.hjq.http.listener.OnDownloadListener;
import com.hjq.http.model.HttpMethod;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Stand-in for EasyHttp (not served here): a file download done with OkHttp on a worker thread.
 * The body is written to the given file; start, progress, completion or error and end are
 * reported on the main thread, and nothing is reported once the bound lifecycle is destroyed.
 * With an MD5 given, a file that already has it counts as downloaded, and a downloaded file
 * that does not match it is an error.
 */
public final class DownloadRequest {

    private static final String TAG = "EasyHttp";

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "EasyHttp-download");
        thread.setDaemon(true);
        return thread;
    });

    private final LifecycleOwner mLifecycleOwner;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private HttpMethod mMethod = HttpMethod.GET;
    private File mFile;
    private String mUrl;
    private String mMd5;
    private OnDownloadListener mListener;

    private volatile Call mCall;
    private volatile boolean mCancelled;
    private LifecycleEventObserver mObserver;

    public DownloadRequest(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    public DownloadRequest method(HttpMethod method) {
        mMethod = method;
        return this;
    }

    public DownloadRequest file(File file) {
        mFile = file;
        return this;
    }

    public DownloadRequest url(String url) {
        mUrl = url;
        return this;
    }

    /**
     * The expected MD5 of the file (hex); null or empty means no check.
     */
    public DownloadRequest md5(String md5) {
        mMd5 = md5;
        return this;
    }

    public DownloadRequest listener(OnDownloadListener listener) {
        mListener = listener;
        return this;
    }

    public void start() {
        if (mFile == null) {
            throw new IllegalArgumentException("The download file cannot be empty");
        }
        runOnMain(() -> {
            if (mLifecycleOwner == null) {
                return;
            }
            if (mLifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                mCancelled = true;
                return;
            }
            mObserver = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    cancel();
                }
            };
            mLifecycleOwner.getLifecycle().addObserver(mObserver);
        });
        if (mCancelled) {
            // The lifecycle has already ended: nothing to report to.
            return;
        }
        dispatch(listener -> listener.onStart(mFile));
        EXECUTOR.execute(this::download);
    }

    private void download() {
        try {
            if (!TextUtils.isEmpty(mMd5) && mFile.isFile() && mMd5.equalsIgnoreCase(md5(mFile))) {
                log("The file already exists and its MD5 matches: " + mFile);
                dispatch(listener -> listener.onProgress(mFile, 100));
                dispatch(listener -> listener.onComplete(mFile));
                return;
            }
            EasyConfig config = EasyConfig.getInstance();
            OkHttpClient client = config != null ? config.getClient() : new OkHttpClient();
            int retryCount = config != null ? config.getRetryCount() : 0;
            String url = resolveUrl(config);
            for (int attempt = 0; ; attempt++) {
                try {
                    transfer(client, url);
                    break;
                } catch (IOException e) {
                    if (mCancelled || attempt >= retryCount) {
                        throw e;
                    }
                    log("Download failed, trying again: " + e);
                }
            }
            if (!TextUtils.isEmpty(mMd5)) {
                String actual = md5(mFile);
                if (!mMd5.equalsIgnoreCase(actual)) {
                    throw new HttpException("MD5 mismatch: expected " + mMd5 + ", got " + actual);
                }
            }
            log("Download complete: " + mFile);
            dispatch(listener -> listener.onComplete(mFile));
        } catch (Exception e) {
            Log.e(TAG, "Download failed: " + mUrl, e);
            Exception error = e;
            EasyConfig config = EasyConfig.getInstance();
            IRequestHandler handler = config != null ? config.getHandler() : null;
            if (handler != null) {
                IRequestApi api = () -> mUrl;
                error = handler.requestFail(mLifecycleOwner, api, e);
            }
            Exception reported = error;
            dispatch(listener -> listener.onError(mFile, reported));
        } finally {
            dispatch(listener -> listener.onEnd(mFile));
            runOnMain(() -> {
                if (mObserver != null) {
                    mLifecycleOwner.getLifecycle().removeObserver(mObserver);
                    mObserver = null;
                }
            });
        }
    }

    private void transfer(OkHttpClient client, String url) throws IOException, HttpException {
        Request.Builder builder = new Request.Builder().url(url);
        if (mMethod == HttpMethod.GET) {
            builder.get();
        }
        Call call = client.newCall(builder.build());
        mCall = call;
        if (mCancelled) {
            call.cancel();
        }
        try (Response response = call.execute()) {
            if (!response.isSuccessful()) {
                throw new HttpException("The request failed, responseCode: " + response.code()
                        + ", message: " + response.message());
            }
            ResponseBody body = response.body();
            if (body == null) {
                throw new HttpException("The response body is empty");
            }
            File parent = mFile.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                throw new IOException("Cannot create the directory " + parent);
            }
            long total = body.contentLength();
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(mFile)) {
                byte[] buffer = new byte[8192];
                long written = 0;
                int lastProgress = -1;
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                    written += count;
                    if (total > 0) {
                        int progress = (int) (written * 100 / total);
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            dispatch(listener -> listener.onProgress(mFile, progress));
                        }
                    }
                }
            }
        }
    }

    private String resolveUrl(EasyConfig config) throws HttpException {
        if (TextUtils.isEmpty(mUrl)) {
            throw new HttpException("The download url is empty");
        }
        if (mUrl.startsWith("http://") || mUrl.startsWith("https://")) {
            return mUrl;
        }
        RequestServer server = config != null ? config.getServer() : null;
        if (server == null || TextUtils.isEmpty(server.getHost())) {
            throw new HttpException("No server to resolve the url against: " + mUrl);
        }
        String host = server.getHost();
        if (host.endsWith("/") && mUrl.startsWith("/")) {
            return host + mUrl.substring(1);
        }
        if (!host.endsWith("/") && !mUrl.startsWith("/")) {
            return host + "/" + mUrl;
        }
        return host + mUrl;
    }

    private void cancel() {
        mCancelled = true;
        Call call = mCall;
        if (call != null) {
            call.cancel();
        }
    }

    private void dispatch(ListenerCall action) {
        mMainHandler.post(() -> {
            if (mListener == null || mCancelled) {
                return;
            }
            if (mLifecycleOwner != null
                    && mLifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            action.call(mListener);
        });
    }

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mMainHandler.post(runnable);
        }
    }

    private static void log(String message) {
        EasyConfig config = EasyConfig.getInstance();
        if (config != null && config.isLogEnabled()) {
            Log.d(TAG, message);
        }
    }

    private static String md5(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                digest.update(buffer, 0, count);
            }
            StringBuilder builder = new StringBuilder();
            for (byte b : digest.digest()) {
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }

    private interface ListenerCall {
        void call(OnDownloadListener listener);
    }
}
