package com.mobile.auth.gatewayauth.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the Alibaba number-auth SDK (not served here): AES for the carriers' answers.
 * No carrier answers here, so it only ever sees what a caller passes in.
 */
public final class AESUtils {

    private AESUtils() {}

    /**
     * Decrypts Base64 {@code data} with AES/ECB/PKCS5Padding under the caller's {@code key}
     * (UTF-8 bytes, 16, 24 or 32 of them).
     */
    public static String decryptByOpeator(String key, String data) throws GeneralSecurityException {
        if (key == null || data == null) {
            throw new GeneralSecurityException("key and data are required");
        }
        SecretKeySpec spec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, spec);
        byte[] plain = cipher.doFinal(Base64.decode(data, Base64.DEFAULT));
        return new String(plain, StandardCharsets.UTF_8);
    }
}
