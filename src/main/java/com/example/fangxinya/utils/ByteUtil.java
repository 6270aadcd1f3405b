package com.example.fangxinya.utils;

public class ByteUtil {
    /**
     * Two lower-case hex digits per byte, e.g. {0x0A, (byte) 0xFF} gives "0aff".
     */
    public static String byteToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xFF));
        }
        return sb.toString();
    }
}
