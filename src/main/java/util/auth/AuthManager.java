/*
 * Verifies and re-enrolls a password or PIN through the session returned by
 * ProviderHolder.getInstance(), and offers itself as the authenticator through getAuthenticator.
 * verifyPassword returns the session's verdict. changePassword passes the old value to
 * verifyAndEnroll, which verifies it, reads a stored attribute, calls methods on classes loaded
 * through ReflectionLoader, clears the session and logs the outcome through SecurityLog. Failures
 * are wrapped in IdpAuthException, whose cause and message are read by reflection using method
 * names built by decodeKey. Log tags and messages come from transformString and decodeChars, which
 * read the seeds and tables that the static initializer sets through initConstants and initKeys,
 * while the rolling counters are static and overwritten by every call from any instance or thread.
 */
package util.auth;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.gemalto.idp.mobile.authentication.IdpAuthException;
import com.gemalto.idp.mobile.authentication.mode.biofingerprint.BioFingerprintException;
import com.gemalto.idp.mobile.core.IdpException;
import com.gemalto.idp.mobile.core.IdpStorageException;

import java.util.Map;

import app.auth3.AuthResultHolder;
import app.auth3.PasswordAuthenticator;
import authsource.AuthModeSource;
import util.core.runtime.reflect.ReflectionLoader;
import util.core.runtime.strings.AuthConstants;
import util.core.runtime.strings.CryptoState;
import util.core.security.logging.SecurityLog;
import util.crypto.SecureBytes;

/**
 * Every field below is static, so all instances share them; the decode helpers need no instance.
 */
public class AuthManager
        implements AuthModeSource, AuthResultHolder, PasswordAuthenticator {
    /**
     * initKeys sets this to 171 or 6754 depending on counter parity; only its bits under 0x1c are
     * used (171 & 0x1c = 8), as the start byte passed to decodeKey.
     */
    public static int cipherOffset;
    /**
     * Key bytes read by decodeKey; initKeys replaces the initial null with a zero-length array.
     */
    public static byte[] emptyBytes;
    /**
     * Subtracted, not XORed, from each character in transformString after the addend is added.
     */
    private static int xorKey;
    /**
     * Base index added to the offset argument in decodeChars when reading byteTable or shortTable.
     */
    private static int seedA;
    /**
     * Added to decodeChars' stepSize to give the output length; a sum of exactly -1 means the
     * length is read from the table instead.
     */
    private static int seedB;
    /**
     * Added to decodeChars' startAdd to form the first output character.
     */
    private static int seedC;
    /**
     * Per-character deltas for decodeChars; initConstants sets it to a zero-length array rather
     * than null.
     */
    private static byte[] byteTable;
    /**
     * Read by decodeChars only when byteTable is null.
     */
    private static short[] shortTable;

    // Rolling counters updated on every call
    private static int stateJ;
    /**
     * lastState and nextState are derived from each other in each public method, and the low bit
     * of the new value decides which branch runs next.
     */
    private static int lastState;
    /**
     * Starts at 1 after class init; verifyPassword adds 97 to it (1 + 97 = 98, even), which
     * selects the branch that stores the session at index 0.
     */
    private static int nextState;
    /**
     * Rewritten as a value mod 128 in nearly every method, and read back by getAuthenticator to
     * seed stateJ.
     */
    private static int counter;

    static {
        // Explicit defaults come first so that initKeys, called below, is the last writer of
        // cipherOffset and emptyBytes.
        cipherOffset = 0;
        emptyBytes = null;
        counter = 1;

        // Both helpers run before any method can use the seeds, tables, key bytes or cipherOffset
        // they set.
        initConstants();
        initKeys();
        lastState = 0;
        nextState = 1;
        // stateJ is still 0 here, so counter becomes 121.
        int next = stateJ + 121;
        counter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public static void initKeys() {
        // Reads stateJ but writes only counter, so repeated calls give the same cipherOffset until
        // another method changes stateJ.
        int state = stateJ;
        int next = state + 19;
        counter = next % 128;
        int parity = next % 2;
        byte[] bytes = {};
        int offset;
        // During class init stateJ is 0, so next is 19 (odd) and cipherOffset becomes 171; an even
        // value would pick 6754.
        if (parity == 0) {
            emptyBytes = bytes;
            offset = 6754;
        } else {
            emptyBytes = bytes;
            offset = 171;
        }
        cipherOffset = offset;
        // counter ends as (stateJ + 59) % 128, replacing the +19 value written above.
        state += 59;
        counter = state % 128;
    }

    /**
     * Sets the values decodeChars and transformString read; byteTable is an empty array, not null,
     * so decodeChars takes its byteTable path.
     */
    public static void initConstants() {
        xorKey = 0x2b;

        byteTable = new byte[]{};

        seedB = 0x76;
        seedC = 269213521;
        seedA = 69837396;
    }

    /**
     * Decodes a string from the lookup tables.
     */
    public static String decodeChars(final int startAdd, final int offset, byte shift,
                                     short start,
                                     int stepSize) {
        String decoded;
        // AuthConstants.lock is held for the whole decode because index, current, previous and
        // count are shared static fields in AuthConstants; two unlocked decodes would interleave
        // them.
        synchronized (AuthConstants.lock) {
            StringBuilder result = new StringBuilder();
            int base = seedB;
            // Output length is stepSize + seedB; with seedB = 118, a stepSize of -114 gives 4
            // characters.
            int length = stepSize + base;
            int fromTable = 0;
            // Only the sum -1 switches to a length stored in the table at seedA + offset, and
            // fromTable then moves the start index up by one.
            if (length == -1) {
                fromTable = 1;
            }
            if (fromTable != 0) {
                byte[] table = byteTable;
                if (table != null) {
                    length = (byte) (table[seedA + offset] + base);
                } else {
                    length = (short) (shortTable[seedA + offset] + base);
                }
            }
            // A length of zero or less returns an empty string without touching the tables.
            if (length > 0) {
                // Table reads start at the last delta for this string and walk backwards: with
                // length 4 the index begins at seedA + offset + 2 and reads three entries down to
                // seedA + offset.
                AuthConstants.index = offset + length - 2 + seedA + fromTable;
                // The first character comes from startAdd + seedC alone; no table entry is read
                // for it.
                result.append(AuthConstants.current = (char) (startAdd + seedC));
                AuthConstants.previous = AuthConstants.current;
                AuthConstants.count = 1;
                // Each further character is the previous one plus the delta added to start,
                // narrowed to byte (short for shortTable) and XORed with shift, so every character
                // depends on all those before it; the char cast keeps the low 16 bits.
                while (AuthConstants.count < length) {
                    byte[] table = byteTable;
                    if (table != null) {
                        byte value = table[AuthConstants.index--];
                        AuthConstants.current = (char) (AuthConstants.previous + ((byte) (value + start) ^ shift));
                    } else {
                        short value = shortTable[AuthConstants.index--];
                        AuthConstants.current = (char) (AuthConstants.previous + ((short) (value + start) ^ shift));
                    }
                    result.append(AuthConstants.current);
                    AuthConstants.previous = AuthConstants.current;
                    AuthConstants.count++;
                }
            }
            decoded = result.toString();
        }
        return decoded;
    }

    /**
     * Decodes a short string from the key bytes.
     */
    public static String decodeKey(byte start, short shift, int stepSize) {
        // Updates counter from stateJ, then sizes the result as 10 - 2 * stepSize bytes, so
        // stepSize 1 gives 8 and stepSize 0 gives 10.
        int state = (stateJ + 109) % 128;
        counter = state;
        int index = start + 4;
        // The first byte written is shift * 3 + 103 (103 for shift 0); each later byte is the
        // previous value minus the next key byte minus 9.
        int value = shift * 3 + 103;
        byte[] key = emptyBytes;
        int length = 10 - stepSize * 2;
        byte[] result = new byte[length];
        int pos;
        if (key == null) {
            state += 91;
            stateJ = state % 128;
            value = index + -value - 9;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            // index is pre-incremented, so the first key byte read is key[start + 5].
            index++;
            int nextPos = pos + 1;
            // Only the stored copy is narrowed to byte; the running int may leave the byte range,
            // which does not change later stored bytes because narrowing works modulo 256.
            result[pos] = (byte) value;
            if (nextPos == length) {
                // The String(byte[], int) constructor uses the int as the high byte of each char,
                // so with 0 every char is the unsigned byte value from 0 to 255.
                return new String(result, 0);
            }
            byte keyByte = key[index];
            counter = (stateJ + 111) % 128;
            value = value + -keyByte - 9;
            pos = nextPos;
        }
    }

    /**
     * Shifts the characters, rotates them left by the given amount and optionally reverses them.
     */
    public static String transformString(boolean reverse, String source, int rotation, int length, int addend) {
        // A null source leaves sourceChars null; exactly length characters are read, so length
        // must not exceed the source's length.
        char[] sourceChars = source != null ? source.toCharArray() : null;
        char[] result;
        // CryptoState.lock guards index, ch and shift, which are static fields shared by every
        // caller.
        synchronized (CryptoState.lock) {
            result = new char[length];

            for (CryptoState.index = 0; CryptoState.index < length; CryptoState.index++) {
                CryptoState.ch = sourceChars[CryptoState.index];
                // Each output char is source char + addend - xorKey in char arithmetic, wrapping
                // modulo 65536; with addend 144 and xorKey 0x2b, 'A' (65) becomes 65 + 144 - 43 =
                // 166.
                result[CryptoState.index] = (char) (CryptoState.ch + addend);
                result[CryptoState.index] -= xorKey;
            }
            // rotation must be at most length, since a larger value makes an arraycopy length
            // negative and throws IndexOutOfBoundsException; zero or a negative value skips
            // rotation.
            if (rotation > 0) {

                CryptoState.shift = rotation;
                char[] rotated = result;
                // A full copy is needed because both arraycopy calls write into result while
                // reading the unrotated text; for length 5 and rotation 2, abcde becomes cdeab.
                char[] copy = new char[length];
                System.arraycopy(rotated, 0, copy, 0, length);

                System.arraycopy(copy, 0, rotated, length - CryptoState.shift, CryptoState.shift);

                System.arraycopy(copy, CryptoState.shift, rotated, 0, length - CryptoState.shift);
            }
            // Reversal runs after rotation, so cdeab from the example above becomes baedc.
            if (reverse) {
                char[] reversed = new char[length];
                CryptoState.index = 0;
                while (CryptoState.index < length) {
                    reversed[CryptoState.index] = result[length - CryptoState.index - 1];
                    CryptoState.index = (CryptoState.index + 1);
                }
                result = reversed;
            }
        }
        String text = new String(result);
        return text;
    }

    /**
     * Returns this object after advancing the counters: stateJ ends as (counter + 19) % 128 and
     * counter as (counter + 26) % 128.
     */
    @Override
    public PasswordAuthenticator getAuthenticator() {
        int current = counter;
        int next = (current + 19) % 128;
        stateJ = next;
        int state = nextState;
        // The bit operations compute nextState + 61, because (a | b) + (a & b) equals a + b; from
        // nextState 1 this gives 62, stored in lastState.
        int both = state & 0x3d;
        int doubled = (state ^ 0x3d | both) << 1;
        int negated = -((state | 0x3d) & ~both);
        int sum = (doubled ^ negated) + ((negated & doubled) << 1);
        lastState = sum % 128;
        if (sum % 2 != 0) {
            current += 51;
            stateJ = current % 128;
            throw null;
        }
        next += 7;
        counter = next % 128;
        return this;
    }

    /**
     * Returns the session's verdict unchanged; an Exception from the session is rebuilt as an
     * IdpAuthException, and any Throwable escaping the method leaves through rethrow as it is.
     */
    @Override
    public boolean verifyPassword(String password) throws IdpAuthException {
        try {
            int next = nextState + 97;
            lastState = next % 128;
            AuthSession session;
            if (next % 2 != 0) {
                session = ProviderHolder.getInstance();
                Object[] held = new Object[0];
                held[1] = session;
                SecureBytes.wipe(held);
            } else {
                // The session reference goes into a one-element array that is passed to
                // SecureBytes.wipe before use; the local variable still holds the reference.
                Object[] held = new Object[1];
                session = ProviderHolder.getInstance();
                held[0] = session;
                SecureBytes.wipe(held);
            }
            boolean verified;
            try {
                // Only this call's exceptions are wrapped; errors raised while building the
                // wrapper go straight to the outer catch.
                verified = session.verify(password);
            } catch (Exception e) {
                // The wrapped exception's hashCode becomes the IdpAuthException code, so two
                // otherwise identical failures can carry different codes.
                int hashCode = e.hashCode();
                Throwable cause;
                byte keyStart;
                byte keyShift;
                byte keyStep;
                try {
                    Class<Exception> type = Exception.class;
                    // cipherOffset 171 masked with 0x1c gives 8, and decodeKey(8, 0, 1) yields an
                    // 8-byte name looked up on Exception as a no-argument method.
                    byte firstStart = (byte) (cipherOffset & 0x1c);
                    byte firstShift = (byte) 0;
                    cause = (Throwable) type.getMethod(decodeKey(firstStart, firstShift, (byte) (firstShift + 1)), null)
                            .invoke(e, null);
                    // The second name comes from decodeKey(-1, 0, 0), a 10-byte result that starts
                    // reading key bytes at index 4.
                    keyStart = (byte) -1;
                    keyShift = (byte) (keyStart + 1);
                    keyStep = (byte) keyShift;
                } catch (Throwable reflectError) {
                    // A failing invoked method arrives wrapped, with its own exception as the
                    // cause; that cause is rethrown, and only errors with no cause, such as a
                    // missing method, propagate as they are.
                    Throwable inner = reflectError.getCause();
                    if (inner != null) {
                        throw inner;
                    }
                    throw reflectError;
                }
                String message;
                try {
                    message = (String) Exception.class.getMethod(decodeKey(keyStart, keyShift, keyStep), null)
                            .invoke(e, null);
                } catch (Throwable reflectError) {
                    Throwable inner = reflectError.getCause();
                    if (inner != null) {
                        throw inner;
                    }
                    throw reflectError;
                }
                // The original exception is kept as the single detail object of the new
                // IdpAuthException.
                Object[] details = {e};
                throw new IdpAuthException(hashCode, cause, message, details);
            }
            // The masks compute lastState + 29; with lastState 98 the sum is 127, so nextState
            // becomes 127 and the odd branch returns verified.
            int state = lastState;
            int both = state & 0x1d;
            int either = (state | 0x1d) & ~both;
            int doubled = both << 1;
            int sum = (either & doubled) + (either | doubled);
            nextState = sum % 128;
            if (sum % 2 == 0) {
                throw null;
            }
            return verified;
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw statement is never reached; it only tells the
            // compiler the method ends here while letting checked throwables pass undeclared.
            throw rethrow(thrown);
        }
    }

    /**
     * Runs verifyAndEnroll on the old value and then advances the counters; an Exception from it
     * is wrapped into an IdpAuthException the same way verifyPassword wraps session errors.
     */
    @Override
    public void changePassword(String old) throws IdpAuthException {
        try {
            int state = nextState;
            // sum is nextState + 60, and ~sum + 2 * sum equals sum - 1, so lastState becomes
            // nextState + 59 modulo 128; from 1 that is 60.
            int sum = (state ^ 0x3c) + ((state & 0x3c) << 1);
            lastState = (~sum + (sum << 1)) % 128;
            try {
                verifyAndEnroll(old);
            } catch (Exception e) {
                int hashCode = e.hashCode();
                Throwable cause;
                byte keyStart;
                byte keyShift;
                byte keyStep;
                try {
                    Class<Exception> type = Exception.class;
                    // Same reflective lookups as in verifyPassword: decodeKey(8, 0, 1) for the
                    // cause, then decodeKey(-1, 0, 0) for the message.
                    byte firstStart = (byte) (cipherOffset & 0x1c);
                    byte firstShift = (byte) 0;
                    cause = (Throwable) type.getMethod(decodeKey(firstStart, firstShift, (byte) (firstShift + 1)), null)
                            .invoke(e, null);
                    keyStart = (byte) -1;
                    keyShift = (byte) (keyStart + 1);
                    keyStep = (byte) keyShift;
                } catch (Throwable reflectError) {
                    Throwable inner = reflectError.getCause();
                    if (inner != null) {
                        throw inner;
                    }
                    throw reflectError;
                }
                String message;
                try {
                    message = (String) Exception.class.getMethod(decodeKey(keyStart, keyShift, keyStep), null)
                            .invoke(e, null);
                } catch (Throwable reflectError) {
                    Throwable inner = reflectError.getCause();
                    if (inner != null) {
                        throw inner;
                    }
                    throw reflectError;
                }
                Object[] details = {e};
                throw new IdpAuthException(hashCode, cause, message, details);
            }
            // After success lastState becomes (nextState + 43) % 128, and nextState that value
            // plus 0x5b (91) modulo 128, since (a & b) + (a | b) equals a + b.
            int next = (nextState + 43) % 128;
            lastState = next;
            int total = (next & 0x5b) + (next | 0x5b);
            nextState = total % 128;
            if (total % 2 == 0) {
                throw null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Verifies pin on the session and, on a match, reads an attribute, passes it to a reflectively
     * loaded method, clears the session and logs a debug line before returning normally. The
     * labelled blocks route failures: a wrong pin leaves notVerified, an IdpStorageException
     * leaves storageFailed to be converted and logged as an error, and any other Throwable leaves
     * failed, where a debug line is logged and the throwable rethrown.
     */
    public void verifyAndEnroll(final String pin) throws IdpAuthException {
        try {
            int state = nextState;
            // The mask arithmetic yields nextState + 45, stored modulo 128 in lastState; its
            // parity picks which of the two session-fetch branches runs.
            int doubled = (state ^ 0x2d | state & 0x2d) << 1;
            int negated = -(~state & 0x2d | state & ~0x2d);
            int sum = (doubled & negated) + (negated | doubled);
            lastState = sum % 128;
            Throwable failure;
            failed:
            {
                IdpException storageError;
                storageFailed:
                {
                    notVerified:
                    {
                        AuthSession session;
                        if (sum % 2 != 0) {
                            String[] pins = new String[0];
                            pins[1] = pin;
                            SecureBytes.wipeStrings(pins);
                            try {
                                try {
                                    session = ProviderHolder.getInstance();
                                    Object[] held = new Object[1];
                                    held[1] = session;
                                    SecureBytes.wipe(held);
                                    if (!session.verify(pin)) {
                                        break notVerified;
                                    }
                                } catch (IdpStorageException e) {
                                    storageError = e;
                                    break storageFailed;
                                }
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                        } else {
                            // The pin is handed to SecureBytes.wipeStrings before verification;
                            // the same string reference is still passed to verify, attributes and
                            // clear afterwards.
                            SecureBytes.wipeStrings(pin);
                            try {
                                try {
                                    Object[] held = new Object[1];
                                    session = ProviderHolder.getInstance();
                                    held[0] = session;
                                    SecureBytes.wipe(held);
                                    // A false verdict jumps past the attribute and clearing steps
                                    // to the block after notVerified, which builds and throws a
                                    // BioFingerprintException.
                                    if (!session.verify(pin)) {
                                        break notVerified;
                                    }
                                } catch (IdpStorageException e) {
                                    // Storage errors from the session go to the conversion block
                                    // after storageFailed; every other Throwable lands in failed.
                                    storageError = e;
                                    break storageFailed;
                                }
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                        }
                        attributeChecked:
                        {
                            try {
                                try {
                                    Object[] held = new Object[1];
                                    // The attributes are read with the pin before clearing; the
                                    // value stored under
                                    // AuthSession.AuthAttributes.AttributeKey.key() is cast to a
                                    // byte array.
                                    Map attributes = session.attributes(pin);
                                    held[0] = attributes;
                                    SecureBytes.wipe(held);
                                    byte[] attrValueRaw = (byte[]) attributes
                                            .get(AuthSession.AuthAttributes.AttributeKey.key());
                                    // An empty value skips the reflective call and the nextState
                                    // update but still moves on to clearing.
                                    if (attrValueRaw.length <= 0) {
                                        break attributeChecked;
                                    }
                                    String[] values = new String[1];
                                    // new String(byte[]) decodes with the platform default
                                    // charset, and the resulting string is also handed to
                                    // SecureBytes.wipeStrings before use.
                                    String attrValue = values[0] = new String(attrValueRaw);
                                    SecureBytes.wipeStrings(values);
                                    Object lockedSub;
                                    try {
                                        // The three loadClass arguments are built from platform
                                        // calls; for example a pressed-state duration below 65536
                                        // ms shifted right by 16 adds 0. The static no-argument
                                        // method named values is invoked on the loaded class, and
                                        // its result becomes the receiver of the next call.
                                        lockedSub = ((Class) ReflectionLoader.loadClass((ViewConfiguration.getPressedStateDuration()
                                                >> 16) + 13, (android.os.Process.myPid() >> 22) + 13,
                                                (char) (TextUtils.getOffsetBefore("", 0) + 56161)))
                                                .getMethod("values", null).invoke(null, null);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    try {
                                        // AuthResultCode is looked up with one String parameter
                                        // and invoked on the object from values, with the
                                        // attribute text as its argument.
                                        Object[] args = {attrValue};
                                        ((Class) ReflectionLoader.loadClass(13
                                                - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                                View.MeasureSpec.getMode(0) + 13,
                                                (char) (-16721055 - Color.rgb(0, 0, 0))))
                                                .getMethod("AuthResultCode", String.class).invoke(lockedSub, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                } catch (IdpStorageException e) {
                                    storageError = e;
                                    break storageFailed;
                                }
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            // Reached only when the attribute step completes: nextState becomes
                            // lastState + 57 modulo 128, since (a | b) + (a & b) equals a + b.
                            int current = lastState;
                            int both = current & 0x39;
                            int either = -(-(current ^ 0x39 | both));
                            nextState = (((both | either) << 1) - (either ^ both)) % 128;
                        }
                        pendingChecked:
                        {
                            try {
                                try {
                                    // clear(pin) runs before pending() is read, so the test sees
                                    // the state after clearing; a non-empty result skips the
                                    // reflective AuthMode step and goes straight to logging.
                                    session.clear(pin);
                                    if (!session.pending().isEmpty()) {
                                        break pendingChecked;
                                    }
                                } catch (IdpStorageException e) {
                                    storageError = e;
                                    break storageFailed;
                                }
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            // next is nextState + 93 (XOR plus the carried AND), stored modulo 128
                            // in lastState; its parity picks one of two reflective paths.
                            int current = nextState;
                            int next = (current & ~0x5d | ~current & 0x5d) + ((current & 0x5d) << 1);
                            lastState = next % 128;
                            if (next % 2 != 0) {
                                Object lockedSub;
                                try {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    lockedSub = ((Class) ReflectionLoader.loadClass((zoomControlsTimeout < 0L ? -1
                                            : zoomControlsTimeout == 0L ? 0 : 1) + 12,
                                            13 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                            (char) (56209 - AndroidCharacter.getMirror('0')))).getMethod("values", null)
                                            .invoke(null, null);
                                } catch (Throwable e) {
                                    try {
                                        try {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        } catch (IdpStorageException storageException) {
                                            storageError = storageException;
                                            break storageFailed;
                                        }
                                    } catch (Throwable rethrown) {
                                        failure = rethrown;
                                        break failed;
                                    }
                                }
                                try {
                                    ((Class) ReflectionLoader.loadClass(TextUtils.lastIndexOf("", '0', 0) + 14,
                                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 13,
                                            (char) (56161 - (ViewConfiguration.getJumpTapTimeout() >> 16))))
                                            .getMethod("AuthMode", null).invoke(lockedSub, null);
                                } catch (Throwable e) {
                                    try {
                                        try {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        } catch (IdpStorageException storageException) {
                                            storageError = storageException;
                                            break storageFailed;
                                        }
                                    } catch (Throwable rethrown) {
                                        failure = rethrown;
                                        break failed;
                                    }
                                }
                                try {
                                    try {
                                        if (false) {
                                            throw (IdpStorageException) null;
                                        }
                                        int quotient = 6 / 0;
                                    } catch (IdpStorageException e) {
                                        storageError = e;
                                        break storageFailed;
                                    }
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                            } else {
                                // Loads a class, calls its static values method, then invokes the
                                // no-argument AuthMode method on that result; storage errors and
                                // other failures are routed like the steps above.
                                Object lockedSub;
                                try {
                                    // The sign-style comparison gives 1 for any thread time of 0
                                    // or more, so the second loadClass argument is 14 - 1 = 13.
                                    int first = 13 - TextUtils.getCapsMode("", 0, 0);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    lockedSub = ((Class) ReflectionLoader.loadClass(first,
                                            14 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1),
                                            (char) (TextUtils.getOffsetAfter("", 0) + 56161))).getMethod("values", null)
                                            .invoke(null, null);
                                } catch (Throwable e) {
                                    try {
                                        try {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        } catch (IdpStorageException storageException) {
                                            storageError = storageException;
                                            break storageFailed;
                                        }
                                    } catch (Throwable rethrown) {
                                        failure = rethrown;
                                        break failed;
                                    }
                                }
                                try {
                                    ((Class) ReflectionLoader.loadClass((ViewConfiguration.getTouchSlop() >> 8) + 13,
                                            13 - Color.red(0),
                                            (char) (56161 - (ViewConfiguration.getFadingEdgeLength() >> 16))))
                                            .getMethod("AuthMode", null).invoke(lockedSub, null);
                                } catch (Throwable e) {
                                    try {
                                        try {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        } catch (IdpStorageException storageException) {
                                            storageError = storageException;
                                            break storageFailed;
                                        }
                                    } catch (Throwable rethrown) {
                                        failure = rethrown;
                                        break failed;
                                    }
                                }
                            }
                        }
                        // Success path: a tag from transformString and a message from decodeChars
                        // are interned and passed to SecurityLog.sbLogDebug.
                        String tag = transformString(false, "", (byte) KeyEvent.getModifierMetaStateMask() + 5,
                                ImageFormat.getBitsPerPixel(0) + 5,
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 144).intern();
                        int charBase = (ViewConfiguration.getFadingEdgeLength() >> 16) - 269213453;
                        int tableOffset = Gravity.getAbsoluteGravity(0, 0) - 69837361;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        // The shift argument is 1 - 1 = 0 for any thread time of 0 or more, and
                        // start is the result of indexOf on empty strings narrowed to short.
                        SecurityLog.sbLogDebug(tag,
                                decodeChars(charBase, tableOffset,
                                        (byte) (1
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                        (short) TextUtils.indexOf("", "", 0, 0),
                                        -114 - ExpandableListView.getPackedPositionType(0L)).intern());
                        // nextState is advanced twice, first to lastState = nextState + 57, then
                        // to that value + 7, both modulo 128; for example 10 becomes 67, then 74.
                        int current = nextState;
                        int next = ((current & ~0x39 | ~current & 0x39) + ((current & 0x39) << 1)) % 128;
                        lastState = next;
                        int both = next & 7;
                        nextState = (((next | 7) & ~both) - ~-(-(both << 1)) - 1) % 128;
                        return;
                    }
                    // Reached only when verify returned false: a message built by transformString
                    // is thrown inside a BioFingerprintException with codes 4000 and 6214, and the
                    // handlers below route it by its type.
                    try {
                        try {
                            if (false) {
                                throw (IdpStorageException) null;
                            }
                            int rotation = 16 - TextUtils.getOffsetAfter("", 0);
                            int length = 22 - (ViewConfiguration.getScrollBarSize() >> 8);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            String message = transformString(false,
                                    "",
                                    rotation, length,
                                    138 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))
                                    .intern();
                            throw new BioFingerprintException(4000, 6214, message);
                        } catch (IdpStorageException e) {
                            storageError = e;
                        }
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                }
                try {
                    // Converts the storage error into an IdpAuthException whose code comes from
                    // storageError.a(), with cause and message read through the same decodeKey
                    // names as verifyPassword but looked up on IdpStorageException.
                    int code = storageError.a();
                    Throwable cause;
                    try {
                        Class<IdpStorageException> type = IdpStorageException.class;
                        byte keyStart = (byte) (cipherOffset & 0x1c);
                        byte keyShift = (byte) 0;
                        cause = (Throwable) type.getMethod(decodeKey(keyStart, keyShift, (byte) (keyShift + 1)), null)
                                .invoke(storageError, null);
                    } catch (Throwable e) {
                        Throwable inner = e.getCause();
                        if (inner != null) {
                            throw inner;
                        }
                        throw e;
                    }
                    String message;
                    try {
                        Class type = IdpStorageException.class;
                        byte keyStart = (byte) -1;
                        byte keyShift = (byte) (keyStart + 1);
                        message = (String) type.getMethod(decodeKey(keyStart, keyShift, (byte) keyShift), null)
                                .invoke(storageError, null);
                    } catch (Throwable e) {
                        Throwable inner = e.getCause();
                        if (inner != null) {
                            throw inner;
                        }
                        throw e;
                    }
                    Object[] details = {storageError};
                    IdpAuthException authError = new IdpAuthException(code, cause, message, details);
                    // The IdpAuthException is logged through SecurityLog.logError under a
                    // transformString tag and then thrown; the catch below captures it as failure,
                    // so it also passes through the debug log after the failed block.
                    int rotation = 4 - (KeyEvent.getMaxKeyCode() >> 16);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    SecurityLog.logError(transformString(false, "", rotation,
                            5 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                            (ViewConfiguration.getPressedStateDuration() >> 16) + 144).intern(), authError);
                    throw authError;
                } catch (Throwable e) {
                    failure = e;
                }
            }
            // Every failure ends here: a debug line is logged with a transformString tag and a
            // decodeChars message, then the captured throwable leaves unchanged through rethrow.
            String tag = transformString(false, "", TextUtils.indexOf("", "", 0) + 4,
                    4 - Drawable.resolveOpacity(0, 0), 144 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))
                    .intern();
            int charBase = View.MeasureSpec.makeMeasureSpec(0, 0) - 269213453;
            int tableOffset = -69837361 - (ViewConfiguration.getTapTimeout() >> 16);
            // For a positive zoom-controls timeout and a positive uptime, both comparison terms
            // give 1, so shift and start each come out as 0.
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            long uptimeMillis = SystemClock.uptimeMillis();
            SecurityLog.sbLogDebug(tag,
                    decodeChars(charBase, tableOffset,
                            (byte) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                            (short) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                            -114 - ExpandableListView.getPackedPositionGroup(0L)).intern());
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the throwable leaves unchanged, even a checked
        // one the caller never declared; the RuntimeException return type lets callers write throw
        // rethrow(x) so the compiler sees the path end.
        throw (T) thrown;
    }
}
