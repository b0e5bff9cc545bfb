/*
 * Holds a provisioning result and rejects wrong key and length sizes for algorithm codes 1 and 2;
 * other codes pass unchecked. decode rebuilds message strings from a character table. It copies a
 * slice, optionally undoes a running mask, then rotates, reverses and shifts it. All of this runs
 * under a lock, because the loop index is a static field.
 */
package util.net.packet;

import util.sdk.text.state.AuthState2;

public class ProvisionResult extends AuthResultHolder {
    private static char[] charTable = {};

    public ProvisionResult(byte algorithm, int length, int digits, int interval, byte[] data, byte[] key) {
        super(com.gemalto.idp.mobile.otp.provisioning.f_2.d.e(), algorithm, length, digits, interval, data, key);
        // Validates the key size for the algorithm
        if (algorithm == 1) {
            // Algorithm 1 needs a 16-byte key and length 16. Algorithm 2 accepts only the (length,
            // key size) pairs (20, 32), (32, 32) and (64, 64). For example, (20, 32) passes, while
            // (20, 20) matches no pair and throws.
            if (key.length != 16) {
                throw new IllegalArgumentException(decode(false, new int[]{}, "").intern());
            }
            if (length != 16) {
                throw new IllegalArgumentException(decode(false, new int[]{}, "").intern());
            }
            return;
        }
        if (algorithm == 2) {
            if ((length != 20 || key.length != 32) && ((length != 32 || key.length != 32) && (length != 64 || key.length != 64))) {
                throw new IllegalArgumentException(decode(false, new int[]{}, "").intern());
            }
        }
    }

    // Decodes an obfuscated string from the character table
    public static String decode(boolean reverse, int[] params, String mask) {
        try {
            // The mask string is turned into bytes by charset name. An unsupported name throws,
            // and the outer catch passes the exception on unchecked.
            byte[] maskBytes = (byte[]) (mask != null ? mask.getBytes("") : mask);
            String result;
            synchronized (AuthState2.AuthMode) {
                // params must hold at least four values: table offset, length, shift and rotation.
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = ProvisionResult.charTable;
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                // Each char c becomes 2c, plus 1 where the mask byte is 1, minus the previous
                // decoded char, so maskBytes needs at least length entries. With chars [3, 5] and
                // mask [1, 0]: 6 + 1 - 0 = 7, then 10 - 7 = 3.
                if (maskBytes != null) {
                    char[] decoded = new char[length];
                    AuthState2.AuthInput = 0;
                    char previous = '\0';
                    while (true) {
                        int index = AuthState2.AuthInput;
                        if (index >= length) {
                            break;
                        }
                        if (maskBytes[index] == 1) {
                            decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                        } else {
                            decoded[index] = (char) ((chars[index] << 1) - previous);
                        }
                        previous = decoded[index];
                        index++;
                        AuthState2.AuthInput = index;
                    }
                    chars = decoded;
                }
                // Rotates left by rotation places. For length 5 and rotation 2, abcde becomes
                // cdeab: copy[0..2) moves to the tail and copy[2..5) to the front.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    AuthState2.AuthInput = 0;
                    while (true) {
                        int index = AuthState2.AuthInput;
                        if (index >= length) {
                            break;
                        }
                        reversed[index] = chars[length - index - 1];
                        index++;
                        AuthState2.AuthInput = index;
                    }
                    chars = reversed;
                }
                // Subtracts params[2], the same value as shift, from every char.
                if (shift > 0) {
                    AuthState2.AuthInput = 0;
                    while (true) {
                        int index = AuthState2.AuthInput;
                        if (index >= length) {
                            break;
                        }
                        chars[index] -= params[2];
                        index++;
                        AuthState2.AuthInput = index;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
