/*
 * Unlike the SDK's Configuration, this one has only the zone and resumable-upload fields, with no
 * chunk size, timeouts, retry count or proxy to set.
 */
package com.qiniu.android.storage;

import com.qiniu.android.common.AutoZone;
import com.qiniu.android.common.Zone;

/**
 * Stand-in for the Qiniu Android SDK 8.x (not served here): the upload settings. The stand-in
 * sends every file in one multipart request, so the resumable-upload settings are kept only.
 */
public final class Configuration {

    public static final int RESUME_UPLOAD_VERSION_V2 = 2;

    public final Zone zone;
    public final int putThreshold;
    public final boolean useConcurrentResumeUpload;
    public final Recorder recorder;
    public final int resumeUploadVersion;

    private Configuration(Builder builder) {
        zone = builder.zone != null ? builder.zone : new AutoZone();
        putThreshold = builder.putThreshold;
        useConcurrentResumeUpload = builder.useConcurrentResumeUpload;
        recorder = builder.recorder;
        resumeUploadVersion = builder.resumeUploadVersion;
    }

    public static final class Builder {

        private Zone zone;
        private int putThreshold = 4 * 1024 * 1024;
        private boolean useConcurrentResumeUpload;
        private Recorder recorder;
        private int resumeUploadVersion = 1;

        public Builder zone(Zone zone) {
            this.zone = zone;
            return this;
        }

        public Builder putThreshold(int putThreshold) {
            this.putThreshold = putThreshold;
            return this;
        }

        public Builder useConcurrentResumeUpload(boolean useConcurrentResumeUpload) {
            this.useConcurrentResumeUpload = useConcurrentResumeUpload;
            return this;
        }

        public Builder recorder(Recorder recorder) {
            this.recorder = recorder;
            return this;
        }

        public Builder resumeUploadVersion(int resumeUploadVersion) {
            this.resumeUploadVersion = resumeUploadVersion;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
