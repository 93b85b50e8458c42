/*
 * Stand-in for the XPopup library (com.lxj.xpopup; not served here): a full-screen image viewer.
 * It shows one picture (setSingleSrcView) on black, loaded by the app's XPopupImageLoader, with
 * the source view's picture as placeholder; a tap on the picture or back closes it. A subclass's
 * getImplLayoutId() content is laid over the picture. The save button stores the picture in the
 * shared Pictures collection.
 */
package com.lxj.xpopup.core;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.photoview.PhotoView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ImageViewerPopupView extends BasePopupView {

    private ImageView mSrcView;
    private Object mUrl;
    private XPopupImageLoader mImageLoader;
    private boolean mShowSaveButton = true;
    private PhotoView mPhotoView;
    private TextView mSaveButton;

    public ImageViewerPopupView(@NonNull Context context) {
        super(context);
    }

    /**
     * Shows url; srcView is the view that was tapped, whose picture stands in until url loads.
     */
    public ImageViewerPopupView setSingleSrcView(ImageView srcView, Object url) {
        mSrcView = srcView;
        mUrl = url;
        return this;
    }

    public ImageViewerPopupView setXPopupImageLoader(XPopupImageLoader imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    /**
     * Whether the built-in save button shows; may be called before or after show().
     */
    public ImageViewerPopupView isShowSaveButton(boolean isShow) {
        mShowSaveButton = isShow;
        if (mSaveButton != null) {
            mSaveButton.setVisibility(isShow ? VISIBLE : GONE);
        }
        return this;
    }

    @Override
    protected void initPopupContent() {
        Context context = getContext();
        mPhotoView = new PhotoView(context);
        mPhotoView.setOnClickListener(v -> dismiss());
        popupContentView.addView(mPhotoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mSaveButton = new TextView(context);
        mSaveButton.setText("保存");
        mSaveButton.setTextColor(Color.WHITE);
        mSaveButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        int padH = dp(16);
        int padV = dp(6);
        mSaveButton.setPadding(padH, padV, padH, padV);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0x66FFFFFF);
        background.setCornerRadius(dp(4));
        mSaveButton.setBackground(background);
        mSaveButton.setOnClickListener(v -> save());
        mSaveButton.setVisibility(mShowSaveButton ? VISIBLE : GONE);
        LayoutParams saveParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END);
        saveParams.setMargins(0, 0, dp(20), dp(24));
        popupContentView.addView(mSaveButton, saveParams);

        int layoutId = getImplLayoutId();
        if (layoutId != 0) {
            View content = LayoutInflater.from(context).inflate(layoutId, popupContentView, false);
            popupContentView.addView(content);
        }
        addView(popupContentView);
    }

    @Override
    protected ViewGroup findHost(android.app.Activity activity) {
        // Full screen, status bar included.
        return (ViewGroup) activity.getWindow().getDecorView();
    }

    @Override
    protected FrameLayout.LayoutParams layoutInHost(ViewGroup host) {
        popupContentView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        popupContentView.setBackgroundColor(Color.BLACK);
        return new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * In this stub the picture simply appears full screen over black, with no move out of
     * srcView's place on screen; XPopup's own viewer instead animates the picture out of the
     * source view when it opens.
     */
    @Override
    protected void onShow() {
        super.onShow();
        if (mSrcView != null && mSrcView.getDrawable() != null) {
            mPhotoView.setImageDrawable(mSrcView.getDrawable().getConstantState() != null
                    ? mSrcView.getDrawable().getConstantState().newDrawable() : mSrcView.getDrawable());
        }
        if (mImageLoader != null && mUrl != null) {
            mImageLoader.loadImage(0, mUrl, mPhotoView);
        }
    }

    private void save() {
        if (mImageLoader == null || mUrl == null) {
            return;
        }
        Context context = getContext().getApplicationContext();
        Object url = mUrl;
        XPopupImageLoader loader = mImageLoader;
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean saved = false;
            try {
                File file = loader.getImageFile(context, url);
                if (file != null && file.exists()) {
                    saved = saveToPictures(context, file);
                }
            } catch (Exception ignored) {
                saved = false;
            }
            boolean result = saved;
            main.post(() -> Toast.makeText(context, result ? "已保存到相册" : "保存失败", Toast.LENGTH_SHORT).show());
        }, "image-viewer-save").start();
    }

    private static boolean saveToPictures(Context context, File file) throws IOException {
        String name = "img_" + System.currentTimeMillis() + ".jpg";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return false;
            }
            try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
                if (out == null) {
                    return false;
                }
                copy(in, out);
            }
            return true;
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(new File(dir, name))) {
            copy(in, out);
        }
        return true;
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
