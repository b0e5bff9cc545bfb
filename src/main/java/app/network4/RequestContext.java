/*
 * Holds per-request data: the session config, client options, an optional session key, and a
 * payload, timestamp and cache map that are set after construction. Every accessor also steps two
 * static counters modulo 128. These counters are shared by all instances, and getTimestamp's
 * result depends on their parity. A static routine turns packed string constants back into text by
 * undoing rounds keyed by four static chars, and getConstantLabel uses it to produce an interned
 * label.
 */
package app.network4;

import android.widget.ExpandableListView;

import java.util.Map;

import options.ClientOptions;
import util.common.runtime.state.CharState;

public final class RequestContext {
    /**
     * The four mix keys feed every round in unscramble, so changing any one changes every decoded
     * constant.
     */
    private static char mixKeyA = '\u94de';
    private static char mixKeyB = '\u3167';
    private static char mixKeyC = '\u69de';
    private static char mixKeyD = '\ufaeb';

    /**
     * These counters are static and shared by all instances and threads, and they are updated
     * without synchronization.
     */
    private static int opCounter;
    private static int opState = 1;

    /**
     * payload, timestamp and cacheEntries stay at their defaults until setPayload, getTimestamp or
     * setCacheEntries assigns them.
     */
    public byte[] payload;
    public long timestamp;
    public Map<String, byte[]> cacheEntries;
    public final ClientConfig session;
    public final ClientOptions request;
    public byte[] sessionKey;

    /**
     * Leaves sessionKey null, so getSessionKey returns null for contexts built this way.
     */
    public RequestContext(final ClientConfig session, final ClientOptions req) {
        this.session = session;
        this.request = req;
    }

    public RequestContext(final ClientConfig session, final ClientOptions req, byte[] key) {
        this.session = session;
        this.sessionKey = key;
        this.request = req;
    }

    /**
     * The unit depends on the parity of (opCounter + 39) % 128: even gives current milliseconds
     * minus 1000, odd gives whole seconds. For example, opCounter 0 gives 39, which is odd, so
     * seconds are stored in timestamp and returned.
     */
    public long getTimestamp() {
        int i = opCounter;
        int a = (i + 39) % 128;
        opState = a;
        long time;
        if (a % 2 == 0) {
            long now = System.currentTimeMillis();
            time = now - 1000L;
        } else {
            long now = System.currentTimeMillis();
            time = now / 1000L;
        }
        timestamp = time;
        opState = (i + 55) % 128;
        return time;
    }

    /**
     * Delegates to the token held by the ClientOptions passed at construction.
     */
    public String getToken() {
        int i = opState;
        int n = (i + 55) % 128;
        opCounter = n;
        String token = request.getToken();
        int m = i + 103;
        opCounter = m % 128;
        if (m % 2 != 0) {
            throw null;
        }
        return token;
    }

    public ClientOptions getRequest() {
        int i = opState + 27;
        opCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return request;
    }

    public ClientConfig getSession() {
        opCounter = (opState + 65) % 128;
        ClientConfig s = session;
        opState = (opCounter + 105) % 128;
        return s;
    }

    public byte[] getSessionKey() {
        int i = opCounter;
        opState = (i + 7) % 128;
        if (opState % 2 == 0) {
            throw null;
        }
        byte[] key = sessionKey;
        opState = (i + 109) % 128;
        if (opState % 2 == 0) {
            int tmp = 66 / 0;
        }
        return key;
    }

    public void setPayload(final byte[] p) {
        int i = opCounter;
        payload = p;
        int n = (i + 105) % 128;
        opState = n;
        if (n % 2 == 0) {
            int tmp = 38 / 0;
        }
    }

    public byte[] getPayload() {
        int i = opCounter + 115;
        opState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return payload;
    }

    public void setCacheEntries(final Map<String, byte[]> e) {
        int i = opState;
        opCounter = (i + 115) % 128;
        cacheEntries = e;
        if (opCounter % 2 != 0) {
            int tmp = 98 / 0;
        }
        opCounter = (i + 91) % 128;
    }

    public final Map<String, byte[]> getCacheEntries() {
        int i = opCounter + 75;
        opState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return cacheEntries;
    }

    // Decodes a string constant with a 16-round block cipher keyed by the mixKey chars.
    public static String unscramble(final String cipherText, final int length) {
        // A null cipherText leaves cipherArray null, and reading its length below then throws
        // NullPointerException.
        char[] cipherArray = cipherText != null ? cipherText.toCharArray() : null;

        // The lock on CharState.values guards the static cursor CharState.valueOf, which is reset
        // to 0 here and advanced two chars per block.
        synchronized (CharState.values) {
            char[] decodedOut = new char[cipherArray.length];
            CharState.valueOf = 0;
            char[] buf = new char[2];

            // Blocks are pairs of chars, so input of odd length makes the read at idx + 1 throw
            // ArrayIndexOutOfBoundsException.
            while (CharState.valueOf < cipherArray.length) {
                int idx = CharState.valueOf;
                buf[0] = cipherArray[idx];
                buf[1] = cipherArray[idx + 1];

                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, wrapping as
                // an int. Each round first recovers the second char from the first, then the first
                // from the new second.
                int sum = 58224;
                for (int r = 0; r < 16; r++) {
                    char first = buf[0];
                    char second = (char) (buf[1] - ((first + sum) ^ ((first << 4) + mixKeyC) ^ ((first >>> 5) + mixKeyD)));
                    buf[1] = second;
                    int mixed = (second + sum) ^ ((second << 4) + mixKeyA);
                    buf[0] = (char) (first - (((second >>> 5) + mixKeyB) ^ mixed));
                    sum -= 40503;
                }

                idx = CharState.valueOf;
                decodedOut[idx] = buf[0];
                decodedOut[idx + 1] = buf[1];
                CharState.valueOf = idx + 2;
            }

            // length trims the decoded chars and must not exceed the input length.
            return new String(decodedOut, 0, length);
        }
    }

    public String getConstantLabel() {
        opState = (opCounter + 43) % 128;
        String pad = "";
        // sub is 16 minus the sign of the packed position (-1, 0 or 1), so the requested length is
        // 17, 16 or 15 chars.
        long v = ExpandableListView.getPackedPositionForGroup(0);
        int idxOff = 16;
        int flag = v < 0L ? -1 : (v == 0L ? 0 : 1);
        int sub = idxOff - flag;
        String orig = unscramble(pad, sub).intern();
        int i = opCounter + 1;
        opState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return orig;
    }
}
