package util.auth.session;

import config.ConfigCheck;
import util.auth.common.annotation.CipherMarker;
import util.auth.common.handler.SessionHandler;

public final class KeyState {
    public static byte[] buffer = null;
    private static long seed;
    private static int index;
    private static char marker;
    public static int resultCode = 0;
    private static int phase = 1;
    private static int checksum;
    private static int flag = 1;
    private static ConfigCheck listener;
    private static boolean active = true;
    private static SessionHandler handler = null;
    private static int offset;

    static {
        resetSeed();
        initBuffer();
        phase = (offset + 69) % 128;
        checksum = 0;
        flag = 1;
        listener = new ConfigCheck() {
            private static int lastState;
            private static int state = 1;

            @Override
            public boolean isActive() {
                int current = state;
                int i = (((current | 1) << 1) - (current ^ 1)) % 128;
                lastState = i;
                int i2 = i & 113;
                state = (i2 + (i ^ 113 | i2)) % 128;
                return false;
            }
        };
        active = true;
        handler = null;
        int i = flag;
        int i2 = i & ~67 | ~i & 67;
        int i3 = (i & 67) << 1;
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        checksum = i4 % 128;
        if (i4 % 2 != 0) {
            offset = (phase + 33) % 128;
        } else {
            phase = (offset + 71) % 128;
        }
    }

    @CipherMarker
    public static boolean isActive() {
        int current = offset;
        phase = (current + 17) % 128;
        int i = checksum & 47;
        int i2 = (checksum ^ 47 | i) << 1;
        int i3 = -((checksum | 47) & ~i);
        int i4 = ((i2 & i3) + (i3 | i2)) % 128;
        flag = i4;
        boolean z = active;
        int i5 = i4 & 49;
        int i6 = ((i4 ^ 49 | i5) << 1) - ((i4 | 49) & ~i5);
        checksum = i6 % 128;
        if (i6 % 2 != 0) {
            throw null;
        }
        current += 75;
        phase = current % 128;
        return z;
    }

    public static void initBuffer() {
        int i = phase + 115;
        offset = i % 128;
        byte[] bytes = {};
        int code;
        if (i % 2 != 0) {
            buffer = bytes;
            code = 6579;
        } else {
            buffer = bytes;
            code = 158;
        }
        resultCode = code;
    }

    public static void resetSeed() {
        seed = 4231428948020276493L;
        index = 0;
        marker = '\u0000';
    }

    @CipherMarker
    public static synchronized boolean hasListener() {
        int current = offset;
        int i = current + 47;
        phase = i % 128;
        boolean z;
        if (i % 2 == 0) {
            ConfigCheck check = listener;
            int fault = 37 / 0;
            z = check != null;
        } else {
            z = listener != null;
        }
        current += 3;
        phase = current % 128;
        if (current % 2 == 0) {
            int fault = 61 / 0;
        }
        return z;
    }

    @CipherMarker
    public static synchronized boolean tryDetach() {
        int i = phase + 87;
        offset = i % 128;
        boolean z = false;
        if (i % 2 != 0) {
            if (listener == null) {
                return true;
            }
        } else if (listener == null) {
            return z;
        }
        if (listener.isActive()) {
            return z;
        }
        phase = (offset + 65) % 128;
        return true;
    }
}
