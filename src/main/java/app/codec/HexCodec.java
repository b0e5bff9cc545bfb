/*
 * Converts between byte arrays and hexadecimal text, checks strings for emptiness, and decodes
 * packed int data into strings with a Feistel routine whose round keys come from the static keys
 * array. All public methods except decrypt and initKeys rewrite the shared static counters stateA,
 * stateB, cursor and stateD. Several branches test the parity of those counters, so the path a
 * call takes can depend on earlier calls from any thread. fromHex calls require before parsing.
 * toHex, fromHex, require and decodeBytes get their digit alphabet and exception messages from
 * decrypt.
 */
package app.codec;

import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import model.Cipher;

import java.util.Locale;

import util.crypto.SecureText;
import util.sdk.core.error.AuthException2;
import util.sdk.security.cipher.CipherState;

public class HexCodec {
    /**
     * Round keys for decrypt, which clones this array on each call. initKeys sets it to an empty
     * array during class initialization.
     */
    private static int[] keys;
    // Rolling counters advanced on every call; several branches below depend on their parity.
    private static int stateA;
    private static int stateB;
    private static int cursor = 1;
    /**
     * Field initializers run before the static block, so stateD starts at (1 + 95) % 128 = 96 and
     * cursor at 1. The block then sets stateA to 0 and stateB to 1.
     */
    private static int stateD = (cursor + 95) % 128;

    static {
        initKeys();
        stateA = 0;
        stateB = 1;
    }

    public static String toHex(byte[] bytes) {
        // (x ^ k) + ((x & k) << 1) equals x + k, so this is (stateB + 69) % 128. The variants ((x
        // | k) << 1) - (x ^ k) and (x & k) + (x | k) used throughout compute the same sum.
        stateA = ((stateB ^ 69) + ((stateB & 69) << 1)) % 128;
        // A null array yields null, not an empty string.
        if (bytes == null) {
            stateD = (cursor + 95) % 128;
            stateB = ((stateA ^ 39) + ((stateA & 39) << 1)) % 128;
            return null;
        }
        stateD = (cursor + 45) % 128;
        cursor = (stateD + 107) % 128;
        // Each byte becomes two hex characters, so this capacity matches the final length.
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        int length = bytes.length;
        stateB = (((stateA | 103) << 1) - (stateA ^ 103)) % 128;
        cursor = (stateD + (stateB % 2 == 0 ? 109 : 91)) % 128;
        int i = 0;
        while (i < length) {
            stateA = ((stateB & 15) + (stateB | 15)) % 128;
            // Masking with 240 before the shift stops the sign bit from spreading into the index.
            // Byte 0xAB (-85) gives (-85 & 240) >> 4 = 10 here and -85 & 15 = 11 below. Those are
            // two indexes into the alphabet string from decrypt, high nibble first.
            sb.append(decrypt(new int[0], 16 - (ViewConfiguration.getEdgeSlop() >> 16)).intern()
                             .charAt((bytes[i] & 240) >> 4));
            sb.append(
                    decrypt(new int[0], 16 - KeyEvent.normalizeMetaState(0)).intern().charAt(bytes[i] & 15));
            stateB = (((stateA & 31) << 1) + (stateA ^ 31)) % 128;
            i++;
        }
        String hex = sb.toString();
        stateB = ((stateA ^ 61) + ((stateA & 61) << 1)) % 128;
        if (stateB % 2 == 0) {
            // throws NullPointerException
            throw null;
        }
        cursor = (stateD + 59) % 128;
        return hex;
    }

    /**
     * Parses hex text two characters at a time into bytes, ignoring case. Null, empty or
     * odd-length input raises AuthException2 with code 2. A first character of a pair that falls
     * outside the checked range can raise it as well.
     */
    public static byte[] fromHex(String str) throws AuthException2 {
        stateD = (cursor + 5) % 128;
        stateB = (((stateA & 8) + (stateA | 8)) - 1) % 128;
        require(str);
        int length = str.length();
        if ((length & 1) != 0) {
            throw new AuthException2(2, decrypt(new int[0],
                                                TextUtils.indexOf("",
                                                                  "") + 27).intern());
        }
        // Locale.US keeps the case mapping independent of the device's default locale.
        String upperCase = str.toUpperCase(Locale.US);
        // length is even at this point, so length / 2 is exact; for example, "a7ff" gives 2 bytes.
        byte[] bytes = new byte[(length / 2)];
        stateA = ((stateB & 41) + (stateB | 41)) % 128;
        for (int i = 0; i < length; i += 2) {
            stateA = (((stateB | 43) << 1) - (stateB ^ 43)) % 128;
            // Only charAt(i), the first character of each pair, goes through these checks. Leaving
            // by break digits accepts the character, while leaving notLetter sends it to the
            // numeric range check. Counter parity decides which bounds apply ('F' or 'G', '0' or
            // '=', '9' or 'k') and whether the numeric check runs at all.
            digits:
            {
                notLetter:
                {
                    if (upperCase.charAt(i) < 'A') {
                        stateD = (cursor + 73) % 128;
                        if ((cursor + 73) % 2 == 0) {
                            break notLetter;
                        }
                    }
                    stateA = (stateB + 35) % 128;
                    if (stateA % 2 != 0) {
                        cursor = (stateD + 103) % 128;
                        if (upperCase.charAt(i) > 'G') {
                            stateD = (cursor + 41) % 128;
                            break notLetter;
                        }
                    } else if (upperCase.charAt(i) > 'F') {
                        break notLetter;
                    }
                    stateB = ((stateA ^ 75) + ((stateA & 75) << 1)) % 128;
                    if (stateB % 2 == 0) {
                        stateD = (cursor + 9) % 128;
                    }
                    break digits;
                }
                stateB = ((stateA & 43) + (stateA | 43)) % 128;
                stateD = (cursor + 125) % 128;
                if ((cursor + 125) % 2 == 0) {
                    stateA = (((stateB | 113) << 1) + ((stateB ^ 113) * -1)) % 128;
                    invalid:
                    {
                        if (stateA % 2 != 0) {
                            cursor = (stateD + 119) % 128;
                            if (upperCase.charAt(i) < '=') {
                                stateD = (cursor + 23) % 128;
                                break invalid;
                            }
                        } else if (upperCase.charAt(i) < '0') {
                            break invalid;
                        }
                        stateA = ((stateB ^ 97) + ((stateB & 97) << 1)) % 128;
                        if (stateA % 2 != 0 ? upperCase.charAt(i) <= 'k' : upperCase.charAt(i) <= '9') {
                            stateB = (stateA + 89) % 128;
                            break digits;
                        }
                    }
                    stateB = ((stateA ^ 11) + ((stateA & 11) << 1)) % 128;
                    // Reached when the character is under the lower bound or over the upper digit
                    // bound. It uses the same code 2 as the odd-length error.
                    throw new AuthException2(2, decrypt(new int[0],
                                                        29 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern());
                }
            }
            // Worked example: "A7" gives (10 << 4) + 7 = 167, which the byte cast stores as -89
            // (0xA7).
            bytes[i / 2] = (byte) ((Character.digit(upperCase.charAt(i), 16) << 4) +
                                   Character.digit(upperCase.charAt(i + 1), 16));
            stateB = ((stateA & 25) + (stateA | 25)) % 128;
        }
        cursor = (stateD + 119) % 128;
        stateB = (33 + stateA) % 128;
        return bytes;
    }

    /**
     * Throws AuthException2 with code 2 when str is null or empty and returns normally for any
     * non-empty string. The steps before the string test only update counters or end the call,
     * depending on parity.
     */
    public static void require(String str) throws AuthException2 {
        cursor = (stateD + 61) % 128;
        if ((stateD + 61) % 2 == 0) {
            stateA = 26027 + (stateB * -1);
            if ((stateB * -1) >> 3 != 0) {
                throw null;
            }
        } else {
            stateA = (stateB + 125) % 128;
            if ((stateB + 125) % 2 != 0) {
                throw null;
            }

        }
        // A null string falls through to the same exception as an empty one.
        if (str == null) {
            stateD = (cursor + 113) % 128;
        } else if (str.length() != 0) {
            stateB = (((stateA | 97) << 1) - (stateA ^ 97)) % 128;
            return;
        }

        throw new AuthException2(2, decrypt(new int[0],
                                            KeyEvent.keyCodeFromString("") + 16).intern());
    }

    /**
     * Returns true only for null or zero-length strings. A string of spaces has a length above
     * zero, so it counts as not blank.
     */
    public static boolean isBlank(String str) {
        stateB = ((((stateA | 86) << 1) - (stateA ^ 86)) - 1) % 128;
        if (str != null) {
            cursor = (stateD + 85) % 128;
            // -2 - ~y equals y - 1, and the inner expression equals stateB + 28, so stateA becomes
            // (stateB + 27) % 128.
            stateA = (-2 - ~((((stateB | 28) << 1) + ((stateB ^ 28) * -1)))) % 128;
            if (str.length() != 0) {
                cursor = (stateD + 71) % 128;
                if ((stateD + 71) % 2 == 0) {
                    stateB = 0;
                    return false;
                }
                stateB = (61 + stateA) % 128;
                return false;
            }
        }
        cursor = (stateD + 35) % 128;
        stateA = (stateB + 113) % 128;
        if (stateA % 2 != 0) {
            throw null;
        }
        return true;
    }

    // 16-round Feistel decoding of two chars per 32-bit half, using a copy of keys as round keys.
    public static String decrypt(int[] data, int length) {
        String text;
        // The static fields of CipherState serve as the loop index and the two 32-bit halves.
        // Holding the lock on CipherState.values keeps concurrent decrypt calls from overwriting
        // each other's working values.
        synchronized (CipherState.values) {
            char[] block = new char[4];
            // Each int holds two chars, high 16 bits first, so the buffer is twice data.length.
            // data needs an even length because each step reads two ints, and length must not
            // exceed the buffer size.
            char[] chars = new char[(data.length << 1)];
            // Entries 0 to 15 are the round keys and entries 16 and 17 are applied after the
            // rounds, so keys needs at least 18 entries whenever data is non-empty. AuthMode is
            // handed only this copy.
            int[] roundKeys = (int[]) keys.clone();
            CipherState.AuthResultCode = 0;
            while (CipherState.AuthResultCode < data.length) {
                // The four chars of data[i] and data[i + 1] are rejoined into the left and right
                // 32-bit halves.
                block[0] = (char) (data[CipherState.AuthResultCode] >> 16);
                block[1] = (char) data[CipherState.AuthResultCode];
                block[2] = (char) (data[CipherState.AuthResultCode + 1] >> 16);
                block[3] = (char) data[CipherState.AuthResultCode + 1];
                CipherState.AuthInput = (block[0] << 16) + block[1];
                CipherState.valueOf = (block[2] << 16) + block[3];
                CipherState.AuthMode(roundKeys);
                for (int round = 0; round < 16; round++) {
                    // Each round XORs the left half with its round key, XORs the right half with
                    // AuthMode of the new left half, then swaps the halves.
                    CipherState.valueOf = CipherState.AuthMode(
                            CipherState.AuthInput ^= roundKeys[round]) ^ CipherState.valueOf;
                    int swap = CipherState.AuthInput;
                    CipherState.AuthInput = CipherState.valueOf;
                    CipherState.valueOf = swap;
                }
                // This reverses the last round's swap, and the halves are then XORed with keys 16
                // and 17.
                int last = CipherState.AuthInput;
                CipherState.AuthInput = CipherState.valueOf;
                CipherState.valueOf = last;
                CipherState.valueOf = last ^ roundKeys[16];
                CipherState.AuthInput ^= roundKeys[17];
                block[0] = (char) (CipherState.AuthInput >>> 16);
                block[1] = (char) CipherState.AuthInput;
                block[2] = (char) (CipherState.valueOf >>> 16);
                block[3] = (char) CipherState.valueOf;
                CipherState.AuthMode(roundKeys);
                // Writing four chars at offset * 2 and then stepping offset by 2 fills chars in
                // order; for example, data index 2 writes chars 4 to 7.
                int offset = CipherState.AuthResultCode;
                chars[(offset << 1)] = block[0];
                chars[(offset << 1) + 1] = block[1];
                chars[(offset << 1) + 2] = block[2];
                chars[(offset << 1) + 3] = block[3];
                CipherState.AuthResultCode = offset + 2;
            }
            // Only the first length chars become the result, so any decoded chars past that point
            // are discarded.
            text = new String(chars, 0, length);
        }
        return text;
    }

    /**
     * Hex-encodes bytes into a SecureText, returned as a Cipher; a null array returns null. The
     * parity of stateA at each iteration decides which encoding step runs for a byte.
     */
    public static Cipher decodeBytes(byte[] bytes) {
        stateD = (cursor + 11) % 128;
        if ((cursor + 11) % 2 != 0) {
            // The shift distance 16409 is taken mod 32, which gives 25. (stateA | 110) is below
            // its own successor, so the modulo leaves it unchanged. Any value below 2^25 shifted
            // right by 25 gives 0, so stateB becomes 0.
            stateB = ((stateA | 110) % ((stateA | 110) + 1)) >>> 16409;
        } else {
            stateB = ((stateA ^ 51) + ((stateA & 51) << 1)) % 128;
        }
        if (bytes == null) {
            cursor = (stateD + 95) % 128;
            stateA = ((stateB ^ 49) + ((stateB & 49) << 1)) % 128;
            if (stateA % 2 != 0) {
                // throws ArithmeticException
                int fault = 0 / 0;
            } else {
                stateD = (cursor + 121) % 128;
            }
            stateB = (stateA + 1) % 128;
            return null;
        }
        SecureText secureText;
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        int length = bytes.length;
        stateB = ((stateA ^ 95) + ((stateA & 95) << 1)) % 128;
        int i = 0;
        while (i < length) {
            stateA = ((stateB ^ 49) + ((stateB & 49) << 1)) % 128;
            // With stateA odd, one step reads bytes[i], appends two characters picked by (b ^
            // 0x6a4) >>> 3 and b | 0x5c, and moves 49 positions ahead. With stateA even, it
            // appends the high-nibble and low-nibble characters as toHex does and moves one
            // position.
            if (stateA % 2 != 0) {
                cursor = (stateD + 97) % 128;
                byte b = bytes[i];
                float distance = PointF.length(0.0f, 0.0f);
                sb.append(decrypt(new int[0], (distance > 0.0f ? 1 : distance == 0.0f ? 0 : -1) + 16).intern()
                                 .charAt((b ^ 0x6a4) >>> 3));
                sb.append(decrypt(new int[0], View.resolveSize(0, 0) + 16).intern()
                                 .charAt(b | 0x5c));
                i += 49;
            } else {
                stateD = (cursor + 77) % 128;
                byte b = bytes[i];
                sb.append(decrypt(new int[0],
                                  android.os.Process.getGidForName("") + 17).intern()
                          .charAt((b & 240) >> 4));
                sb.append(decrypt(new int[0],
                                  View.resolveSizeAndState(0, 0, 0) + 16).intern()
                          .charAt(b & 15));
                i++;
            }
            stateB = ((stateA ^ 69) + ((stateA & 69) << 1)) % 128;
            cursor = (stateB % 2 == 0) ? (stateD + 35) % 128 : cursor;
        }
        secureText = new SecureText(sb.toString());
        stateA = ((stateB ^ 31) + ((stateB & 31) << 1)) % 128;
        return secureText;
    }

    /**
     * Returns false when cipher has a positive length and true when its length is zero. A null
     * cipher leaves the check block early and returns true when (cursor + 123) is even.
     */
    public static boolean checkResult(Cipher cipher) {
        stateD = (cursor + 15) % 128;
        stateA = ((stateB ^ 97) + ((stateB & 97) << 1)) % 128;
        check:
        {
            if (cipher != null) {
                cursor = (stateD + 37) % 128;
            } else {
                stateD = (cursor + 123) % 128;
                if ((cursor + 123) % 2 == 0) {
                    break check;
                }
            }
            stateA = ((stateB & 123) + (stateB | 123)) % 128;
            if (stateA % 2 != 0) {
                cursor = (stateD + 61) % 128;
            }
            if (cipher.length() > 0) {
                stateA = ((stateB & 67) + (stateB | 67)) % 128;
                return false;
            }
            cursor = (stateD + 15) % 128;
        }
        cursor = (stateD + 113) % 128;
        stateB = ((stateA ^ 35) + ((stateA & 35) << 1)) % 128;
        if (stateB % 2 == 0) {
            cursor = (stateD + 29) % 128;
        }
        return true;
    }

    /**
     * Replaces keys with an empty array. The static initializer calls this before resetting stateA
     * and stateB, and a later call changes the array that every decrypt clones.
     */
    public static void initKeys() {
        keys = new int[]{};
    }
}
