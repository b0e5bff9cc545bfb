/*
 * Maps a numeric handler code to a ProtocolHandler: 1 and 2 give a ChannelHandler, 3 a
 * DefaultHandler, and 5 a RemoteHandler. The RemoteHandler is built from a SecretStore and an
 * alias held in static fields, which openHandler must set before createHandler reads them. codeFor
 * maps codes 1 to 5 to a byte from the matching handler class. xorText builds the exception
 * messages by XOR-masking characters with xorKey.
 */
package util.net.packet;

import android.view.KeyEvent;
import android.view.ViewConfiguration;
import util.ssl.compat.SecretStore;
import util.sdk.text.state.AuthState;

public final class HandlerFactory {
    /**
     * Shared by every caller: each openHandler call overwrites store and alias, and createHandler
     * reads whatever was set last.
     */
    private static SecretStore store;
    private static String alias;
    private static long xorKey;
    // Control-flow obfuscation counters
    private static int branchState;
    private static int flowState;
    private static int flowCounter;
    private static int branchCounter;

    static {
        // branchState is still 0 when next is computed, so next is 27, which is odd. The
        // initializer completes with branchCounter at 27.
        branchCounter = 1;
        initKey();
        flowState = 0;
        flowCounter = 1;
        int next = branchState + 27;
        branchCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public static void initKey() {
        xorKey = 2126778051881920506L;
    }

    public static byte codeFor(byte b) {
        // Codes 1 and 2 return ChannelHandler.advanceState(), which is always 8, and codes 3 to 5
        // defer to DefaultHandler.advanceState(). With flowCounter 1, flowState is 34, and 34 + 29
        // = 63 is odd, so code 1 returns 8.
        HandlerFactory.flowState = (HandlerFactory.flowCounter + 33) % 128;
        if (b != 1 && b != 2) {
            if (b != 3 && b != 4 && b != 5) {
                throw new IllegalArgumentException(xorText("",
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 6947).intern());
            }
            byte code = DefaultHandler.advanceState();
            int state = HandlerFactory.flowState;
            // sum equals state + 0x11. For state 34 that is 51, which is odd, so code is returned.
            int sum = (state ^ 0x11) + ((state & 0x11) << 1);
            HandlerFactory.flowCounter = sum % 128;
            if (sum % 2 == 0) {
                branchState = (branchCounter + 41) % 128;
                throw null;
            }
            return code;
        }
        byte code = ChannelHandler.advanceState();
        int next = HandlerFactory.flowState + 29;
        HandlerFactory.flowCounter = next % 128;
        if (next % 2 == 0) {
            branchState = (branchCounter + 101) % 128;
            throw null;
        }
        return code;
    }

    public static ProtocolHandler openHandler(int i, SecretStore secretStore, String str) {
        // On a first call, branchCounter is 27 and flowCounter is 1. sum is 1 + 123 = 124, which
        // is even, so marker is 12 and the handler is returned.
        int next = (branchCounter + 25) % 128;
        branchState = next;
        int counter = HandlerFactory.flowCounter;
        int masked = counter & 0x7b;
        int sum = masked + (counter ^ 0x7b | masked);
        flowState = sum % 128;
        int marker;
        if (sum % 2 != 0) {
            int step = next + 69;
            branchCounter = step % 128;
            marker = step % 2 == 0 ? 63 : 74;
            next += 77;
            branchCounter = next % 128;
        } else {
            marker = 12;
        }
        if (marker != 12) {
            store = secretStore;
            alias = str;
            createHandler(i);
            throw null;
        }
        // store and alias are assigned before createHandler runs, because code 5 builds its
        // RemoteHandler from these fields.
        store = secretStore;
        alias = str;
        return createHandler(i);
    }

    /**
     * Reads store and alias only for code 5, so a direct call with 5 uses whatever an earlier
     * openHandler call left, or null if none was made.
     */
    public static ProtocolHandler createHandler(int i) {
        int next = branchCounter + 125;
        branchState = next % 128;
        if (next % 2 != 0) {
            int shifted = HandlerFactory.flowState | 0x74;
            flowCounter = shifted >>> shifted >> 1 >>> 17834;
        } else {
            int state = HandlerFactory.flowState;
            int masked = state & 0x71;
            flowCounter = (masked - ~(state ^ 0x71 | masked) - 1) % 128;
        }
        ProtocolHandler handler;
        // Code 4 is accepted by codeFor but falls through to the exception here, as does any code
        // other than 1, 2, 3 or 5.
        if (i != 1 && i != 2) {
            if (i != 3) {
                if (i != 5) {
                    throw new IllegalArgumentException(xorText("",
                            6947 - KeyEvent.normalizeMetaState(0)).intern());
                }
                handler = new RemoteHandler(store, alias);
                branchCounter = (branchState + 117) % 128;
                int state = HandlerFactory.flowState;
                int sum = (state ^ 0x62) + ((state & 0x62) << 1);
                flowCounter = (~sum + (sum << 1)) % 128;
            } else {
                handler = new DefaultHandler();
                HandlerFactory.flowState = (-2 - ~(flowCounter + 118)) % 128;
                branchCounter = (branchState + 43) % 128;
            }
        } else {
            // The code (1 or 2) is kept in the handler and later forwarded to encryptPayload.
            ChannelHandler channelHandler = new ChannelHandler(i);
            int state = HandlerFactory.flowState;
            int sum = ((state ^ 0xb | state & 0xb) << 1) - ~-(~state & 0xb | state & ~0xb) - 1;
            flowCounter = sum % 128;
            if (sum % 2 == 0) {
                branchState = (branchCounter + 39) % 128;
            }
            handler = channelHandler;
        }
        // Both parity branches return the same handler; only the counter update differs.
        int after = branchCounter + 77;
        branchState = after % 128;
        if (after % 2 != 0) {
            int state = HandlerFactory.flowState;
            flowCounter = ((state & 0x71) << (state | 0x71)) - 23691;
            return handler;
        }
        int state = HandlerFactory.flowState;
        int masked = state & 9;
        flowCounter = (masked + (state ^ 9 | masked)) % 128;
        return handler;
    }

    // Decodes an XOR-masked string
    public static String xorText(String str, int i) {
        // A null str makes cArr null, so cArr.length below throws NullPointerException.
        char[] cArr = (char[]) (str != null ? str.toCharArray() : str);
        // The loop index and the multiplier live in AuthState statics. Locking on
        // AuthState.AuthInput stops concurrent calls to this method from overwriting each other's
        // index and mode.
        synchronized (AuthState.AuthInput) {
            AuthState.AuthMode = i;
            char[] cArr2 = new char[cArr.length];
            AuthState.valueOf = 0;
            while (true) {
                int index = AuthState.valueOf;
                if (index < cArr.length) {
                    // Each char is XORed with (index * i) ^ xorKey, cut to its low 16 bits by the
                    // char cast. For index 2 and i 6947, the mask is the low 16 bits of 13894 ^
                    // xorKey. Applying the same mask twice restores the input.
                    cArr2[index] = (char) (cArr[index] ^ ((index * AuthState.AuthMode) ^ xorKey));
                    AuthState.valueOf++;
                } else {
                    return new String(cArr2);
                }
            }
        }
    }
}
