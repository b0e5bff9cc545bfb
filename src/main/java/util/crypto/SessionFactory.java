package util.crypto;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import cipher.Cipher;
import cipher.CipherProvider;
import util.guard.common.state.DecodeState;

public final class SessionFactory implements CipherProvider {

    private static char[] grid;
    private static char gridSize;
    // Control-flow counters
    private static int flowSeed = 1;
    private static int flowState;
    private static int flowIndex;
    private static int flowMark;

    static {
        initKeys();
        flowState = 0;
        flowIndex = 1;
        flowMark = (flowSeed + 121) % 128;
    }

    public static void initKeys() {
        grid = new char[]{};
        gridSize = '\u0003';
    }

    // Decodes character pairs against the key grid, then applies a fixed XOR mask
    public static String decrypt(byte shift, String v, int length) {
        char[] input = (v == null) ? null : v.toCharArray();
        String dest;
        synchronized (DecodeState.AuthService) {
            char[] table = SessionFactory.grid;
            char size = SessionFactory.gridSize;
            char[] output = new char[length];
            int pairEnd;
            if (length % 2 != 0) {
                pairEnd = length - 1;
                output[pairEnd] = (char) (input[pairEnd] - shift);
            } else {
                pairEnd = length;
            }
            int c = 0;
            if (pairEnd > 1) {
                DecodeState.AuthResultCode = 0;
                while (DecodeState.AuthResultCode < pairEnd) {
                    DecodeState.AuthMode = input[DecodeState.AuthResultCode];
                    DecodeState.values = input[DecodeState.AuthResultCode + 1];
                    if (DecodeState.AuthMode == DecodeState.values) {
                        output[DecodeState.AuthResultCode] = (char) (DecodeState.AuthMode - shift);
                        output[DecodeState.AuthResultCode + 1] = (char) (DecodeState.values - shift);
                    } else {
                        DecodeState.AuthInput = DecodeState.AuthMode / size;
                        DecodeState.AuthResultDomain = DecodeState.AuthMode % size;
                        DecodeState.valueOf = DecodeState.values / size;
                        DecodeState.isConfigured = DecodeState.values % size;
                        if (DecodeState.AuthResultDomain == DecodeState.isConfigured) {
                            DecodeState.AuthInput = (DecodeState.AuthInput + size - 1) % size;
                            DecodeState.valueOf = (DecodeState.valueOf + size - 1) % size;
                            int first = DecodeState.AuthInput * size + DecodeState.AuthResultDomain;
                            int second = DecodeState.valueOf * size + DecodeState.isConfigured;
                            int pos = DecodeState.AuthResultCode;
                            output[pos] = table[first];
                            output[pos + 1] = table[second];
                        } else if (DecodeState.AuthInput == DecodeState.valueOf) {
                            DecodeState.AuthResultDomain = (DecodeState.AuthResultDomain + size - 1) % size;
                            DecodeState.isConfigured = (DecodeState.isConfigured + size - 1) % size;
                            int first = DecodeState.AuthInput * size + DecodeState.AuthResultDomain;
                            int second = DecodeState.valueOf * size + DecodeState.isConfigured;
                            int pos = DecodeState.AuthResultCode;
                            output[pos] = table[first];
                            output[pos + 1] = table[second];
                        } else {
                            int first = DecodeState.AuthInput * size + DecodeState.isConfigured;
                            int second = DecodeState.valueOf * size + DecodeState.AuthResultDomain;
                            int pos = DecodeState.AuthResultCode;
                            output[pos] = table[first];
                            output[pos + 1] = table[second];
                        }
                    }
                    DecodeState.AuthResultCode += 2;
                }
            }
            for (; c < length; c++) {
                output[c] ^= 0x359a;
            }
            dest = new String(output);
        }
        return dest;
    }

    @Override
    public Cipher create(String cipherBytes) {
        int i = SessionFactory.flowIndex + 33;
        flowState = i % 128;
        if (i % 2 != 0) {
            byte pw = (byte) (9 - Drawable.resolveOpacity(0, 0));
            long uptimeMillis = SystemClock.uptimeMillis();
            createSession(cipherBytes, decrypt(pw, "", (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4).intern());
            throw null;
        }
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        Cipher b = createSession(cipherBytes,
                decrypt((byte) (8 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                "", 5 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern());
        flowMark = (flowSeed + 115) % 128;
        return b;
    }

    public Cipher createSession(String source, String decoded) {
        flowMark = (SessionFactory.flowSeed + 61) % 128;
        SecureText text = new SecureText(source, decoded);
        int seed = SessionFactory.flowSeed;
        int next = (seed + 99) % 128;
        flowMark = next;
        int state = SessionFactory.flowState;
        int mixed = state ^ 0xf;
        int carry = (state & 0xf) << 1;
        int sum = (mixed & carry) + (carry | mixed);
        flowIndex = sum % 128;
        if (sum % 2 != 0) {
            seed += 73;
            flowMark = seed % 128;
            if (seed % 2 == 0) {
                return text;
            }
        } else {
            next += 13;
            SessionFactory.flowSeed = next % 128;
        }
        throw null;
    }
}
