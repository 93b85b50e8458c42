package com.qiniu.android.storage;

import java.io.File;
import java.io.IOException;

/**
 * Stand-in for the Qiniu Android SDK 8.x (not served here): a {@link Recorder} in a directory,
 * which it creates.
 */
public final class FileRecorder implements Recorder {

    private final String directory;

    public FileRecorder(String directory) throws IOException {
        this.directory = directory;
        File dir = new File(directory);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("mkdir failed: " + directory);
        }
    }

    @Override
    public String toString() {
        return "FileRecorder{" + directory + "}";
    }
}
