package com.example.fangxinya.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public class HashUtil {
    /**
     * MD5 of the file's bytes as 32 hex digits; null when the file cannot be read.
     */
    public static String getMD5String(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                md.update(buf, 0, n);
            }
            return ByteUtil.byteToHex(md.digest());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
