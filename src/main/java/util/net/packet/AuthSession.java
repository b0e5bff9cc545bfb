/*
 * Keeps a username plus a set of Cipher, URL, Handler and list fields behind getters, and
 * createSession stores the username and returns a new AuthRequest built from this instance. Every
 * getter and createSession also advances the static counters fiber, cursor, offset and flag by
 * fixed amounts modulo 128 and tests their parity, so whether a call returns or throws depends on
 * earlier calls anywhere in the process. The counters are class-wide and updated without
 * synchronization. The static initializer runs initKeys, then initPayload, then seeds the
 * counters, and that order fixes the branch initPayload takes.
 */
package util.net.packet;

import android.os.Handler;
import android.util.Pair;

import config.Settings2;
import credential.Cipher;

import java.net.URL;
import java.util.List;

public class AuthSession extends BaseFactory {
    private static int keyA;
    public static int AuthInput = 0;
    private static int keyB;
    private static int keyC;
    private static byte[] secret;
    private static short[] values;
    private static int flag = 1;
    public static byte[] payload = null;
    private static int sequence;
    // Opaque state counters mixed on every call
    private static int fiber, cursor, offset;
    private com.gemalto.idp.mobile.otp.provisioning.c_2 provisioner;
    private Handler handler;
    private Cipher primaryCredential, secondaryCredential, tertiaryCredential;
    private URL endpoint;
    private Cipher userCredential, sessionCredential, pinCredential, tokenCredential;
    private boolean active;
    private Cipher deviceCredential, sealCredential, nonceCredential;
    private boolean connected;
    private String username;
    private List<Pair<String, Cipher>> pairs;
    private List<Cipher> credentialList;
    private Settings2 settings;

    static {
        // During class loading offset is still 0 when initPayload reads it, so initPayload takes
        // its odd branch (0 + 35 = 35) and leaves flag at 35; moving these calls after the counter
        // assignments would change that branch.
        AuthSession.initKeys();
        AuthSession.initPayload();
        fiber = 0;
        cursor = 1;
        // With flag at 35 this gives 80, so offset becomes 80 and the even sum skips the division;
        // the class finishes loading only when this sum is even.
        int next = flag + 45;
        offset = next % 128;
        if (next % 2 != 0) {
            int trap = 20 / 0;
        }
    }

    /**
     * Assigns fixed values to the static key fields and the secret array; it reads no state, so
     * calling it again restores the same values.
     */
    public static void initKeys() {
        sequence = 161;
        secret = new byte[]{-73, -70, -52, -75, -38, -67, -116, -117, -114, -97, -121, -66};
        keyB = 74;
        keyC = -2032738292;
        keyA = -1269236915;
    }

    /**
     * Picks one of two branches from the parity of offset + 35 and stores that sum modulo 128 in
     * flag; each branch assigns payload and then its own constant to AuthInput, so a later call
     * can switch AuthInput if offset has moved.
     */
    public static void initPayload() {
        int next = offset + 35;
        flag = next % 128;
        int input;
        if (next % 2 == 0) {
            payload = new byte[]{28, -18, 65, -106, 0, -17, 34, -19, -4, -10, 8, -8, 0, 26, -39, 6, -11, -15, 8, -16, 1, 4, 3,
                    52, -55, -14, -1, -8, 13, -11, -8, 68, -23, -46, -1, -8, 13, -21, 2, -15, 8, -16, 1, 4, 3, 52, -55,
                    -14, -1, -8, 13, -11, -8, 68, -68, 1, 61, -36, -19, -4, -10, 8, -8, 0, 22, -22, -15, 11, -8, 0, -15,
                    15, -15, -3, 8, -8, -1, 30, -21, -14, 6, -15, 8, -16, 1, 4, 3, 52, -55, -14, -1, -8, 13, -11, -8,
                    68, -68, 1, 61, -36, -19, -4, -10, 8, -8, 0, 26, -39, 6, -11, 0, -17, 34, -19, -4, -10, 8, -8, 0,
                    22, -22, -15, 11, -8, 0, -15, 0, -17, 34, -19, -4, -10, 8, -8, 0, 21, -21, -14, 6};
            input = 1148;
        } else {
            payload = new byte[]{28, -18, 65, -106, 0, -17, 34, -19, -4, -10, 8, -8, 0, 26, -39, 6, -11, -15, 8, -16, 1, 4, 3,
                    52, -55, -14, -1, -8, 13, -11, -8, 68, -23, -46, -1, -8, 13, -21, 2, -15, 8, -16, 1, 4, 3, 52, -55,
                    -14, -1, -8, 13, -11, -8, 68, -68, 1, 61, -36, -19, -4, -10, 8, -8, 0, 22, -22, -15, 11, -8, 0, -15,
                    15, -15, -3, 8, -8, -1, 30, -21, -14, 6, -15, 8, -16, 1, 4, 3, 52, -55, -14, -1, -8, 13, -11, -8,
                    68, -68, 1, 61, -36, -19, -4, -10, 8, -8, 0, 26, -39, 6, -11, 0, -17, 34, -19, -4, -10, 8, -8, 0,
                    22, -22, -15, 11, -8, 0, -15, 0, -17, 34, -19, -4, -10, 8, -8, 0, 21, -21, -14, 6};
            input = 189;
        }
        AuthInput = input;
    }

    @Override
    public ResultSource createSession(String username) {
        // offset is derived from flag, not from its own previous value, and is read again below.
        offset = (flag + 47) % 128;
        this.username = username;
        AuthRequest request = new AuthRequest(this, null);
        int current = cursor;
        // Since (a & b) + (a | b) equals a + b, this sets fiber to (cursor + 19) % 128; cursor
        // itself is not changed.
        fiber = ((current & 0x13) + (current | 0x13)) % 128;
        int next = offset + 79;
        flag = next % 128;
        // Only an odd sum reaches the return; for example flag 35 gives offset 82 and next 161,
        // which is odd, leaving flag at 33.
        if (next % 2 == 0) {
            int trap = 20 / 0;
        }
        return request;
    }

    /**
     * Returns the tertiaryCredential field exactly when cursor is odd: an odd cursor makes the
     * first sum even, so state is even and the second sum, state + 23, is odd; an even cursor
     * reaches the first throw.
     */
    public Cipher getHeaderCredential() {
        int current = cursor;
        // The bit expression reduces to cursor + 95; both the new fiber and the first parity test
        // come from it.
        int mixed = (current & ~0x5f | ~current & 0x5f) - ~-(-((current & 0x5f) << 1)) - 1;
        int state = mixed % 128;
        fiber = state;
        if (mixed % 2 != 0) {
            throw null;
        }
        int first = (offset + 51) % 128;
        flag = first;
        int second = (first + 99) % 128;
        offset = second;
        Cipher temp = this.tertiaryCredential;
        // These three lines compute state + 23 (0x17) by the same identities and store it in
        // cursor.
        int doubled = (state ^ 0x17 | state & 0x17) << 1;
        int rest = -(~state & 0x17 | state & ~0x17);
        int check = (doubled & rest) + (rest | doubled);
        cursor = check % 128;
        if (check % 2 == 0) {
            second += 59;
            flag = second % 128;
            throw null;
        }
        first += 69;
        offset = first % 128;
        return temp;
    }

    /**
     * Returns the secondaryCredential field when cursor + 107 is even, that is when cursor is odd;
     * on that path flag and then offset are advanced from offset.
     */
    public Cipher getSecondaryCredential() {
        int next = (offset + 119) % 128;
        flag = next;
        int check = cursor + 107;
        fiber = check % 128;
        if (check % 2 != 0) {
            next += 73;
            offset = next % 128;
            Cipher temp = this.secondaryCredential;
            int trap = 15 / 0;
            return temp;
        }
        Cipher temp = this.secondaryCredential;
        next += 107;
        offset = next % 128;
        return temp;
    }

    /**
     * Returns the primaryCredential field only when fiber and offset are both even: the first sum
     * is fiber + 27, and next ends as (offset + 3) % 128 + 49, which has the parity of offset;
     * every other case reaches the throw.
     */
    public Cipher getFallbackCredential() {
        int current = offset;
        int next = (current + 3) % 128;
        flag = next;
        int state = fiber;
        int mixed = ((state ^ 0x1b | state & 0x1b) << 1) - ~-(~state & 0x1b | state & ~0x1b) - 1;
        cursor = mixed % 128;
        if (mixed % 2 != 0) {
            next += 49;
            offset = next % 128;
            if (next % 2 == 0) 
                return this.primaryCredential;
        } else {
            current += 93;
            flag = current % 128;
        }
        throw null;
    }

    /**
     * Returns null on every call without reading the provisioner field; it only moves the
     * counters, setting cursor to (fiber + 113) % 128 and then fiber to (cursor + 39) % 128.
     */
    public com.gemalto.idp.mobile.otp.provisioning.c_2 getDefaultProvisioner() {
        int next = (offset + 77) % 128;
        flag = next;
        int state = fiber;
        int mixed = (state & 0x71) + (state | 0x71);
        int result = mixed % 128;
        cursor = result;
        if (mixed % 2 == 0) {
            // This offset is replaced at the next assignment before anything reads it.
            offset = (next + 41) % 128;
        }
        next += 85;
        offset = next % 128;
        fiber = ((result ^ 0x27) + ((result & 0x27) << 1)) % 128;
        return null;
    }


    /**
     * Returns null on every call without reading the settings field; the branches differ only in
     * how fiber is recomputed, and the final step overwrites fiber with (cursor + 113) % 128.
     */
    public Settings2 getSettings() {
        int current = flag;
        int next = current + 61;
        offset = next % 128;
        if (next % 2 != 0) {
            int masked = cursor & 0x4d;
            int shifted = masked << (masked >> 1);
            fiber = shifted * 3409;
            if (shifted + 2 == 0) {
                current += 103;
                offset = current % 128;
            }
        } else {
            int state = cursor;
            int mixed = (state ^ 0xb) + ((state & 0xb) << 1);
            fiber = mixed % 128;
            if (mixed % 2 == 0) {
                current += 103;
                offset = current % 128;
            }
        }

        int state = cursor;
        fiber = ((state ^ 0x71) + ((state & 0x71) << 1)) % 128;
        return null;
    }

    /**
     * Returns the tokenCredential field when cursor is odd; the sum computed from cursor equals
     * cursor + 15, and an even cursor makes it odd, taking the branch that ends in an
     * ArithmeticException.
     */
    public Cipher getSealCredential() {
        int current = offset;
        flag = (current + 35) % 128;
        int state = cursor;
        int flipped = state ^ 0xf;
        int carried = (state & 0xf) << 1;
        int mixed = ((flipped | carried) << 1) - (carried ^ flipped);
        fiber = mixed % 128;
        if (mixed % 2 != 0) {
            current += 59;
            flag = current % 128;
            Cipher temp = this.tokenCredential;
            int trap = 13 / 0;
            return temp;
        }
        return this.tokenCredential;
    }

    public Cipher getPinCredential() {
        // offset is set from flag and flag from the new offset in one expression, so offset ends
        // as (flag + 35) % 128 and flag as (offset + 43) % 128.
        int next = ((offset = (flag + 35) % 128) + 43) % 128;
        flag = next;
        int state = cursor;
        // Equals cursor + 63; an even value also moves offset on by 111.
        int mixed = (state & 0x40) + (state | 0x40) - 1;
        fiber = mixed % 128;
        if (mixed % 2 == 0) {
            next += 111;
            offset = next % 128;
        }
        Cipher temp = this.pinCredential;
        // Equals cursor + 41 from the same cursor read above; it is odd when cursor is even, and
        // only an even value leads to the return.
        int check = (state & ~0x29 | ~state & 0x29) - ~-(-((state & 0x29) << 1)) - 1;
        fiber = check % 128;
        if (check % 2 != 0) {
            int trap = 13 / 0;
            return temp;
        }
        flag = (offset + 125) % 128;
        return temp;
    }

    /**
     * Returns the handler field on every call; the counters move, with cursor set to (fiber + 61)
     * % 128.
     */
    public Handler getHandler() {
        int current = offset;
        flag = (current + 113) % 128;
        int state = fiber;
        int both = state & 0x3d;
        int either = -(-(state ^ 0x3d | both));
        int mixed = (both & either) + (either | both);
        int result = mixed % 128;
        cursor = result;
        if (mixed % 2 == 0) {
            flag = (current + 29) % 128;
        }
        Handler temp = handler;
        current += 47;
        flag = current % 128;
        int next;
        // The parity of offset + 47 picks which formula recomputes fiber; the odd branch gives
        // (cursor + 103) % 128.
        if (current % 2 == 0) {
            int low = result & 0x1e;
            int high = result ^ 0x1e ^ low;
            next = ((low & high) % 1 - (low ^ high)) % 30748;
        } else {
            int low = result & 0x67;
            int high = result ^ 0x67 | low;
            next = (((low | high) << 1) - (low ^ high)) % 128;
        }
        fiber = next;
        return temp;
    }

    public List<Pair<String, Cipher>> getPairs() {
        int next = (flag + 39) % 128;
        offset = next;
        int state = fiber;
        int both = state & 0x3b;
        // The mixed value equals fiber + 59 and becomes cursor; an even value throws, so the rest
        // runs only when fiber is odd.
        int mixed = ((state ^ 0x3b | both) << 1) - (~both & (state | 0x3b));
        cursor = mixed % 128;
        if (mixed % 2 == 0) {
            throw null;
        }
        flag = (next + 91) % 128;
        List<Pair<String, Cipher>> temp = pairs;
        state += 83;
        cursor = state % 128;
        if (state % 2 == 0) {
            next += 75;
            flag = next % 128;
            if (next % 2 != 0) {
                int trap = 69 / 0;
                return temp;
            }
        }
        int check = flag + 119;
        offset = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
        return temp;
    }

    public List<Cipher> getCredentials() {
        // offset advances by 83 and then 107, each step reduced modulo 128, and next keeps the
        // result for the flag update.
        int next = offset = ((offset + 83) % 128 + 107) % 128;
        int state = fiber;
        // Equals fiber + 73, so cursor becomes (fiber + 73) % 128 before credentialList is read.
        int result = ((state & 0x49) - ~(state | 0x49) - 1) % 128;
        cursor = result;
        List<Cipher> temp = credentialList;
        int check = next + 45;
        flag = check % 128;
        int updated;
        // The parity of offset + 45 picks the fiber formula; the odd branch reduces to (cursor +
        // 19) % 128.
        if (check % 2 == 0) {
            int both = result & 0x35;
            int rest = ~(result | 0x35) | both;
            int lowered = both - 1;
            updated = (rest | lowered) % ((rest & lowered) >>> 1) % 2774;
        } else {
            int both = result & 0x13;
            int rest = (result | 0x13) & ~both;
            int doubled = both << 1;
            updated = ((rest ^ doubled) + ((doubled & rest) << 1)) % 128;
        }
        fiber = updated;
        return temp;
    }

    /**
     * Returns the endpoint field when fiber is odd; mixed equals fiber + 27, and an even value
     * takes the branch ending in an ArithmeticException.
     */
    public URL getEndpoint() {
        int current = offset;
        flag = (current + 17) % 128;
        int state = fiber;
        int both = state & 0x1b;
        int either = state ^ 0x1b | both;
        int mixed = (both & either) + (either | both);
        cursor = mixed % 128;
        if (mixed % 2 == 0) {
            current += 97;
            flag = current % 128;
            URL temp = endpoint;
            int trap = 30 / 0;
            return temp;
        }
        return endpoint;
    }

    /**
     * fiber becomes (cursor + 25) % 128. The username field is returned when cursor is odd, or
     * when cursor is even and flag is even; an even cursor with an odd flag makes current even and
     * throws.
     */
    public String getUsername() {
        int current = flag;
        offset = (current + 3) % 128;
        int state = cursor;
        int doubled = (state ^ 0x19 | state & 0x19) << 1;
        int rest = -(~state & 0x19 | state & ~0x19);
        int mixed = (doubled ^ rest) + ((rest & doubled) << 1);
        fiber = mixed % 128;
        if (mixed % 2 != 0) {
            current += 101;
            offset = current % 128;
            if (current % 2 == 0) 
                throw null;
            
        }
        return username;
    }

    /**
     * Passes 0 to BaseFactory and assigns no fields, so every instance field starts null or false;
     * createSession is the only method in this class that sets one, username.
     */
    protected AuthSession() {
        super(0);
    }
}
