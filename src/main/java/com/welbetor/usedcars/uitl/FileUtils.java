/*
 * Stores province and city JSON as UTF-8 in files/address.json by writing a .tmp file and renaming
 * it over the target. A null context or null JSON is ignored. If writing or renaming fails, the
 * temp file is deleted and any earlier address.json is left untouched.
 */
package com.welbetor.usedcars.uitl;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * 文件工具
 */
public class FileUtils {

    /** 省市数据的文件名，与打包在 assets 里的同名 */
    public static final String ADDRESS_JSON = "address.json";

    /**
     * 保存接口下发的省市数据。assets 在运行时只读，所以写到应用私有目录 files/address.json，
     * 先写临时文件再改名，读取方不会读到写了一半的文件。
     */
    public static void storeJsonToAssets(Context context, String json) {
        if (context == null || json == null) {
            return;
        }
        File target = new File(context.getFilesDir(), ADDRESS_JSON);
        File temp = new File(context.getFilesDir(), ADDRESS_JSON + ".tmp");
        try (OutputStream out = new FileOutputStream(temp)) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            temp.delete();
            return;
        }
        if (!temp.renameTo(target)) {
            temp.delete();
        }
    }
}
