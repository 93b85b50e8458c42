/*
 * Shares a WeChat mini-program card built from a server-supplied ShareModel, reporting the result
 * through the shared toast listener.
 */
package com.welbetor.usedcars.uitl;

import android.app.Activity;
import android.text.TextUtils;

import com.hjq.toast.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.model.ShareModel;

/**
 * 分享微信小程序卡片
 */
public class ShareSmallProgramUtils {

    /**
     * 按接口下发的分享数据分享小程序：ghId 为小程序原始 ID，ghPath 为打开的页面，
     * webpageUrl 为不支持小程序的微信版本打开的网页
     */
    public static void shareSmallProgram(Activity activity, ShareModel model) {
        // Without the mini-program ID no card can be built, so the failure toast shows and no
        // share starts.
        if (activity == null || model == null || TextUtils.isEmpty(model.getGhId())) {
            ToastUtils.show("分享失败");
            return;
        }
        // The web page URL goes into the constructor.
        UMMin min = new UMMin(model.getWebpageUrl());
        min.setTitle(model.getTitle());
        min.setDescription(model.getDescription());
        // A missing image URL falls back to the app launcher icon.
        min.setThumb(TextUtils.isEmpty(model.getImgUrl())
                ? new UMImage(activity, R.mipmap.ic_launcher)
                : new UMImage(activity, model.getImgUrl()));
        // Sets the page to open.
        min.setPath(model.getGhPath());
        // UMMin's user name is the mini-program ID.
        min.setUserName(model.getGhId());
        // The platform is fixed to WeChat friends.
        new ShareAction(activity)
                .withMedia(min)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(ShareUtils.shareListener())
                .share();
    }
}
