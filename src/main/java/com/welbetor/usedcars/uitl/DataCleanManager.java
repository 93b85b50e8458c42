/*
 * Measures and empties the internal and external cache directories. The size is the recursive sum
 * of file lengths, formatted in KB, MB or GB with two decimals. A missing directory, such as an
 * unavailable external cache, counts as zero and is skipped.
 */
package com.welbetor.usedcars.uitl;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 缓存清理：应用内部和外部的缓存目录
 */
public class DataCleanManager {

    /**
     * 缓存大小，例如 "0.00KB"、"1.25MB"
     */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        size += getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    /**
     * 清除缓存目录里的全部内容，目录本身保留
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null on an I/O error or denied access, and that subtree then counts as
        // zero.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Children are removed first so the directory is empty when delete() is called on
                // it. Failed deletions are ignored.
                deleteContents(child);
            }
            child.delete();
        }
    }

    private static String getFormatSize(long size) {
        double kb = size / 1024.0;
        // Examples: 1536 bytes gives 1.50KB, and 5242880 bytes gives 5.00MB. The decimal separator
        // follows the default locale.
        if (kb < 1024) {
            return String.format(Locale.getDefault(), "%.2fKB", kb);
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return String.format(Locale.getDefault(), "%.2fMB", mb);
        }
        return String.format(Locale.getDefault(), "%.2fGB", mb / 1024);
    }
}
