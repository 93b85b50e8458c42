/*
 * Wraps Umeng sharing: shareWeb builds a web card and shares it to a chosen platform, and
 * shareListener supplies the result toasts used here and by the mini-program share.
 */
package com.welbetor.usedcars.uitl;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;

import com.hjq.toast.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 友盟分享
 */
public class ShareUtils {

    /**
     * 分享网页
     *
     * @param imageUrl 缩略图地址，为空时用 thumb
     * @param thumb    本地缩略图
     * @param platform 分享平台
     */
    public static void shareWeb(Activity activity, String title, String summary, String url, String imageUrl,
                                @DrawableRes int thumb, SHARE_MEDIA platform) {
        // The link the card opens.
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(summary);
        // A remote image is preferred; an empty imageUrl uses the local drawable.
        web.setThumb(TextUtils.isEmpty(imageUrl) ? new UMImage(activity, thumb) : new UMImage(activity, imageUrl));
        // share() runs the sharing flow; the result comes back through the listener.
        new ShareAction(activity)
                .withMedia(web)
                .setPlatform(platform)
                .setCallback(shareListener())
                .share();
    }

    /**
     * 分享结果提示
     */
    static UMShareListener shareListener() {
        // Package-private so other share helpers in this package report results the same way.
        return new UMShareListener() {
            // Starting a share shows nothing; only the outcomes produce a toast.
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                // Shown on success.
                ToastUtils.show("分享成功");
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                // The error's cause is not shown to the user.
                ToastUtils.show("分享失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                // Shown when the user backs out of the share.
                ToastUtils.show("分享已取消");
            }
        };
    }
}
