/*
 * One shared upload helper wraps the Qiniu UploadManager. qiNiu creates the manager and the upload
 * options, so it must run before any upload method, each of which calls the manager directly. The
 * instance itself acts as the completion handler, progress handler and cancellation signal. It
 * passes results and progress on to a single FileOssUploader when one is set. Uploads can also
 * take their own completion handler. Progress and cancellation still come here through the shared
 * options.
 */
package com.welbetor.usedcars.qiniu;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;

import com.qiniu.android.common.AutoZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.FileRecorder;
import com.qiniu.android.storage.Recorder;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.qiniu.android.utils.Utils;
import com.welbetor.usedcars.model.AccessToken;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.json.JSONObject;

/**
 * 描述: 七牛云工具类
 */
public class QiNiuManager implements UpCompletionHandler, UpProgressHandler, UpCancellationSignal {
    private Recorder recorder;
    private UploadManager uploadManager;
    private UploadOptions options;
    private FileOssUploader mFileOssUploader;

    /**
     * volatile lets the double-checked lock in getQiNiuManager see a fully built instance, so no
     * more than one is ever created.
     */
    public static volatile QiNiuManager qiNiuManager;

    public static QiNiuManager getQiNiuManager() {
        if (qiNiuManager == null) {
            synchronized (QiNiuManager.class) {
                if (qiNiuManager == null) {
                    qiNiuManager = new QiNiuManager();
                }
            }
        }
        return qiNiuManager;
    }

    /**
     * 初始化上传管理器和上传配置
     */
    public void qiNiu(AccessToken mAccessToken) {
        //构建一个recorder对象，用来实现断点续传
        if (recorder == null) {
            try {
                // If this throws, recorder stays null, so a later call runs the whole block again.
                // The manager and options already created are kept by their own null checks.
                recorder = new FileRecorder(Utils.sdkDirectory() + "/recorder");
            } catch (IOException e) {
                e.printStackTrace();
            }

            AutoZone autoZone = new AutoZone();
            // Files larger than putThreshold, which is 4 × 1024 × 1024 = 4194304 bytes, go up in
            // chunks that can resume from the recorder's saved state.
            Configuration configuration = new Configuration.Builder()
                    .zone(autoZone)
                    .putThreshold(4 * 1024 * 1024)   //配置 putThreshold
                    .useConcurrentResumeUpload(true) //使用分片并发上传
                    .recorder(recorder)              //设置断点上传记录文件对象，断点续传时使用
                    .resumeUploadVersion(Configuration.RESUME_UPLOAD_VERSION_V2)
                    .build();

            if (uploadManager == null) {
                //初始化上传管理器
                uploadManager = new UploadManager(configuration);
            }
            if (options == null) {
                //上传配置文件对象，用来设置上传进度、取消上传
                options = new UploadOptions(null, null, true, this, this);
            }
        }
    }

    /**
     * 上传多图片
     */
    public void uploadList(List<Uri> uriList, ContentResolver contentResolver, String uid, String token) {
        // Uploads start one after another without waiting, so results may come back in any order.
        // For uid "u" and three Uris, the keys are u_0, u_1 and u_2.
        for (int i = 0; i < uriList.size(); i++) {
            // Each Uri is a separate upload under its own key, uid followed by its index, and each
            // result comes back to complete().
            uploadManager.put(uriList.get(i), contentResolver, uid + "_" + i, token, this, options);
        }

    }

    /**
     * 上传单张图片 uploadmanager是七牛api
     */
    public void upload(Uri uri, ContentResolver contentResolver, String uid, String token) {
        // The uid is used as the key as it is, with no index added.
        uploadManager.put(uri, contentResolver, uid, token, this, options);
    }

    /**
     * 上传单张图片
     */
    public void upload(Uri uri, ContentResolver contentResolver, String uid, String token, UpCompletionHandler upCompletionHandler) {
        // The result goes to the caller's handler instead of complete(), so FileOssUploader gets
        // no completion or error for this upload, only progress.
        uploadManager.put(uri, contentResolver, uid, token, upCompletionHandler, options);
    }

    /**
     * @param filePath             上传数据的文件路径
     * @param key                  上传的目标资源名
     * @param token                上传凭证
     * @param upCompletionHandler  上传完成的后续处理动作
     */
    public void upload(String filePath,String key,String token,UpCompletionHandler upCompletionHandler) {
        uploadManager.put(filePath, key, token, upCompletionHandler, options);
    }

    /**
     * @param filePath   上传数据的文件路径
     * @param key        上传的目标资源名
     * @param token      上传凭证
     */
    public void upload(String filePath,String key,String token) {
        uploadManager.put(filePath, key, token, this, options);
    }

    /**
     * @param file  上传的文件
     * @param key   上传的目标资源名
     * @param token 上传凭证
     */
    public void upload(File file, String key, String token) {
        uploadManager.put(file, key, token, this, options);
    }

    /**
     * Only one listener is kept; setting a new one replaces the old, and it receives the callbacks
     * of every upload still running.
     */
    public void setFileOssUploader(FileOssUploader fileOssUploader) {
        mFileOssUploader = fileOssUploader;
    }

    @Override
    public void complete(String key, ResponseInfo info, JSONObject response) {
        // Success needs a non-null info that reports OK; every other case takes the error path
        // with the SDK's status code and error text.
        if (info != null && info.isOK()) {
            if (mFileOssUploader != null) mFileOssUploader.onQiuNiuComplete(key);
            Log.e("11111111成功", "成功" + key);
        } else {
            if (mFileOssUploader != null) mFileOssUploader.onQiuNiuError(key, info.statusCode, info.error);
            Log.e("11111111失败", "失败：" + info.error + ":::" + info.message);
        }
    }

    /**
     * 七牛SDK中定义的进度通知接口
     *
     * @param key
     * @param percent
     */
    @Override
    public void progress(String key, double percent) {
        if (mFileOssUploader != null) mFileOssUploader.onQiuNiuProgress(key, percent);
        Log.e("11111111进度", "进度：" + percent);
    }

    /**
     * 七牛SDK中定义的取消对象
     *
     * @return
     */
    @Override
    public boolean isCancelled() {
        //直接返回false
        return false;
    }
}
