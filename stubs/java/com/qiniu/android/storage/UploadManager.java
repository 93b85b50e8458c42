/*
 * Sends every put as one form POST in a single attempt with a fixed OkHttp client, whatever the
 * file's size; the SDK instead picks its upload host from the zone, switches to chunked resumable
 * upload above the put threshold and retries failed requests.
 */
package com.qiniu.android.storage;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSink;

/**
 * Stand-in for the Qiniu Android SDK 8.x (not served here): uploads a file to the stand-in
 * server instead of Qiniu. Each put is one HTTP POST multipart/form-data to
 * {@code <host>qiniu/upload} with the fields {@code token}, {@code key} (when given), the
 * options' params and {@code file}, sent with OkHttp on a worker thread. {@code <host>} is the
 * system property {@code usedcars.hostUrl} (the app's one backend setting), by default
 * {@code http://127.0.0.1:8080/}. Progress and the completion are called on the main thread; the
 * completion gets the key (the server's {@code key} when none was given), a {@link ResponseInfo}
 * and the server's JSON answer.
 */
public final class UploadManager {

    private static final String TAG = "QiniuUpload";
    private static final String HOST_PROPERTY = "usedcars.hostUrl";
    private static final String DEFAULT_HOST = "http://127.0.0.1:8080/";
    private static final String UPLOAD_PATH = "qiniu/upload";

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "qiniu-upload");
        thread.setDaemon(true);
        return thread;
    });

    private static OkHttpClient sClient;

    private final Configuration configuration;

    public UploadManager(Configuration configuration) {
        // The configuration is kept but never read below, so putThreshold, the recorder and
        // concurrent resume upload change nothing here, unlike in the SDK.
        this.configuration = configuration != null ? configuration : new Configuration.Builder().build();
    }

    public void put(String filePath, String key, String token, UpCompletionHandler complete,
                    UploadOptions options) {
        put(TextUtils.isEmpty(filePath) ? null : new File(filePath), key, token, complete, options);
    }

    public void put(File file, String key, String token, UpCompletionHandler complete,
                    UploadOptions options) {
        checkHandler(complete);
        if (file == null || !file.isFile()) {
            fail(key, complete, ResponseInfo.InvalidFile, "file not exist: " + file);
            return;
        }
        upload(new FileSource(file), key, token, complete, options);
    }

    /**
     * A file Uri is read directly; any other Uri needs the content resolver.
     */
    public void put(Uri uri, ContentResolver resolver, String key, String token,
                    UpCompletionHandler complete, UploadOptions options) {
        checkHandler(complete);
        if (uri == null) {
            fail(key, complete, ResponseInfo.InvalidArgument, "uri is null");
            return;
        }
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            put(uri.getPath() == null ? null : new File(uri.getPath()), key, token, complete, options);
            return;
        }
        if (resolver == null) {
            fail(key, complete, ResponseInfo.InvalidArgument, "no content resolver for " + uri);
            return;
        }
        upload(new UriSource(uri, resolver), key, token, complete, options);
    }

    private void upload(Source source, String key, String token, UpCompletionHandler complete,
                        UploadOptions options) {
        if (TextUtils.isEmpty(token)) {
            fail(key, complete, ResponseInfo.InvalidToken, "invalid token");
            return;
        }
        UploadOptions opts = options != null ? options : new UploadOptions(null, null, false, null, null);
        EXECUTOR.execute(() -> send(source, key, token, complete, opts));
    }

    private void send(Source source, String key, String token, UpCompletionHandler complete,
                      UploadOptions options) {
        if (isCancelled(options)) {
            fail(key, complete, ResponseInfo.Cancelled, "cancelled by user");
            return;
        }
        long length = source.length();
        if (length == 0) {
            fail(key, complete, ResponseInfo.ZeroSizeFile, "file or data size is zero");
            return;
        }
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
        form.addFormDataPart("token", token);
        if (key != null) {
            form.addFormDataPart("key", key);
        }
        for (Map.Entry<String, String> param : options.params.entrySet()) {
            if (param.getKey() != null && param.getValue() != null) {
                form.addFormDataPart(param.getKey(), param.getValue());
            }
        }
        // The file part carries no CRC: options.checkCrc is ignored here, whereas the SDK adds a
        // crc32 field to form uploads when it is set.
        form.addFormDataPart("file", source.name(),
                new SourceBody(source, MediaType.parse(options.mimeType), key, options));
        String url = host() + UPLOAD_PATH;
        Request request = new Request.Builder().url(url).post(form.build()).build();
        // One request with no retry or backup host; the timeouts come from client(), not from the
        // configuration as in the SDK.
        try (Response response = client().newCall(request).execute()) {
            ResponseBody body = response.body();
            String text = body != null ? body.string() : "";
            JSONObject json = parseJson(text);
            int code = response.code();
            String error = null;
            if (!response.isSuccessful()) {
                error = json != null && json.has("error") ? json.optString("error")
                        : "HTTP " + code + " " + response.message();
            }
            String resultKey = key;
            if (resultKey == null && json != null && json.has("key")) {
                resultKey = json.optString("key");
            }
            if (error == null && options.progressHandler != null) {
                String progressKey = resultKey;
                post(() -> options.progressHandler.progress(progressKey, 1.0));
            }
            finish(resultKey, complete, new ResponseInfo(code, error, text, json), json);
        } catch (CancelledException e) {
            fail(key, complete, ResponseInfo.Cancelled, "cancelled by user");
        } catch (IOException e) {
            Log.e(TAG, "Upload to " + url + " failed", e);
            fail(key, complete, ResponseInfo.NetworkError, String.valueOf(e));
        }
    }

    private static void checkHandler(UpCompletionHandler complete) {
        if (complete == null) {
            throw new IllegalArgumentException("no UpCompletionHandler");
        }
    }

    private static boolean isCancelled(UploadOptions options) {
        return options.cancellationSignal != null && options.cancellationSignal.isCancelled();
    }

    private static void fail(String key, UpCompletionHandler complete, int statusCode, String error) {
        finish(key, complete, new ResponseInfo(statusCode, error, error, null), null);
    }

    private static void finish(String key, UpCompletionHandler complete, ResponseInfo info,
                               JSONObject response) {
        Log.d(TAG, "key: " + key + " " + info);
        post(() -> complete.complete(key, info, response));
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static JSONObject parseJson(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }

    private static String host() {
        String host = System.getProperty(HOST_PROPERTY);
        if (host == null || host.trim().isEmpty()) {
            host = DEFAULT_HOST;
        }
        host = host.trim();
        return host.endsWith("/") ? host : host + "/";
    }

    private static synchronized OkHttpClient client() {
        if (sClient == null) {
            sClient = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        return sClient;
    }

    /** The data of one upload. */
    private interface Source {

        InputStream open() throws IOException;

        /** The size in bytes, or -1 if unknown. */
        long length();

        String name();
    }

    private static final class FileSource implements Source {

        private final File file;

        FileSource(File file) {
            this.file = file;
        }

        @Override
        public InputStream open() throws IOException {
            return new FileInputStream(file);
        }

        @Override
        public long length() {
            return file.length();
        }

        @Override
        public String name() {
            return file.getName();
        }
    }

    private static final class UriSource implements Source {

        private final Uri uri;
        private final ContentResolver resolver;

        UriSource(Uri uri, ContentResolver resolver) {
            this.uri = uri;
            this.resolver = resolver;
        }

        @Override
        public InputStream open() throws IOException {
            InputStream in = resolver.openInputStream(uri);
            if (in == null) {
                throw new FileNotFoundException("cannot open " + uri);
            }
            return in;
        }

        @Override
        public long length() {
            try (AssetFileDescriptor descriptor = resolver.openAssetFileDescriptor(uri, "r")) {
                return descriptor != null ? descriptor.getLength() : -1;
            } catch (IOException | RuntimeException e) {
                return -1;
            }
        }

        @Override
        public String name() {
            String name = uri.getLastPathSegment();
            return TextUtils.isEmpty(name) ? "file" : name;
        }
    }

    /** Streams the source, reporting progress and stopping when the upload is cancelled. */
    private static final class SourceBody extends RequestBody {

        private final Source source;
        private final MediaType mediaType;
        private final String key;
        private final UploadOptions options;
        private final long length;

        SourceBody(Source source, MediaType mediaType, String key, UploadOptions options) {
            this.source = source;
            this.mediaType = mediaType;
            this.key = key;
            this.options = options;
            this.length = source.length();
        }

        @Override
        public MediaType contentType() {
            return mediaType;
        }

        @Override
        public long contentLength() {
            return length;
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            try (InputStream in = source.open()) {
                byte[] buffer = new byte[8192];
                long written = 0;
                double reported = 0;
                int count;
                while ((count = in.read(buffer)) != -1) {
                    if (isCancelled(options)) {
                        throw new CancelledException();
                    }
                    sink.write(buffer, 0, count);
                    written += count;
                    if (length > 0 && options.progressHandler != null) {
                        // Below 1: the final 1.0 is reported once the server has answered.
                        double percent = Math.min(0.99, (double) written / length);
                        if (percent - reported >= 0.01) {
                            reported = percent;
                            post(() -> options.progressHandler.progress(key, percent));
                        }
                    }
                }
            }
        }
    }

    private static final class CancelledException extends IOException {

        CancelledException() {
            super("cancelled by user");
        }
    }
}
