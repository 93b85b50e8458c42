/*
 * Each setter only records its value under a fixed name, and a later call with the same name
 * replaces the earlier value. create() freezes a copy of the map, so later builder calls leave
 * configs already made unchanged. Nothing in this class reads the values back.
 */
package com.umeng.umverify.view;

import android.graphics.drawable.Drawable;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Umeng one-click login SDK (not served here): the look of the login page,
 * kept as set. No login page is shown here.
 */
public final class UMAuthUIConfig {

    private final Map<String, Object> mOptions;

    private UMAuthUIConfig(Map<String, Object> options) {
        mOptions = Collections.unmodifiableMap(new LinkedHashMap<>(options));
    }

    public static final class Builder {

        private final Map<String, Object> mOptions = new LinkedHashMap<>();

        private Builder set(String name, Object value) {
            mOptions.put(name, value);
            return this;
        }

        public Builder setLogoImgPath(String path) {
            return set("logoImgPath", path);
        }

        public Builder setBottomNavColor(int color) {
            return set("bottomNavColor", color);
        }

        public Builder setStatusBarColor(int color) {
            return set("statusBarColor", color);
        }

        public Builder setNavColor(int color) {
            return set("navColor", color);
        }

        public Builder setLightColor(boolean lightColor) {
            return set("lightColor", lightColor);
        }

        public Builder setLogBtnText(String text) {
            return set("logBtnText", text);
        }

        public Builder setLogBtnBackgroundDrawable(Drawable drawable) {
            return set("logBtnBackgroundDrawable", drawable);
        }

        public Builder setNavText(String text) {
            return set("navText", text);
        }

        public Builder setAppPrivacyOne(String name, String url) {
            set("appPrivacyOneName", name);
            return set("appPrivacyOneUrl", url);
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            set("appPrivacyTwoName", name);
            return set("appPrivacyTwoUrl", url);
        }

        public Builder setAppPrivacyColor(int baseColor, int protocolColor) {
            set("appPrivacyBaseColor", baseColor);
            return set("appPrivacyProtocolColor", protocolColor);
        }

        public Builder setVendorPrivacyPrefix(String prefix) {
            return set("vendorPrivacyPrefix", prefix);
        }

        public Builder setVendorPrivacySuffix(String suffix) {
            return set("vendorPrivacySuffix", suffix);
        }

        public Builder setSwitchAccTextColor(int color) {
            return set("switchAccTextColor", color);
        }

        public Builder setSwitchAccTextSizeDp(int size) {
            return set("switchAccTextSizeDp", size);
        }

        public Builder setPrivacyEnd(String text) {
            return set("privacyEnd", text);
        }

        public Builder setUncheckedImgPath(String path) {
            return set("uncheckedImgPath", path);
        }

        public Builder setCheckedImgPath(String path) {
            return set("checkedImgPath", path);
        }

        public Builder setPrivacyState(boolean checked) {
            return set("privacyState", checked);
        }

        public Builder setLogBtnToastHidden(boolean hidden) {
            return set("logBtnToastHidden", hidden);
        }

        public Builder setNavReturnImgDrawable(Drawable drawable) {
            return set("navReturnImgDrawable", drawable);
        }

        public Builder setWebNavReturnImgPath(String path) {
            return set("webNavReturnImgPath", path);
        }

        public Builder setWebNavColor(int color) {
            return set("webNavColor", color);
        }

        public Builder setWebNavTextColor(int color) {
            return set("webNavTextColor", color);
        }

        public UMAuthUIConfig create() {
            return new UMAuthUIConfig(mOptions);
        }
    }
}
