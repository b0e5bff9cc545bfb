/*
 * Wraps one user's authentication handle, forwarding login, validity and enabled checks,
 * credential retrieval, key listing and lookup, hashing, encryption, update, delete, reset and
 * close to that handle or to AuthCrypto. The constructor creates the handle through AuthFactory in
 * the default mode. Most forwarding methods first ask RuntimeGuard whether use is blocked and, if
 * so, throw a FormattedRuntimeException. login() reads a stored password from the runtime
 * context's KeyVault, has save() build an AuthRequest into the callback field, and then hands that
 * request to the handle. Message texts, vault entry names and request keys come from decode(),
 * which slices a static character table while holding AuthState2.LOCK. Four static int counters
 * are rewritten with mod-128 arithmetic by the instance methods and are shared by all instances
 * and threads.
 */
package util.auth2;

import vault.KeyVault;

import com.gemalto.idp.mobile.core.devicefingerprint.DeviceFingerprintException;
import com.gemalto.idp.mobile.core.passwordmanager.PasswordManagerException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import keys.AuthKeyHandle;
import util.auth.core.api.AuthException2;
import util.auth.core.api.AuthFactory;
import util.auth.core.api.AuthFlag;
import util.auth.core.api.AuthHandle;
import util.auth.core.api.AuthMode;
import util.auth.core.api.AuthRequest;
import util.auth.core.callback.AuthCallback;
import util.auth.session2.AuthCrypto;
import util.auth.core.state.AuthState2;
import util.device2.ErrorCodeException;
import util.errors2.FormattedRuntimeException;
import util.auth.session.RuntimeGuard;
import util.crypto.SecureBytes;
import util.crypto.SecureBytes2;

/**
 * Each instance binds one username to one AuthHandle. The handle is created once in the
 * constructor and reused by every later call. The protected callback field links save() to
 * login(). The getCredential() return value shows that SecureBytes2 is an AuthKeyHandle.
 */
public class AuthSession {

    // Character table used by decode()
    private static char[] encryption_key;
    // Control-flow counters
    private static int file_slot_a = 1;
    /**
     * One of four static counters (with file_slot_a, character_scan and session_lifecycle). Each
     * is recomputed as a value modulo 128, so it stays in 0..127 when its input is non-negative.
     * Writes to it are not synchronized.
     */
    private static int trust_level;
    private static int character_scan;
    /**
     * Mode passed to AuthFactory.create in the constructor. It is assigned in the static block
     * after clinit() has filled the character table.
     */
    protected static final AuthMode default_mode;
    private static int session_lifecycle;
    /**
     * Stays null until save() builds a request. login() calls save() right before passing this
     * field to ui_handle.login, so the handle receives the request built from the just-loaded
     * password.
     */
    protected AuthRequest callback = null;
    /**
     * Checked as non-empty in the constructor. It is passed to AuthCrypto.encrypt and
     * AuthCrypto.listKeys, while the other operations go through ui_handle alone.
     */
    protected String username;
    /**
     * Created once per instance. Every operation except decode and the counter arithmetic goes
     * through this object, either directly or as an argument to AuthCrypto.
     */
    protected AuthHandle ui_handle;

    static {
        // Runs before the counter setup so that the character table exists before any decode()
        // call.
        clinit();
        trust_level = 0;
        character_scan = 1;
        default_mode = AuthMode.DEFAULT;
        int slot = file_slot_a;
        // With file_slot_a starting at 1, this gives session_lifecycle = 54, which the else branch
        // below overwrites.
        session_lifecycle = (slot + 53) % 128;
        int scan = character_scan;
        int x1 = scan ^ 0x65;
        // Worked trace with character_scan = 1: x1 = 1 ^ 0x65 = 100, (1 & 0x65 | 100) << 1 = 202,
        // ~-100 = 99, so x2 = 202 - 99 - 1 = 102 and trust_level becomes 102.
        int x2 = ((scan & 0x65 | x1) << 1) - ~-x1 - 1;
        trust_level = x2 % 128;
        int x3;
        // Since x2 = 102 is even, the else branch runs. slot becomes 110, session_lifecycle
        // becomes 110, and because 110 is even x3 becomes 18, so the check below lets the
        // initializer finish.
        if (x2 % 2 != 0) {
            slot += 67;
            session_lifecycle = slot % 128;
            x3 = slot % 2 != 0 ? 3 : 40;
        } else {
            slot += 109;
            session_lifecycle = slot % 128;
            x3 = slot % 2 != 0 ? 70 : 18;
        }
        if (x3 != 18) {
            throw null;
        }
    }

    public AuthSession(String username) throws AuthException2 {
        // The guard is consulted before the username is validated, so a blocked runtime reports
        // the guard message even for an empty username.
        if (RuntimeGuard.getInstance().isBlocked()) {
            throw new FormattedRuntimeException(decode(false, new int[]{}, "").intern());
        }
        // Rejects an empty username before any handle is created, so a failed construction leaves
        // no half-built handle behind.
        SecureBytes.checkNotEmpty(username);
        this.username = username;
        // The handle is tied to this username for the life of the instance; no setter replaces it.
        this.ui_handle = AuthFactory.create(default_mode, username);
    }

    /**
     * Decodes a string from the character table: params holds offset, length, shift and rotation.
     */
    public static String decode(boolean reverse, int[] params, String bitMask) {
        byte[] maskBytes;
        try {
            // A null mask leaves maskBytes null, which skips the mask stage below. An unsupported
            // charset name surfaces as the checked UnsupportedEncodingException and is rethrown
            // unchecked.
            maskBytes = bitMask != null ? bitMask.getBytes("") : null;
        } catch (UnsupportedEncodingException ex) {
            throw sneakyThrow(ex);
        }
        String result;
        // The loop counter AuthState2.index is a shared static, so the lock keeps two concurrent
        // decodes from advancing each other's loops. Every stage below reads and writes that
        // index, not a local variable.
        synchronized (AuthState2.LOCK) {
            // params needs at least four entries, in the order offset, length, shift, rotation. A
            // shorter array throws ArrayIndexOutOfBoundsException here.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = encryption_key;
            char[] chars = new char[length];
            // Copies length chars starting at offset. offset + length past the end of the table,
            // or a negative value, makes arraycopy throw.
            System.arraycopy(table, offset, chars, 0, length);
            // The mask stage runs first, then rotation, then reversal, then shift. Changing this
            // order changes the output. maskBytes must hold at least length bytes.
            if (maskBytes != null) {
                char[] decoded = new char[length];
                AuthState2.index = 0;
                char previous = '\0';
                while (true) {
                    int pos = AuthState2.index;
                    if (pos >= length) {
                        break;
                    }
                    if (maskBytes[pos] == 1) {
                        // Each output char is twice the table char, plus 1 when the mask byte is
                        // 1, minus the previous output char. For example, table chars 65 then 66
                        // with mask bytes 1 then 0 give 130 + 1 - 0 = 131, then 132 - 131 = 1.
                        decoded[pos] = (char) ((chars[pos] << 1) + 1 - previous);
                    } else {
                        decoded[pos] = (char) ((chars[pos] << 1) - previous);
                    }
                    previous = decoded[pos];
                    pos++;
                    AuthState2.index = pos;
                }
                chars = decoded;
            }
            // Moves the first rotation chars to the end. With length 5 and rotation 2, "abcde"
            // becomes "cdeab": the copy's "ab" lands at positions 3 and 4, and "cde" at positions
            // 0 to 2. A rotation larger than length makes split negative and arraycopy throws.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            if (reverse) {
                char[] reversed = new char[length];
                AuthState2.index = 0;
                while (true) {
                    int pos = AuthState2.index;
                    if (pos >= length) {
                        break;
                    }
                    // Fills the new array from the far end, so "abc" becomes "cba"; the old array
                    // is then replaced.
                    reversed[pos] = chars[length - pos - 1];
                    pos++;
                    AuthState2.index = pos;
                }
                chars = reversed;
            }
            if (shift > 0) {
                AuthState2.index = 0;
                while (true) {
                    int pos = AuthState2.index;
                    if (pos >= length) {
                        break;
                    }
                    // Subtracts params[2], the same value as shift, from each char. For example, a
                    // shift of 3 turns 'd' into 'a'. Because chars are unsigned, a result below
                    // zero wraps to a large char value.
                    chars[pos] -= params[2];
                    pos++;
                    AuthState2.index = pos;
                }
            }
            result = new String(chars);
        }
        return result;
    }

    public static void clinit() {
        // Assigns the table that decode() slices. It is called from the static initializer, so the
        // table is set before any instance exists.
        encryption_key = new char[]{};
    }

    public void login(AuthCallback authCallback) throws PasswordManagerException, DeviceFingerprintException, AuthException2 {
        int scan = character_scan;
        int x1 = scan & 0x1d;
        int x2 = -(-(scan ^ 0x1d | x1));
        int x3 = (x1 & x2) + (x2 | x1);
        trust_level = x3 % 128;
        int parity = x3 % 2;
        byte[] password = null;
        if (parity != 0) {
            RuntimeGuard.getInstance().isBlocked();
            throw null;
        }
        // The blocked check comes before the password is read, so a blocked runtime never touches
        // the vault.
        if (RuntimeGuard.getInstance().isBlocked()) {
            throw new FormattedRuntimeException(decode(false, new int[]{}, "").intern(), new Object[0]);
        }
        try {
            // Order matters: loadPassword supplies the bytes, save turns them into this.callback,
            // and only then does the handle log in with that request.
            password = loadPassword();
            save(password, authCallback);
            this.ui_handle.login(this.callback);
        } catch (ErrorCodeException e) {
            int code = e.getCode();
            String message;
            try {
                message = (String) ErrorCodeException.class.getMethod(decode(false, new int[]{}, "").intern(), new Class[0]).invoke(e, new Object[0]);
            } catch (Throwable th) {
                // Method.invoke wraps an exception thrown by the target method in one whose cause
                // is that exception, so the cause is rethrown. A reflective lookup or access
                // failure has no such cause and is rethrown itself.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(th);
            }
            throw new DeviceFingerprintException(code, e, message);
        } finally {
            // Runs on success, on the converted error and on any other failure, so the password
            // array is cleared before login returns or throws.
            SecureBytes.clear(password);
        }
        int scan1 = character_scan;
        trust_level = ((scan1 ^ 0x61) + ((scan1 & 0x61) << 1)) % 128;
    }

    public boolean isValid() throws AuthException2 {
        session_lifecycle = (file_slot_a + 39) % 128;
        character_scan = (trust_level + 111) % 128;
        // Before throwing, file_slot_a is updated so the counters move even on the blocked path.
        if (RuntimeGuard.getInstance().isBlocked()) {
            file_slot_a = (session_lifecycle + 71) % 128;
            throw new FormattedRuntimeException(decode(false, new int[]{}, "").intern());
        }
        int x = file_slot_a + 85;
        session_lifecycle = x % 128;
        if (x % 2 != 0) {
            this.ui_handle.isValid();
            throw null;
        }
        // The result comes straight from the handle; this method adds only the guard check and
        // counter updates.
        boolean values = this.ui_handle.isValid();
        int level = trust_level;
        int x1 = level & 0x4b;
        int x2 = level ^ 0x4b | x1;
        character_scan = ((x1 & x2) + (x2 | x1)) % 128;
        return values;
    }

    public byte[] encrypt(byte[] bArr) throws AuthException2 {
        file_slot_a = (session_lifecycle + 105) % 128;
        int scan = character_scan;
        int x1 = (scan | 0x11) << 1;
        int x2 = -(~scan & 0x11 | scan & ~0x11);
        trust_level = (((x1 | x2) << 1) - (x2 ^ x1)) % 128;
        // Unlike most operations here, encrypt makes no RuntimeGuard check; it passes the
        // username, the handle and the plaintext bytes to AuthCrypto.
        byte[] encrypted = AuthCrypto.encrypt(this.username, this.ui_handle, bArr);
        int scan1 = character_scan;
        int x3 = scan1 & 0x5f;
        int x4 = x3 - ~(scan1 ^ 0x5f | x3) - 1;
        trust_level = x4 % 128;
        if (x4 % 2 == 0) {
            int x5 = file_slot_a + 37;
            session_lifecycle = x5 % 128;
            if (x5 % 2 == 0) {
                return encrypted;
            }
        } else {
            file_slot_a = (session_lifecycle + 21) % 128;
        }
        throw null;
    }

    /**
     * Returns the stored credential for the given identifier as a SecureBytes2, which this method
     * returns as the AuthKeyHandle type.
     */
    public AuthKeyHandle getCredential(byte[] bArr) throws AuthException2 {
        file_slot_a = (session_lifecycle + 115) % 128;
        int level = trust_level;
        character_scan = ((level & 0xc) + (level | 0xc) - 1) % 128;
        if (RuntimeGuard.getInstance().isBlocked()) {
            throw new FormattedRuntimeException(decode(false, new int[]{}, "").intern());
        }
        int x = file_slot_a + 111;
        session_lifecycle = x % 128;
        int parity = x % 2;
        byte[] bArr2 = null;
        if (parity != 0) {
            Object[] args = new Object[0];
            args[0] = bArr;
            SecureBytes.checkNotNull(args);
        } else {
            // Rejects a null identifier before the handle is queried.
            SecureBytes.checkNotNull(new Object[]{bArr});
        }
        SecureBytes2 secureBytes2;
        try {
            bArr2 = this.ui_handle.getCredential(bArr);
            if (bArr2 == null) {
                // A null result from the handle is turned into an AuthException2 with a decoded
                // message instead of returning null to the caller.
                throw new AuthException2(decode(true, new int[]{}, "").intern());
            }
            secureBytes2 = new SecureBytes2(bArr2, false);
        } finally {
            // The raw array from the handle is cleared on both the success and failure paths,
            // after the wrapper has been built from it.
            SecureBytes.clear(bArr2);
        }
        int x1 = trust_level + 19;
        character_scan = x1 % 128;
        // Both branches return the same wrapper; the parity test only decides whether file_slot_a
        // is also updated.
        if (x1 % 2 == 0) {
            return secureBytes2;
        }
        file_slot_a = (session_lifecycle + 69) % 128;
        return secureBytes2;
    }

    public boolean isEnabled() throws AuthException2 {
        int scan = character_scan;
        int x = (scan & ~0x75 | ~scan & 0x75) + ((scan & 0x75) << 1);
        trust_level = x % 128;
        if (x % 2 != 0) {
            RuntimeGuard.getInstance().isBlocked();
            throw null;
        }
        file_slot_a = (session_lifecycle + 49) % 128;
        // After passing the guard, the result comes from the handle's own isEnabled.
        if (RuntimeGuard.getInstance().isBlocked()) {
            throw new FormattedRuntimeException(decode(false, new int[]{}, "").intern());
        }
        boolean enabled = this.ui_handle.isEnabled();
        int lifecycle = session_lifecycle;
        int x1 = lifecycle + 115;
        file_slot_a = x1 % 128;
        if (x1 % 2 == 0) {
            int level = trust_level;
            character_scan = level >>> 12;
            if (level >>> 40 >> 4 != 0) {
                lifecycle += 5;
                file_slot_a = lifecycle % 128;
                return enabled;
            }
        } else {
            int x2 = trust_level + 27;
            character_scan = x2 % 128;
            if (x2 % 2 != 0) {
                lifecycle += 5;
                file_slot_a = lifecycle % 128;
                return enabled;
            }
        }
        throw null;
    }

    public void reset() {
        int level = trust_level;
        int x = ((level | 0x63) << 1) - ~-(~level & 0x63 | level & ~0x63) - 1;
        character_scan = x % 128;
        resetDone:
        {
            // Both branches call the handle's reset. An AuthException2 from it is swallowed by
            // breaking out of the labelled block, which skips the middle counter update and goes
            // straight to the final one, so reset() never reports that failure to the caller.
            if (x % 2 == 0) {
                file_slot_a = (session_lifecycle + 19) % 128;
                try {
                    this.ui_handle.reset();
                } catch (AuthException2 e) {
                    break resetDone;
                }
                int x1 = 54 / 0;
            } else {
                try {
                    this.ui_handle.reset();
                } catch (AuthException2 e) {
                    break resetDone;
                }
            }
            // Reached only when the handle reset returned normally.
            int level1 = trust_level;
            int x2 = level1 & 7;
            int x3 = x2 + (level1 ^ 7 | x2);
            character_scan = x3 % 128;
            if (x3 % 2 != 0) {
                int slot = file_slot_a;
                session_lifecycle = (slot + 115) % 128;
                session_lifecycle = (slot + 93) % 128;
            }
        }
        int level2 = trust_level;
        int x4 = level2 & 0x45;
        int x5 = (level2 | 0x45) & ~x4;
        int x6 = x4 << 1;
        character_scan = ((x5 & x6) + (x5 | x6)) % 128;
    }

    public void delete(byte[] bArr) throws AuthException2 {
        int slot = file_slot_a;
        int x = slot + 83;
        session_lifecycle = x % 128;
        if (x % 2 != 0) {
            int level = trust_level;
            int x1 = ~((level & 0x29) >>> (level | 0x29));
            int x2 = x1 << x1;
            character_scan = x2 + 4174;
            if (x2 % 3 != 0) {
                slot += 79;
                session_lifecycle = slot % 128;
            }
        } else {
            int level = trust_level;
            int x1 = ((level | 0x10) << 1) - (level ^ 0x10);
            int x2 = ~x1 + (x1 << 1);
            character_scan = x2 % 128;
            if (x2 % 2 != 0) {
                slot += 79;
                session_lifecycle = slot % 128;
            }
        }
        // The guard is checked after the counter arithmetic and before the identifier is
        // validated, so a blocked runtime wins over a null argument.
        if (RuntimeGuard.getInstance().isBlocked()) {
            throw new FormattedRuntimeException(decode(false, new int[]{}, "").intern());
        }
        session_lifecycle = (file_slot_a + 79) % 128;
        // A null identifier is rejected before the handle is asked to delete anything.
        SecureBytes.checkNotNull(new Object[]{bArr});
        // Unlike deleteIfExists, this does not first check whether the identifier is listed;
        // whatever the handle does with an unknown identifier applies.
        this.ui_handle.delete(bArr);
        int scan = character_scan;
        int x3 = scan & 0x73;
        int x4 = -(-(scan | 0x73));
        int x5 = (x3 & x4) + (x4 | x3);
        trust_level = x5 % 128;
        if (x5 % 2 != 0) {
            session_lifecycle = (file_slot_a + 49) % 128;
            throw null;
        }
    }

    public final byte[] loadPassword() throws PasswordManagerException {
        character_scan = (trust_level + 125) % 128;
        // The password store comes from the runtime context and is cast to KeyVault; a store of
        // another type makes this cast throw ClassCastException.
        KeyVault keyVault = (KeyVault) RuntimeGuard.getContext().getPasswordStore();
        SecureBytes2 secureBytes2 = null;
        byte[] password;
        try {
            // Reads the entry whose name is produced by decode; the bytes are then taken out of
            // the returned container.
            secureBytes2 = keyVault.read(decode(false, new int[]{}, "").intern());
            // The returned array is owned by the caller; login() clears it in its finally block.
            password = secureBytes2.getData();
        } catch (Throwable th) {
            // If read() itself threw, secureBytes2 is still null and there is nothing to wipe; if
            // getData() threw, the container is wiped before the throwable is rethrown.
            if (secureBytes2 != null) {
                int x = file_slot_a + 83;
                session_lifecycle = x % 128;
                int parity = x % 2;
                secureBytes2.wipe();
                if (parity != 0) {
                    throw null;
                }
                int level = trust_level;
                int x1 = level & 0xf;
                character_scan = (x1 - ~(level ^ 0xf | x1) - 1) % 128;
            }
            throw th;
        }
        int scan = character_scan;
        int x2 = ((scan | 1) << 1) - (scan ^ 1);
        trust_level = x2 % 128;
        if (x2 % 2 != 0) {
            file_slot_a = (session_lifecycle + 63) % 128;
            secureBytes2.wipe();
            int x3 = 2 / 0;
        } else {
            // The container is wiped once the bytes have been taken out, so only the returned
            // array remains in the caller's hands.
            secureBytes2.wipe();
        }
        int scan1 = character_scan;
        int x4 = scan1 ^ 0xd;
        int x5 = ((scan1 & 0xd | x4) << 1) - ~-x4 - 1;
        trust_level = x5 % 128;
        if (x5 % 2 != 0) {
            file_slot_a = (session_lifecycle + 65) % 128;
            int x6 = 67 / 0;
            return password;
        }
        file_slot_a = ((session_lifecycle = (file_slot_a + 111) % 128) + 97) % 128;
        return password;
    }

    public byte[] hash(byte[] bArr) throws AuthException2 {
        int x = (file_slot_a + 119) % 128;
        session_lifecycle = x;
        int level = trust_level;
        int x1 = level ^ 0x3f;
        int x2 = (level & 0x3f | x1) << 1;
        int x3 = -x1;
        int x4 = (x2 & x3) + (x2 | x3);
        character_scan = x4 % 128;
        if (x4 % 2 == 0) {
            x += 81;
            file_slot_a = x % 128;
        }
        // Like encrypt, hash makes no RuntimeGuard check and delegates to AuthCrypto with the
        // handle and the input bytes.
        byte[] hashed = AuthCrypto.hash(this.ui_handle, bArr);
        int level1 = trust_level;
        int x5 = level1 & 0x43;
        int x6 = level1 ^ 0x43 | x5;
        character_scan = (((x5 | x6) << 1) - (x6 ^ x5)) % 128;
        return hashed;
    }

    public List<byte[]> listKeys() throws AuthException2 {
        int level = trust_level;
        int x = level & 0xb;
        int x1 = level | 0xb;
        character_scan = ((x ^ x1) + ((x1 & x) << 1)) % 128;
        // Delegates to AuthCrypto with both the username and the handle, whereas getKeys() asks
        // the handle directly.
        List<byte[]> values = AuthCrypto.listKeys(this.username, this.ui_handle);
        int scan = character_scan;
        int x2 = (scan ^ 0x19) + ((scan & 0x19) << 1);
        trust_level = x2 % 128;
        if (x2 % 2 == 0) {
            int x3 = file_slot_a + 21;
            session_lifecycle = x3 % 128;
            if (x3 % 2 == 0) {
                return values;
            }
        } else {
            file_slot_a = ((session_lifecycle = (file_slot_a + 55) % 128) + 107) % 128;
        }
        throw null;
    }

    public boolean remove(byte[] bArr) throws AuthException2 {
        int lifecycle = session_lifecycle;
        file_slot_a = (lifecycle + 73) % 128;
        session_lifecycle = ((file_slot_a = (lifecycle + 79) % 128) + 29) % 128;
        int level = trust_level;
        character_scan = ((level ^ 0x36) + ((level & 0x36) << 1) - 1) % 128;
        // Removal goes through AuthCrypto with no guard check or null check here; the boolean
        // result is passed back unchanged.
        boolean removed = AuthCrypto.remove(this.ui_handle, bArr);
        int scan = character_scan;
        int x = scan & 0x59;
        int x1 = ((scan | 0x59) & ~x) + (x << 1);
        trust_level = x1 % 128;
        if (x1 % 2 != 0) {
            int x2 = 96 / 0;
            session_lifecycle = (file_slot_a + 105) % 128;
        }
        return removed;
    }

    public Set<byte[]> getKeys() throws AuthException2 {
        session_lifecycle = (file_slot_a + 7) % 128;
        int level = trust_level;
        int x = ((level ^ 0x43 | level & 0x43) << 1) - (~level & 0x43 | level & ~0x43);
        character_scan = x % 128;
        if (x % 2 == 0) {
            RuntimeGuard.getInstance().isBlocked();
            throw null;
        }
        if (RuntimeGuard.getInstance().isBlocked()) {
            throw new FormattedRuntimeException(decode(false, new int[]{}, "").intern());
        }
        ArrayList<byte[]> keyList = null;
        HashSet<byte[]> hashSet;
        try {
            // The handle's list is copied into a HashSet. Because byte arrays use identity
            // equality, two arrays with equal contents remain separate entries, and only repeated
            // references to the same array collapse into one.
            keyList = this.ui_handle.listKeys();
            hashSet = new HashSet<>(keyList);
        } catch (Throwable th) {
            // On failure after the list was obtained, it is cleared before the throwable is
            // rethrown.
            if (keyList != null) {
                keyList.clear();
                int x1 = (file_slot_a + 25) % 128;
                session_lifecycle = x1;
                int level1 = trust_level;
                int x2 = ((level1 | 0x76) << 1) - (level1 ^ 0x76) - 1;
                character_scan = x2 % 128;
                if (x2 % 2 != 0) {
                    x1 += 101;
                    file_slot_a = x1 % 128;
                }
            }
            throw th;
        }
        if (keyList != null) {
            int level2 = trust_level;
            int x3 = level2 & 0x45;
            int x4 = (level2 | 0x45) & ~x3;
            int x5 = x3 << 1;
            int x6 = (x4 & x5) + (x4 | x5);
            character_scan = x6 % 128;
            if (x6 % 2 == 0) {
                file_slot_a = (session_lifecycle + 85) % 128;
                keyList.clear();
                throw null;
            }
            session_lifecycle = (file_slot_a + 93) % 128;
            // Clearing the list empties only the list object; the set built from it still holds
            // the same array references.
            keyList.clear();
        }
        int scan = character_scan;
        int x7 = scan ^ 0xd;
        int x8 = ((scan & 0xd | x7) << 1) - x7;
        trust_level = x8 % 128;
        if (x8 % 2 == 0) {
            int x9 = file_slot_a + 109;
            session_lifecycle = x9 % 128;
            if (x9 % 2 == 0) {
                return hashSet;
            }
        }
        throw null;
    }

    public void deleteIfExists(byte[] bArr) throws AuthException2 {
        int slot = file_slot_a;
        session_lifecycle = (slot + 15) % 128;
        session_lifecycle = (slot + 55) % 128;
        int x = trust_level + 53;
        character_scan = x % 128;
        if (x % 2 == 0) {
            RuntimeGuard.getInstance().isBlocked();
            throw null;
        }
        if (RuntimeGuard.getInstance().isBlocked()) {
            throw new FormattedRuntimeException(decode(false, new int[]{}, "").intern());
        }
        // Rejects a null identifier before exists() runs. exists() repeats both the guard check
        // and the null check.
        SecureBytes.checkNotNull(new Object[]{bArr});
        // When the identifier is not listed, nothing is deleted and the method falls through to
        // the closing counter update, so deleting a missing key is not an error here.
        if (exists(bArr)) {
            int level = trust_level;
            int x1 = (level ^ 0x19 | level & 0x19) << 1;
            int x2 = -(~level & 0x19 | level & ~0x19);
            int x3 = (x1 ^ x2) + ((x2 & x1) << 1);
            character_scan = x3 % 128;
            int parity = x3 % 2;
            // The deletion uses the same handle whose list exists() just scanned.
            this.ui_handle.delete(bArr);
            if (parity == 0) {
                int x4 = 89 / 0;
            }
            int scan = character_scan;
            int x5 = scan ^ 0x11;
            int x6 = (scan & 0x11 | x5) << 1;
            int x7 = -x5;
            int x8 = ((x6 | x7) << 1) - (x6 ^ x7);
            trust_level = x8 % 128;
            if (x8 % 2 != 0) {
                session_lifecycle = (file_slot_a + 41) % 128;
            } else {
                file_slot_a = (session_lifecycle + 113) % 128;
            }
        }
        file_slot_a = (session_lifecycle + 55) % 128;
        int level1 = trust_level;
        int x9 = level1 & 0x29;
        character_scan = (((level1 | 0x29) & ~x9) - ~(x9 << 1) - 1) % 128;
    }

    public void update(byte[] bArr, AuthKeyHandle authKeyHandle, boolean wipeHandle) throws AuthException2 {
        session_lifecycle = (file_slot_a + 117) % 128;
        int level = trust_level;
        character_scan = ((level & ~0x47 | ~level & 0x47) + ((level & 0x47) << 1)) % 128;
        // The guard check and both null checks run before the handle's key data is read, so a
        // rejected call never extracts that data.
        if (RuntimeGuard.getInstance().isBlocked()) {
            throw new FormattedRuntimeException(decode(false, new int[]{}, "").intern());
        }
        SecureBytes.checkNotNull(new Object[]{bArr});
        SecureBytes.checkNotNull(authKeyHandle);
        byte[] data = null;
        try {
            // The key bytes are taken out of the handle and passed with the identifier to the
            // handle's update.
            data = authKeyHandle.getData();
            this.ui_handle.update(bArr, data);
        } catch (Throwable th) {
            // On failure the extracted bytes are cleared, and the key handle is wiped when the
            // caller asked for that, before the throwable is rethrown.
            SecureBytes.clear(data);
            if (wipeHandle) {
                file_slot_a = (session_lifecycle + 27) % 128;
                authKeyHandle.wipe();
                file_slot_a = (session_lifecycle + 101) % 128;
                character_scan = (trust_level + 83) % 128;
            }
            throw th;
        }
        // The success path mirrors the failure path: the bytes are cleared and, when wipeHandle is
        // true, the handle is wiped, so the caller's key handle is consumed either way.
        SecureBytes.clear(data);
        if (wipeHandle) {
            int scan = character_scan;
            trust_level = ((scan & 0x41) + (scan | 0x41)) % 128;
            authKeyHandle.wipe();
            int scan1 = character_scan;
            int x = scan1 & 0x71;
            int x1 = scan1 ^ 0x71 | x;
            trust_level = ((x & x1) + (x1 | x)) % 128;
        } else {
            // When the caller keeps the handle, only a counter changes; the handle's data is left
            // as it was.
            session_lifecycle = (file_slot_a + 97) % 128;
        }
        int scan2 = character_scan;
        int x2 = scan2 & 0x69;
        int x3 = x2 - ~(scan2 ^ 0x69 | x2) - 1;
        trust_level = x3 % 128;
        if (x3 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Scans the list in order and compares contents with Arrays.equals, so unlike a HashSet it
     * matches a different array with equal bytes. For example, {1,2} matches a listed {1,2}. An
     * empty list skips the loop.
     */
    public final boolean containsEntry(List<byte[]> list, byte[] bArr) {
        session_lifecycle = (file_slot_a + 83) % 128;
        int level = trust_level;
        character_scan = ((level & ~0x61 | ~level & 0x61) - ~-(-((level & 0x61) << 1)) - 1) % 128;
        Iterator<byte[]> iterator = list.iterator();
        int level1 = trust_level;
        int x = level1 & ~0x41 | ~level1 & 0x41;
        int x1 = -(-((level1 & 0x41) << 1));
        character_scan = ((x ^ x1) + ((x1 & x) << 1)) % 128;
        while (iterator.hasNext()) {
            session_lifecycle = (file_slot_a + 89) % 128;
            int x2 = character_scan + 88;
            trust_level = (~x2 + (x2 << 1)) % 128;
            // The first element with equal contents ends the scan; the counter updates in this
            // block do not change which element matched.
            if (Arrays.equals(iterator.next(), bArr)) {
                int level2 = trust_level;
                int x3 = level2 | 0x2d;
                int x4 = x3 << 1;
                int x5 = -(~(level2 & 0x2d) & x3);
                int x6 = (character_scan = (((x4 | x5) << 1) - (x5 ^ x4)) % 128) + 27;
                trust_level = x6 % 128;
                int parity = x6 % 2;
                int lifecycle = session_lifecycle;
                if (parity != 0) {
                    lifecycle += 17;
                    file_slot_a = lifecycle % 128;
                    if (lifecycle % 2 != 0) {
                        throw null;
                    }
                    return true;
                }
                lifecycle += 27;
                file_slot_a = lifecycle % 128;
                return true;
            }
            // Reached for each element that did not match.
            int x7 = session_lifecycle + 47;
            file_slot_a = x7 % 128;
            if (x7 % 2 == 0) {
                int level3 = trust_level;
                character_scan = 0 / 0 / (level3 ^ 0xf) << 20060;
                continue;
            }
            int level4 = trust_level;
            int x8 = level4 & 0x55;
            character_scan = (((level4 ^ 0x55 | x8) << 1) - ((level4 | 0x55) & ~x8)) % 128;
        }
        // Reached only after every element was compared without a match.
        int lifecycle1 = session_lifecycle;
        file_slot_a = (lifecycle1 + 89) % 128;
        int scan = character_scan;
        int x9 = scan & 0x7d;
        int x10 = -(-(scan ^ 0x7d | x9));
        int x11 = (x9 ^ x10) + ((x10 & x9) << 1);
        trust_level = x11 % 128;
        if (x11 % 2 == 0) {
            lifecycle1 += 87;
            file_slot_a = lifecycle1 % 128;
            if (lifecycle1 % 2 != 0) {
                return false;
            }
        }
        throw null;
    }

    public void close() throws AuthException2 {
        int x = trust_level + 51;
        character_scan = x % 128;
        if (x % 2 == 0) {
            file_slot_a = (session_lifecycle + 87) % 128;
        }
        // The guard is checked before the handle is closed, so a blocked runtime leaves the handle
        // open.
        if (RuntimeGuard.getInstance().isBlocked()) {
            throw new FormattedRuntimeException(decode(false, new int[]{}, "").intern());
        }
        // Closes the handle; the instance keeps its reference, and no field is reset afterwards.
        this.ui_handle.close();
        int x1 = session_lifecycle + 43;
        file_slot_a = x1 % 128;
        trust_level = x1 % 2 == 0 ? character_scan - 1 >> 4574 : (character_scan + 119) % 128;
    }

    public final void save(byte[] bArr, AuthCallback authCallback) {
        int x = -2 - ~(trust_level + 118);
        character_scan = x % 128;
        if (x % 2 == 0) {
            file_slot_a = (session_lifecycle + 87) % 128;
            this.callback = AuthRequest.builder(bArr).setMode(AuthFlag.DEFAULT)
                    .put(decode(false, new int[]{}, "").intern(), authCallback)
                    .put(decode(false, new int[]{}, "").intern(), null).build();
            throw null;
        }
        // Builds the request from the password bytes with the DEFAULT flag. The caller's callback
        // is stored under one decoded key and null under a second decoded key, and the result
        // replaces this.callback.
        this.callback = AuthRequest.builder(bArr).setMode(AuthFlag.DEFAULT)
                .put(decode(false, new int[]{}, "").intern(), authCallback)
                .put(decode(false, new int[]{}, "").intern(), null).build();
        int level = trust_level;
        int x1 = level & 0x43;
        int x2 = (level | 0x43) & ~x1;
        int x3 = x1 << 1;
        int x4 = (x2 ^ x3) + ((x2 & x3) << 1);
        character_scan = x4 % 128;
        if (x4 % 2 == 0) {
            file_slot_a = (session_lifecycle + 15) % 128;
            throw null;
        }
    }

    public boolean exists(byte[] bArr) throws AuthException2 {
        session_lifecycle = (file_slot_a + 107) % 128;
        int scan = character_scan;
        int x = scan & ~0x27 | ~scan & 0x27;
        int x1 = -(-((scan & 0x27) << 1));
        trust_level = ((x & x1) + (x1 | x)) % 128;
        // The guard check comes first, then the null check, so a blocked runtime reports the guard
        // message even for a null identifier.
        if (RuntimeGuard.getInstance().isBlocked()) {
            throw new FormattedRuntimeException(decode(false, new int[]{}, "").intern());
        }
        SecureBytes.checkNotNull(new Object[]{bArr});
        List<byte[]> keyList = null;
        boolean found;
        try {
            // Fetches the handle's current key list and matches the identifier by content through
            // containsEntry.
            keyList = this.ui_handle.listKeys();
            found = containsEntry(keyList, bArr);
        } catch (Throwable th) {
            // If listing succeeded but matching threw, the list is cleared before the throwable is
            // rethrown.
            if (keyList != null) {
                keyList.clear();
                int lifecycle = session_lifecycle;
                int x2 = lifecycle + 37;
                file_slot_a = x2 % 128;
                if (x2 % 2 == 0) {
                    int level = trust_level;
                    int x3 = (level & 0x43) << (level | 0x43) >> 1;
                    character_scan = x3 + 30747;
                    if (x3 * 3 != 0) {
                        lifecycle += 89;
                        file_slot_a = lifecycle % 128;
                    }
                } else {
                    int level = trust_level;
                    int x3 = (level ^ 0x54) + ((level & 0x54) << 1) - 1;
                    character_scan = x3 % 128;
                    if (x3 % 2 != 0) {
                        lifecycle += 89;
                        file_slot_a = lifecycle % 128;
                    }
                }
            }
            throw th;
        }
        if (keyList != null) {
            int scan1 = character_scan;
            int x4 = scan1 & 0x4d;
            trust_level = (x4 - ~-(-(scan1 ^ 0x4d | x4)) - 1) % 128;
            // Clears the handle's list once the answer is known; the boolean result does not
            // depend on the list afterwards.
            keyList.clear();
            int scan2 = character_scan;
            int x5 = scan2 & ~0x33 | ~scan2 & 0x33;
            int x6 = -(-((scan2 & 0x33) << 1));
            trust_level = ((x5 & x6) + (x6 | x5)) % 128;
        }
        int x7 = trust_level + 7;
        character_scan = x7 % 128;
        if (x7 % 2 == 0) {
            session_lifecycle = (file_slot_a + 35) % 128;
        }
        return found;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any throwable, checked or not, propagates
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(x), so
        // the compiler treats that path as ending there.
        throw (T) thrown;
    }
}
