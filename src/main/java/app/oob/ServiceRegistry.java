/*
 * Keeps one shared table of OobHandler objects keyed by strings and hands them out by id.
 * getInstance lazily creates the singleton and registers up to six handlers in the static map,
 * each under a key built at run time by decodeString or decodeName. Both decoders read static keys
 * and mode flags that initKeys sets when the class loads. Each decoder locks a shared state object
 * because its loop counters are static fields there. getService returns a registered handler or
 * reports and throws an IdpRuntimeException.
 */
package app.oob;

import app.oob.auth.OobRequestHandler;
import app.oob.auth.OobSessionFactory;
import auth.OobTokenDecoder;
import app.oob.auth.SecretEncoder;
import app.oob.auth.StringCodec;
import app.oob.auth.TextDecoder;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.gemalto.idp.mobile.core.IdpRuntimeException;

import java.util.HashMap;
import java.util.Map;

import util.auth.codec.state.BlockDecodeState;
import util.auth.codec.state.TableDecodeState;
import util.auth.session.DeviceChecks;

public class ServiceRegistry {
    /**
     * Stays null until the first getInstance call and is then returned by every later call.
     */
    public static ServiceRegistry instance;
    /**
     * Static, so every instance sees the same handlers; keys are interned strings produced by the
     * decoders.
     */
    public static final Map<String, OobHandler> services = new HashMap<>();

    static {
        // Runs initKeys at class load, so the flags and keys are set before getInstance or any
        // decode call reads them.
        initKeys();
    }

    /**
     * Sets the mode flags and keys read by decodeString and decodeName; with byteMode true,
     * decodeString always takes its first branch.
     */
    public static void initKeys() {
        byteMode = true;
        byteKey = new char[]{};
        strMode = true;
        intKey = 32;

        hashK4 = 32176;
        hashK3 = 62239;
        hashK2 = 2842;
        hashK1 = 37106;
    }

    public static char[] byteKey;
    public static boolean byteMode;
    public static boolean strMode;
    public static int intKey;

    /**
     * Round keys for decodeName: hashK3 and hashK4 mix into the second char of a pair, and hashK1
     * and hashK2 into the first.
     */
    public static char hashK1, hashK2, hashK3, hashK4;

    // Creates the registry on first use and registers the built-in handlers.
    public static synchronized ServiceRegistry getInstance() {
        // The method lock stops two threads from both building an instance and registering
        // handlers.
        if (instance != null) {
            return instance;
        }

        instance = new ServiceRegistry();

        // A handler is added only when its key is absent, so entries already in the static map are
        // kept; the check and the put build their keys with separate expressions.
        if (!services.containsKey(decodeString(null, "", null, 127 - Color.argb(0, 0, 0, 0)).intern())) {
            services.put(decodeString(null, "", null, 127 - TextUtils.indexOf("", "", 0)).intern(), new OobRequestHandler());
        }
        if (!services.containsKey(decodeString(null, "", null, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 127).intern())) {
            services.put(decodeString(null, "", null, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 127).intern(), new TextDecoder());
        }
        if (!services.containsKey(decodeString(null, "", null, 128 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout())).intern())) {
            services.put(decodeString(null, "", null, (android.os.Process.myTid() >> 22) + 127).intern(), new OobSessionFactory());
        }
        if (!services.containsKey(decodeName("", Long.signum(SystemClock.elapsedRealtimeNanos()) + 48).intern())) {
            services.put(decodeName("", 49 - View.resolveSizeAndState(0, 0, 0)).intern(), new StringCodec());
        }
        if (!services.containsKey(decodeName("", 53 - Long.signum(ExpandableListView.getPackedPositionForGroup(0))).intern())) {
            services.put(decodeName("", (ViewConfiguration.getDoubleTapTimeout() >> 16) + 53).intern(), new OobTokenDecoder());
        }
        if (!services.containsKey(decodeString(null, "", null, 126 - TextUtils.indexOf("", '0', 0)).intern())) {
            services.put(decodeString(null, "", null, 126 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0))).intern(), new SecretEncoder());
        }

        return instance;
    }

    /**
     * Synchronized on this instance, while getInstance locks the class, so the two do not exclude
     * each other.
     */
    public synchronized OobHandler getService(String id) {
        if (services.containsKey(id)) {
            return services.get(id);
        }
        // For an unknown id, the exception is handed to DeviceChecks.reportError first, and then
        // that same object is thrown to the caller.
        IdpRuntimeException exception = new IdpRuntimeException(decodeString(null, "", null, 126 - ImageFormat.getBitsPerPixel(0)).intern());
        float minVolume = AudioTrack.getMinVolume();
        DeviceChecks.reportError(decodeName("", 4 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern(), exception);
        throw exception;
    }

    /**
     * Same lookup as getService, but it neither reports nor throws for an unknown id.
     */
    public boolean hasService(String id) {
        return services.containsKey(id);
    }

    // Deciphers a string stored as enciphered character pairs.
    public static String decodeName(String encoded, int length) {
        char[] k = encoded != null ? encoded.toCharArray() : null;

        // The loop index lives in the static BlockDecodeState.valueOf, so this lock keeps
        // concurrent calls from moving each other's position.
        synchronized (BlockDecodeState.values) {
            char[] buf = new char[k.length];
            BlockDecodeState.valueOf = 0;
            char[] tmp = new char[2];

            // Consumes two chars per step, so the input length must be even for k[valueOf + 1] to
            // stay in range.
            while (BlockDecodeState.valueOf < k.length) {
                tmp[0] = k[BlockDecodeState.valueOf];
                tmp[1] = k[BlockDecodeState.valueOf + 1];
                int sum = 58224;
                int i = 0;
                // Sixteen rounds per pair: sum starts at 58224 and drops by 40503 each round, so
                // the second round uses 17721; the char casts cut every result to 16 bits.
                while (i < 16) {
                    tmp[1] = (char) (tmp[1] - ((tmp[0] + sum) ^ ((tmp[0] << 4) + hashK3) ^ ((tmp[0] >>> 5) + hashK4)));
                    tmp[0] = (char) (tmp[0] - (((tmp[1] + sum) ^ ((tmp[1] << 4) + hashK1)) ^ ((tmp[1] >>> 5) + hashK2)));
                    sum -= 40503;
                    i++;
                }
                buf[BlockDecodeState.valueOf] = tmp[0];
                buf[BlockDecodeState.valueOf + 1] = tmp[1];
                BlockDecodeState.valueOf += 2;
            }

            // Keeps only the first length chars, so length must not exceed the input length.
            return new String(buf, 0, length);
        }
    }

    // Decodes a string by reverse lookup in the character table.
    public static String decodeString(String text, String format, int[] arr, int key) {
        try {
            byte[] b = format != null ? format.getBytes("") : null;

            char[] base = text != null ? text.toCharArray() : null;

            // AuthMode and AuthInput are static counters in TableDecodeState, and this lock keeps
            // parallel calls from sharing them mid-loop.
            synchronized (TableDecodeState.valueOf) {
                char[] table = byteKey;
                int idx = intKey;
                char[] res = null;

                // byteMode is checked before strMode, and arr is used only when both flags are
                // false.
                if (byteMode) {
                    res = new char[TableDecodeState.AuthMode = b.length];
                    TableDecodeState.AuthInput = 0;
                    while (TableDecodeState.AuthInput < TableDecodeState.AuthMode) {
                        // Reads the source from its last element to its first, so the output is
                        // reversed. Each code is shifted by key to index the table, and the entry
                        // is lowered by intKey; with intKey 32, an entry of 97 gives char 65.
                        res[TableDecodeState.AuthInput] = (char) (table[b[(TableDecodeState.AuthMode - 1) - TableDecodeState.AuthInput] + key] - idx);
                        TableDecodeState.AuthInput++;
                    }
                } else if (strMode) {
                    res = new char[TableDecodeState.AuthMode = base.length];
                    TableDecodeState.AuthInput = 0;
                    while (TableDecodeState.AuthInput < TableDecodeState.AuthMode) {
                        // Unlike the byte branch, key is subtracted here before the table lookup.
                        res[TableDecodeState.AuthInput] = (char) (table[base[(TableDecodeState.AuthMode - 1) - TableDecodeState.AuthInput] + (-key)] - idx);
                        TableDecodeState.AuthInput++;
                    }
                } else {
                    res = new char[TableDecodeState.AuthMode = arr.length];
                    TableDecodeState.AuthInput = 0;
                    while (TableDecodeState.AuthInput < TableDecodeState.AuthMode) {
                        res[TableDecodeState.AuthInput] = (char) (table[arr[(TableDecodeState.AuthMode - 1) - TableDecodeState.AuthInput] + (-key)] - idx);
                        TableDecodeState.AuthInput++;
                    }
                }

                return new String(res);
            }
        } catch (Throwable thrown) {
            // Any failure, checked or unchecked, leaves unchanged through sneakyThrow, which lets
            // this method declare no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
