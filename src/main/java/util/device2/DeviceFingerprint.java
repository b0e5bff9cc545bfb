/*
 * Creates and checks a 128-bit secret key kept in the Android key store, plus a key file, named
 * from a digest of device data, that holds 16 random bytes transformed with that key; it then
 * writes those bytes out as fingerprint material. hasUsableKey drives the work. It loads the key
 * through loadSecretKey and getKeyStore, generates one with generateKey when none exists, asks
 * isHardwareBacked about it and has storeKeyFile write the file. writeFingerprint calls
 * hasUsableKey and copies readKeyBytes' output to a stream. Most class and method names are
 * rebuilt by decodeTableString from lookupTable and reached by reflection, while aliases, provider
 * and algorithm names come from decodeString and decodeKeyedString. The static counters flowState,
 * flowIndex, flowCounter and flowSeed are shared by all instance methods and recomputed on each
 * call, and their parity picks branches, so earlier calls decide which branch a later call takes.
 */
package util.device2;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyInfo;
import android.security.keystore.KeyProperties;
import android.security.keystore.StrongBoxUnavailableException;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.gemalto.idp.mobile.core.devicefingerprint.DeviceFingerprintException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.security.auth.Destroyable;

import app.config2.AppContext;
import app.callback.Base64Codec;
import util.sdk.common.annotation.CipherMarker;
import util.sdk.common.codec.AuthCodec;
import util.sdk.common.codec.AuthState;
import util.crypto3.CallbackAdapter;
import util.crypto.SecureBytes;
import util.codec2.SecureRandomHelper;
import util.auth.session.SessionException;

/**
 * Device-bound key material for the device fingerprint, kept in the Android key store
 * and in a key file named after the device.
 */
public class DeviceFingerprint {

    // Base value for the class and method names decoded from the lookup table.
    public static int tableSeed;
    /**
     * Byte table that decodeTableString walks to rebuild class and method names. initLookupTable
     * assigns it during class initialization, and callers index it directly, so every use depends
     * on that assignment having run.
     */
    public static byte[] lookupTable;
    /**
     * Mixed into each char by decodeString. initKeys sets it from the static block before any
     * decoding can run.
     */
    private static long xorKeyA;
    /**
     * Handed to AuthCodec.prepare and multiplied by the position in decodeKeyedString; set by
     * initKeys alongside xorKeyA.
     */
    private static long xorKeyB;
    // Control-flow bookkeeping counters.
    private static int flowState;
    /**
     * Final and assigned once in the static block. isHardwareBacked uses it when it is not null
     * and otherwise asks SecretKeyFactory.getKeySpec for the key info.
     */
    private static final KeyInfo cachedKeyInfo;
    private static int flowIndex;
    private static int flowCounter;
    private static int flowSeed;
    /**
     * Taken from AppContext when the instance is built. getDeviceId, getKeyFile and generateKey
     * all invoke reflective methods on it.
     */
    private Context context = AppContext.getContext();
    /**
     * Computed once per instance by getKeyFile during construction. It relies on context above
     * being assigned first, which Java's declaration-order field initialization provides.
     */
    private final File keyFile = getKeyFile();

    static {
        // Runs once at class load. It clears the table state, seeds flowSeed with 1, and fills
        // both XOR keys and the table before any decoder can be called.
        tableSeed = 0;
        lookupTable = null;
        flowSeed = 1;
        // Both key fields and the table must be set before any decode call. flowIndex still holds
        // its default 0 here, so initLookupTable computes 0 + 43 = 43, which is odd, and sets
        // tableSeed to 149 and flowSeed to 17.
        initKeys();
        initLookupTable();
        flowState = 0;
        cachedKeyInfo = null;
        // flowSeed is now 17, so flowIndex becomes (17 + 109) % 128 = 126.
        int seed = flowSeed;
        flowIndex = (seed + 109) % 128;
        // Evaluates to 54 - 27 = 27, so flowCounter is 27 and the odd value skips the adjustment
        // below.
        int step = (27 << 1) - (0x1b & ~0);
        flowCounter = step % 128;
        if (step % 2 == 0) {
            seed += 111;
            flowIndex = seed % 128;
        }
        // 126 + 25 = 151 leaves flowSeed at 23. After class load the counters are flowState 0,
        // flowIndex 126, flowCounter 27 and flowSeed 23, and these decide the first branches the
        // instance methods take.
        int next = flowIndex + 25;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            int unused = 8 / 0;
        }
    }

    /**
     * Undoes a per-position XOR. Each output char is the input char XORed with operationMode times
     * its index and with xorKeyA, and the char cast keeps the low 16 bits, so the output has
     * exactly the input's length.
     */
    public static String decodeString(String encodedData, int operationMode) {
        char[] inputData = encodedData != null ? encodedData.toCharArray() : null;
        // AuthState's multiplier and index are class-level fields, so the whole loop holds
        // AuthState.lock. Without the lock, two threads decoding at once would overwrite each
        // other's multiplier and index mid-loop.
        synchronized (AuthState.lock) {
            AuthState.multiplier = operationMode;
            char[] resultBuffer = new char[inputData.length];
            AuthState.index = 0;
            while (AuthState.index < inputData.length) {
                int position = AuthState.index;
                // Multiplication binds tighter than XOR, so for position 2 and mode m the char is
                // input[2] ^ (2 * m) ^ xorKeyA, while position 0 is XORed with xorKeyA alone.
                resultBuffer[position] = (char) (inputData[position] ^ AuthState.multiplier * position ^ xorKeyA);
                AuthState.index++;
            }

            return new String(resultBuffer);
        }
    }

    /**
     * Rebuilds a string byte by byte, for 34 - lengthOffset bytes in all. The first byte is
     * initialValue + 97, and each following byte adds the next table entry minus 3 to the previous
     * value, starting at table index 271 - tableOffset.
     */
    public static String decodeTableString(int tableOffset, short lengthOffset, short initialValue) {
        // Callers pass signed byte and short values, so a negative initialValue or lengthOffset is
        // sign-extended; a lengthOffset of -5 yields 39 bytes.
        int value = initialValue + 97;
        int tableIndex = 271 - tableOffset;
        byte[] table = DeviceFingerprint.lookupTable;
        byte[] resultArray = new byte[34 - lengthOffset];
        // lastIndex is the last slot to fill. Both loops stop right after writing it, so exactly
        // lastIndex table entries are read and none past the one feeding that slot.
        int lastIndex = 33 - lengthOffset;
        filled: {
            int step;
            int nextIndex;
            if (table == null) {
                int seed = flowSeed;
                int probe = seed + 31;
                flowIndex = probe % 128;
                if (probe % 2 != 0) {
                    int unused = 27 / 0;
                }
                seed += 33;
                flowIndex = seed % 128;
                step = lastIndex;
                nextIndex = 0;
            } else {
                // When a table is present, slot 0 gets initialValue + 97 directly. A one-byte
                // result (lengthOffset 33) ends here without reading the table.
                int current = 0;
                resultArray[current] = (byte) value;
                nextIndex = current + 1;
                if (current == lastIndex) {
                    break filled;
                }
                step = table[tableIndex];
            }
            while (true) {
                // Worked example: initialValue 3 with table entries 5 and 2 gives bytes 100, 102
                // and 101, because each step adds entry - 3. The byte cast keeps only the low 8
                // bits of the running value.
                value = value + step - 3;
                tableIndex++;
                int current = nextIndex;
                resultArray[current] = (byte) value;
                nextIndex = current + 1;
                if (current == lastIndex) {
                    break;
                }
                step = table[tableIndex];
            }
        }
        // String(byte[], int hibyte) with hibyte 0 turns each byte into a char from 0 to 255, with
        // no charset decoding.
        return new String(resultArray, 0);
    }

    /**
     * Called only from the static block, ahead of every decodeString and decodeKeyedString call.
     */
    public static void initKeys() {
        xorKeyA = 2543528702566436989L;
        xorKeyB = 4178490177215792016L;
    }

    /**
     * Chooses tableSeed by the parity of flowIndex + 43: 31508 when even, 149 when odd. Both
     * branches assign lookupTable, so the parity changes only tableSeed.
     */
    public static void initLookupTable() {
        int index = flowIndex;
        int next = index + 43;
        flowSeed = next % 128;
        int seed;
        if (next % 2 == 0) {
            lookupTable = new byte[]{};
            seed = 31508;
        } else {
            lookupTable = new byte[]{};
            seed = 149;
        }
        // tableSeed feeds decodeTableString offsets such as tableSeed | 0x28 and tableSeed - 4.
        // With 149 these are 189 and 145, pointing the decoder at table indices 82 and 126, so a
        // different seed moves every such name to other table positions.
        tableSeed = seed;
        // flowSeed ends as (flowIndex + 17) % 128, which overwrites the value set from the +43 sum
        // above.
        index += 17;
        flowSeed = index % 128;
        if (index % 2 == 0) {
            int unused = 59 / 0;
        }
    }

    /**
     * Decodes with a four-char rolling key. AuthCodec.prepare builds the working buffer from
     * xorKeyB, the input and operationMode. Chars from index 4 on are XORed with the char at index
     * % 4 and with (index - 4) * xorKeyB, and the first four chars are dropped from the result.
     */
    public static String decodeKeyedString(String encodedData, int operationMode) {
        char[] inputData = encodedData != null ? encodedData.toCharArray() : null;
        // AuthCodec.index and offset are class-level fields, so the loop holds AuthCodec.lock for
        // the same reason decodeString holds AuthState.lock.
        synchronized (AuthCodec.lock) {
            char[] resultBuffer = AuthCodec.prepare(xorKeyB, inputData, operationMode);
            AuthCodec.index = 4;
            while (AuthCodec.index < resultBuffer.length) {
                int dataIndex = AuthCodec.index;
                AuthCodec.offset = AuthCodec.index - 4;
                // Only indices 4 and up are rewritten, so index % 4 always reads one of the
                // untouched first four chars. Index 6 uses buffer[2] and 2 * xorKeyB, and the char
                // cast cuts the long product to 16 bits.
                int index = (int) ((resultBuffer[dataIndex] ^
                        resultBuffer[dataIndex % 4]) ^
                        (AuthCodec.offset * xorKeyB));
                resultBuffer[dataIndex] = (char) index;
                AuthCodec.index++;
            }

            // The buffer from prepare needs at least four chars. A shorter one makes the length
            // argument negative, and the String constructor throws.
            return new String(resultBuffer, 4, resultBuffer.length - 4);
        }
    }

    /**
     * Looks up the key-store entry under the alias from decodeString and returns its SecretKey. It
     * returns null when the first reflective Boolean call on the store with that alias returns
     * false. Key-store failures become DeviceFingerprintException code -102, carrying the
     * failure's message.
     */
    public SecretKey loadSecretKey() throws DeviceFingerprintException {
        try {
            // The branch follows the parity of flowState + 89. With flowState at 0 this is 89,
            // which is odd and takes the lookup path below; flowCounter is left at 89 for
            // getKeyStore.
            int next = flowState + 89;
            flowCounter = next % 128;
            int parity = next % 2;
            SecretKey key = null;
            GeneralSecurityException failure;
            failed: {
                if (parity != 0) {
                    KeyStore store;
                    int seed;
                    byte[] table;
                    boolean flag;
                    try {
                        store = getKeyStore();
                        // normalizeMetaState(0) is 0, so the mode is 52981. generateKey builds its
                        // alias with the same mode, so both work on the same entry.
                        String alias = decodeString("", KeyEvent.normalizeMetaState(0) + 52981).intern();
                        // Reflective call; class and method names are decoded from the lookup table.
                        try {
                            Object[] args = {alias};
                            // seed and table are kept from this block because the entry lookup
                            // below reuses the same decoded class name.
                            seed = tableSeed;
                            table = lookupTable;
                            flag = (Boolean) Class.forName(decodeTableString((short) (seed | 0x28), (byte) table[16], (byte) table[14]))
                                    .getMethod(decodeTableString((short) 210, (byte) table[72], (byte) table[13]), String.class)
                                    .invoke(store, args);
                        } catch (Throwable t) {
                            // Reflection wraps exceptions thrown by the target in
                            // InvocationTargetException. Rethrowing getCause() lets the key-store
                            // catch clauses below see the real exception, and a failure with no
                            // cause is rethrown unchanged.
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableEntryException ex) {
                        failure = ex;
                        break failed;
                    }
                    // A false result skips the entry lookup, so key stays null and null is
                    // returned after the counter update.
                    if (!flag) {
                        int state = flowState;
                        int combined = state | 0x6d;
                        int doubled = combined << 1;
                        int negated = -(~(state & 0x6d) & combined);
                        flowCounter = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
                    } else {
                        try {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            // For a positive scroll friction the sign term is 1, so 52982 - 1
                            // again gives mode 52981, the same alias as above.
                            String alias = decodeString("",
                                    52982 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern();
                            Object entry;
                            try {
                                // The alias and a null protection parameter are passed to a
                                // (String, KeyStore.ProtectionParameter) method. Its result must
                                // be a KeyStore.SecretKeyEntry; otherwise the cast below throws
                                // ClassCastException, which escapes the key-store catch clauses
                                // through sneakyThrow.
                                Object[] args = new Object[2];
                                args[1] = null;
                                args[0] = alias;
                                entry = Class.forName(decodeTableString((short) (seed | 0x28), (byte) table[16], (byte) table[14]))
                                        .getMethod(decodeTableString((short) table[0], (byte) table[111], (byte) table[101]),
                                                String.class, KeyStore.ProtectionParameter.class)
                                        .invoke(store, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            key = ((KeyStore.SecretKeyEntry) entry).getSecretKey();
                        } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableEntryException ex) {
                            failure = ex;
                            break failed;
                        }
                        int counter = flowCounter;
                        int doubled = (counter ^ 0x1b | counter & 0x1b) << 1;
                        int negated = -(~counter & 0x1b | counter & ~0x1b);
                        flowState = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
                    }
                    int state = flowState;
                    flowCounter = ((state & ~0x57 | ~state & 0x57) + ((state & 0x57) << 1)) % 128;
                    return key;
                }
                try {
                    KeyStore store = getKeyStore();
                    // A non-negative thread time makes the sign term 1, so 1 + 52980 gives the
                    // same alias mode 52981.
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    String alias = decodeString("",
                            (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 52980).intern();
                    try {
                        Object[] args = {alias};
                        short classKey = (short) (tableSeed | 0x28);
                        byte[] table = lookupTable;
                        Class.forName(decodeTableString(classKey, (byte) table[16], (byte) table[14]))
                                .getMethod(decodeTableString((short) 210, (byte) table[72], (byte) table[13]), String.class)
                                .invoke(store, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableEntryException ex) {
                    failure = ex;
                    break failed;
                }
                throw null;
            }
            // Reached from any key-store failure above. The message comes from a no-argument
            // String method, found by decoded name on GeneralSecurityException and invoked on the
            // caught exception.
            String message;
            try {
                Class<?> type = GeneralSecurityException.class;
                byte[] table = lookupTable;
                message = (String) type.getMethod(decodeTableString((short) 198, (byte) table[19], (byte) table[101]),
                        (Class<?>[]) null).invoke(failure, (Object[]) null);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            // Code -102 marks load failures. getKeyStore uses -100, generateKey and
            // isHardwareBacked use -101, storeKeyFile uses -103 and readKeyBytes uses -104.
            throw new DeviceFingerprintException(-102, failure, message);
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the same Throwable without wrapping, so
            // DeviceFingerprintException and runtime failures reach the caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes key-file bytes to outputStream when hasUsableKey reports true. When the file cannot
     * be read, it writes 17 bytes filled by a reflectively created object instead. It writes
     * nothing when the check throws DeviceFingerprintException or returns false. An IOException
     * from the stream ends the method without any exception.
     */
    @CipherMarker
    public void writeFingerprint(ByteArrayOutputStream outputStream) {
        try {
            int counter = flowCounter;
            // low + carry equals flowCounter + 15 by the identity a + b = (a ^ b) + 2(a & b). With
            // flowCounter 27 this is 42, even, which takes the check-then-write path.
            int low = counter ^ 0xf;
            int carry = (counter & 0xf) << 1;
            int next = (low ^ carry) + ((carry & low) << 1);
            flowState = next % 128;
            int parity = next % 2;
            done: {
                write: {
                    notUsable: {
                        boolean usable;
                        oddBranch: {
                            boolean usableKey;
                            try {
                                if (parity != 0) {
                                    usable = hasUsableKey();
                                    break oddBranch;
                                }
                                // A DeviceFingerprintException from the check means nothing is
                                // written and no exception leaves the method. Other throwables
                                // propagate through sneakyThrow.
                                usableKey = hasUsableKey();
                            } catch (DeviceFingerprintException ex) {
                                break done;
                            }
                            // A false result goes through the counter block below and then to the
                            // end, again writing nothing.
                            if (!usableKey) {
                                break notUsable;
                            }
                            flowIndex = (flowSeed + 7) % 128;
                            break write;
                        }
                        int unused = 84 / 0;
                        if (usable) {
                            break write;
                        }
                    }
                    int probe = flowIndex + 53;
                    int reduced = probe % 128;
                    flowSeed = reduced;
                    if (probe % 2 == 0) {
                        int zero = 0 / 0;
                        flowState = zero + 12440;
                        if (zero * 3 == 0) {
                            break done;
                        }
                    } else {
                        int counter1 = flowCounter;
                        int mixed1 = ((counter1 ^ 0x41 | counter1 & 0x41) << 1) - (~counter1 & 0x41 | counter1 & ~0x41);
                        flowState = mixed1 % 128;
                        if (mixed1 % 2 == 0) {
                            break done;
                        }
                    }
                    reduced += 81;
                    flowSeed = ((flowIndex = reduced % 128) + 87) % 128;
                    break done;
                }
                // Write path. The counter arithmetic here only sets flowCounter, flowSeed and
                // flowState for later calls and has no effect on what is written.
                int state = flowState;
                int overlap = state & 0xb;
                int mixed = ((state | 0xb) & ~overlap) - ~-(-(overlap << 1)) - 1;
                int reducedState = mixed % 128;
                flowCounter = reducedState;
                if (mixed % 2 != 0) {
                    flowSeed = (flowIndex + 49) % 128;
                }
                flowState = ((reducedState & 0x48) + (reducedState | 0x48) - 1) % 128;
                byte[] keyBytes;
                read: {
                    try {
                        // readKeyBytes opens the key file, runs its contents through the stored
                        // key and returns the result.
                        keyBytes = readKeyBytes();
                    } catch (DeviceFingerprintException ex) {
                        // Without a readable key file, 17 bytes filled by a reflectively created object are written.
                        keyBytes = new byte[17];
                        short classKey = (short) 120;
                        Object filler;
                        // The filler class is built through its no-argument constructor. The
                        // 17-byte array is then handed to a one-argument byte[] method on the same
                        // class; both names are decoded at table offset 120.
                        try {
                            filler = Class.forName(decodeTableString(classKey, (byte) lookupTable[26], (byte) lookupTable[14]))
                                    .getDeclaredConstructor((Class<?>[]) null).newInstance((Object[]) null);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        try {
                            Object[] args = {keyBytes};
                            Class.forName(decodeTableString(classKey, (byte) lookupTable[26], (byte) lookupTable[14]))
                                    .getMethod(decodeTableString((short) 134, (byte) (lookupTable[111] - 1), (byte) lookupTable[197]),
                                            byte[].class)
                                    .invoke(filler, args);
                            // Leaving the read block here skips the counter update that only
                            // follows a successful file read.
                            break read;
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    }
                    int counter2 = flowCounter;
                    int common2 = counter2 & 0x3b;
                    int shifted2 = (counter2 ^ 0x3b | common2) << 1;
                    int negated2 = -((counter2 | 0x3b) & ~common2);
                    flowState = ((shifted2 & negated2) + (negated2 | shifted2)) % 128;
                }
                try {
                    // Both the file bytes and the filler bytes go through this single write.
                    outputStream.write(keyBytes);
                } catch (IOException ex) {
                    // An IOException ends the method quietly, so the caller gets no signal that
                    // nothing reached the stream.
                    break done;
                } finally {
                    // The finally block hands the array to SecureBytes.wipe whether the write
                    // succeeds or throws.
                    SecureBytes.wipe(keyBytes);
                }
                flowIndex = (flowSeed + 113) % 128;
                int counter3 = flowCounter;
                int common3 = counter3 & 5;
                int either3 = -(-(counter3 | 5));
                flowState = ((common3 & either3) + (either3 | common3)) % 128;
            }
            flowIndex = (flowSeed + 3) % 128;
            flowState = (flowCounter + 115) % 128;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Creates the key file. An instance from a table-named static factory is set up with mode
     * value 1 and key and applied to 16 random bytes. The file receives a single byte 1, the
     * instance's 12-byte output from a no-argument call, then the transformed bytes. Once written,
     * it returns the Boolean from a no-argument file method. Failures become
     * DeviceFingerprintException code -103, and a failed write first runs the file method at
     * offset 168.
     */
    public boolean storeKeyFile(SecretKey key) throws DeviceFingerprintException {
        try {
            GeneralSecurityException securityFailure;
            failed: {
                SessionException sessionFailure;
                sessionFailed: {
                    Throwable writeFailure;
                    rethrow: {
                        byte[] table;
                        int seed;
                        written: {
                            try {
                                // Only the transformed form of these 16 bytes reaches the file;
                                // readKeyBytes applies the opposite mode to get output from them.
                                byte[] plain = new SecureRandomHelper().randomBytes(16);
                                // getMinimumFlingVelocity() >> 16 is 0 for any velocity below
                                // 65536. readKeyBytes asks for its factory name with mode 0 as
                                // well, so both sides request the same name.
                                String name = decodeKeyedString("",
                                        ViewConfiguration.getMinimumFlingVelocity() >> 16).intern();
                                short classKey;
                                Object instance;
                                try {
                                    Object[] args = {name};
                                    // Offset 163 names the class used for the factory here and for
                                    // every later call on the instance. readKeyBytes uses the same
                                    // offset and table entries.
                                    classKey = (short) 163;
                                    table = lookupTable;
                                    instance = Class.forName(decodeTableString(classKey, (byte) table[12], (byte) table[14]))
                                            .getMethod(decodeTableString((short) table[76], (byte) table[55], (byte) table[101]),
                                                    String.class)
                                            .invoke(null, args);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = key;
                                    // Mode value 1 here. readKeyBytes calls the method with the
                                    // same decoded name using mode value 2, the key and a
                                    // parameter object built from the stored 12-byte header.
                                    args[0] = 1;
                                    Class<?> type = Class.forName(decodeTableString(classKey, (byte) table[12], (byte) table[14]));
                                    seed = tableSeed;
                                    // With tableSeed 149 the offset is 149 | 0x60 = 245, so the
                                    // decoded name starts at table index 271 - 245 = 26.
                                    type.getMethod(decodeTableString((short) (seed | 0x60), (byte) (table[96] + 1), (byte) table[26]),
                                            int.class, Key.class).invoke(instance, args);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                                byte[] sealed;
                                try {
                                    Object[] args = {plain};
                                    sealed = (byte[]) Class.forName(decodeTableString(classKey, (byte) table[12], (byte) table[14]))
                                            .getMethod(decodeTableString((short) 126, (byte) table[76], (byte) table[78]), byte[].class)
                                            .invoke(instance, args);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                                byte[] header;
                                try {
                                    header = (byte[]) Class.forName(decodeTableString(classKey, (byte) table[12], (byte) table[14]))
                                            .getMethod(decodeTableString((short) 80, (byte) table[96], (byte) table[101]),
                                                    (Class<?>[]) null)
                                            .invoke(instance, (Object[]) null);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                                // readKeyBytes reads a fixed 12-byte block after the first byte,
                                // so any other length would misalign the file. The length is
                                // rejected with a DeviceFingerprintException before anything is
                                // written.
                                if (header.length != 12) {
                                    String message = decodeKeyedString("",
                                            ExpandableListView.getPackedPositionGroup(0L)).intern();
                                    throw new DeviceFingerprintException(message);
                                }
                                // Stays set unless the file was written completely.
                                boolean writeFailed = true;
                                try {
                                    try {
                                        FileOutputStream stream = new FileOutputStream(this.keyFile);
                                        try {
                                            // File layout: byte 1, then the 12-byte header, then
                                            // the transformed bytes. readKeyBytes skips the first
                                            // byte, reads 12 bytes into its header array and
                                            // treats the rest as input.
                                            stream.write(new byte[]{1});
                                            stream.write(header);
                                            stream.write(sealed);
                                        } catch (Throwable primary) {
                                            // If a write fails the stream is closed here. A
                                            // failure while closing is passed to a one-argument
                                            // Throwable method on the primary failure, and the
                                            // primary failure is rethrown either way.
                                            try {
                                                stream.close();
                                            } catch (Throwable secondary) {
                                                try {
                                                    Object[] args = {secondary};
                                                    String methodName = decodeTableString((short) 95, (byte) lookupTable[72],
                                                            (byte) lookupTable[7]);
                                                    Class<?>[] parameterTypes = {Throwable.class};
                                                    Throwable.class.getMethod(methodName, parameterTypes).invoke(primary, args);
                                                } catch (Throwable t) {
                                                    Throwable cause = t.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw t;
                                                }
                                            }
                                            throw primary;
                                        }
                                        // writeFailed is cleared before close, so a failure in
                                        // close alone does not trigger the file method run for
                                        // failed writes below.
                                        writeFailed = false;
                                        stream.close();
                                        break written;
                                    } catch (IOException ex) {
                                        // An IOException from opening, writing or closing becomes
                                        // code -103 with the IOException's message and is then
                                        // caught by the next handler.
                                        String message;
                                        try {
                                            Class<?> type = IOException.class;
                                            byte[] messageTable = lookupTable;
                                            message = (String) type.getMethod(decodeTableString((short) 198,
                                                    (byte) messageTable[19], (byte) messageTable[101]), (Class<?>[]) null)
                                                    .invoke(ex, (Object[]) null);
                                        } catch (Throwable t) {
                                            Throwable cause = t.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw t;
                                        }
                                        throw new DeviceFingerprintException(-103, ex, message);
                                    }
                                } catch (Throwable ex) {
                                    // Every failure from the write block lands here and is
                                    // rethrown after the labeled block. When writeFailed is still
                                    // true, the table-named no-argument method at offset 168 is
                                    // first run on the key file; hasUsableKey makes the same call
                                    // before generating a new key.
                                    writeFailure = ex;
                                    if (!writeFailed) {
                                        break rethrow;
                                    }
                                    File staleFile = this.keyFile;
                                    try {
                                        short fileClassKey = (short) (tableSeed - 4);
                                        byte[] fileTable = lookupTable;
                                        Class.forName(decodeTableString(fileClassKey, (byte) fileTable[24], (byte) fileTable[14]))
                                                .getMethod(decodeTableString((short) 168, (byte) fileTable[288], (byte) fileTable[78]),
                                                        (Class<?>[]) null)
                                                .invoke(staleFile, (Object[]) null);
                                    } catch (Throwable t) {
                                        Throwable cause = t.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw t;
                                    }
                                }
                            } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException
                                     | BadPaddingException | IllegalBlockSizeException ex) {
                                // Security exceptions from the transform calls become code -103
                                // with the exception's message.
                                securityFailure = ex;
                                break failed;
                            } catch (SessionException ex) {
                                sessionFailure = ex;
                                break sessionFailed;
                            }
                            // -2 - ~x equals x - 1, so flowCounter becomes flowState + 93.
                            flowCounter = (-2 - ~(flowState + 94)) % 128;
                            break rethrow;
                        }
                        // Success path: the file was fully written and closed.
                        int state = flowState;
                        flowCounter = ((state & 0x63) + (state | 0x63)) % 128;
                        boolean flag;
                        try {
                            File file = this.keyFile;
                            // seed still holds tableSeed from the setup step, so seed - 4 names
                            // the same file class that hasUsableKey and getKeyFile decode at
                            // tableSeed - 4.
                            seed -= 4;
                            short classKey = (short) seed;
                            try {
                                // This Boolean is what storeKeyFile returns, and hasUsableKey
                                // passes it on as its own result.
                                flag = (Boolean) Class.forName(decodeTableString(classKey, (byte) table[24], (byte) table[14]))
                                        .getMethod(decodeTableString((short) 76, (byte) table[288], (byte) table[103]),
                                                (Class<?>[]) null)
                                        .invoke(file, (Object[]) null);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException
                                 | BadPaddingException | IllegalBlockSizeException ex) {
                            securityFailure = ex;
                            break failed;
                        } catch (SessionException ex) {
                            sessionFailure = ex;
                            break sessionFailed;
                        }
                        int counter = flowCounter;
                        int common = counter & 0x37;
                        int shifted = (counter ^ 0x37 | common) << 1;
                        int negated = -((counter | 0x37) & ~common);
                        flowState = (((shifted | negated) << 1) - (negated ^ shifted)) % 128;
                        return flag;
                    }
                    // Rethrowing the saved failure sorts it again. Security exceptions reach code
                    // -103 via failed, SessionException via sessionFailed, and anything else,
                    // including DeviceFingerprintException, leaves through sneakyThrow unchanged.
                    try {
                        throw writeFailure;
                    } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException
                             | BadPaddingException | IllegalBlockSizeException ex) {
                        securityFailure = ex;
                        break failed;
                    } catch (SessionException ex) {
                        sessionFailure = ex;
                    }
                }
                String message;
                try {
                    Class<?> type = SessionException.class;
                    byte[] table = lookupTable;
                    message = (String) type.getMethod(decodeTableString((short) 198, (byte) table[19], (byte) table[101]),
                            (Class<?>[]) null).invoke(sessionFailure, (Object[]) null);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // SessionException failures are reported with the same code -103 as the other
                // write failures.
                throw new DeviceFingerprintException(-103, sessionFailure, message);
            }
            String message;
            try {
                Class<?> type = GeneralSecurityException.class;
                byte[] table = lookupTable;
                message = (String) type.getMethod(decodeTableString((short) 198, (byte) table[19], (byte) table[101]),
                        (Class<?>[]) null).invoke(securityFailure, (Object[]) null);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            throw new DeviceFingerprintException(-103, securityFailure, message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Makes sure a key and key file exist and reports the outcome. On an existing hardware-backed
     * key it returns true when the file check does, and storeKeyFile's result otherwise. With no
     * key it generates one, StrongBox first, and writes the file for a hardware-backed result.
     * Failures are rethrown after the loaded or generated key is destroyed.
     */
    @CipherMarker
    @TargetApi(23)
    public boolean hasUsableKey() throws DeviceFingerprintException {
        try {
            int state = flowState;
            // By the identities used throughout this class, mixed equals flowState + 107, and the
            // parity test below is on that sum.
            int doubled = (state ^ 0x6b | state & 0x6b) << 1;
            int negated = -(~state & 0x6b | state & ~0x6b);
            int mixed = ((doubled | negated) << 1) - (negated ^ doubled);
            flowCounter = mixed % 128;
            int parity = mixed % 2;
            Destroyable destroyable = null;
            boolean result;
            SecretKey localKey;
            done: {
                Throwable failure;
                failed: {
                    lookup: {
                        // On an odd sum, an odd flowIndex + 57 goes straight to the key lookup
                        // with result false. That value is returned if no later step replaces it.
                        if (parity != 0) {
                            int probe = flowIndex + 57;
                            flowSeed = probe % 128;
                            if (probe % 2 != 0) {
                                result = false;
                                break lookup;
                            }
                        }
                        // API 23 and up take the lookup with result true. Below 23 the method
                        // returns true with no key and no store access; the KeyGenParameterSpec
                        // and KeyInfo classes used later exist only from API 23.
                        if (Build.VERSION.SDK_INT >= 23) {
                            result = true;
                            break lookup;
                        }
                        int counter = flowCounter;
                        int low = counter ^ 0x7d;
                        int carry = -(-((counter & 0x7d) << 1));
                        flowState = (((low | carry) << 1) - (carry ^ low)) % 128;
                        result = true;
                        localKey = null;
                        break done;
                    }
                    try {
                        // Any throwable here, including the -102 exception from loadSecretKey,
                        // goes to failed. destroyable is still null on that path, so nothing is
                        // destroyed before the failure is rethrown.
                        localKey = loadSecretKey();
                    } catch (Throwable ex) {
                        failure = ex;
                        break failed;
                    }
                    withKey: {
                        if (localKey != null) {
                            int state1 = flowState;
                            // -2 - ~x is x - 1 and the inner sum is flowState + 84, so step is
                            // flowState + 83.
                            int step = -2 - ~((state1 ^ 0x54) + ((state1 & 0x54) << 1));
                            flowCounter = step % 128;
                            int stepParity = step % 2;
                            notHardware: {
                                fileFlagged: {
                                    try {
                                        if (stepParity == 0) {
                                            isHardwareBacked(localKey);
                                            throw null;
                                        }
                                        // A key outside secure hardware keeps result as it was
                                        // (true on the normal path) and returns without writing
                                        // the key file.
                                        if (!isHardwareBacked(localKey)) {
                                            break notHardware;
                                        }
                                        File file = this.keyFile;
                                        boolean flag;
                                        try {
                                            short classKey = (short) (tableSeed - 4);
                                            byte[] table = lookupTable;
                                            // Same table-named Boolean file method whose value
                                            // storeKeyFile returns. When it is true here, the
                                            // method returns true without rewriting the file.
                                            flag = (Boolean) Class.forName(decodeTableString(classKey, (byte) table[24], (byte) table[14]))
                                                    .getMethod(decodeTableString((short) 76, (byte) table[288], (byte) table[103]),
                                                            (Class<?>[]) null)
                                                    .invoke(file, (Object[]) null);
                                        } catch (Throwable t) {
                                            Throwable cause = t.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw t;
                                        }
                                        if (flag) {
                                            break fileFlagged;
                                        }
                                        // Otherwise the file is written now, and the write's
                                        // result becomes the return value.
                                        result = storeKeyFile(localKey);
                                    } catch (Throwable ex) {
                                        // Any failure from these checks or the write is saved, and
                                        // the loaded key is destroyed below before the failure is
                                        // rethrown.
                                        failure = ex;
                                        break withKey;
                                    }
                                    int counter1 = flowCounter;
                                    int flipped = counter1 & ~0x4f | ~counter1 & 0x4f;
                                    int carry1 = -(-((counter1 & 0x4f) << 1));
                                    flowState = ((flipped & carry1) + (carry1 | flipped)) % 128;
                                    break done;
                                }
                                int state2 = flowState;
                                flowCounter = (-2 - ~((state2 ^ 0x2e) + ((state2 & 0x2e) << 1))) % 128;
                                result = true;
                                break done;
                            }
                            flowState = (flowCounter + 37) % 128;
                            break done;
                        }
                        // No key in the store. When the Boolean file method returns true, the
                        // method at offset 168 that storeKeyFile runs after a failed write is
                        // called on the file before a new key is generated.
                        File file = this.keyFile;
                        generate: {
                            int seed;
                            byte[] table;
                            boolean flag;
                            try {
                                seed = tableSeed;
                                table = lookupTable;
                                flag = (Boolean) Class.forName(decodeTableString((short) (seed - 4), (byte) table[24], (byte) table[14]))
                                        .getMethod(decodeTableString((short) 76, (byte) table[288], (byte) table[103]),
                                                (Class<?>[]) null)
                                        .invoke(file, (Object[]) null);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                // Unlike the other reflective calls, a failure here is not
                                // rethrown at once; it is saved and rethrown after the key cleanup
                                // below.
                                failure = cause != null ? cause : t;
                                break generate;
                            }
                            if (flag) {
                                int counter2 = flowCounter;
                                int doubled2 = (counter2 | 0x29) << 1;
                                int negated2 = -(~counter2 & 0x29 | counter2 & ~0x29);
                                flowState = (((doubled2 | negated2) << 1) - (negated2 ^ doubled2)) % 128;
                                try {
                                    File staleFile = this.keyFile;
                                    seed -= 4;
                                    short classKey = (short) seed;
                                    try {
                                        Class.forName(decodeTableString(classKey, (byte) table[24], (byte) table[14]))
                                                .getMethod(decodeTableString((short) 168, (byte) table[288], (byte) table[78]),
                                                        (Class<?>[]) null)
                                                .invoke(staleFile, (Object[]) null);
                                    } catch (Throwable t) {
                                        Throwable cause = t.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw t;
                                    }
                                } catch (Throwable ex) {
                                    failure = ex;
                                    break generate;
                                }
                                int counter3 = flowCounter;
                                int common3 = counter3 & 0x75;
                                int doubled3 = (counter3 ^ 0x75 | common3) << 1;
                                int negated3 = -((counter3 | 0x75) & ~common3);
                                int mixed3 = ((doubled3 | negated3) << 1) - (negated3 ^ doubled3);
                                flowState = mixed3 % 128;
                                if (mixed3 % 2 != 0) {
                                    flowSeed = (flowIndex + 93) % 128;
                                }
                            }
                            flowState = (-2 - ~(flowCounter + 54)) % 128;
                            strongBox: {
                                try {
                                    try {
                                        // StrongBox is tried first. StrongBoxUnavailableException
                                        // leaves localKey null so that the plain
                                        // generateKey(false) below runs; any other failure is
                                        // saved and rethrown.
                                        localKey = generateKey(true);
                                    } catch (StrongBoxUnavailableException ex) {
                                        break strongBox;
                                    }
                                } catch (Throwable ex) {
                                    failure = ex;
                                    break generate;
                                }
                                int counter4 = flowCounter;
                                int common4 = counter4 & 0x47;
                                int doubled4 = (counter4 ^ 0x47 | common4) << 1;
                                int negated4 = -((counter4 | 0x47) & ~common4);
                                flowState = ((doubled4 & negated4) + (negated4 | doubled4)) % 128;
                            }
                            haveKey: {
                                // If generateKey(false) also returns null, the method returns the
                                // current result with no key and no file written.
                                if (localKey == null) {
                                    int counter5 = flowCounter;
                                    flowState = (((counter5 | 0x72) << 1) - (counter5 ^ 0x72) - 1) % 128;
                                    try {
                                        localKey = generateKey(false);
                                        if (localKey != null) {
                                            break haveKey;
                                        }
                                    } catch (Throwable ex) {
                                        failure = ex;
                                        break generate;
                                    }
                                    flowState = (flowCounter + 109) % 128;
                                    break done;
                                }
                                flowSeed = (flowIndex + 107) % 128;
                            }
                            notBacked: {
                                try {
                                    // A new hardware-backed key gets a fresh key file and the
                                    // write's result. A key outside secure hardware returns the
                                    // current result without a file.
                                    if (!isHardwareBacked(localKey)) {
                                        break notBacked;
                                    }
                                    result = storeKeyFile(localKey);
                                } catch (Throwable ex) {
                                    failure = ex;
                                    break generate;
                                }
                                flowState = (flowCounter + 91) % 128;
                                break done;
                            }
                            int counter6 = flowCounter;
                            flowState = (((counter6 | 0x2e) << 1) - (counter6 ^ 0x2e) - 1) % 128;
                            break done;
                        }
                    }
                    // Failures after a key was loaded or generated hand that key on for
                    // destruction.
                    destroyable = localKey;
                }
                destroy: {
                    // The key is destroyed unless already destroyed. If destroying throws, the
                    // original failure is rethrown in place of the destroy error.
                    if (destroyable != null) {
                        int counter7 = flowCounter;
                        int mixed7 = ((counter7 ^ 0x39 | counter7 & 0x39) << 1) - (0x39 & ~counter7 | counter7 & ~0x39);
                        flowState = mixed7 % 128;
                        int parity7 = mixed7 % 2;
                        try {
                            if (parity7 != 0) {
                                boolean destroyed = destroyable.isDestroyed();
                                int unused = 94 / 0;
                                if (destroyed) {
                                    break destroy;
                                }
                            } else if (destroyable.isDestroyed()) {
                                break destroy;
                            }
                            destroyable.destroy();
                        } catch (Throwable ex) {
                            throw failure;
                        }
                        int probe7 = flowIndex + 11;
                        flowSeed = probe7 % 128;
                        if (probe7 % 2 == 0) {
                            flowCounter = 5732;
                        } else {
                            int state8 = flowState;
                            int mixed8 = ((state8 | 0x10) << 1) - (state8 ^ 0x10) - 1;
                            flowCounter = mixed8 % 128;
                            int unusedParity = mixed8 % 2;
                        }
                    }
                }
                int state9 = flowState;
                int mixed9 = (state9 ^ 0x33) + ((state9 & 0x33) << 1);
                flowCounter = mixed9 % 128;
                if (mixed9 % 2 == 0) {
                    flowSeed = (flowIndex + 111) % 128;
                }
                // The saved failure always leaves the method here, after cleanup, and sneakyThrow
                // passes it on unchanged.
                throw failure;
            }
            // Normal exit. The result is returned, and whether the key is destroyed first depends
            // on the counter tests below.
            int index10 = (flowSeed + 89) % 128;
            flowIndex = index10;
            int counter10 = flowCounter;
            // ~y equals -y - 1, so mixed10 equals flowCounter + 113.
            int mixed10 = (counter10 ^ 0x71) - ~-(-((counter10 & 0x71) << 1)) - 1;
            flowState = mixed10 % 128;
            cleaned: {
                if (mixed10 % 2 != 0) {
                    try {
                        int unused = 73 / 0;
                        if (localKey == null) {
                            break cleaned;
                        }
                    } catch (Throwable ex) {
                        flowIndex = (flowSeed + 17) % 128;
                        int counter11 = flowCounter;
                        flowState = (((counter11 | 6) << 1) - (counter11 ^ 6) - 1) % 128;
                        return result;
                    }
                } else {
                    // With no key there is nothing to destroy. An even index10 + 7 also skips
                    // destruction.
                    if (localKey == null) {
                        break cleaned;
                    }
                    index10 += 7;
                    flowSeed = index10 % 128;
                    if (index10 % 2 == 0) {
                        break cleaned;
                    }
                }
                counter10 += 99;
                flowState = counter10 % 128;
                int parity10 = counter10 % 2;
                try {
                    if (parity10 != 0) {
                        localKey.isDestroyed();
                        throw null;
                    }
                    // A key already destroyed is left alone. Destroyable.destroy may throw
                    // DestroyFailedException, and the catch turns any such failure into a normal
                    // return of result.
                    if (localKey.isDestroyed()) {
                        break cleaned;
                    }
                    localKey.destroy();
                } catch (Throwable ex) {
                    flowIndex = (flowSeed + 17) % 128;
                    int counter11 = flowCounter;
                    flowState = (((counter11 | 6) << 1) - (counter11 ^ 6) - 1) % 128;
                    return result;
                }
                int counter12 = flowCounter;
                int common12 = counter12 & 0x6b;
                int either12 = counter12 | 0x6b;
                flowState = ((common12 & either12) + (either12 | common12)) % 128;
            }
            int state13 = flowState;
            int common13 = state13 & 0x33;
            flowCounter = (((state13 | 0x33) & ~common13) - ~-(-(common13 << 1)) - 1) % 128;
            flowIndex = (flowSeed + 17) % 128;
            int counter14 = flowCounter;
            flowState = (((counter14 | 6) << 1) - (counter14 ^ 6) - 1) % 128;
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Gets a store instance from a table-named static factory, with the type from decodeString. It
     * then calls a one-argument method that takes a KeyStore.LoadStoreParameter, passing null,
     * before returning the store. Certificate, I/O and algorithm failures become code -100.
     */
    public KeyStore getKeyStore() throws DeviceFingerprintException {
        try {
            int counter = flowCounter;
            int common = counter & 0x15;
            int exclusive = (counter | 0x15) & ~common;
            int carry = -(-(common << 1));
            // sum equals flowCounter + 21. When loadSecretKey has just set flowCounter to 89, this
            // is 110, even, which takes the second block and returns the store.
            int sum = (exclusive & carry) + (exclusive | carry);
            flowState = sum % 128;
            int parity = sum % 2;
            KeyStore store = null;
            Exception failure;
            failed: {
                if (parity != 0) {
                    try {
                        // The type mode is 39251 whenever the fading edge length is below 65536.
                        // isHardwareBacked and generateKey use the same mode for their provider
                        // name.
                        String type = decodeString("",
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 39251).intern();
                        int seed;
                        byte[] table;
                        try {
                            Object[] args = {type};
                            seed = tableSeed;
                            table = lookupTable;
                            store = (KeyStore) Class.forName(decodeTableString((short) (seed | 0x28), (byte) table[16], (byte) table[14]))
                                    .getMethod(decodeTableString((short) table[76], (byte) table[55], (byte) table[101]), String.class)
                                    .invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        try {
                            Object[] args = {null};
                            Class.forName(decodeTableString((short) (seed | 0x28), (byte) table[16], (byte) table[14]))
                                    .getMethod(decodeTableString((short) 83, (byte) (table[96] + 1), (byte) table[50]),
                                            KeyStore.LoadStoreParameter.class)
                                    .invoke(store, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        throw null;
                    } catch (KeyStoreException ex) {
                        // The store obtained so far is returned as it is.
                    } catch (CertificateException | IOException | NoSuchAlgorithmException ex) {
                        failure = ex;
                        break failed;
                    }
                } else {
                    try {
                        // MeasureSpec.getMode(0) is 0, so this branch also uses mode 39251.
                        String type = decodeString("",
                                View.MeasureSpec.getMode(0) + 39251).intern();
                        int seed;
                        byte[] table;
                        try {
                            Object[] args = {type};
                            seed = tableSeed;
                            table = lookupTable;
                            store = (KeyStore) Class.forName(decodeTableString((short) (seed | 0x28), (byte) table[16], (byte) table[14]))
                                    .getMethod(decodeTableString((short) table[76], (byte) table[55], (byte) table[101]), String.class)
                                    .invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        try {
                            Object[] args = {null};
                            Class.forName(decodeTableString((short) (seed | 0x28), (byte) table[16], (byte) table[14]))
                                    .getMethod(decodeTableString((short) 83, (byte) (table[96] + 1), (byte) table[50]),
                                            KeyStore.LoadStoreParameter.class)
                                    .invoke(store, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    } catch (KeyStoreException ex) {
                        // The store obtained so far is returned as it is.
                    } catch (CertificateException | IOException | NoSuchAlgorithmException ex) {
                        failure = ex;
                        break failed;
                    }
                }
                int state = flowState;
                int exclusive2 = state ^ 0x3b;
                flowCounter = (((state & 0x3b | exclusive2) << 1) - ~-exclusive2 - 1) % 128;
                return store;
            }
            // Exception is used as the declaring class because the saved failure may be a
            // CertificateException, an IOException or a NoSuchAlgorithmException.
            Class<?> type = Exception.class;
            short methodKey = (short) 198;
            String message;
            try {
                byte[] table = lookupTable;
                message = (String) type.getMethod(decodeTableString(methodKey, (byte) table[19], (byte) table[101]),
                        (Class<?>[]) null).invoke(failure, (Object[]) null);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            throw new DeviceFingerprintException(-100, failure, message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the name of the key file from a value read from the context and {@link Build#MODEL},
     * hashed and encoded.
     */
    public final String getDeviceId() {
        try {
            // Only the counters change here. The id itself depends only on the context value, the
            // model and the decoded strings.
            flowSeed = (flowIndex + 45) % 128;
            StringBuilder combinedString = new StringBuilder();
            Context context = this.context;
            short classKey = (short) 267;
            byte[] digest;
            String prefix;
            try {
                byte[] table = lookupTable;
                Class<?> type = Class.forName(decodeTableString(classKey, (byte) table[50], (byte) table[7]));
                String methodName = decodeTableString((short) table[164], (byte) table[48], (byte) table[101]);
                digest = null;
                // The context method takes no arguments and returns a String. It is looked up by
                // decoded name on the class at offset 267, the same class offset generateKey and
                // getKeyFile use for their context calls.
                prefix = (String) type.getMethod(methodName, (Class<?>[]) null).invoke(context, (Object[]) null);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            // The order is fixed: the context value, then Build.MODEL, then a decoded suffix.
            // Changing it changes the digest and the file name, so an existing key file would no
            // longer be found.
            String combined = combinedString.append(prefix).append(Build.MODEL)
                    .append(decodeKeyedString("",
                            ViewConfiguration.getMinimumFlingVelocity() >> 16).intern()).toString();
            hashed: {
                try {
                    // The charset name and the digest algorithm name are both decoded; the
                    // algorithm mode is 54517 for any double-tap timeout below 65536.
                    byte[] bytes = combined.getBytes(decodeKeyedString("",
                            TextUtils.getCapsMode("", 0, 0)).intern());
                    digest = CallbackAdapter.digest(decodeString("",
                            54517 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), bytes, 0, bytes.length);
                } catch (UnsupportedEncodingException ex) {
                    // If the charset name is rejected, hashing is skipped and digest stays null
                    // when it reaches Base64Codec.encode below.
                    break hashed;
                }
                int probe = flowIndex + 49;
                flowSeed = probe % 128;
                if (probe % 2 == 0) {
                    int masked = flowState & 0x13;
                    flowCounter = masked * masked % 12184;
                } else {
                    int state = flowState;
                    flowCounter = ((state & 0x79) + (state | 0x79)) % 128;
                }
            }
            // The file name is a decoded prefix followed by the encoded digest, so it stays the
            // same across calls as long as the inputs do.
            String deviceId = decodeKeyedString("", TextUtils.indexOf("", "", 0, 0)).intern()
                    + Base64Codec.encode(digest);
            int state = flowState;
            flowCounter = ((state & 0x7d) + (state | 0x7d)) % 128;
            return deviceId;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Generates a 128-bit encrypt/decrypt key through KeyGenerator and a KeyGenParameterSpec,
     * under the alias loadSecretKey reads. It requests StrongBox backing when a Boolean check on a
     * context-derived object passes. Algorithm, provider and parameter failures become code -101.
     */
    @TargetApi(23)
    public SecretKey generateKey(boolean strongBox) throws DeviceFingerprintException {
        try {
            // View.resolveSizeAndState(0, 0, 0) is 0, so the alias mode is 52981, matching every
            // alias lookup in loadSecretKey.
            String keyAlias = decodeString("",
                    View.resolveSizeAndState(0, 0, 0) + 52981).intern();
            // Block mode and padding are decoded names, and the padding mode is 13901 for any
            // maximum drawing cache size below 2^24.
            KeyGenParameterSpec.Builder keyBuilder = new KeyGenParameterSpec.Builder(
                    keyAlias,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT
            )
                    .setBlockModes(decodeKeyedString("", Drawable.resolveOpacity(0, 0)).intern())
                    .setEncryptionPaddings(decodeString("",
                            13901 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern())
                    .setKeySize(128);
            int counter = flowCounter;
            // By the same addition identity, flowState becomes flowCounter + 53.
            flowState = ((counter ^ 0x35) + ((counter & 0x35) << 1)) % 128;
            Context context = this.context;
            short classKey = (short) 267;
            byte[] table;
            Object target;
            try {
                table = lookupTable;
                target = Class.forName(decodeTableString(classKey, (byte) table[50], (byte) table[7]))
                        .getMethod(decodeTableString((short) -table[112], (byte) table[6], (byte) table[101]),
                                (Class<?>[]) null)
                        .invoke(context, (Object[]) null);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            String query = decodeKeyedString("",
                    View.resolveSize(0, 0)).intern();
            boolean flag;
            try {
                Object[] args = {query};
                // The Boolean result gates setIsStrongBoxBacked. When it is false the spec carries
                // no StrongBox request, so generateKey(true) and generateKey(false) build the same
                // spec.
                flag = (Boolean) Class.forName(decodeTableString((short) 242, (byte) table[53], (byte) table[7]))
                        .getMethod(decodeTableString((short) (table[11] - 1), (byte) table[74], (byte) table[0]), String.class)
                        .invoke(target, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            if (flag) {
                int counter1 = flowCounter;
                int common = counter1 & 0x67;
                int either = -(-(counter1 ^ 0x67 | common));
                flowState = ((common ^ either) + ((either & common) << 1)) % 128;
                // hasUsableKey catches StrongBoxUnavailableException from generateKey(true) and
                // retries with false.
                keyBuilder.setIsStrongBoxBacked(strongBox);
                int counter2 = flowCounter;
                flowState = ((counter2 & 0x48) + (counter2 | 0x48) - 1) % 128;
            }

            SecretKey result;
            try {
                // The key-generator provider is decoded with mode 39251, the same mode getKeyStore
                // uses for the store type.
                KeyGenerator keyGen = KeyGenerator.getInstance(
                        decodeKeyedString("", ViewConfiguration.getTapTimeout() >> 16).intern(),
                        decodeString("", KeyEvent.normalizeMetaState(0) + 39251).intern()
                );
                keyGen.init(keyBuilder.build());
                result = keyGen.generateKey();
            } catch (NoSuchProviderException | NoSuchAlgorithmException | InvalidAlgorithmParameterException ex) {
                String message;
                try {
                    Class<?> type = GeneralSecurityException.class;
                    byte[] messageTable = lookupTable;
                    message = (String) type.getMethod(decodeTableString((short) 198, (byte) messageTable[19],
                            (byte) messageTable[101]), (Class<?>[]) null).invoke(ex, (Object[]) null);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Code -101 is shared with isHardwareBacked's key-info failures.
                throw new DeviceFingerprintException(-101, ex, message);
            }
            int state = flowState;
            int common = state & 0x25;
            int shifted = (state ^ 0x25 | common) << 1;
            int negated = -(~common & (state | 0x25));
            int mixed = ((shifted | negated) << 1) - (shifted ^ negated);
            flowCounter = mixed % 128;
            if (mixed % 2 == 0) {
                throw null;
            }
            int common2 = state & 0x15;
            int either2 = -(-(state ^ 0x15 | common2));
            int mixed2 = (common2 ^ either2) + ((either2 & common2) << 1);
            flowCounter = mixed2 % 128;
            if (mixed2 % 2 == 0) {
                throw null;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reports whether key lives in secure hardware by reading KeyInfo.isInsideSecureHardware. The
     * KeyInfo comes from cachedKeyInfo when set, or else from a SecretKeyFactory for the key's
     * algorithm under the provider decoded with mode 39251. Lookup failures become code -101.
     */
    @TargetApi(23)
    public boolean isHardwareBacked(SecretKey key) throws DeviceFingerprintException {
        try {
            int state = flowState;
            int common = state & 9;
            // sum equals flowState + 9 and decides the answer for a null key: true when the sum is
            // even, false when it is odd.
            int sum = common + (state ^ 9 | common);
            flowCounter = sum % 128;
            int parity = sum % 2;
            boolean result = false;
            done: {
                if (parity == 0) {
                    // With flowState 0 the sum is 9, odd, so a null key gives false through the
                    // other branch.
                    if (key == null) {
                        result = true;
                        state += 19;
                        flowCounter = state % 128;
                        break done;
                    }
                } else if (key == null) {
                    state += 19;
                    flowCounter = state % 128;
                    break done;
                }
                GeneralSecurityException failure;
                failed: {
                    KeyInfo keyInfo;
                    resolved: {
                        cached: {
                            try {
                                SecretKeyFactory factory = SecretKeyFactory.getInstance(key.getAlgorithm(),
                                        decodeString("", 39251 - Color.red(0)).intern());
                                keyInfo = cachedKeyInfo;
                                if (keyInfo != null) {
                                    break cached;
                                }
                                // A key the factory cannot describe as KeyInfo throws
                                // InvalidKeySpecException, which is reported as code -101.
                                keyInfo = (KeyInfo) factory.getKeySpec(key, KeyInfo.class);
                            } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidKeySpecException ex) {
                                failure = ex;
                                break failed;
                            }
                            int state1 = flowState;
                            int flipped = state1 & ~0x5d | ~state1 & 0x5d;
                            int carry = -(-((state1 & 0x5d) << 1));
                            flowCounter = (((flipped | carry) << 1) - (carry ^ flipped)) % 128;
                            break resolved;
                        }
                        int state2 = flowState;
                        int common2 = state2 & 0x51;
                        int reduced = (common2 - ~(state2 ^ 0x51 | common2) - 1) % 128;
                        flowCounter = reduced;
                        int doubled = (reduced | 0x33) << 1;
                        int negated = -(~reduced & 0x33 | reduced & ~0x33);
                        flowState = (((doubled | negated) << 1) - (doubled ^ negated)) % 128;
                    }
                    // Secure hardware covers both a trusted execution environment and StrongBox,
                    // so true here does not say which one holds the key.
                    result = keyInfo.isInsideSecureHardware();
                    int counter = flowCounter;
                    int exclusive = counter ^ 0x15;
                    int doubled3 = (counter & 0x15 | exclusive) << 1;
                    int negated3 = -exclusive;
                    flowState = (((doubled3 | negated3) << 1) - (doubled3 ^ negated3)) % 128;
                    break done;
                }
                String message;
                try {
                    Class<?> type = GeneralSecurityException.class;
                    byte[] table = lookupTable;
                    message = (String) type.getMethod(decodeTableString((short) 198, (byte) table[19], (byte) table[101]),
                            (Class<?>[]) null).invoke(failure, (Object[]) null);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                throw new DeviceFingerprintException(-101, failure, message);
            }
            int counter = flowCounter;
            int common4 = counter & 0x3b;
            int doubled4 = (counter ^ 0x3b | common4) << 1;
            int negated4 = -((counter | 0x3b) & ~common4);
            flowState = (((doubled4 | negated4) << 1) - (negated4 ^ doubled4)) % 128;
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the key file and returns the output of a table-named instance set up with mode value
     * 2, the loaded key and a parameter object built from 128 and the header. It skips the first
     * byte, reads 12 bytes as the header and collects the rest in 1024-byte chunks. A missing file
     * or read failure ends in a DeviceFingerprintException with a decoded message; transform
     * failures give code -104.
     */
    public byte[] readKeyBytes() throws DeviceFingerprintException {
        try {
            Class<?> byteArrayType = byte[].class;
            readFailed: {
                FileInputStream stream;
                Throwable failure;
                streamFailed: {
                    byte[] header;
                    ByteArrayOutputStream data;
                    byte[] buffer;
                    try {
                        // Opening a file that does not exist throws FileNotFoundException, an
                        // IOException, which jumps straight to the generic failure at the end.
                        stream = new FileInputStream(this.keyFile);
                        try {
                            // The leading byte that storeKeyFile writes is read and discarded.
                            stream.read();
                            header = new byte[12];
                            // These 12 bytes become the header handed to the parameter object
                            // below; they must match the 12-byte output storeKeyFile wrote.
                            stream.read(header);
                            data = new ByteArrayOutputStream();
                            buffer = new byte[1024];
                        } catch (Throwable ex) {
                            failure = ex;
                            break streamFailed;
                        }
                    } catch (IOException ex) {
                        break readFailed;
                    }
                    int counter = flowCounter;
                    flowState = ((counter & 0x5d) + (counter | 0x5d)) % 128;
                    while (true) {
                        int read;
                        chunkRead: {
                            byte[] plain;
                            decrypted: {
                                NoSuchAlgorithmException algorithmFailure;
                                try {
                                    // read returns -1 at end of file. Until then each chunk is
                                    // appended to data, so all input is gathered before the key is
                                    // used.
                                    read = stream.read(buffer);
                                    if (read != -1) {
                                        break chunkRead;
                                    }
                                    // The key is loaded anew each time the file is read. A -102
                                    // failure here is caught as a Throwable and rethrown after the
                                    // stream is closed.
                                    SecretKey key = loadSecretKey();
                                    try {
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        // With a positive maximum volume the sign term is 1, so
                                        // the mode is 0, matching the factory name storeKeyFile
                                        // requests.
                                        String name = decodeKeyedString("",
                                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1).intern();
                                        short classKey;
                                        byte[] table;
                                        Object instance;
                                        try {
                                            Object[] args = {name};
                                            classKey = (short) 163;
                                            table = lookupTable;
                                            instance = Class.forName(decodeTableString(classKey, (byte) table[12], (byte) table[14]))
                                                    .getMethod(decodeTableString((short) table[76], (byte) table[55], (byte) table[101]),
                                                            String.class)
                                                    .invoke(null, args);
                                        } catch (Throwable t) {
                                            Throwable cause = t.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw t;
                                        }
                                        Class<?> intType;
                                        Object params;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = header;
                                            // 128 and the header are the (int, byte[]) constructor
                                            // arguments of a class decoded from offset table[7];
                                            // the same entry also serves as the length argument.
                                            args[0] = 128;
                                            short specKey = (short) table[7];
                                            Class<?> specType = Class.forName(decodeTableString(specKey, (byte) specKey, (byte) table[14]));
                                            Class<?>[] parameterTypes = new Class<?>[2];
                                            intType = parameterTypes[0] = int.class;
                                            parameterTypes[1] = byteArrayType;
                                            params = specType.getDeclaredConstructor(parameterTypes).newInstance(args);
                                        } catch (Throwable t) {
                                            Throwable cause = t.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw t;
                                        }
                                        try {
                                            Object[] args = new Object[3];
                                            args[2] = params;
                                            args[1] = key;
                                            // Mode value 2 with the key and the parameter object.
                                            // storeKeyFile used mode value 1 with the key alone,
                                            // on a method with the same decoded name.
                                            args[0] = 2;
                                            Class.forName(decodeTableString(classKey, (byte) table[12], (byte) table[14]))
                                                    .getMethod(decodeTableString((short) (tableSeed | 0x60), (byte) (table[96] + 1),
                                                            (byte) table[26]), intType, Key.class, AlgorithmParameterSpec.class)
                                                    .invoke(instance, args);
                                        } catch (Throwable t) {
                                            Throwable cause = t.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw t;
                                        }
                                        // All bytes after the header form a single input to the
                                        // final call, and its output is the method's return value.
                                        byte[] sealed = data.toByteArray();
                                        try {
                                            Object[] args = {sealed};
                                            plain = (byte[]) Class.forName(decodeTableString(classKey, (byte) table[12], (byte) table[14]))
                                                    .getMethod(decodeTableString((short) 126, (byte) table[76], (byte) table[78]),
                                                            byteArrayType)
                                                    .invoke(instance, args);
                                            break decrypted;
                                        } catch (Throwable t) {
                                            Throwable cause = t.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw t;
                                        }
                                    } catch (NoSuchAlgorithmException ex) {
                                        // NoSuchAlgorithmException is held and reported after the
                                        // try, also as code -104.
                                        algorithmFailure = ex;
                                    } catch (NoSuchPaddingException | InvalidKeyException | InvalidAlgorithmParameterException ex) {
                                        String message;
                                        try {
                                            Class<?> type = GeneralSecurityException.class;
                                            byte[] messageTable = lookupTable;
                                            message = (String) type.getMethod(decodeTableString((short) 198,
                                                    (byte) messageTable[19], (byte) messageTable[101]), (Class<?>[]) null)
                                                    .invoke(ex, (Object[]) null);
                                        } catch (Throwable t) {
                                            Throwable cause = t.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw t;
                                        }
                                        throw new DeviceFingerprintException(-104, ex, message);
                                    } catch (BadPaddingException | IllegalBlockSizeException ex) {
                                        // Like the setup errors, a failure of the final call is
                                        // reported as -104 with its message.
                                        String message;
                                        try {
                                            Class<?> type = GeneralSecurityException.class;
                                            byte[] messageTable = lookupTable;
                                            message = (String) type.getMethod(decodeTableString((short) 198,
                                                    (byte) messageTable[19], (byte) messageTable[101]), (Class<?>[]) null)
                                                    .invoke(ex, (Object[]) null);
                                        } catch (Throwable t) {
                                            Throwable cause = t.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw t;
                                        }
                                        throw new DeviceFingerprintException(-104, ex, message);
                                    }
                                } catch (Throwable ex) {
                                    failure = ex;
                                    break;
                                }
                                try {
                                    String message;
                                    try {
                                        Class<?> type = NoSuchAlgorithmException.class;
                                        byte[] messageTable = lookupTable;
                                        message = (String) type.getMethod(decodeTableString((short) 198,
                                                (byte) messageTable[19], (byte) messageTable[101]), (Class<?>[]) null)
                                                .invoke(algorithmFailure, (Object[]) null);
                                    } catch (Throwable t) {
                                        Throwable cause = t.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw t;
                                    }
                                    throw new DeviceFingerprintException(-104, algorithmFailure, message);
                                } catch (Throwable ex) {
                                    failure = ex;
                                    break;
                                }
                            }
                            int state = flowState;
                            int common = state & 0x67;
                            int shifted = (state ^ 0x67 | common) << 1;
                            int negated = -((state | 0x67) & ~common);
                            int reduced = ((shifted & negated) + (negated | shifted)) % 128;
                            flowCounter = reduced;
                            int common2 = reduced & 0x71;
                            int shifted2 = (reduced ^ 0x71 | common2) << 1;
                            int negated2 = -(~common2 & (reduced | 0x71));
                            flowState = ((shifted2 ^ negated2) + ((shifted2 & negated2) << 1)) % 128;
                            try {
                                // The stream is closed before returning. A failure to close
                                // discards the result and ends in the generic failure.
                                stream.close();
                            } catch (IOException ex) {
                                break readFailed;
                            }
                            int state2 = flowState;
                            flowCounter = ((state2 ^ 0x47) + ((state2 & 0x47) << 1)) % 128;
                            int mixed = ((state2 | 0x38) << 1) - (state2 ^ 0x38);
                            flowCounter = (~mixed + (mixed << 1)) % 128;
                            return plain;
                        }
                        flowState = (flowCounter + 11) % 128;
                        try {
                            // Only the bytes actually read are appended, so a short last chunk
                            // adds no stale buffer contents.
                            data.write(buffer, 0, read);
                        } catch (Throwable ex) {
                            failure = ex;
                            break;
                        }
                        flowCounter = (flowState + 49) % 128;
                    }
                }
                // Failure exit. The stream is closed, a close failure is attached to the saved
                // failure through a one-argument Throwable method, and the saved failure is
                // rethrown.
                try {
                    try {
                        stream.close();
                    } catch (Throwable closeFailure) {
                        try {
                            Object[] args = {closeFailure};
                            String methodName = decodeTableString((short) 95, (byte) lookupTable[72], (byte) lookupTable[7]);
                            Class<?>[] parameterTypes = {Throwable.class};
                            Throwable.class.getMethod(methodName, parameterTypes).invoke(failure, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    }
                    // An IOException rethrown here is caught below and replaced by the generic
                    // failure, without its cause. Other throwables, including
                    // DeviceFingerprintException codes -102 and -104, pass through sneakyThrow.
                    throw failure;
                } catch (IOException ex) {
                    // Read errors end in the generic failure below.
                }
            }
            String message = decodeString("",
                    5701 - TextUtils.indexOf("", "", 0)).intern();
            // Only a decoded message is passed to this exception, with no underlying cause.
            throw new DeviceFingerprintException(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the key file from two arguments: the value a no-argument context method returns,
     * which must be an instance of the table-named class at offset tableSeed - 4, and
     * getDeviceId's name. It uses that class's two-argument constructor whose first parameter is
     * the class itself, and casts the result to File.
     */
    public File getKeyFile() {
        try {
            Context context = this.context;
            // Runs from the keyFile field initializer, so it executes once per constructed
            // instance, and its counter changes happen at construction time.
            flowIndex = (flowSeed + 91) % 128;
            short classKey = (short) 267;
            byte[] table;
            Object parent;
            try {
                table = lookupTable;
                parent = Class.forName(decodeTableString(classKey, (byte) table[50], (byte) table[7]))
                        .getMethod(decodeTableString((short) table[6], (byte) table[55], (byte) table[101]),
                                (Class<?>[]) null)
                        .invoke(context, (Object[]) null);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            // getDeviceId hashes device data, so the same context value and model give the same
            // file name on every run.
            String deviceId = this.getDeviceId();
            flowIndex = (flowSeed + 99) % 128;
            File keyFile;
            try {
                Object[] args = new Object[2];
                args[1] = deviceId;
                args[0] = parent;
                int seed = tableSeed;
                // With tableSeed 149 the class offset is 145, so decoding starts at table index
                // 271 - 145 = 126.
                keyFile = (File) Class.forName(decodeTableString((short) (seed - 4), (byte) table[24], (byte) table[14]))
                        .getDeclaredConstructor(Class.forName(decodeTableString((short) (seed - 4), (byte) table[24],
                                (byte) table[14])), String.class)
                        .newInstance(args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            int index = (flowSeed + 97) % 128;
            flowIndex = index;
            int counter = flowCounter;
            int common = counter & 0x1b;
            int either = -(-(counter | 0x1b));
            // sum equals flowCounter + 27. Its parity and the flowSeed test that follows decide
            // whether the file is returned.
            int sum = (common ^ either) + ((either & common) << 1);
            flowState = sum % 128;
            if (sum % 2 == 0) {
                index += 73;
                flowSeed = index % 128;
                if (index % 2 != 0) {
                    return keyFile;
                }
            } else {
                index += 61;
                flowSeed = index % 128;
            }
            throw null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable without wrapping or declaring it. The unchecked cast to T is erased,
     * so the original object is thrown, and at the call sites T is inferred as RuntimeException,
     * so callers need no throws clause. The return type only lets callers write throw
     * sneakyThrow(t), which tells the compiler control ends there.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable var0) throws T {
        throw (T) var0;
    }
}
