package util.auth.session;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.view.View;
import android.view.ViewConfiguration;

import com.gemalto.idp.mobile.core.passwordmanager.PasswordManagerException;

import java.io.IOException;

import util.auth.core.storage.ResourceLoader;
import util.auth.support.state.DecodeState;

public final class ObfuscatedStrings {
    private static int guard;
    private static int mode;
    private static char[] table;
    private static char base;
    private static int phase;
    private static int lastState;

    static {
        guard = 1;
        initTable();
        lastState = 0;
        phase = 1;
        int first = mode + 39;
        guard = first % 128;
        if (first % 2 == 0) {
            throw null;
        }
    }

    public static byte[] loadPayload() throws PasswordManagerException, SessionException {
        int next = (guard + 49) % 128;
        mode = next;
        int check = phase + 50;
        int folded = ~check + (check << 1);
        lastState = folded % 128;
        if (folded % 2 != 0) {
            double firstDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            double secondDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            ResourceLoader.load(decodeString((byte) (102
                    - (firstDegrees > 0.0 ? 1 : firstDegrees == 0.0 ? 0 : -1)),
                    "",
                    5 - (secondDegrees > 0.0 ? 1 : secondDegrees == 0.0 ? 0 : -1))
                    .intern());
            throw null;
        }
        next += 37;
        guard = next % 128;
        byte offset = (byte) (Drawable.resolveOpacity(0, 0) + 102);
        long threadTime = SystemClock.currentThreadTimeMillis();
        byte[] payload = ResourceLoader.load(decodeString(offset, "",
                (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 4).intern());
        int state = phase;
        int low = state & 3;
        int sum = ((state | 3) & ~low) - ~(low << 1) - 1;
        lastState = sum % 128;
        if (sum % 2 != 0) {
            mode = (guard + 91) % 128;
        }
        return payload;
    }

    public static void resetSession() {
        int next = (guard + 65) % 128;
        mode = next;
        int check = lastState + 33;
        phase = check % 128;
        if (check % 2 == 0) {
            next += 19;
            guard = next % 128;
        }
        try {
            ContextProvider.instance.sync();
        } catch (Throwable ignored) {
            // any failure of the sync call is ignored
        }

        ResourceLoader.reset();
        int step = mode + 73;
        int folded = step % 128;
        guard = folded;
        phase = step % 2 == 0 ? lastState + 93 >>> 3955 : (lastState + 91) % 128;
        folded += 5;
        mode = folded % 128;
        if (folded % 2 != 0) {
            throw null;
        }
    }

    public static void initTable() {
        table = new char[] {};
        base = '\u0003';
    }

    // Digraph substitution over a square table of side base, followed by an XOR mask.
    public static String decodeString(byte offset, String string, int length) {
        char[] chars = string != null ? string.toCharArray() : null;
        String decoded;
        synchronized (DecodeState.AuthService) {
            char[] square = table;
            char size = base;
            char[] res = new char[length];

            int pairedLength;
            // A trailing odd char is only shifted.
            if (length % 2 != 0) {
                pairedLength = length - 1;
                res[pairedLength] = (char) (chars[pairedLength] - offset);
            } else {
                pairedLength = length;
            }
            if (pairedLength > 1) {
                DecodeState.AuthResultCode = 0;
                while (DecodeState.AuthResultCode < pairedLength) {
                    DecodeState.AuthMode = chars[DecodeState.AuthResultCode];
                    DecodeState.values = chars[DecodeState.AuthResultCode + 1];
                    if (DecodeState.AuthMode == DecodeState.values) {
                        res[DecodeState.AuthResultCode] = (char) (DecodeState.AuthMode - offset);
                        res[DecodeState.AuthResultCode + 1] = (char) (DecodeState.values - offset);
                    } else {
                        DecodeState.AuthInput = DecodeState.AuthMode / size;
                        DecodeState.AuthResultDomain = DecodeState.AuthMode % size;
                        DecodeState.valueOf = DecodeState.values / size;
                        DecodeState.isConfigured = DecodeState.values % size;
                        if (DecodeState.AuthResultDomain == DecodeState.isConfigured) {
                            // Same column: step both rows back.
                            DecodeState.AuthInput = (DecodeState.AuthInput + size - 1) % size;
                            DecodeState.valueOf = (DecodeState.valueOf + size - 1) % size;
                            int first = DecodeState.AuthInput * size + DecodeState.AuthResultDomain;
                            int second = DecodeState.valueOf * size + DecodeState.isConfigured;
                            int position = DecodeState.AuthResultCode;
                            res[position] = square[first];
                            res[position + 1] = square[second];
                        } else if (DecodeState.AuthInput == DecodeState.valueOf) {
                            // Same row: step both columns back.
                            DecodeState.AuthResultDomain = (DecodeState.AuthResultDomain + size - 1) % size;
                            DecodeState.isConfigured = (DecodeState.isConfigured + size - 1) % size;
                            int first = DecodeState.AuthInput * size + DecodeState.AuthResultDomain;
                            int second = DecodeState.valueOf * size + DecodeState.isConfigured;
                            int position = DecodeState.AuthResultCode;
                            res[position] = square[first];
                            res[position + 1] = square[second];
                        } else {
                            // Rectangle: swap the columns.
                            int first = DecodeState.AuthInput * size + DecodeState.isConfigured;
                            int second = DecodeState.valueOf * size + DecodeState.AuthResultDomain;
                            int position = DecodeState.AuthResultCode;
                            res[position] = square[first];
                            res[position + 1] = square[second];
                        }
                    }
                    DecodeState.AuthResultCode += 2;
                }
            }
            for (int i = 0; i < length; i++) {
                res[i] ^= 0x359a;
            }
            decoded = new String(res);
        }
        return decoded;
    }

    public static void reportStatus() throws IOException {
        int next = mode + 35;
        guard = next % 128;
        int updated;
        if (next % 2 == 0) {
            int state = lastState;
            updated = (state ^ 3) - (state & 3) + 18431;
        } else {
            int state = lastState;
            updated = ((state ^ 0x51) + ((state & 0x51) << 1)) % 128;
        }
        phase = updated;
        ContextProvider.instance.sync();
        ResourceLoader.remove(decodeString((byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 102), "",
                5 - View.resolveSize(0, 0)).intern());
        int current = lastState;
        int low = current & 0x1F;
        int rest = (current | 0x1F) & ~low;
        int shifted = low << 1;
        int sum = (rest & shifted) + (rest | shifted);
        phase = sum % 128;
        if (sum % 2 != 0) {
            guard = (mode + 67) % 128;
        }
        guard = (mode + 3) % 128;
    }
}
