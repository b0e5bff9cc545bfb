/*
 * Hashes text with SHA-256 and returns the digest as lowercase hex, in full or cut to a prefix:
 * sha256Prefix encodes the input as UTF-8, digests it, converts the bytes with toHex and then
 * trims and lowercases.
 */
package app.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class HashUtils {

    // digest algorithm
    private static final String SHA_256 = "SHA-256";

    // hex digits
    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    public static String sha256Prefix(String data, int maxLength) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        if (data == null || maxLength < 1) {
            return null;
        }

        final MessageDigest messageDigest = MessageDigest.getInstance(SHA_256);
        messageDigest.reset();

        // hash string and get bytes
        byte[] hashedBytes = messageDigest.digest(data.getBytes("UTF-8"));

        String resultStr = toHex(hashedBytes);

        // A SHA-256 digest is 32 bytes, or 64 hex characters, so any maxLength of 64 or more
        // returns the whole hash.
        if (resultStr.length() >= maxLength) {
            resultStr = resultStr.substring(0, maxLength).toLowerCase(Locale.ENGLISH);
        } else {
            // just lower case
            resultStr = resultStr.toLowerCase(Locale.ENGLISH);
        }

        return resultStr;
    }

    public static String toHex(byte input[]) {
        final StringBuilder ret = new StringBuilder(input.length * 2);

        for(byte b : input) {
            // High nibble first, then low; the & 0xf masks the sign-extended shift, so byte -1
            // (0xFF) gives index 15 twice, that is "FF".
            ret.append(HEX_DIGITS[((b >> 4) & 0xf)]).append(HEX_DIGITS[b & 0xf]);
        }
        return ret.toString();
    }

}
