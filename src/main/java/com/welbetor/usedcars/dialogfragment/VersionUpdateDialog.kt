/*
 * Shows a fixed-size, centered update prompt for a VersionUpdateModel passed in through show.
 * Tapping update downloads the APK with EasyHttp and hands it to the package installer. The fields
 * downloading, downloadComplete and apkFile are shared between onClick and the download listener
 * callbacks, and they decide whether a tap starts a download, is ignored, or installs. Progress
 * appears both in the dialog's progress bar and in a low-importance notification, and tapping that
 * notification also launches the install intent. getInstallIntent reads apkFile, so it only works
 * after downloadApk has assigned it.
 */
package com.welbetor.usedcars.dialogfragment

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentManager
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnDownloadListener
import com.hjq.http.model.HttpMethod
import com.welbetor.usedcars.R
import com.welbetor.usedcars.base.VbDialogFragment
import com.welbetor.usedcars.databinding.DialogVersionUpdateBinding
import com.welbetor.usedcars.enums.SingleClick
import com.welbetor.usedcars.model.VersionUpdateModel
import com.welbetor.usedcars.uitl.AppConfig
import com.welbetor.usedcars.uitl.DateUtil
import com.welbetor.usedcars.uitl.Md5
import com.welbetor.usedcars.uitl.getDp
import java.io.File
import timber.log.Timber

/**
 * VersionUpdateDialog
 * 版本更新
 */
class VersionUpdateDialog : VbDialogFragment<DialogVersionUpdateBinding>() {
    /**
     * Model read from the "bean" argument in initData; when it is null the dialog keeps its layout
     * defaults and downloadApk does nothing.
     */
    private var mVersionUpdateModel: VersionUpdateModel? = null
    /**
     * True from the listener's onStart until onEnd; while it is set and the download is not
     * complete, update taps are ignored so a second download is not started.
     */
    private var downloading = false
    /**
     * Set only in onComplete and reset in onStart; once it is true, update taps install the
     * existing file instead of downloading, unless that file is no longer a regular file.
     */
    private var downloadComplete = false
    /**
     * Target of the current download, reassigned on every downloadApk call; onClick's
     * downloadComplete branch and getInstallIntent dereference it with !!, so both rely on a
     * download having been started.
     */
    private var apkFile: File? = null

    override fun createViewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogVersionUpdateBinding {
        return DialogVersionUpdateBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        setOnClickListener(R.id.tv_cancel, R.id.tv_update)
    }

    override fun initData() {
        // The key must match the one used by newInstance.
        mVersionUpdateModel = arguments?.getParcelable<VersionUpdateModel>("bean")
        // The content is replaced only when the model carries non-empty text; a null model or an
        // empty string keeps the layout's own text.
        if (!(null == mVersionUpdateModel?.updateContent || "" == mVersionUpdateModel?.updateContent)) {
            binding!!.tvContent!!.text = mVersionUpdateModel?.updateContent
        }

        // isForceUpdate == 1 removes the cancel button; any other value, or a null model, shows
        // it.
        if (mVersionUpdateModel != null && mVersionUpdateModel!!.isForceUpdate == 1) {
            binding!!.tvCancel.visibility = View.GONE
        } else {
            binding!!.tvCancel.visibility = View.VISIBLE
        }
    }

    override fun cancelable(): Boolean {
        return false
    }

    override fun getWidth(): Int = getDp(274)

    override fun getHeight(): Int = getDp(297)

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    @SingleClick
    override fun onClick(view: View) {
        if (view.id == R.id.tv_cancel) {
            dismiss()
        } else if (view.id == R.id.tv_update) {
            // Three cases: complete with the file still present installs; complete but the file is
            // gone downloads again; not complete starts a download only if none is running.
            if (downloadComplete) {
                if (apkFile!!.isFile) {
                    installApk()
                } else {
                    downloadApk()
                }
            } else {
                if (!downloading) {
                    downloadApk()
                }
            }
        }
    }

    private fun downloadApk() {
        // Without a model there is no URL, so the tap silently does nothing.
        if (mVersionUpdateModel == null) {
            return
        }
        val notificationManager =
            ContextCompat.getSystemService<NotificationManager?>(
                requireContext(),
                NotificationManager::class.java
            )
        // The app's uid serves as the notification id, so every progress, completion and cancel
        // call targets the same notification, and a later download replaces it.
        val notificationId = requireContext().applicationInfo.uid
        // The channel is low importance with lights, vibration and sound switched off, so frequent
        // progress updates stay silent.
        val channel = NotificationChannel(
            getString(R.string.update_notification_channel_id),
            getString(R.string.update_notification_channel_name),
            NotificationManager.IMPORTANCE_LOW
        )

        channel.enableLights(false)
        channel.enableVibration(false)
        channel.vibrationPattern = longArrayOf(0L)
        channel.setSound(null, null)
        notificationManager?.createNotificationChannel(channel)
        // One builder is shared by all callbacks and each notify call mutates and rebuilds it, so
        // settings made in onProgress carry into onComplete unless overridden there, as ongoing
        // and autoCancel are.
        val notificationBuilder: NotificationCompat.Builder =
            NotificationCompat.Builder(requireContext(), channel.id)
                .setWhen(System.currentTimeMillis())
                .setContentTitle(getString(R.string.app_name))
                .setSmallIcon(R.mipmap.ic_launcher_round)
                .setLargeIcon(
                    BitmapFactory.decodeResource(
                        this.resources,
                        R.mipmap.ic_launcher_round
                    )
                )
                .setDefaults(8)
                .setVibrate(longArrayOf(0L)).setSound(null)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        val  dateTime = DateUtil.stampToDate(System.currentTimeMillis())
        // The file goes in the app's external Downloads directory and is named apk_, then
        // AppConfig.versionName, an underscore, DateUtil.stampToDate of the current time, and
        // .apk.
        apkFile = File(
            (context?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)),
            "apk_" + AppConfig.versionName + "_" + dateTime + ".apk"
        )

        EasyHttp.download(this)
            .method(HttpMethod.GET)
            .file(apkFile)
            .url(mVersionUpdateModel!!.url)
            .md5(Md5.md5ForFile(apkFile))
            .listener(object : OnDownloadListener {
                // Swaps the tap layout for the progress layout and marks the download as running
                // and not complete.
                override fun onStart(file: File?) {
                    Timber.d("==== 下载 onStart")
                    downloading = true
                    downloadComplete = false
                    binding!!.layoutTap.visibility = View.GONE
                    binding!!.layoutProgress.visibility = View.VISIBLE
                    binding!!.pbUpdateProgress.visibility = View.VISIBLE
                }

                override fun onProgress(file: File?, progress: Int) {
                    Timber.d("==== 下载 onProgress ： " + progress)
                    // The same value drives the text, the bar and the notification;
                    // setProgress(100, progress, false) treats it as a share of 100, so 42 shows
                    // 42 of 100.
                    binding!!.tvSchedule.text = String.format(
                        getString(R.string.update_status_running),
                        progress
                    )
                    binding!!.pbUpdateProgress.progress = progress
                    if (notificationManager != null) {
                        notificationManager.notify(
                            notificationId,
                            notificationBuilder
                                .setContentText(
                                    String.format(
                                        getString(R.string.update_status_running),
                                        progress
                                    )
                                )
                                .setProgress(100, progress, false)
                                .setAutoCancel(false)
                                .setOngoing(true)
                                .build()
                        )
                    }
                }

                override fun onComplete(file: File?) {
                    Timber.d("==== 下载 onComplete")
                    // The completion notification becomes dismissable and gets a content intent
                    // with request code 1 that opens the installer for apkFile.
                    if (notificationManager != null) {
                        notificationManager.notify(
                            notificationId,
                            notificationBuilder
                                .setContentText(
                                    String.format(
                                        getString(R.string.update_status_successful),
                                        100
                                    )
                                )
                                .setProgress(100, 100, false)
                                .setContentIntent(
                                    PendingIntent.getActivity(
                                        context,
                                        1,
                                        getInstallIntent(),
                                        PendingIntent.FLAG_IMMUTABLE
                                    )
                                )
                                .setAutoCancel(true).setOngoing(false)
                                .build()
                        )
                    }
                    binding!!.layoutTap.visibility = View.VISIBLE
                    // Cancel is hidden after success even for updates that are not forced.
                    binding!!.tvCancel.visibility = View.GONE
                    binding!!.layoutProgress.visibility = View.GONE
                    binding!!.tvUpdate.setText(R.string.update_status_successful)
                    downloadComplete = true
                    // Install starts right away; the update button, now showing the success text,
                    // can start it again through onClick.
                    installApk()
                }

                override fun onError(file: File?, e: Exception) {
                    Timber.d("==== 下载 onError " + e.message)
                    if (notificationManager != null) {
                        // Removes the ongoing progress notification so no stale entry remains.
                        notificationManager.cancel(notificationId)
                    }
                    binding!!.layoutTap.visibility = View.VISIBLE
                    binding!!.layoutProgress.visibility = View.GONE
                    binding!!.tvUpdate.setText(R.string.update_status_failed)
                    // The partial file is deleted and downloadComplete stays false, so once onEnd
                    // clears downloading, the next update tap downloads again.
                    file?.delete()
                }

                override fun onEnd(file: File?) {
                    Timber.d("==== 下载 onEnd")
                    // Resets the bar and clears downloading; until this runs, onClick ignores
                    // further update taps.
                    binding!!.pbUpdateProgress.progress = 0
                    binding!!.pbUpdateProgress.visibility = View.GONE
                    downloading = false
                }
            }).start()
    }


    private fun installApk() {
        context?.startActivity(getInstallIntent())
    }

    /**
     * Builds a view intent for the APK through FileProvider; the authority AppConfig.packageName +
     * ".provider" has to match a provider declared for the app, or getUriForFile throws.
     */
    private fun getInstallIntent(): Intent {

        val intent = Intent()
        intent.action = Intent.ACTION_VIEW

        // 通过 FileProvider 共享安装包
        val uri = FileProvider.getUriForFile(
            requireContext(),
            AppConfig.packageName + ".provider",
            apkFile!!
        )
        // The URI permission flags let the receiving installer open the content URI, which it
        // could not read otherwise.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        // NEW_TASK lets the intent be started from a Context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }

    companion object {
        const val TAG = "VersionUpdateDialog"

        private fun newInstance(bean: VersionUpdateModel): VersionUpdateDialog {
            val bundle = Bundle()
            bundle.putParcelable("bean", bean)
            val dialog = VersionUpdateDialog()
            dialog.arguments = bundle
            return dialog
        }


        /**
         * Entry point: newInstance stores the model in the arguments, then the dialog is shown
         * under TAG, and the instance is returned to the caller.
         */
        @JvmStatic
        fun show(bean: VersionUpdateModel, manager: FragmentManager): VersionUpdateDialog {
            val dialog = newInstance(bean)
            dialog.show(manager, TAG)
            return dialog
        }
    }
}
