/*
 * Implements PictureSelector's compress hook. It copies the source list, then on one background
 * thread processes each Uri in order: read bounds, decode with a power-of-two sample, rotate by
 * EXIF, and write a JPEG into cache/compress. Each key/result pair is posted to the main thread. A
 * result is null on any failure or when the output is not smaller than the source.
 */
package com.welbetor.usedcars.uitl;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.exifinterface.media.ExifInterface;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * PictureSelector 的图片压缩：长边缩到 1600px 以内，按 JPEG 80% 质量重新编码，
 * 写到缓存目录 cache/compress。压缩后不比原图小时用原图。
 * Work runs on a background thread; each result is reported on the main thread, keyed by the
 * path PictureSelector gave (a content:// string or a file path), with null meaning "use the
 * original".
 */
public class CompressEngine implements CompressFileEngine {

    /** 长边上限（px） */
    private static final int MAX_SIDE = 1600;
    /** JPEG 质量 */
    private static final int QUALITY = 80;

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        Context appContext = context.getApplicationContext();
        // The list is copied so later changes to the caller's list cannot affect iteration on the
        // worker thread.
        ArrayList<Uri> uris = new ArrayList<>(source);
        Handler main = new Handler(Looper.getMainLooper());
        // Each call uses one thread and compresses images sequentially. Callbacks arrive in source
        // order because they all go through the same main-thread Handler.
        new Thread(() -> {
            for (Uri uri : uris) {
                String key = keyOf(uri);
                String result = compress(appContext, uri);
                main.post(() -> call.onCallback(key, result));
            }
        }, "CompressEngine").start();
    }

    private static String keyOf(Uri uri) {
        return ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) ? uri.toString() : uri.getPath();
    }

    /**
     * 压缩一张图片，返回压缩后的文件路径；失败或不比原图小时返回 null
     */
    private static String compress(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = resolver.openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            // A stream that cannot be decoded as an image leaves the dimensions at -1 or 0, so the
            // method returns null.
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                return null;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Example: a 4000×3000 photo gets sample 4 and decodes to about 1000×750.
            options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight);
            Bitmap bitmap;
            try (InputStream in = resolver.openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                return null;
            }
            // Rotation runs after sampling, so it works on the smaller bitmap.
            bitmap = rotate(bitmap, orientationDegrees(resolver, uri));

            File dir = new File(context.getCacheDir(), "compress");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                return null;
            }
            // The millisecond time plus the Uri hash keeps names apart when several images finish
            // in the same millisecond.
            File out = new File(dir, "IMG_" + System.currentTimeMillis() + "_" + Math.abs(uri.hashCode()) + ".jpg");
            try (OutputStream stream = new FileOutputStream(out)) {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream)) {
                    out.delete();
                    return null;
                }
            } finally {
                // The bitmap is recycled in finally, so its pixels are released whether or not
                // compression succeeded.
                bitmap.recycle();
            }
            long originalSize = sizeOf(resolver, uri);
            // The source size comes from reading its whole stream. If the size is unknown (-1) or
            // zero, the compressed file is kept. Example: a 900 KB source with a 1.1 MB output
            // deletes the output and returns null.
            if (originalSize > 0 && out.length() >= originalSize) {
                out.delete();
                return null;
            }
            return out.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /**
     * 2 的幂，使长边不超过 MAX_SIDE
     */
    private static int sampleSize(int width, int height) {
        int sample = 1;
        int longSide = Math.max(width, height);
        // Examples: a long side of 1600 keeps sample 1, 1601 gives 2, and 3201 also gives 2
        // because 3201/2 is 1600 in integer division.
        while (longSide / sample > MAX_SIDE) {
            sample *= 2;
        }
        return sample;
    }

    /**
     * 照片的拍摄方向，重新编码会丢掉 EXIF，所以先把像素转正
     */
    private static int orientationDegrees(ContentResolver resolver, Uri uri) {
        // A fresh stream is opened because ExifInterface reads from the start. Any failure means
        // no rotation.
        try (InputStream in = resolver.openInputStream(uri)) {
            if (in == null) {
                return 0;
            }
            return new ExifInterface(in).getRotationDegrees();
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }

    private static Bitmap rotate(Bitmap bitmap, int degrees) {
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // createBitmap can return the input itself, so the input is recycled only when a new
        // bitmap was made.
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }

    private static long sizeOf(ContentResolver resolver, Uri uri) {
        try (InputStream in = resolver.openInputStream(uri)) {
            if (in == null) {
                return -1;
            }
            long size = 0;
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                size += read;
            }
            return size;
        } catch (IOException e) {
            return -1;
        }
    }
}
