/*
 * Computes a file's MD5 as lowercase hex, streaming the file and returning null on any failure.
 */
package com.welbetor.usedcars.uitl;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 工具
 */
public class Md5 {

    /**
     * 文件的 MD5（32 位小写），文件不存在或读取失败时返回 null
     */
    public static String md5ForFile(File file) {
        // A null file, a missing path or a directory returns null before anything is opened.
        if (file == null || !file.isFile()) {
            return null;
        }
        // Try-with-resources closes the stream on success and on every exception.
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // Reading 8 KB at a time keeps memory flat however large the file is.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                // The mask turns a signed byte into 0..255 so -1 prints as "ff", and %02x pads
                // 0x0a to "0a"; 16 bytes give 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            return null;
        }
    }
}
