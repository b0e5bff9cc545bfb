/*
 * Holds one native key object and routes data to it through the native bridge. The constructor
 * seals key material into a native handle; write stores a byte array under a numeric slot from
 * parseIndex; encrypt and flush first consult RuntimeGuard and then call the bridge; finalize
 * releases the handle once. Every native status goes through StringDecoder.raiseError, so errors
 * surface as the declared checked exceptions. decode rebuilds strings from slices of a static
 * character array. All instance methods, and the static initialiser, also update the four shared
 * static counters, which each instance sees.
 */
package util.handles;

import com.gemalto.idp.mobile.core.IdpException;
import com.gemalto.idp.mobile.core.IdpStorageException;
import com.gemalto.idp.mobile.core.devicefingerprint.DeviceFingerprintException;
import com.gemalto.idp.mobile.core.passwordmanager.PasswordManagerException;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.PointerByReference;

import keys.KeySource;
import app.pulsar.storage.KeyIdentity;
import app.pulsar.storage.SecureStorageWriter;
import util.codec.KeyMaterial;
import util.codec2.SecureRandomHelper;
import util.crypto.SecureBytes;
import util.crypto.StringDecoder;
import util.device.Connection;
import util.errors2.FormattedRuntimeException;
import util.auth.session.RuntimeGuard;
import util.auth.session.SessionException;
import util.core.shared.state.AuthState2;

public class NativeKey implements SecureStorageWriter {

    /**
     * Native key object address: set by the constructor from sealData, passed to the bridge by
     * write, encrypt, flush and finalize, and set to null once finalize has released it.
     */
    private Pointer handle;
    // Control-flow counters, kept modulo 128.
    private static int phase = 0;
    private boolean closed = false;
    private static int pivot = 0;
    /**
     * Source characters for decode; initAlphabet assigns it during static initialisation, and
     * decode only copies slices out of it.
     */
    private static char[] alphabet;
    private static int step = 1;
    /**
     * Assigned in the static initialiser right after initAlphabet, so every constructor and method
     * sees it already set.
     */
    private static NativeBridge bridge;
    private static int cycle = 1;

    /**
     * Splits key into key bytes and parameters through KeyMaterial and hands both arrays, their
     * lengths and domain to the native sealData call; handle is stored only after raiseError
     * returns, so a failed seal throws before any field is set.
     */
    public NativeKey(KeySource key, int domain)
        throws IdpStorageException, PasswordManagerException,
               DeviceFingerprintException, SessionException {

        SecureBytes.check(key);
        SecureBytes.check(domain);

        final PointerByReference handle_ref = new PointerByReference();

        /*
         * Convert key to raw KeyMaterial.
         */
        KeyMaterial raw_key_material = new KeyMaterial(key);

        StringDecoder.raiseError(
            bridge.sealData(
                handle_ref,
                raw_key_material.getKeyBytes(),
                raw_key_material.getKeyBytes().length,
                raw_key_material.getParams(),
                raw_key_material.getParams().length,
                domain)
        );

        handle = handle_ref.getValue();
    }

    /**
     * Builds a string from layout[1] characters of alphabet starting at layout[0], so layout needs
     * at least four entries and offset plus len must fit inside alphabet; when src is non-null its
     * bytes act as one flag per character and must number at least len.
     */
    public static String decode(boolean flip, int[] layout, String src){
        byte[] trans = null;
        String ret = null;
        try {
            trans = src != null ? src.getBytes("") : (byte[])null;
        } catch (java.io.UnsupportedEncodingException uee) {
            throw sneakyThrow(uee);
        }
        // Holds the AuthState2.AuthMode monitor while the shared static AuthState2.AuthInput
        // serves as the loop index, so concurrent decode calls do not overwrite each other's
        // index.
        synchronized(AuthState2.AuthMode) {
            int offset = layout[0];
            int len = layout[1];
            int tag_index = layout[2];
            int left_shift = layout[3];
            char[] range = new char[len];
            System.arraycopy(alphabet, offset, range, 0, len);
            if (trans != null) {
                char prev = (char)0;
                char[] ctmp = new char[len];
                for(AuthState2.AuthInput = 0; AuthState2.AuthInput < len; AuthState2.AuthInput++) {
                    // Each output char is twice the source char, plus one when the flag byte is 1,
                    // minus the previous output char; source 10 with flag 1 after a previous
                    // output of 5 becomes 16, so each char depends on all before it.
                    if (trans[AuthState2.AuthInput] == 1)
                        ctmp[AuthState2.AuthInput] = (char)((range[AuthState2.AuthInput] << 1) + 1 - prev);
                    else
                        ctmp[AuthState2.AuthInput] = (char)((range[AuthState2.AuthInput] << 1) - prev);
                    prev = ctmp[AuthState2.AuthInput];
                }
                range = ctmp;
            }
            // Rotates left by left_shift: with len 5 and shift 2, [a b c d e] becomes [c d e a b],
            // the first two chars moving to the end.
            if (left_shift > 0) {
                char[] ctmp = new char[len];
                System.arraycopy(range, 0, ctmp, 0, len);
                System.arraycopy(ctmp, 0, range, len-left_shift, left_shift);
                System.arraycopy(ctmp, left_shift, range, 0, len-left_shift);
            }
            // Reverses the order, so position i takes the char at len-1-i.
            if (flip) {
                char[] ctmp = new char[len];
                for(AuthState2.AuthInput = 0; AuthState2.AuthInput < len; AuthState2.AuthInput++) {
                    ctmp[AuthState2.AuthInput] = range[len - AuthState2.AuthInput - 1];
                }
                range = ctmp;
            }
            // Subtracts layout[2], the same value as tag_index, from every char, and only when it
            // is positive.
            if (tag_index > 0) {
                for(AuthState2.AuthInput = 0; AuthState2.AuthInput < len; AuthState2.AuthInput++) {
                    range[AuthState2.AuthInput] = (char)(range[AuthState2.AuthInput] - layout[2]);
                }
            }
            ret = new String(range);
        }
        return ret;
    }

    static {
        initAlphabet();
        bridge = NativeBridge.INSTANCE;
        // Field initialisers run first, so phase is 0 and step is 1: next is 117 (odd), the else
        // path sets pivot to (1&2)+(1|2)-1 = 2, settled is true, and cycle ends at 49.
        int current = phase;
        int next = current + 117;
        cycle = next % 128;
        boolean settled;
        if (next % 2 == 0) {
            int mixed = 1 | step;
            int folded = (mixed >> mixed) % 0;
            pivot = folded << 4483;
            settled = folded * 2 == 0;
        } else {
            int currentStep = step;
            int sum = (currentStep & 2) + (currentStep | 2) - 1;
            pivot = sum % 128;
            settled = sum % 2 == 0;
        }
        if (settled) {
            current += 49;
            cycle = current % 128;
        } else {
            cycle = (current + 107) % 128;
            current += 85;
            cycle = current % 128;
            int unreachable = 6 / 0;
        }
    }

    /**
     * Public, so calling it again replaces the array that every later decode reads.
     */
    public static void initAlphabet() {
        alphabet = new char[] {};
    }

    /**
     * Stores plain_pass in the native key under the slot from parseIndex, or under one of two
     * fixed slots when index equals the reserved identity; plain_pass must be non-null because its
     * length is passed to the native call.
     */
    @Override
    public final void write(KeyIdentity index, byte[] plain_pass)
        throws IdpStorageException, PasswordManagerException,
               DeviceFingerprintException, SessionException {
        phase = (cycle + 49) % 128;
        int currentStep = step;
        int ored = currentStep | 0x3d;
        // Reduces to step + 61, since ~(step&0x3d) & (step|0x3d) is step^0x3d.
        pivot = ((ored << 1) - (~(currentStep & 0x3d) & ored)) % 128;
        int idx = parseIndex(index);
        if (index.equals(SdgContributionsHeader.RESERVED_IDENTITY)){
            int stepValue = step;
            int masked = stepValue & 0x47;
            int doubled = (stepValue ^ 0x47 | masked) << 1;
            int negated = -(~masked & (stepValue | 0x47));
            // sum is step + 71 (doubled is 2*(step|0x47), negated is -(step^0x47)); its parity
            // picks the slot, so step 2 gives 73, odd, and idx becomes 18450 in place of the
            // parsed value.
            int sum = (doubled & negated) + (doubled | negated);
            pivot = sum % 128;
            idx = sum % 2 != 0 ? 18450 : 1001;
            int lowBits = stepValue & 0x4f;
            int highBits = -(-(stepValue | 0x4f));
            // -(-x) is x and (l^h) + 2*(l&h) is l + h, so pivot becomes step + 79.
            pivot = ((lowBits ^ highBits) + ((highBits & lowBits) << 1)) % 128;
        } else {
            phase = (cycle + 81) % 128;
        }
        StringDecoder.raiseError(
            bridge.submitBytes(handle, idx, plain_pass, plain_pass.length)
        );
        int lastStep = step;
        int masked = lastStep & 0x11;
        // (step|0x11) & ~masked is step^0x11, so this is step + 17.
        pivot = (((lastStep | 0x11) & ~masked) + (masked << 1)) % 128;
    }

    /**
     * Encrypts data through the native key with 32 fresh random bytes as extra input; data must be
     * non-null because its length is passed to the native call.
     */
    public final void encrypt(Connection session, byte[] data)
        throws IdpStorageException, PasswordManagerException,
               DeviceFingerprintException, SessionException {
        phase = (cycle + 93) % 128;
        step = (pivot + 15) % 128;

        // Stops before any argument check or native work when RuntimeGuard reports a compromised
        // runtime, raising an unchecked FormattedRuntimeException whose text comes from decode.
        if(RuntimeGuard.getInstance().isCompromised()) {
            throw new FormattedRuntimeException(
                    decode(
                            false,
                            new int[]{},
                            ""
                    ).intern()
            );
        }

        SecureBytes.check(session);
        SecureBytes.check(new Object[]{data});

        // Declared outside the try so the finally block can wipe the random bytes whether
        // encryptBlock returns or throws.
        byte[] iv = null;
        try {
            // Generate 32 random bytes.
            iv = (new SecureRandomHelper()).randomBytes(32);

            StringDecoder.raiseError(
                bridge.encryptBlock(
                    handle, 
                    session.AuthMode(),
                    data, 
                    data.length,
                    iv,
                    iv.length
                )
            );
        } finally {
            SecureBytes.wipe(iv);
        }
        
        int currentPivot = pivot;
        // Both nextStep and sum use 2*(x|k) - (x^k) = x + k, so step becomes pivot + 49 and pivot
        // then becomes that step + 1.
        int nextStep = (((currentPivot ^ 0x31 | currentPivot & 0x31) << 1)
                - (~currentPivot & 0x31 | currentPivot & ~0x31)) % 128;
        step = nextStep;
        int nextCycle = (phase + 49) % 128;
        cycle = nextCycle;
        int doubled = (nextStep ^ 1 | nextStep & 1) << 1;
        int negated = -(~nextStep & 1 | nextStep & ~1);
        int sum = ((doubled | negated) << 1) - (negated ^ doubled);
        pivot = sum % 128;
        int marker;
        if (sum % 2 != 0) {
            nextCycle += 115;
            phase = nextCycle % 128;
            marker = nextCycle % 2 != 0 ? 75 : 39;
        } else {
            marker = 9;
        }
        if (marker == 39) {
            throw null;
        }
    }

    /**
     * Translates alphanumeric index names into numeric values.
     */
    public final int parseIndex(KeyIdentity key_id) {
        int nextPhase = (cycle + 65) % 128;
        phase = nextPhase;
        int nextCycle = (nextPhase + 125) % 128;
        cycle = nextCycle;
        int currentPivot = pivot;
        int sum = ((currentPivot | 0x6b) << 1) - (currentPivot ^ 0x6b);
        step = sum % 128;
        // sum is pivot + 107; both branches return the integer after the name's first character,
        // since -1 - ~v is v and (-v ^ 2v) + 2*(2v & -v) is -v + 2v, so text 12 after the first
        // character yields 12; an empty name or non-numeric text throws.
        if (sum % 2 == 0) {
            nextCycle += 35;
            phase = nextCycle % 128;
            return -1 - ~Integer.valueOf(key_id.getName().substring(1)).intValue();
        }
        int value = Integer.valueOf(key_id.getName().substring(1));
        int inverted = -value;
        int doubled = value << 1;
        return (inverted ^ doubled) + ((doubled & inverted) << 1);
    }

    /**
     * Sends message_id to the native getIndex call on this key and raises on an error status,
     * after the same runtime guard check as encrypt.
     */
    public void flush(String message_id) 
        throws IdpStorageException, PasswordManagerException,
               DeviceFingerprintException, SessionException {

        // cycle becomes phase + 103 and step becomes pivot + 117; only an even sum adds 13 more to
        // give the new phase.
        int nextCycle = (phase + 103) % 128;
        cycle = nextCycle;
        int sum = pivot + 117;
        step = sum % 128;
        if (sum % 2 == 0) {
            nextCycle += 13;
            phase = nextCycle % 128;
        }
        if(RuntimeGuard.getInstance().isCompromised()) {
            throw new FormattedRuntimeException(
                    decode(
                            false,
                            new int[]{},
                            ""
                    ).intern()
            );
        }

        cycle = (phase + 49) % 128;
        SecureBytes.check(message_id);

        StringDecoder.raiseError(
            bridge.getIndex(handle, message_id)
        );
        int next = phase + 43;
        cycle = next % 128;
        if (next % 2 == 0) {
            int currentStep = step;
            int ored = currentStep | 0x3d;
            int masked = -(-((currentStep ^ 0x3d) & ored));
            pivot = ((ored & masked) >> (masked ^ ored) + 1) * 13069;
            return;
        }
        int currentStep = step;
        int masked = currentStep & 0x57;
        int mixed = -(-(currentStep ^ 0x57 | masked));
        // masked plus (step^0x57 | masked) is (step&0x57) + (step|0x57), so pivot becomes step +
        // 87.
        pivot = ((masked ^ mixed) + ((mixed & masked) << 1)) % 128;
    }            

    /**
     * Releases the native object through getCount while handle is still set, then always attempts
     * super.finalize; an IdpException from the release is ignored and only skips the closing
     * counter update, while any other throwable is rethrown after super.finalize.
     */
    @Override
    public void finalize() {
        int nextPhase = (cycle + 73) % 128;
        phase = nextPhase;
        int nextStep = (pivot + 27) % 128;
        step = nextStep;
        boolean released = true;
        try {
            if (handle != null) {
                // Equals step + 51, from (s^0x34) + 2*(s&0x34) = s + 52.
                int sum = (nextStep ^ 0x34) + ((nextStep & 0x34) << 1) - 1;
                pivot = sum % 128;
                if (sum % 2 != 0) {
                    nextPhase += 99;
                    cycle = nextPhase % 128;
                }
                StringDecoder.raiseError(
                    bridge.getCount(handle)
                );
                // Cleared only after raiseError returns, so a failed release keeps the pointer and
                // a later finalize tries again.
                handle = null;
                int currentStep = step;
                // step + 101, via (s&k) + (s|k) = s + k.
                pivot = ((currentStep & 0x65) + (currentStep | 0x65)) % 128;
            }
        } catch (IdpException release_error) {
            // release failures are ignored
            released = false;
        } catch (Throwable unexpected) {
            try {
                super.finalize();
            } catch (Throwable ignored) {
            }
            throw sneakyThrow(unexpected);
        }
        try {
            super.finalize();
            if (released) {
                phase = (cycle + 57) % 128;
                step = (pivot + 51) % 128;
            }
        } catch (Throwable ignored) {
        }
        int currentStep = step;
        // step + 65, by the same identity.
        int sum = (currentStep & 0x41) + (currentStep | 0x41);
        pivot = sum % 128;
        if (sum % 2 != 0) {
            cycle = (phase + 7) % 128;
            int unreachable = 49 / 0;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each throw sneakyThrow(x) site T is inferred as RuntimeException, so this unchecked
        // cast lets checked throwables pass undeclared; the RuntimeException return type lets
        // callers write throw so the compiler treats the path as ending.
        throw (T) thrown;
    }
}
