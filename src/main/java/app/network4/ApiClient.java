/*
 * Wraps a configuration object into a client that holds a cookie store, a trust manager, a
 * SecureStore delegate and a list of header names to drop. It also builds an HTTP client, a
 * channel, an authentication handler and a thread pool the first time each is asked for. The
 * constructor must finish before the other methods are used, because it sets the final fields and
 * the ignored-header list that removeIgnoredHeaders reads. Most methods first move the static
 * counters sequence and lastSequence forward modulo 128, and several choose a path by whether the
 * sum is odd or even; these counters are shared by every instance and thread. At class load,
 * decodeString and decodeBytes rebuild a set of strings, which then supply the default ignored
 * headers.
 */
package app.network4;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import fl.GalreViaUseCase;
import gl.AccountDiffCallbacks;
import gl.Channel;
import gl.HttpClient;
import jl.Request;
import jl.Response;
import ll.CookieStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.X509TrustManager;

import util.exception.FormatException2;
import util.common.security.errors.AuthException;
import util.common.security.state.AuthState2;
import util.common.security.state.CryptoState;

public final class ApiClient {
    /**
     * decodeBytes copies its source characters out of this table by offset and length, so
     * initTables must set it before any decode runs.
     */
    private static char[] charTable;
    /**
     * decodeString subtracts this from every character it produces; initTables sets it to 14.
     */
    private static int charShift;
    // Counters that drive the opaque branches below.
    private static int sequence;
    /**
     * Holds the 31 interned strings built in the static block. initIgnoredHeaders uses them as the
     * default ignored headers when the config gives none.
     */
    public static final List<String> strings;
    /**
     * Paired with sequence: each method sets one counter from the other plus a constant and
     * reduces it modulo 128, so both stay within 0..127.
     */
    private static int lastSequence;
    /**
     * getHttpClient creates this on first use and returns the same instance afterwards; because
     * the field is public, outside code can also replace it.
     */
    public HttpClient httpClient;
    public AccountDiffCallbacks handler;
    /**
     * getChannel creates this on first use and caches it.
     */
    public Channel channel;
    /**
     * getAuthenticator creates this on first use and caches it.
     */
    public AuthHandler authenticator;
    /**
     * getExecutor creates this on first use.
     */
    public ExecutorService executor;
    /**
     * removeIgnoredHeaders compares these names to map keys without regard to case. It stays null
     * until the constructor calls initIgnoredHeaders.
     */
    public ArrayList<String> ignoredHeaders;
    /**
     * close sets this flag, and ensureReady throws once it is true.
     */
    public boolean disposed = false;
    public final GalreViaUseCase config;
    public final CookieStore cookies;
    public final X509TrustManager trustManager;
    /**
     * checkSignature uses this to verify data, and close disposes it; the constructor builds it
     * from the config.
     */
    public final SecureStore delegate;

    static {
        lastSequence = 1;
        // Must run before any decode call, because decodeBytes reads charTable and decodeString
        // reads charShift.
        initTables();
        // Each entry is decoded with a reverse flag, a rotation, a length and an offset computed
        // from platform calls, then interned so that equal strings share one instance.
        String[] names = new String[31];
        names[0] = decodeString(true, "", 4 - View.MeasureSpec.makeMeasureSpec(0, 0),
                6 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                ExpandableListView.getPackedPositionType(0L) + 112).intern();
        names[1] = decodeString(true, "", TextUtils.lastIndexOf("", '0', 0, 0) + 3,
                15 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 110).intern();
        float maxVolume = AudioTrack.getMaxVolume();
        names[2] = decodeString(false, "", 7 - TextUtils.indexOf("", "", 0),
                13 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 109).intern();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        names[3] = decodeString(true, "", (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2,
                4 - TextUtils.indexOf("", ""), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 109).intern();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        names[4] = decodeString(true, "",
                4 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                8 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                103 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern();
        float complexToFloat = TypedValue.complexToFloat(0);
        names[5] = decodeString(true, "", Color.alpha(0) + 6, 19 - View.resolveSize(0, 0),
                108 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern();
        names[6] = decodeBytes(true, new int[]{}, null).intern();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        names[7] = decodeString(true, "", 1 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 3,
                111 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern();
        names[8] = decodeString(true, "", View.resolveSizeAndState(0, 0, 0) + 6,
                13 - TextUtils.indexOf("", '0', 0),
                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 110).intern();
        names[9] = decodeBytes(true, new int[]{}, "").intern();
        names[10] = decodeBytes(true, new int[]{}, null).intern();
        names[11] = decodeBytes(false, new int[]{}, "").intern();
        float maxVolume2 = AudioTrack.getMaxVolume();
        names[12] = decodeString(false, "", 3 - (maxVolume2 > 0.0F ? 1 : maxVolume2 == 0.0F ? 0 : -1),
                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 17, Drawable.resolveOpacity(0, 0) + 106).intern();
        long zoomControlsTimeout2 = ViewConfiguration.getZoomControlsTimeout();
        names[13] = decodeString(false, "", (ViewConfiguration.getScrollBarSize() >> 8) + 7,
                (KeyEvent.getMaxKeyCode() >> 16) + 12,
                (zoomControlsTimeout2 < 0L ? -1 : zoomControlsTimeout2 == 0L ? 0 : 1) + 111).intern();
        names[14] = decodeString(true, "", (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4,
                7 - KeyEvent.normalizeMetaState(0), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 116).intern();
        names[15] = decodeBytes(true, new int[]{}, "").intern();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        names[16] = decodeString(false, "",
                8 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1), Color.red(0) + 15,
                (ViewConfiguration.getPressedStateDuration() >> 16) + 110).intern();
        names[17] = decodeString(true, "", KeyEvent.getDeadChar(0, 0) + 3,
                (byte) KeyEvent.getModifierMetaStateMask() + 4,
                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 103).intern();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        long elapsedCpuTime2 = android.os.Process.getElapsedCpuTime();
        names[18] = decodeString(false, "", 12 - MotionEvent.axisFromString(""),
                15 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                (elapsedCpuTime2 < 0L ? -1 : elapsedCpuTime2 == 0L ? 0 : 1) + 112).intern();
        names[19] = decodeString(false, "", (KeyEvent.getMaxKeyCode() >> 16) + 1,
                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 4, 115 - KeyEvent.keyCodeFromString("")).intern();
        names[20] = decodeBytes(true, new int[]{}, "").intern();
        names[21] = decodeBytes(true, new int[]{}, "").intern();
        names[22] = decodeBytes(true, new int[]{}, "").intern();
        names[23] = decodeBytes(true, new int[]{}, "").intern();
        names[24] = decodeString(false, "", 3 - Gravity.getAbsoluteGravity(0, 0),
                (android.os.Process.myTid() >> 22) + 5, 116 - Color.red(0)).intern();
        names[25] = decodeBytes(true, new int[]{}, "").intern();
        names[26] = decodeBytes(false, new int[]{}, "").intern();
        long zoomControlsTimeout3 = ViewConfiguration.getZoomControlsTimeout();
        names[27] = decodeString(true, "",
                9 - (zoomControlsTimeout3 < 0L ? -1 : zoomControlsTimeout3 == 0L ? 0 : 1),
                ExpandableListView.getPackedPositionChild(0L) + 9, TextUtils.getOffsetAfter("", 0) + 103).intern();
        names[28] = decodeBytes(true, new int[]{}, "").intern();
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        names[29] = decodeString(true, "", TextUtils.lastIndexOf("", '0', 0) + 4,
                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 8,
                TextUtils.indexOf("", '0', 0) + 116).intern();
        names[30] = decodeBytes(false, new int[]{}, "").intern();
        // Arrays.asList wraps the array in a fixed-size list, so calls to add or remove on strings
        // throw UnsupportedOperationException.
        strings = Arrays.asList(names);
        lastSequence = (sequence + 95) % 128;
    }

    /**
     * Resets the shared decode inputs; calling it again later changes how every later decode
     * behaves.
     */
    public static void initTables() {
        charTable = new char[]{};
        charShift = 14;
    }

    /**
     * Sets sequence from lastSequence and returns 5 when the sum is odd and 2 when it is even. For
     * example, lastSequence 1 gives a sum of 60, so sequence becomes 60 and the method returns 2.
     * handleUnauthorized authenticates again only when it gets 2.
     */
    public static int selectBranch() {
        int counter = lastSequence + 59;
        sequence = counter % 128;
        if (counter % 2 != 0) {
            return 5;
        }
        return 2;
    }

    // Restores a string from the shared char table using the given offset, length, delta and rotation.
    public static String decodeBytes(boolean reverse, int[] params, String bits) {
        try {
            // Turning bits into bytes can throw a checked encoding exception, which the outer
            // catch rethrows unchecked. A null bits skips the bit-driven step below.
            byte[] bytes = bits != null ? bits.getBytes("") : null;
            String result;
            // The lock is needed because the loop index is kept in the static field
            // AuthState2.AuthInput. Without it, callers running at the same time would overwrite
            // each other's index.
            synchronized (AuthState2.AuthMode) {
                // params must hold at least four ints: offset into charTable, output length, delta
                // and rotation. A shorter array throws ArrayIndexOutOfBoundsException, and an
                // offset plus length past the end of the table makes arraycopy throw.
                int offset = params[0];
                int length = params[1];
                int delta = params[2];
                int rotation = params[3];
                char[] table = charTable;
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                // Each output character is twice the source character, plus the bit, minus the
                // previous output. For example, 'A' (65) with bit 1 gives 131, then 'B' (66) with
                // bit 0 gives 132 - 131 = 1. bytes must be at least length long.
                if (bytes != null) {
                    char[] decoded = new char[length];
                    AuthState2.AuthInput = 0;
                    char previous = '\0';
                    while (true) {
                        int index = AuthState2.AuthInput;
                        if (index >= length) {
                            break;
                        }
                        if (bytes[index] == 1) {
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
                // Rotates left by rotation. With length 5 and rotation 2, "abcde" becomes "cdeab".
                // A rotation larger than length makes remaining negative, and arraycopy then
                // throws.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int remaining = length - rotation;
                    System.arraycopy(copy, 0, chars, remaining, rotation);
                    System.arraycopy(copy, rotation, chars, 0, remaining);
                }
                // Reversal runs after rotation, so swapping these two steps would give a different
                // string.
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
                // Subtracts params[2], the same value as delta, from each character. Char
                // arithmetic wraps within 16 bits, so a character smaller than delta wraps to a
                // high code unit.
                if (delta > 0) {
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
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    // Restores a string from its shifted, rotated and optionally reversed characters.
    public static String decodeString(boolean reverse, String source, int rotation, int length, int offset) {
        // source may be null only when length is 0. Otherwise indexing chars throws
        // NullPointerException, and a source shorter than length throws
        // ArrayIndexOutOfBoundsException.
        char[] chars = source != null ? source.toCharArray() : null;
        // The lock is needed because the loop index and the working character are kept in static
        // CryptoState fields shared by all callers.
        synchronized (CryptoState.AuthMode) {
            char[] result = new char[length];
            CryptoState.values = 0;
            while (true) {
                int index = CryptoState.values;
                if (index >= length) {
                    break;
                }
                CryptoState.AuthInput = chars[index];
                // Each character becomes the source character plus offset minus charShift. For
                // example, 'a' (97) with offset 110 and charShift 14 gives 193.
                result[CryptoState.values] = (char) (CryptoState.AuthInput + offset);
                int current = CryptoState.values;
                result[current] -= charShift;
                CryptoState.values = current + 1;
            }
            // Rotates left by rotation, the same way decodeBytes does. With length 4 and rotation
            // 1, "wxyz" becomes "xyzw".
            if (rotation > 0) {
                CryptoState.valueOf = rotation;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                int shift = CryptoState.valueOf;
                System.arraycopy(copy, 0, result, length - shift, shift);
                int shiftAgain = CryptoState.valueOf;
                System.arraycopy(copy, shiftAgain, result, 0, length - shiftAgain);
            }
            if (reverse) {
                char[] reversed = new char[length];
                CryptoState.values = 0;
                while (true) {
                    int index = CryptoState.values;
                    if (index >= length) {
                        break;
                    }
                    reversed[index] = result[length - index - 1];
                    index++;
                    CryptoState.values = index;
                }
                result = reversed;
            }
            return new String(result);
        }
    }

    /**
     * Synchronized so that two callers cannot each build a ClientImpl. When the counter sum is
     * odd, it creates the client from config and this ApiClient once, then returns the cached
     * instance.
     */
    public synchronized HttpClient getHttpClient() {
        int counter = sequence + 81;
        lastSequence = counter % 128;
        if (counter % 2 != 0) {
            if (httpClient == null) {
                httpClient = new ClientImpl(config, this);
                sequence = (lastSequence + 41) % 128;
            }
            return httpClient;
        }
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Returns false for any response that is null or not a 401. For a 401 it also returns false
     * when selectBranch gives 5. Otherwise it authenticates again with the original body and
     * request: a result with code 0 gives true, and anything else ends in FormatException2.
     */
    public boolean handleUnauthorized(Response response, byte[] body, Request request) throws FormatException2 {
        int counter = (sequence + 79) % 128;
        lastSequence = counter;
        if (response != null && response.code == 401) {
            counter += 69;
            sequence = counter % 128;
            if (selectBranch() == 2) {
                // getAuthenticator creates the AuthHandler here if it does not exist yet.
                Response retried = getAuthenticator().authenticate(body, request);
                if (retried != null) {
                    int next = sequence + 1;
                    lastSequence = next % 128;
                    if (next % 2 == 0) {
                        int code = retried.code;
                        int trap = 9 / 0;
                        if (code == 0) {
                            return true;
                        }
                    } else if (retried.code == 0) {
                        return true;
                    }
                }
                // Reached when authenticating again gives no response or a response with a nonzero
                // code.
                Object[] args = new Object[0];
                String message = decodeBytes(true, new int[]{}, "").intern();
                throw new FormatException2(message, args);
            }
        }
        return false;
    }

    /**
     * Returns a new map of every entry whose key matches none of the ignored names, ignoring case;
     * the input map is left unchanged. For example, ignored ["Host"] with keys host and Accept
     * keeps only Accept. A null key matches nothing, so it is kept. ignoredHeaders must already be
     * set.
     */
    public Map<String, byte[]> removeIgnoredHeaders(Map<String, byte[]> headers) {
        Map<String, byte[]> result = new HashMap<>();
        entries:
        for (Map.Entry<String, byte[]> entry : headers.entrySet()) {
            for (String ignored : ignoredHeaders) {
                if (ignored.equalsIgnoreCase(entry.getKey())) {
                    sequence = (lastSequence + 3) % 128;
                    // The labelled continue skips the put for this entry as soon as any ignored
                    // name matches.
                    continue entries;
                }
            }
            lastSequence = (sequence + 49) % 128;
            result.put(entry.getKey(), entry.getValue());
        }
        return result;
    }

    /**
     * Synchronized so that the channel is built only once, from config and this client, even when
     * several threads ask for it at once.
     */
    public synchronized Channel getChannel() {
        lastSequence = (sequence + 103) % 128;
        if (channel == null) {
            channel = new ChannelImpl(config, this);
            sequence = (lastSequence + 105) % 128;
        }
        return channel;
    }

    /**
     * When the config gives a non-empty list, one decoded name is added first, followed by each
     * configured name in order; duplicates are kept. Otherwise the names come from the static
     * strings list.
     */
    public final void initIgnoredHeaders(GalreViaUseCase source) {
        ignoredHeaders = new ArrayList<>();
        if (source.getIgnoredHeaders() != null && source.getIgnoredHeaders().size() > 0) {
            ignoredHeaders.add(decodeBytes(false, new int[]{}, "").intern());
            for (String header : source.getIgnoredHeaders()) {
                ignoredHeaders.add(header);
                lastSequence = (sequence + 15) % 128;
            }
        } else {
            // This default path copies names from strings into ignoredHeaders.
            Iterator<String> iterator = strings.iterator();
            while (iterator.hasNext()) {
                int counter = lastSequence + 7;
                sequence = counter % 128;
                if (counter % 2 != 0) {
                    String header = iterator.next();
                    ignoredHeaders.add(header);
                    throw null;
                }
                String header = iterator.next();
                ignoredHeaders.add(header);
            }
        }
        sequence = (lastSequence + 41) % 128;
    }

    /**
     * Passes the data to the delegate's verify method, and throws FormatException2 with a decoded
     * message when verify returns false.
     */
    public void checkSignature(byte[] data) throws FormatException2 {
        int counter = lastSequence + 111;
        sequence = counter % 128;
        if (counter % 2 != 0) {
            getDelegate().verify(data);
            throw null;
        }
        if (!getDelegate().verify(data)) {
            Object[] args = new Object[0];
            float complexToFloat = TypedValue.complexToFloat(0);
            String message = decodeString(false, "", (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 8,
                    35 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                    TextUtils.indexOf("", "", 0, 0) + 107).intern();
            throw new FormatException2(message, args);
        }
        int next = sequence + 73;
        lastSequence = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Returns the trust manager that the constructor took from the config.
     */
    public X509TrustManager getTrustManager() {
        int counter = lastSequence + 29;
        sequence = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return this.trustManager;
    }

    /**
     * Returns the SecureStore built in the constructor; checkSignature and close both get it
     * through this method.
     */
    public SecureStore getDelegate() {
        int counter = lastSequence + 53;
        int next = counter % 128;
        sequence = next;
        if (counter % 2 != 0) {
            throw null;
        }
        SecureStore store = delegate;
        next += 47;
        lastSequence = next % 128;
        return store;
    }

    /**
     * Returns normally while disposed is false. After close it throws FormatException2, so callers
     * can use it to refuse work on a closed client.
     */
    public void ensureReady() throws FormatException2 {
        int counter = lastSequence + 25;
        int next = counter % 128;
        sequence = next;
        if (counter % 2 != 0) {
            boolean closed = this.disposed;
            int trap = 9 / 0;
            if (!closed) {
                next += 19;
                lastSequence = next % 128;
                return;
            }
        } else if (!this.disposed) {
            next += 19;
            lastSequence = next % 128;
            return;
        }
        Object[] args = new Object[0];
        String message = decodeString(false, "", 32 - TextUtils.indexOf("", "", 0, 0),
                44 - (android.os.Process.myTid() >> 22), 107 - TextUtils.lastIndexOf("", '0', 0)).intern();
        throw new FormatException2(message, args);
    }

    /**
     * Reads the code from config on every call instead of keeping a copy.
     */
    public int getCode() {
        int counter = lastSequence + 15;
        sequence = counter % 128;
        if (counter % 2 != 0) {
            config.getCode();
            throw null;
        }
        return config.getCode();
    }

    /**
     * Creates the AuthHandler from config and this client on first use and returns the cached one
     * afterwards; the declared return type is Processor.
     */
    public Processor getAuthenticator() {
        sequence = (lastSequence + 79) % 128;
        if (this.authenticator == null) {
            this.authenticator = new AuthHandler(config, this);
        }
        AuthHandler current = this.authenticator;
        sequence = (lastSequence + 43) % 128;
        return current;
    }

    /**
     * Sets disposed before disposing the delegate, so ensureReady rejects calls even if dispose
     * throws. Each call to close disposes the delegate again.
     */
    public void close() {
        int counter = lastSequence + 75;
        sequence = counter % 128;
        int parity = counter % 2;
        disposed = true;
        getDelegate().dispose();
    }

    /**
     * Returns whatever list config.getHeaders yields.
     */
    public List<String> getHeaders() {
        lastSequence = (sequence + 109) % 128;
        List<String> headers = config.getHeaders();
        int counter = lastSequence + 95;
        sequence = counter % 128;
        if (counter % 2 != 0) {
            int trap = 66 / 0;
        }
        return headers;
    }

    /**
     * On first use it creates a cached thread pool, which starts threads as needed and reuses idle
     * ones; later calls return the same pool.
     */
    public ExecutorService getExecutor() {
        lastSequence = (sequence + 23) % 128;
        if (this.executor == null) {
            this.executor = Executors.newCachedThreadPool();
        }
        ExecutorService current = this.executor;
        lastSequence = (sequence + 77) % 128;
        return current;
    }

    /**
     * Returns the cookie store chosen in the constructor, either the config's own store or a new
     * one.
     */
    public CookieStore getCookies() {
        int counter = lastSequence + 51;
        sequence = counter % 128;
        if (counter % 2 != 0) {
            CookieStore store = this.cookies;
            int trap = 0 / 0;
            return store;
        }
        return this.cookies;
    }

    /**
     * The config, cookies, trust manager and delegate are set before initIgnoredHeaders runs, and
     * every path that returns normally must assign all of the final fields.
     */
    public ApiClient(GalreViaUseCase config) throws FormatException2 {
        try {
            this.config = config;
            CookieStore configured = config.getCookieStore();
            // Uses a new, empty CookieStore when the config has none.
            if (configured != null) {
                cookies = configured;
            } else {
                cookies = new CookieStore();
            }
            trustManager = config.getTrustManager();
            try {
                // If SecureStore rejects the config with AuthException, a method on that
                // exception, found by a decoded name, is called through reflection to get a
                // message, which is then thrown as FormatException2.
                delegate = new SecureStore(config);
            } catch (AuthException authError) {
                String message;
                try {
                    int[] params = {};
                    message = (String) AuthException.class
                            .getMethod(decodeBytes(false, params, "").intern(), null)
                            .invoke(authError, null);
                } catch (Throwable reflectionError) {
                    // Method.invoke wraps the target method's own exception in
                    // InvocationTargetException, so throwing the cause shows that exception rather
                    // than the reflection wrapper.
                    Throwable cause = reflectionError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw reflectionError;
                }
                Object[] args = new Object[0];
                throw new FormatException2(message, args);
            }
            initIgnoredHeaders(config);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because of erasure the cast to T does nothing at run time, so the original throwable is
        // thrown as it is. Callers write throw rethrowUnchecked(...) so that the compiler knows
        // control stops there.
        throw (T) thrown;
    }
}
