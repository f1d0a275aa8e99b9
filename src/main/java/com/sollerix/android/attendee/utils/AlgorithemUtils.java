/*
 * Converts text into its SHA-1 digest written as lowercase hexadecimal.
 */
package com.sollerix.android.attendee.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * @doc Utility class for algorithm related mechanism.
 */
public class AlgorithemUtils {

    /**
     * Masks each byte to 0–255 and pads it to two digits: -1 gives "ff", 10 gives "0a".
     */
    public static String printHexString(byte[] b)
    {
        String str = "";
        for(int i = 0 ; i < b.length;i++)
        {
            String hex = Integer.toHexString(b[i] & 0xFF);
            if(hex.length() == 1)
            {
                hex = '0' + hex;
            }
            str = str + hex;
        }
        return str;
    }

    /**
     * Hashes input.getBytes() in the platform default charset; the 20 digest bytes give 40 hex
     * characters.
     */
    public static String getSHA(String input) throws NoSuchAlgorithmException, UnsupportedEncodingException
    {
        MessageDigest sha1 = null;
        sha1 = MessageDigest.getInstance("SHA-1");
        sha1.update(input.getBytes());
        byte[] SHA1Out = sha1.digest();
        String sha1Str = printHexString(SHA1Out);
        return sha1Str;
    }
}
