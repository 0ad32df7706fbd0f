/*
 * Hashes a string with MD5 and returns the digest as hex text.
 */
package com.wellerio.safe.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class EncryptUtils {
    /**
     * The MD5 digest of the UTF-8 bytes of data, as upper-case hex.
     */
    public static String encryptMD5ToString(String data) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(data.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02X pads each byte to two upper-case digits and prints negative bytes unsigned:
                // byte 10 gives "0A" and byte -1 gives "FF", so the 16 digest bytes make 32
                // characters.
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform provides MD5, so this is not expected; it is rethrown unchecked
            // so callers need no catch.
            throw new IllegalStateException(e);
        }
    }
}
