package util.auth.session2;

import android.graphics.ImageFormat;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import util.auth.core.api.AuthCallback;
import util.auth.core.api.AuthException2;
import util.auth.core.api.AuthFlag;
import util.auth.core.cipher.CharMath;

class AuthSession extends AuthSessionBase {

    public static int MODE;
    public static byte[] keyBytes;
    static {
        initBytes();
    }

    private AuthFlag flag;
    private final AuthEngine engine = new AuthEngine(key());

    private static int state;
    private static int counter;
    static {
        state = 0;
        counter = 1;
    }

    private static char charKey;
    private static char[] alphabet;
    static {
        initChars();
    }
    private final static byte[] emptyBytes;

    private final static String uuid;

    static {
        emptyBytes = new byte[]{};
        uuid = new String(emptyBytes);

        state = (-2 - ~(counter + 52)) % 128;
    }

    // Rebuilds a string from running differences taken out of keyBytes
    private static String decodeName(byte offset, byte seed, byte length) {
        int size = length * 13;
        int current = seed * 12 + 97;
        int step = offset * 4 + 4;
        byte[] table = keyBytes;
        byte[] result = new byte[size + 5];
        int last = size + 4;
        fill:
        {
            int position;
            int index;
            if (table == null) {
                position = 0;
                index = step;
            } else {
                int written = 0;
                result[written] = (byte) current;
                position = written + 1;
                if (written == last) {
                    break fill;
                }
                byte next = table[step];
                index = step;
                step = next;
            }
            while (true) {
                index++;
                current = current + -step - 2;
                int written = position;
                result[written] = (byte) current;
                position = written + 1;
                if (written == last) {
                    break;
                }
                step = table[index];
            }
        }

        return new String(result, 0);
    }

    // Decodes text pair by pair through the character grid held in alphabet
    private static String decode(int count, byte offset, String input) {
        Object source = input;
        int current = counter;
        int step = current + 77;
        state = step % 128;
        int parity = step % 2;
        int i = 0;
        if (parity != 0) {
            int unused = 36 / 0;
            if (input != null) {
                current += 67;
                state = current % 128;
                source = input.toCharArray();
            }
        } else if (input != null) {
            current += 67;
            state = current % 128;
            source = input.toCharArray();
        }

        char[] chars = (char[]) source;
        char[] table = alphabet;
        char keyChar = charKey;

        char[] result = new char[count];

        if (count % 2 != 0) {
            int oddStep = counter + 25;
            state = oddStep % 128;
            if (oddStep % 2 != 0) {
                count += 88;
                result[count] = (char) (chars[count] >>> offset);
            } else {
                count--;
                result[count] = (char) (chars[count] - offset);
            }
        }

        if (count > 1) {
            for (; i < count; i += 2) {
                char first = chars[i];
                int next = i + 1;
                char second = chars[next];
                int pairStep;
                if (first == second) {
                    result[i] = (char) (first - offset);
                    result[next] = (char) (second - offset);
                    pairStep = counter + 123;
                } else {
                    int row = CharMath.rowOf(first, keyChar);
                    int column = CharMath.columnOf(first, keyChar);
                    int nextRow = CharMath.rowOf(second, keyChar);
                    int nextColumn = CharMath.columnOf(second, keyChar);
                    if (column != nextColumn) {
                        if (row == nextRow) {
                            int shifted = CharMath.shift(column, keyChar);
                            int nextShifted = CharMath.shift(nextColumn, keyChar);
                            int index = CharMath.indexOf(row, shifted, keyChar);
                            int nextIndex = CharMath.indexOf(nextRow, nextShifted, keyChar);
                            result[i] = table[index];
                            result[next] = table[nextIndex];
                            continue;
                        }
                        int index = CharMath.indexOf(row, nextColumn, keyChar);
                        int nextIndex = CharMath.indexOf(nextRow, column, keyChar);
                        result[i] = table[index];
                        result[next] = table[nextIndex];
                        continue;
                    }
                    int shifted = CharMath.shift(row, keyChar);
                    int nextShifted = CharMath.shift(nextRow, keyChar);
                    int index = CharMath.indexOf(shifted, column, keyChar);
                    int nextIndex = CharMath.indexOf(nextShifted, nextColumn, keyChar);
                    result[i] = table[index];
                    result[next] = table[nextIndex];
                    pairStep = counter + 109;
                }
                state = pairStep % 128;
            }
        }

        return new String(result);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public AuthSession(String name) throws AuthException2 {
        super(name);
    }

    public static void initChars() {
        alphabet = new char[]{};
        charKey = '\u0006';
    }

    public static void initBytes() {
        keyBytes = new byte[]{};
        MODE = 179;
    }

    @Override
    public final void reset(String value) throws AuthException2 {
        int current = AuthSession.counter;
        int mask = current & 9;
        int shifted = (current ^ 9 | mask) << 1;
        int negated = -((current | 9) & ~mask);
        state = ((shifted ^ negated) + ((negated & shifted) << 1)) % 128;
        this.engine.reinitialize(this.key());
        int next = AuthSession.counter + 43;
        state = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final byte[] sign(byte[] data) throws AuthException2 {
        int current = AuthSession.counter;
        int mask = current & 0x1d;
        int merged = -(-(current ^ 0x1d | mask));
        state = (((mask | merged) << 1) - (merged ^ mask)) % 128;
        byte[] result = this.engine.sign(data);
        int latest = AuthSession.counter;
        int next = (latest & 0x3e) + (latest | 0x3e) - 1;
        state = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    @Override
    public final void release() {
        int current = AuthSession.counter;
        int mask = current & 0x21;
        int next = mask - ~-(-(current ^ 0x21 | mask)) - 1;
        state = next % 128;
        int parity = next % 2;
        this.engine.release();
        if (parity != 0) {
            int unused = 81 / 0;
        }
        state = (AuthSession.counter + 83) % 128;
    }

    @Override
    public boolean verify(byte[] data, byte[] signature) throws AuthException2 {
        int current = AuthSession.state;
        int next = ((current | 0x21) << 1) - (current ^ 0x21);
        AuthSession.counter = next % 128;
        if (next % 2 == 0) {
            this.isInitialized();
            throw null;
        }
        if (!this.isInitialized()) {
            int fade;
            int mask;
            throw new AuthException2(decode((((fade = ViewConfiguration.getScrollBarFadeDuration() >> 16) ^ 0x36
                    | (mask = fade & 0x36)) << 1) - ((fade | 0x36) & ~mask),
                    (byte) (56 - ExpandableListView.getPackedPositionGroup(0L)),
                    "")
                    .intern());
        }
        check:
        {
            if (data != null) {
                int latest = AuthSession.counter;
                int mixed = latest & ~0x5b | ~latest & 0x5b;
                int carry = (latest & 0x5b) << 1;
                int sum = (mixed ^ carry) + ((mixed & carry) << 1);
                AuthSession.state = sum % 128;
                if (sum % 2 != 0) {
                    int length = data.length;
                    int unused = 36 / 0;
                    if (length == 0) {
                        break check;
                    }
                } else if (data.length == 0) {
                    break check;
                }
                int flipped = latest ^ 0x55;
                int doubled = (latest & 0x55 | flipped) << 1;
                int negated = -flipped;
                int reduced = (((doubled | negated) << 1) - (doubled ^ negated)) % 128;
                AuthSession.state = reduced;
                if (signature != null) {
                    int step = (reduced & ~3 | ~reduced & 3) - ~-(-((reduced & 3) << 1)) - 1;
                    AuthSession.counter = step % 128;
                    if (step % 2 == 0) {
                        int length = signature.length;
                        throw null;
                    }
                    if (signature.length != 0) {
                        boolean valid = this.engine.verify(data, signature, this.flag);
                        onVerified();
                        int after = AuthSession.state;
                        int low = after & 0x3b;
                        int high = (after | 0x3b) & ~low;
                        int twice = -(-(low << 1));
                        AuthSession.counter = ((high & twice) + (high | twice)) % 128;
                        return valid;
                    }
                }
            }
        }
        int delay;
        int mixed;
        int carry;
        int bits;
        throw new AuthException2(decode((((mixed = (delay = -(ViewConfiguration.getKeyRepeatDelay() >> 16)) ^ 0x2f)
                | (carry = (delay & 0x2f) << 1)) << 1) - (carry ^ mixed),
                (byte) (-2 - ~((((bits = -~-ImageFormat.getBitsPerPixel(0)) | 0x55) << 1) - (bits ^ 0x55))),
                "")
                .intern());
    }

    @Override
    public final byte[] encrypt(byte[] data) throws AuthException2 {
        int current = AuthSession.state;
        int next = ((current | 0x67) << 1) - ~-(~current & 0x67 | current & ~0x67) - 1;
        AuthSession.counter = next % 128;
        if (next % 2 == 0) {
            this.engine.encrypt(data);
            throw null;
        }
        byte[] result = this.engine.encrypt(data);
        int latest = AuthSession.state;
        int mask = latest & 0x5d;
        int after = mask - ~-(-(latest ^ 0x5d | mask)) - 1;
        AuthSession.counter = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return result;
    }

    @Override
    public final byte[] decrypt(byte[] data) throws AuthException2 {
        int current = AuthSession.state;
        int mask = current & 0x59;
        int shifted = (current ^ 0x59 | mask) << 1;
        int negated = -((current | 0x59) & ~mask);
        AuthSession.counter = ((shifted ^ negated) + ((negated & shifted) << 1)) % 128;
        byte[] result = this.engine.decrypt(data);
        int latest = AuthSession.state;
        int low = latest & 0xf;
        AuthSession.counter = (low + (latest ^ 0xf | low)) % 128;
        return result;
    }

    @Override
    public final byte[] digest(byte[] data) throws AuthException2 {
        int current = AuthSession.counter;
        int next = ((current ^ 0xb | current & 0xb) << 1) - ~-(~current & 0xb | current & ~0xb) - 1;
        AuthSession.state = next % 128;
        int parity = next % 2;
        AuthEngine target = this.engine;
        if (parity != 0) {
            target.digest(data);
            throw null;
        }
        byte[] result = target.digest(data);
        int latest = AuthSession.state;
        AuthSession.counter = ((latest ^ 0x1f) + ((latest & 0x1f) << 1)) % 128;
        return result;
    }

    @Override
    public final int getLimit() {
        int current = AuthSession.counter;
        int mask = current & 0x69;
        int next = mask - ~-(-(current ^ 0x69 | mask)) - 1;
        state = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return 2147483647;
    }

    @Override
    public final String getId() {
        int current = AuthSession.state;
        int flipped = current ^ 0x37;
        int carry = (current & 0x37) << 1;
        int next = (flipped ^ carry) + ((carry & flipped) << 1);
        AuthSession.counter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return AuthSession.uuid;
    }

    @Override
    public void initialize(AuthCallback callback) throws AuthException2 {
        try {
            if (!this.isInitialized()) {
                if (callback instanceof AuthRequest) {
                    synchronized (AuthSessionBase.LOCK) {
                        AuthFlag requested = ((AuthRequest) callback).getFlag();
                        this.flag = requested == null ? AuthFlag.DEFAULT : requested;
                        this.engine.initialize(this.key(), callback);
                        this.initialized = true;
                    }
                    return;
                }
                int edge = -(-(ViewConfiguration.getEdgeSlop() >> 16));
                int merged = edge | 0x48;
                int doubled = merged << 1;
                int negated = -(~(edge & 0x48) & merged);
                int resolved = -View.resolveSizeAndState(0, 0, 0);
                int mask = resolved & 0x20;
                String message = decode((doubled & negated) + (negated | doubled), (byte) (mask + (resolved ^ 0x20 | mask)),
                        "")
                        .intern();
                throw new AuthException2(message, 10901);
            }
            int slop = -(-(ViewConfiguration.getTouchSlop() >> 8));
            int mask = slop & 0x46;
            int shifted = (slop ^ 0x46 | mask) << 1;
            int negated = -((slop | 0x46) & ~mask);
            int length = (shifted ^ negated) + ((negated & shifted) << 1);
            int value;
            try {
                byte[] table = keyBytes;
                byte first = table[11];
                byte firstCopy = (byte) first;
                Class<?> type = Class.forName(decodeName(firstCopy, (byte) (firstCopy - 1), (byte) first));
                byte second = table[11];
                byte secondCopy = (byte) second;
                value = (Integer) type.getMethod(decodeName((byte) (second - 1), secondCopy, (byte) (secondCopy - 1)), null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int shift = 108 - ~-~-(value >> 22);
            String message = decode(length, (byte) (~shift + (shift << 1)),
                    "")
                    .intern();
            throw new AuthException2(message);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

}
