/*
 * Unlike MMKV, which keeps its values in memory-mapped files, each store in this stub is a
 * Properties map loaded from its file the first time an ID is used after initialize. After every
 * change the whole map is written to a .tmp file, which is then renamed over that file. A failed
 * write or rename is logged and makes encode return false.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Stand-in for MMKV (its native library cannot load here): a key-value store per ID, kept in
 * memory and written to {@code <filesDir>/mmkv/<id>.properties} on every change. Each value keeps
 * its type; reading a key with another type than it was written with gives the default.
 * Parcelables are marshalled with {@link Parcel} and stored Base64-encoded.
 * <p>
 * A handle only names its ID: every call works on the store of the directory of the latest
 * {@link #initialize(Context)}, so handles kept in static fields follow a new application
 * instance.
 */
public class MMKV {

    private static final String TAG = "MMKV";

    private static final String TYPE_BOOL = "b:";
    private static final String TYPE_LONG = "l:";
    private static final String TYPE_STRING = "s:";
    private static final String TYPE_PARCELABLE = "p:";

    private static final Object LOCK = new Object();
    private static File sRootDir;
    private static final Map<String, Store> STORES = new HashMap<>();

    private final String mMmapId;

    /**
     * Sets the storage directory to {@code <filesDir>/mmkv} and returns its path.
     */
    public static String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            Log.e(TAG, "Cannot create " + dir);
        }
        synchronized (LOCK) {
            if (!dir.equals(sRootDir)) {
                sRootDir = dir;
                STORES.clear();
            }
        }
        return dir.getAbsolutePath();
    }

    public static MMKV mmkvWithID(String mmapID) {
        synchronized (LOCK) {
            if (sRootDir == null) {
                throw new IllegalStateException("You should Call MMKV.initialize() first.");
            }
        }
        return new MMKV(mmapID);
    }

    private MMKV(String mmapId) {
        mMmapId = mmapId;
    }

    public boolean encode(String key, boolean value) {
        return store().put(key, TYPE_BOOL + value);
    }

    public boolean encode(String key, long value) {
        return store().put(key, TYPE_LONG + value);
    }

    /**
     * Writes the parcelable's parcel bytes; null removes the key.
     */
    public boolean encode(String key, Parcelable value) {
        if (value == null) {
            store().remove(key);
            return true;
        }
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            byte[] bytes = parcel.marshall();
            return store().put(key, TYPE_PARCELABLE + Base64.encodeToString(bytes, Base64.NO_WRAP));
        } finally {
            parcel.recycle();
        }
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        String value = store().get(key, TYPE_BOOL);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public long decodeLong(String key) {
        return decodeLong(key, 0L);
    }

    public long decodeLong(String key, long defaultValue) {
        String value = store().get(key, TYPE_LONG);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        String value = store().get(key, TYPE_STRING);
        return value == null ? defaultValue : value;
    }

    /**
     * Rebuilds the value with the class's CREATOR; null if the key is missing or holds no
     * parcelable that the class can read.
     */
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        String value = store().get(key, TYPE_PARCELABLE);
        if (value == null || tClass == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            byte[] bytes = Base64.decode(value, Base64.NO_WRAP);
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<?> creator = (Parcelable.Creator<?>) tClass.getField("CREATOR").get(null);
            return tClass.cast(creator.createFromParcel(parcel));
        } catch (Exception e) {
            Log.e(TAG, "Cannot decode " + tClass.getName() + " from key " + key, e);
            return null;
        } finally {
            parcel.recycle();
        }
    }

    public MMKV putString(String key, String value) {
        if (value == null) {
            store().remove(key);
        } else {
            store().put(key, TYPE_STRING + value);
        }
        return this;
    }

    public MMKV putBoolean(String key, boolean value) {
        encode(key, value);
        return this;
    }

    public MMKV remove(String key) {
        store().remove(key);
        return this;
    }

    public void clearAll() {
        store().clear();
    }

    private Store store() {
        synchronized (LOCK) {
            if (sRootDir == null) {
                throw new IllegalStateException("You should Call MMKV.initialize() first.");
            }
            File file = new File(sRootDir, mMmapId + ".properties");
            Store store = STORES.get(file.getPath());
            if (store == null) {
                store = new Store(file);
                STORES.put(file.getPath(), store);
            }
            return store;
        }
    }

    /**
     * The values of one ID, each stored as its type tag followed by its text.
     */
    private static final class Store {

        private final File mFile;
        private final Properties mValues = new Properties();

        Store(File file) {
            mFile = file;
            if (file.isFile()) {
                try (InputStream in = new FileInputStream(file)) {
                    mValues.load(in);
                } catch (IOException e) {
                    Log.e(TAG, "Cannot read " + file, e);
                }
            }
        }

        synchronized String get(String key, String type) {
            if (key == null) {
                return null;
            }
            String value = mValues.getProperty(key);
            if (value == null || !value.startsWith(type)) {
                return null;
            }
            return value.substring(type.length());
        }

        synchronized boolean put(String key, String value) {
            if (key == null) {
                return false;
            }
            mValues.setProperty(key, value);
            return save();
        }

        synchronized void remove(String key) {
            if (key != null && mValues.remove(key) != null) {
                save();
            }
        }

        synchronized void clear() {
            mValues.clear();
            save();
        }

        private boolean save() {
            File parent = mFile.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                Log.e(TAG, "Cannot create " + parent);
                return false;
            }
            File temp = new File(mFile.getPath() + ".tmp");
            try (OutputStream out = new FileOutputStream(temp)) {
                mValues.store(out, null);
            } catch (IOException e) {
                Log.e(TAG, "Cannot write " + temp, e);
                return false;
            }
            if (!temp.renameTo(mFile)) {
                Log.e(TAG, "Cannot replace " + mFile);
                return false;
            }
            return true;
        }
    }
}
