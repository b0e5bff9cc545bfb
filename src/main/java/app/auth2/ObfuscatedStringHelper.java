/*
 * Rebuilds strings from slices of a static character table and offers three auth-related checks:
 * token validation for a request, whether a session holds a non-empty secret, and typed lookups in
 * a result map. Every method reads and rewrites the four static counters seed, result, mixState
 * and stepState with bit arithmetic, mostly reduced modulo 128, and uses their parity to pick
 * branches. Several parity outcomes end in throw null, so a call's outcome depends on the counter
 * values left behind by earlier calls. decode is the only step that takes a lock.
 */
package app.auth2;

import results.ResultCode;
import results.ResultConstants;

import com.gemalto.idp.mobile.authentication.IdpAuthException;
import com.gemalto.idp.mobile.core.IdpException;
import com.gemalto.idp.mobile.core.IdpStorageException;
import com.gemalto.idp.mobile.core.devicefingerprint.DeviceFingerprintException;
import com.gemalto.idp.mobile.core.passwordmanager.PasswordManagerException;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import util.crypto.SecureBytes;
import util.handles.SessionInfo;
import util.crypto2.BufferHandle;
import util.auth.errors.ReflectiveException;
import util.app.auth.state.AuthState2;

import authrequest.AuthRequest;
import authcallback.AuthCallback;
import validation.TokenValidator;

public final class ObfuscatedStringHelper {

    /**
     * Source characters for decode's slices; the static initializer fills it through initTable
     * before any other member can run.
     */
    private static char[] table;

    // Control-flow state counters.
    private static int seed = 1;
    /**
     * Latest mixed value; most updates reduce it modulo 128, and later steps fold it into
     * mixState.
     */
    private static int result;
    private static int mixState;
    private static int stepState;

    static {
        // initTable must run first so that table is set before decode can copy from it.
        initTable();
        result = 0;
        mixState = 1;
        // With the initial seed of 1, next is 32, so stepState becomes 32 and the even value skips
        // the throw.
        int next = seed + 31;
        stepState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Replaces table with a fresh array, so each later decode call slices whatever this array
     * holds.
     */
    public static void initTable() {
        table = new char[]{
        };
    }


    /**
     * Rebuilds a string from a slice of the character table.
     *
     * @param swapOrder   whether the characters are reversed
     * @param key         start, size, subtracted offset and rotation of the slice
     * @param plainString bit pattern for the chained difference step, or null to skip it
     * @return the rebuilt string
     */
    public static String decode(boolean swapOrder, int[] key, String plainString) {
        try {
            // When present, each byte of bits decides per position whether the chained step below
            // adds one, so it must be at least size long.
            byte[] bits = plainString != null ? plainString.getBytes("") : null;
            String decoded;
            // The loops below use the shared static AuthState2.AuthInput as their index, so decode
            // calls hold this lock while the index is in use.
            synchronized (AuthState2.AuthMode) {
                // Setting parameters used by the different transformations
                int start = key[0];
                // key needs at least four entries: key[0] is the start in table, key[1] the slice
                // length, key[2] the amount subtracted from each char and key[3] the left
                // rotation.
                int size = key[1];
                int offsetExtract = key[2];
                int offsetSwap = key[3];

                // Get a piece of the string table
                char[] workTable = new char[size];
                // start plus size must lie inside table; otherwise arraycopy throws
                // IndexOutOfBoundsException, which the catch passes on unchanged.
                System.arraycopy(table, start, workTable, 0, size);
                // Restore some references using a simple chained difference between two consecutive letters
                if (bits != null) {
                    char[] restored = new char[size];
                    AuthState2.AuthInput = 0;
                    char previousNDate = 0;
                    // Each char becomes twice the table char, plus the bit, minus the previous
                    // result, starting from 0; for example, table {3,5} with bits {1,0} gives
                    // 6+1-0=7, then 10-7=3.
                    while (AuthState2.AuthInput < size) {
                        if (bits[AuthState2.AuthInput] == 1) {
                            restored[AuthState2.AuthInput] = (char) ((workTable[AuthState2.AuthInput] << 1) + 1 - previousNDate);
                        } else {
                            restored[AuthState2.AuthInput] = (char) ((workTable[AuthState2.AuthInput] << 1) - previousNDate);
                        }
                        previousNDate = restored[AuthState2.AuthInput];
                        AuthState2.AuthInput++;
                    }
                    workTable = restored;
                }


                // Rotates left by offsetSwap, which must not exceed size; for example, "abcde"
                // with offsetSwap 2 becomes "cdeab". The copy keeps the original order intact
                // while both moves write into workTable.
                if (offsetSwap > 0) {
                    char workTable1[] = new char[size];
                    System.arraycopy(workTable, 0, workTable1, 0, size);
                    System.arraycopy(workTable1, 0, workTable, size - offsetSwap, offsetSwap);
                    System.arraycopy(workTable1, offsetSwap, workTable, 0, size - offsetSwap);
                }
                // Reversal runs after the rotation, so swapping these two steps would produce a
                // different string.
                if (swapOrder) {
                    char workTable1[] = new char[size];
                    AuthState2.AuthInput = 0;
                    while (AuthState2.AuthInput < size) {
                        workTable1[AuthState2.AuthInput] = workTable[size - AuthState2.AuthInput - 1];
                        AuthState2.AuthInput++;
                    }
                    workTable = workTable1;
                }
                // Only a positive key[2] shifts the chars down, for example 100 minus 3 gives 97;
                // zero or negative values leave them as they are.
                if (offsetExtract > 0) {
                    AuthState2.AuthInput = 0;
                    while (AuthState2.AuthInput < size) {
                        workTable[AuthState2.AuthInput] -= key[2];
                        AuthState2.AuthInput++;
                    }
                }
                decoded = new String(workTable);
            }
            return decoded;
        } catch (Throwable thrown) {
            // Any Throwable, including a checked one such as UnsupportedEncodingException from
            // getBytes, leaves decode as it was thrown, even though decode declares no checked
            // exceptions.
            throw rethrow(thrown);
        }
    }


    /**
     * Writes value as big-endian bytes, pads the front with zeros up to minArrayLength, then keeps
     * only the last minArrayLength bytes; for example, 0x1234 with a length of 4 gives
     * {0,0,0x12,0x34}. The method returns only if the final counter parity allows it, otherwise it
     * throws null.
     */
    public static byte[] toBytes(int value, int minArrayLength) {
        int current = seed;
        stepState = (current + 101) % 128;
        int state = mixState;
        int flipped = state ^ 0x1f;
        int doubled = (state & 0x1f | flipped) << 1;
        int negated = -flipped;
        result = ((doubled & negated) + (negated | doubled)) % 128;
        int index = 0;
        if (value == 0) {
            current += 87;
            stepState = current % 128;
            if (current % 2 == 0) {
                int low = state & 9;
                int mixed = -(-(state ^ 9 | low));
                result = (((low | mixed) << 1) - (low ^ mixed)) % 128;
                if (minArrayLength == 0) {
                    // Only a zero value with a zero minimum length, on an even current+87, reaches
                    // this IllegalArgumentException.
                    throw new IllegalArgumentException(decode(true, new int[]{}, "").intern());
                }
            }
        }
        LinkedList<Byte> bytes = new LinkedList<>();
        List<Byte> prefixedBytes = bytes;
        int branch = seed + 103;
        stepState = branch % 128;
        if (branch % 2 != 0) {
            // Shifting zero by any count still gives zero, so this branch simply clears mixState.
            mixState = 0 << 4366;
        } else {
            int currentResult = result;
            int low = currentResult & 0x27;
            int mixed = currentResult ^ 0x27 | low;
            mixState = ((low ^ mixed) + ((mixed & low) << 1)) % 128;
        }
        // The do-while emits one byte even for value 0, giving {0}, and the unsigned shift makes a
        // negative value end after four bytes, so -1 gives ff ff ff ff.
        do {
            bytes.addFirst((byte) (value & 0xff));
            value >>>= 8;
        } while (value != 0);

        int lengthState = mixState;
        int lengthSum = (lengthState & 0x1d) + (lengthState | 0x1d);
        result = lengthSum % 128;
        int padding;
        // Both branches compute the same padding; only the odd branch also advances seed.
        if (lengthSum % 2 != 0) {
            seed = (stepState + 73) % 128;
            padding = minArrayLength - bytes.size();
        } else {
            padding = minArrayLength - bytes.size();
        }
        // Prepend zero bytes up to the minimum length
        while (padding > 0) {
            int padState = mixState;
            int low = padState & 3;
            int doubledPad = (padState ^ 3 | low) << 1;
            int negatedPad = -((padState | 3) & ~low);
            int padSum = (doubledPad ^ negatedPad) + ((negatedPad & doubledPad) << 1);
            result = padSum % 128;
            if (padSum % 2 != 0) {
                bytes.addFirst((byte) 0);
                int shared = ~padding & 0x1;
                padding = (padding ^ 0x1) - (shared << 1);
                continue;
            }
            bytes.addFirst((byte) 0);
            padding = ~padding + (padding << 1);
        }

        boolean skipTrim = false;
        // For a zero minArrayLength, an even step keeps every byte; otherwise the trim below cuts
        // the list to zero bytes.
        if (minArrayLength == 0) {
            int step = seed + 119;
            stepState = step % 128;
            if (step % 2 == 0) {
                int next = (result + 25) % 128;
                mixState = next;
                int flippedNext = next & ~0x43 | ~next & 0x43;
                int doubledNext = -(-((next & 0x43) << 1));
                result = ((flippedNext & doubledNext) + (doubledNext | flippedNext)) % 128;
                skipTrim = true;
            }
        }
        if (!skipTrim) {
            // Keep only the last minArrayLength bytes
            int size = bytes.size();
            // The bit expression reduces to size minus minArrayLength, so subList keeps the tail;
            // for example, 4 bytes with a minimum of 2 keep indexes 2 and 3. Padding guarantees
            // size is at least minArrayLength.
            int negatedLength = -minArrayLength;
            int common = size & negatedLength;
            int combined = size ^ negatedLength | common;
            prefixedBytes = bytes.subList((common ^ combined) + ((combined & common) << 1), bytes.size());
            int trimState = mixState;
            result = ((trimState & ~0xf | ~trimState & 0xf) + ((trimState & 0xf) << 1)) % 128;
        }

        byte[] resultBytes = new byte[prefixedBytes.size()];
        Iterator<Byte> iterator = prefixedBytes.iterator();
        int copyStep = seed + 77;
        stepState = copyStep % 128;
        if (copyStep % 2 != 0) {
            int low = result & 9;
            int same = -(-low);
            mixState = (low & same) * (low ^ same) - 8742;
        } else {
            int currentResult = result;
            int flippedResult = currentResult ^ 0x53;
            int doubledResult = -(-((currentResult & 0x53) << 1));
            mixState = (((flippedResult | doubledResult) << 1) - (doubledResult ^ flippedResult)) % 128;
        }
        // Copying stops when the iterator runs out or when loopStep comes out even, so resultBytes
        // may hold trailing zeros if the loop ends early.
        while (true) {
            if (!iterator.hasNext()) {
                seed = (stepState + 45) % 128;
                break;
            }
            int loopStep = stepState + 97;
            seed = loopStep % 128;
            if (loopStep % 2 == 0) {
                break;
            }
            int copyState = mixState + 71;
            result = copyState % 128;
            if (copyState % 2 != 0) {
                resultBytes[index] = iterator.next();
                // These steps reduce to index+55 and then minus 54, so this branch advances index
                // by one, just like the other branch.
                int shifted = ((index | 0x38) << 1) - (index ^ 0x38) - 1;
                int cleared = shifted & ~0x35;
                index = ((shifted | 0xffffffca) & ~cleared) + (cleared << 1);
            } else {
                resultBytes[index] = iterator.next();
                index = (index & 1) - ~(index | 1) - 1;
            }
            int afterCopy = result + 65;
            mixState = afterCopy % 128;
            if (afterCopy % 2 == 0) {
                seed = (stepState + 97) % 128;
            }
        }
        int currentResult = result;
        // After the copy loop, the method returns the bytes only when both finalState is odd and
        // returnStep is even.
        int finalState = -2 - ~(((currentResult | 0x6a) << 1) - (currentResult ^ 0x6a));
        mixState = finalState % 128;
        if (finalState % 2 != 0) {
            int returnStep = seed + 103;
            stepState = returnStep % 128;
            if (returnStep % 2 == 0) {
                return resultBytes;
            }
        }
        throw null;
    }


    /**
     * @param lhs the authentication request
     * @param rhs the session whose token is validated
     * @throws IdpAuthException
     * @throws PasswordManagerException
     * @throws DeviceFingerprintException
     * @throws IdpStorageException
     */
    public static void checkAuth(AuthRequest lhs, SessionInfo rhs) throws IdpStorageException, DeviceFingerprintException, PasswordManagerException, IdpAuthException {
        // rhs must be a BufferHandle, or the cast throws ClassCastException. An invalid token is
        // accepted only when lhs is an AuthCallback; otherwise decode builds the
        // IllegalStateException message.
        int current = result;
        int doubled = (current ^ 0x37 | current & 0x37) << 1;
        int negated = -(~current & 0x37 | current & ~0x37);
        mixState = ((doubled & negated) + (negated | doubled)) % 128;
        if (!TokenValidator.instance.isValid(((BufferHandle) rhs).getToken())) {
            int state = result;
            int masked = state & 0x57;
            mixState = (masked + (state ^ 0x57 | masked)) % 128;
            if (!(lhs instanceof AuthCallback)) {
                throw new IllegalStateException(decode(true, new int[]{}, "").intern());
            }
        } else {
            stepState = (seed + 85) % 128;
        }
        // This runs on both token outcomes; if the final sum is even, the call ends in throw null
        // even when the check passed.
        stepState = (seed + 47) % 128;
        int state = result;
        int masked = state & 0x13;
        int mixed = -(-(state ^ 0x13 | masked));
        int sum = (masked ^ mixed) + ((mixed & masked) << 1);
        mixState = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
    }

    /**
     * @param sessionInfo SessionInfo
     * @return whether the session holds a non-empty secret
     * @throws IdpException
     */
    public static boolean isValidSession(SessionInfo sessionInfo) throws IdpException {
        // Returns true only when the session's secret is non-null and holds at least one byte, and
        // it wipes the secret in the finally block on every exit.
        stepState = (seed + 11) % 128;
        int current = result;
        int masked = current & 0x47;
        int mixed = -(-(current ^ 0x47 | masked));
        mixState = (((masked | mixed) << 1) - (mixed ^ masked)) % 128;
        byte[] secret = null;
        boolean valid = false;
        try {
            secret = sessionInfo.getSecret();
            boolean checkLength = true;
            // For a null secret, an even step skips the length check and the method reports false.
            if (secret == null) {
                int step = seed + 7;
                stepState = step % 128;
                checkLength = step % 2 != 0;
            }
            if (checkLength) {
                int state = mixState;
                int low = state & 0x29;
                int sum = (~low & (state | 0x29)) + (low << 1);
                result = sum % 128;
                if (sum % 2 != 0) {
                    throw null;
                }
                if (secret.length > 0) {
                    result = (state + 47) % 128;
                    valid = true;
                }
            }
            if (!valid) {
                stepState = (seed + 125) % 128;
                int state = mixState;
                result = ((state ^ 0x51) + ((state & 0x51) << 1)) % 128;
            }
        } finally {
            // Wiping happens even when getSecret or the checks throw, so the secret bytes do not
            // outlive this call.
            SecureBytes.wipe(secret);
        }
        seed = (stepState + 19) % 128;
        int state = mixState;
        result = (((state ^ 0x55 | state & 0x55) << 1) - (~state & 0x55 | state & ~0x55)) % 128;
        return valid;
    }

    @SuppressWarnings("unchecked")
    public static <T> T getValue(ResultConstants resultMap, String paramName, Class<T> clazz) throws ReflectiveException {
        // Returns the entry for paramName cast to T, but only if it is non-null and not
        // ResultConstants.NULL, a String entry is non-empty, and a ResultCode entry has a nonzero
        // code. Any other outcome throws ReflectiveException carrying clazz's simple name.
        int step = stepState;
        int next = step + 71;
        seed = next % 128;
        boolean directCheck;
        if (next % 2 == 0) {
            int state = mixState;
            int mixed = (state ^ 0x31) * (state | 0x31);
            // Java uses only the low five bits of an int shift count, so this shifts by 29.
            result = mixed << 2333;
            directCheck = mixed % 3 != 0;
        } else {
            int state = mixState;
            int mixed = (state & 0x37) + (state | 0x37);
            result = mixed % 128;
            directCheck = mixed % 2 != 0;
        }
        Object res;
        boolean found;
        if (directCheck) {
            Object[] args = new Object[3];
            args[0] = resultMap;
            args[1] = paramName;
            args[2] = clazz;
            SecureBytes.checkNotNull(args);
            res = resultMap.get(paramName);
            found = res != null;
            if (!found) {
                seed = (stepState + 3) % 128;
            }
        } else {
            step += 45;
            seed = step % 128;
            // On this path a non-null entry counts as found only when stepState+39 is odd.
            SecureBytes.checkNotNull(resultMap, paramName, clazz);
            res = resultMap.get(paramName);
            found = false;
            if (res != null) {
                int branch = stepState + 39;
                seed = branch % 128;
                found = branch % 2 != 0;
            }
        }

        if (found) {
            int current = result;
            int lowBit = current & 1;
            int incremented = lowBit - ~(current ^ 1 | lowBit) - 1;
            mixState = incremented % 128;
            if (incremented % 2 == 0) {
                stepState = (seed + 93) % 128;
                Boolean unused = ResultConstants.defaultBoolean;
                throw null;
            }
            // The NULL sentinel marks an explicitly absent value
            if (res != ResultConstants.NULL) {
                if (clazz == String.class) {
                    int currentResult = result;
                    int sum = (currentResult & 0x5c) + (currentResult | 0x5c) - 1;
                    mixState = sum % 128;
                    if (sum % 2 == 0) {
                        ((String) res).length();
                        throw null;
                    }
                    if (((String) res).length() == 0) {
                        throw new ReflectiveException(clazz.getSimpleName());
                    }
                } else if (clazz == ResultCode.class) {
                    int currentResult = result;
                    int low = currentResult & 0x23;
                    int mixed = currentResult ^ 0x23 | low;
                    mixState = ((low & mixed) + (mixed | low)) % 128;
                    if (((ResultCode) res).getCode() == 0) {
                        throw new ReflectiveException(clazz.getSimpleName());
                    }
                }
                int finalResult = result;
                mixState = ((finalResult & 0x25) + (finalResult | 0x25)) % 128;
                return (T) res;
            }
        }
        throw new ReflectiveException(clazz.getSimpleName());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
