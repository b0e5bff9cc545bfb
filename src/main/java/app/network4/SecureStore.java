/*
 * Keeps byte values in memory, each encrypted with its own random key, alongside a CipherEngine
 * built from a derived secret. The constructor uses the secret from the options' key provider when
 * one exists. Otherwise it derives the secret from the app key plus a device setting, read through
 * a ContentResolver obtained reflectively. put stores a fresh random key and the
 * CryptoUtils.transform output under a string form of the id, and getValue transforms the pair
 * again. The lookup and update methods synchronize on the instance. The static helpers decode
 * names and constants from tables that the static initializer must fill first.
 */
package app.network4;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Color;
import android.provider.Settings;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

import crypto.CryptoUtils;
import crypto.KeyDerivation;
import options.ClientOptions;
import util.core.base.cipher.CipherState;
import util.core.base.error.AuthException2;
import util.core.base.model.KeyEntry;
import util.core.support.encoding.ByteEncoder;
import util.exception.FormatException2;

public final class SecureStore {
    /**
     * decodeString clones this table for each call and reads indices 0 to 17, so it needs at least
     * 18 entries.
     */
    private static int[] keyTable;
    /**
     * unscrambleName reads from this array, and the reflective lookups index it at offsets up to
     * 84.
     */
    public static byte[] keyData = null;
    private static int state = 1;
    /**
     * initConstants sets this to 98 or 80 according to counter parity.
     */
    public static int isConfigured;

    public static final byte[] EMPTY_BYTES;
    private static int index;

    static {
        // The order matters: keyTable and keyData must exist before any decoding helper runs. With
        // index still 0, initConstants computes 63, which is odd, so isConfigured becomes 80.
        initKeyTable();
        initConstants();
        EMPTY_BYTES = new byte[]{};
        index = (state + 93) % 128;
    }

    public final CipherEngine engine;
    /**
     * encryptedValues and sessionKeys share keys produced by toKey. A ciphertext pairs only with
     * the random key stored under the same string.
     */
    public final HashMap<String, byte[]> encryptedValues;
    public final HashMap<String, byte[]> sessionKeys;
    public final HashMap<String, KeyEntry> entries;

    public SecureStore(ClientOptions config) throws FormatException2, AuthException2 {
        try {
            byte[] secret;
            // A key provider, when present, takes precedence, and the device-derived path is
            // skipped.
            if (config.getKeyProvider() != null) {
                secret = config.getKeyProvider().AuthInput();
            } else {
                byte[] k = config.getAppKey().getBytes();
                Context ctx = config.getContext();
                ContentResolver cr;
                try {
                    // The class and method names are rebuilt from keyData bytes. The method is
                    // invoked on the Context with no arguments, and its result is cast to
                    // ContentResolver.
                    byte[] ba = keyData;
                    String clsName = unscrambleName((byte) ba[40], (byte) ba[8], (byte) ba[7]);
                    Class<?> cls = Class.forName(clsName);
                    String mname = unscrambleName((byte) 54, (byte) ba[84], (byte) ba[26]);
                    Method m = cls.getMethod(mname, null);
                    cr = (ContentResolver) m.invoke(ctx, null);
                } catch (Throwable th) {
                    // The cause of a reflective failure is rethrown so that the underlying error
                    // surfaces instead of its wrapper.
                    Throwable c = th.getCause();
                    if (c != null) {
                        throw c;
                    }
                    throw th;
                }
                // Color.argb(0, 0, 0, 0) packs to 0, so keyLen is 10, the length of the decoded
                // setting name.
                int argbResult = Color.argb(0, 0, 0, 0);
                int keyLen = argbResult + 10;
                String caps = decodeString(new int[]{}, keyLen);
                // A missing setting comes back as null, and the getBytes call below then throws
                // NullPointerException.
                String androidId = Settings.Secure.getString(cr, caps.intern());
                secret = buildSecureBlob(k, androidId.getBytes());
            }
            // The same secret goes to the engine, together with the app key, alias, store name and
            // key mode, and is then handed to CryptoUtils.
            this.engine = new CipherEngine(secret,
                    config.getAppKey().getBytes(), config.getKeyAlias(), config.getStoreName(), config.getKeyMode());
            CryptoUtils.setSecret(secret);
            encryptedValues = new HashMap<>();
            sessionKeys = new HashMap<>();
            entries = new HashMap<>();
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, propagates unchanged through rethrow$ despite the
            // declared exceptions.
            throw rethrow$(undeclared);
        }
    }

    public static void initKeyTable() {
        keyTable = new int[]{};
    }

    public static void initConstants() {
        // Whichever parity branch runs, keyData is assigned, and the parity then picks
        // isConfigured: 98 for even, 80 for odd.
        int keepState = (index + 63) % 128;
        state = keepState;
        int result;
        if (keepState % 2 == 0) {
            keyData = new byte[]{};
            result = 98;
        } else {
            keyData = new byte[]{};
            result = 80;
        }
        isConfigured = result;
        int anotherKeepState = (keepState + 63) % 128;
        index = anotherKeepState;
        if (anotherKeepState % 2 != 0) {
            int tmp = 48 / 0;
        }
    }

    // Rebuilds a name for reflective lookup from the bytes in keyData.
    public static String unscrambleName(byte a, byte b, int c) {
        // The output holds 26 - b bytes. The first is c + 97, and each later byte is the previous
        // one minus the next keyData byte, starting at index a + 5, minus 3. For example, b = 24
        // gives two bytes: c + 97, then that value minus keyData[a + 5] minus 3.
        int x = c + 97;
        int xor1 = a + 4;
        byte[] data = keyData;
        int startIndex = b;
        int endIdx = 26 - startIndex;
        byte[] buf = new byte[endIdx];
        int lastIdx = endIdx - 1;
        int cursor = -1;
        decode:
        {
            int pos;
            if (data == null) {
                cursor = -1;
                pos = xor1;
            } else {
                cursor++;
                buf[cursor] = (byte) x;
                if (cursor == lastIdx) {
                    break decode;
                }
                xor1++;
                pos = xor1;
                xor1 = data[pos];
            }
            while (true) {
                int sub = x - xor1;
                int result = sub - 3;
                x = result;
                state = (index + 3) % 128;
                cursor++;
                buf[cursor] = (byte) result;
                if (cursor == lastIdx) {
                    break;
                }
                pos++;
                xor1 = data[pos];
            }
        }
        // The hibyte constructor with 0 maps each byte to a char whose high byte is zero.
        String str = new String(buf, 0);
        index = (state + 9) % 128;
        return str;
    }

    /**
     * The erased generic cast lets any Throwable escape without being declared. The
     * RuntimeException return type lets callers write throw rethrow$(t).
     */
    private static <T extends Throwable> RuntimeException rethrow$(final Throwable ex) throws T {
        throw (T) ex;
    }

    public synchronized boolean verify(final byte[] v) throws FormatException2 {
        int keep = state;
        index = (keep + 31) % 128;
        // A null or empty input returns false without reaching the engine.
        if (v != null) {
            int newVal = keep + 67;
            index = newVal % 128;
            int length = v.length;
            if (length != 0) {
                boolean result = engine.verify(v);
                state = (index + 99) % 128;
                return result;
            }
        }
        return false;
    }

    /**
     * Decryption is delegated entirely to the engine. The parity of state + 41 decides which
     * branch runs.
     */
    public synchronized byte[] decryptData(final byte[] p) throws FormatException2 {
        int s = state;
        int a = s + 41;
        index = a % 128;
        if (a % 2 == 0) {
            byte[] result = engine.decrypt(p);
            int b = s + 23;
            index = b % 128;
            if (b % 2 == 0) {
                return result;
            }
            throw null;
        } else {
            engine.decrypt(p);
            throw null;
        }
    }

    public synchronized byte[] getValue(final byte[] id) {
        int i = index;
        int b = i + 17;
        state = b % 128;
        if (b % 2 == 0) {
            try {
                int tmp = 95 / 0;
            } catch (Throwable t) {
                throw t;
            }
            // A null or empty id yields a new empty array instead of a lookup.
            if (id == null) {
                return new byte[0];
            }
        } else if (id == null) {
            return new byte[0];
        }
        if (id.length > 0) {
            int newVal2 = i + 81;
            state = newVal2 % 128;
            if (newVal2 % 2 != 0) {
                // The ciphertext and its session key are fetched under the same string key and
                // passed together to CryptoUtils.transform.
                String key = toKey(id);
                byte[] cipher = encryptedValues.get(key);
                byte[] sessionKey = sessionKeys.get(key);
                return CryptoUtils.transform(cipher, sessionKey);
            } else {
                String key = toKey(id);
                byte[] cipher = encryptedValues.get(key);
                byte[] sessionKey = sessionKeys.get(key);
                CryptoUtils.transform(cipher, sessionKey);
                throw null;
            }
        }
        return new byte[0];
    }

    /**
     * Only encryptedValues is checked, so an id known to the engine or entries but never put
     * reports false.
     */
    public synchronized boolean hasEntry(final byte[] id) {
        if (id == null) return false;
        int i = index;
        int b = i + 35;
        state = b % 128;
        int length = id.length;
        if (length == 0) {
            int bb = state + 49;
            index = bb % 128;
            return false;
        }
        String key = toKey(id);
        boolean result = encryptedValues.containsKey(key);
        index = (state + 83) % 128;
        return result;
    }

    public synchronized void put(final byte[] id, final byte[] payload) {
        int i = state;
        int n = (i + 49) % 128;
        index = n;
        // Nothing is stored when the id or payload is null or empty. The call still advances the
        // counters.
        if (id != null && id.length > 0 && payload != null && payload.length > 0) {
            int adv = n + 37;
            state = adv % 128;
            // The key matches the payload length, so each value gets its own key of the same size.
            // Putting an existing id replaces both its key and its ciphertext.
            byte[] sessionKey = newRandomKey(payload.length);
            String key = toKey(id);
            sessionKeys.put(key, sessionKey);
            byte[] enc = CryptoUtils.transform(payload, sessionKey);
            encryptedValues.put(key, enc);
        }
        state = (index + 27) % 128;
    }

    public synchronized KeyEntry getEntry(final byte[] id) {
        int i = state;
        int n = (i + 23) % 128;
        index = n;
        // Returns null when no entry is stored under that id.
        if (id != null && id.length > 0) {
            String key = toKey(id);
            return entries.get(key);
        }
        int j = i + 61;
        index = j % 128;
        if (j % 2 == 0) {
            return null;
        }
        throw null;
    }

    public synchronized void remove(final byte[] id) throws FormatException2 {
        int i = index;
        int n = (i + 69) % 128;
        state = n;
        if (id == null || id.length <= 0) {
            return;
        }
        // The engine drops its key first. The map value is then overwritten with a 10-byte zero
        // array before the key and ciphertext are removed. The entries map is left untouched.
        engine.removeKey(id);
        byte[] blank = new byte[10];
        String key = toKey(id);
        encryptedValues.put(key, blank);
        encryptedValues.put(key, blank);
        encryptedValues.remove(key);
        sessionKeys.remove(key);
        index = (n + 87) % 128;
    }

    public synchronized void clearAll() {
        int i = index;
        int n = (i + 115) % 128;
        state = n;
        // Resets the engine and empties all three maps, so any earlier ids no longer resolve.
        engine.reset();
        encryptedValues.clear();
        sessionKeys.clear();
        entries.clear();
        int m = index + 71;
        state = m % 128;
        if (m % 2 != 0) {
            return;
        }
        throw null;
    }

    /**
     * Concatenates a, b and EMPTY_BYTES, then derives the result with the buffer passed as both
     * arguments. For example, a 16-byte app key and a 16-byte value give a 32-byte input. A null a
     * or b throws NullPointerException.
     */
    public final byte[] buildSecureBlob(final byte[] a, final byte[] b) throws FormatException2 {
        int i = state;
        int base = (i + 25) % 128;
        index = base;
        int totalLen = a.length + b.length + EMPTY_BYTES.length;
        byte[] buf = new byte[totalLen];
        System.arraycopy(a, 0, buf, 0, a.length);
        int copied = a.length;
        System.arraycopy(b, 0, buf, copied, b.length);
        int copied2 = copied + b.length;
        System.arraycopy(EMPTY_BYTES, 0, buf, copied2, EMPTY_BYTES.length);
        byte[] result = KeyDerivation.derive(buf, buf);
        int newVal = i + 115;
        index = newVal % 128;
        if (newVal % 2 != 0) {
            int tmp3 = 91 / 0;
        }
        return result;
    }

    public final String toKey(final byte[] id) {
        // Equal byte contents encode to equal strings, so lookups work across different array
        // instances with the same id.
        String key = new String(ByteEncoder.encode(id));
        int v = state + 65;
        index = v % 128;
        if (v % 2 != 0) {
            int tmp = 32 / 0;
        }
        return key;
    }

    public synchronized void updateKey(final byte[] id, final byte[] key) throws FormatException2 {
        int i = index;
        int n = (i + 49) % 128;
        state = n;
        if (n % 2 != 0) {
            // A null or empty id or key is ignored. Otherwise the whole key range, from 0 to
            // key.length, is passed to the engine.
            if (id != null && id.length > 0 && key != null && key.length > 0) {
                engine.update(id, key, 0, key.length);
                int newVal = (state + 103) % 128;
                index = newVal;
            }
            return;
        }
        throw null;
    }

    // Fills a new key reflectively; falls back to CryptoUtils when the algorithm is missing.
    public final byte[] newRandomKey(final int length) {
        try {
            byte[] key = new byte[length];
            String algName = decodeString(new int[]{}, (ViewConfiguration.getFadingEdgeLength() >> 16) + 8);
            algName = algName.intern();
            state = (index + 73) % 128;
            byte[] data = keyData;
            Object generator;
            try {
                Object[] args = {algName};
                Class<?> cls = Class.forName(unscrambleName((byte) 29, (byte) data[7], (byte) -data[14]));
                Method getM = cls.getMethod(unscrambleName((byte) (data[46] - 1), (byte) -data[12], (byte) data[26]), String.class);
                generator = getM.invoke(null, args);
            } catch (Throwable t0) {
                try {
                    Throwable cause = t0.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t0;
                } catch (NoSuchAlgorithmException ignored) {
                    return CryptoUtils.fillRandom(key);
                }
            }
            state = (index + 115) % 128;
            try {
                Object[] args2 = {key};
                Class<?> cls = Class.forName(unscrambleName((byte) 29, (byte) data[7], (byte) -data[14]));
                // A reflectively found method taking byte[] fills the key in place on the
                // generator.
                Method fill = cls.getMethod(unscrambleName((byte) -data[41], (byte) -data[6], (byte) -data[73]), byte[].class);
                fill.invoke(generator, args2);
                return key;
            } catch (Throwable t1) {
                try {
                    Throwable cause = t1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t1;
                } catch (NoSuchAlgorithmException ignored) {
                    // handled by the fallback below
                }
            }
            // Reached only after a NoSuchAlgorithmException from the fill step was swallowed.
            // Other failures leave through rethrow$ below.
            return CryptoUtils.fillRandom(key);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    // Decodes a packed string constant with the key table.
    public static String decodeString(int[] data, int len) {
        // The lock guards the static CipherState fields, which hold the cursor and both block
        // halves throughout the loop.
        synchronized (CipherState.values) {
            char[] buf = new char[4];
            // Each int yields two chars, so the output holds data.length * 2 chars. Blocks take
            // ints in pairs, so data must have an even length.
            char[] decoded = new char[data.length << 1];
            // The rounds work on a clone, so AuthMode's changes never reach keyTable itself.
            int[] k = (int[]) keyTable.clone();
            CipherState.AuthResultCode = 0;

            while (CipherState.AuthResultCode < data.length) {
                int idx = CipherState.AuthResultCode;
                buf[0] = (char) (data[idx] >> 16);
                buf[1] = (char) data[idx];
                buf[2] = (char) (data[idx + 1] >> 16);
                buf[3] = (char) data[idx + 1];

                CipherState.AuthInput = (buf[0] << 16) + buf[1];
                CipherState.valueOf = (buf[2] << 16) + buf[3];

                CipherState.AuthMode(k);

                // Sixteen rounds each XOR the left half with k[i], mix it into the right half and
                // swap the halves. The last swap is then undone, and k[16] and k[17] are applied.
                for (int i = 0; i < 16; i++) {
                    CipherState.AuthInput ^= k[i];
                    CipherState.valueOf = CipherState.AuthMode(CipherState.AuthInput) ^ CipherState.valueOf;
                    int tmp = CipherState.AuthInput;
                    CipherState.AuthInput = CipherState.valueOf;
                    CipherState.valueOf = tmp;
                }

                int tmp = CipherState.AuthInput;
                CipherState.AuthInput = CipherState.valueOf;
                CipherState.valueOf = tmp;
                CipherState.valueOf ^= k[16];
                CipherState.AuthInput ^= k[17];

                buf[0] = (char) (CipherState.AuthInput >>> 16);
                buf[1] = (char) (CipherState.AuthInput >>> 0);
                buf[2] = (char) (CipherState.valueOf >>> 16);
                buf[3] = (char) (CipherState.valueOf >>> 0);

                CipherState.AuthMode(k);
                idx = CipherState.AuthResultCode;

                decoded[(idx << 1)] = buf[0];
                decoded[(idx << 1) + 1] = buf[1];
                decoded[(idx << 1) + 2] = buf[2];
                decoded[(idx << 1) + 3] = buf[3];

                CipherState.AuthResultCode = idx + 2;
            }

            // len must not exceed data.length * 2, the number of decoded chars.
            return new String(decoded, 0, len);
        }
    }
}
