/*
 * Runs a two-step key setup for handler codes 1 and 2. openSession encrypts device details and
 * limits under the supplied key, drawing randomness through a seeded callback. finish derives a
 * KeyBundle from the first key of that payload and a Packet. The handle given at construction goes
 * to encryptPayload, and the packet's length goes to deriveKeys and to the KeyBundle. Static
 * counters change on each call, and their parity picks which branch runs.
 */
package util.net.packet;

import app.callback.ByteArrayCallback;
import com.gemalto.idp.mobile.otp.provisioning.IdpProvisioningException;
import app.crypto2.CryptoOps;
import java.security.SecureRandom;
import keys.Cipher;
import util.crypto3.CallbackAdapter;
import util.exception2.CryptoException;
import util.codec2.SecureRandomHelper;
import util.crypto.SecureBytes;
import util.crypto.SecureBytes2;
import util.crypto.SecureRandomSource;
import util.auth.session.SessionException;

public class ChannelHandler extends ProtocolHandler {
    // Control-flow obfuscation counters
    private static int flowState;
    private static int flowCounter = 1;
    /**
     * Code chosen by HandlerFactory.createHandler (1 or 2 there), passed unchanged to
     * CryptoOps.encryptPayload.
     */
    private int handle;

    public ChannelHandler(int i) {
        this.handle = i;
    }

    /**
     * Returns the constant 8 whatever the counters hold. With flowCounter at 1, masked is 1 and
     * merged is (58 | 1) = 59. Then (59 << 1) - 58 = 60 becomes flowState, and flowCounter becomes
     * 65.
     */
    public static byte advanceState() {
        int counter = ChannelHandler.flowCounter;
        int masked = counter & 0x3b;
        int merged = -(-(counter ^ 0x3b | masked));
        ChannelHandler.flowCounter = ((flowState = (((masked | merged) << 1) - (merged ^ masked)) % 128) + 5) % 128;
        return 8;
    }

    @Override // util.net.packet.ProtocolHandler
    public PayloadPart openSession(Cipher encryption, String outgoingPublicKey,
            byte[] deviceDetails, byte[] publicKeyExchangeLimits,
            SecureRandomHelper rng) throws CryptoException, SessionException {
        // The callback fills a caller's byte array by a method call, found by reflection, on a
        // SecureRandom created by rng. It is the seed source for the SecureRandomSource built
        // below.
        ByteArrayCallback callback = new ByteArrayCallback() {
            public static int AuthInput = 0;
            public static byte[] table = null;
            private static int flowState;
            private static int flowCounter;

            static {
                initTable();
                flowState = 0;
                flowCounter = 1;
            }

            public static void initTable() {
                table = new byte[]{};
                AuthInput = 100;
            }

            // Decodes an obfuscated string from the byte table
            public static String decode(short valueKey, byte lengthKey, short indexKey) {
                // The three keys set the output length (26 - 17 * lengthKey), the first byte (106
                // + 4 * valueKey) and the start index (11 - 8 * indexKey). Each later byte is the
                // previous one minus the next table entry minus 3, and reading starts one past the
                // start index.
                int length = 26 - lengthKey * 17;
                int value = valueKey * 4 + 106;
                int index = 11 - indexKey * 8;
                byte[] source = table;
                byte[] out = new byte[length];
                int pos;
                if (source == null) {
                    value = length + -index - 3;
                    pos = 0;
                } else {
                    pos = 0;
                }
                while (true) {
                    index++;
                    int next = pos + 1;
                    out[pos] = (byte) value;
                    if (next == length) {
                        // This String constructor puts 0 in each char's high byte, so every byte
                        // becomes a char from 0 to 255.
                        return new String(out, 0);
                    }
                    value = value + -source[index] - 3;
                    pos = next;
                }
            }

            @Override // app.callback.ByteArrayCallback
            public void seed(byte[] bytes) {
                try {
                    // This flowState belongs to the callback class and is set only in its static
                    // block, so it is always 0. doubled is 190, negated is -95, and sum works out
                    // to 95. That is odd, so the first branch is taken.
                    int state = flowState;
                    int doubled = (state ^ 0x5f | state & 0x5f) << 1;
                    int negated = -(~state & 0x5f | state & ~0x5f);
                    int sum = ((doubled | negated) << 1) - (negated ^ doubled);
                    flowCounter = sum % 128;
                    int parity = sum % 2;
                    Class<?> byteArrayClass = byte[].class;
                    if (parity != 0) {
                        SecureRandom random = rng.createSecureRandom();
                        try {
                            // bytes is wrapped as the single argument, so the reflected method
                            // receives the caller's own array object.
                            Object[] args = {bytes};
                            byte[] source = table;
                            byte classKey = source[20];
                            Class<?> target = Class.forName(decode(classKey, classKey, classKey));
                            byte methodKey = source[6];
                            target.getMethod(decode(methodKey, methodKey, methodKey), byteArrayClass).invoke(random, args);
                            return;
                        } catch (Throwable error) {
                            // Reflection wraps an exception thrown by the target in one whose
                            // cause is the original. Rethrowing the cause surfaces the target's
                            // own error, and a throwable without a cause is rethrown as is.
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                    }
                    SecureRandom random = rng.createSecureRandom();
                    try {
                        Object[] args = {bytes};
                        byte[] source = table;
                        byte classKey = source[20];
                        Class<?> target = Class.forName(decode(classKey, classKey, classKey));
                        byte methodKey = source[6];
                        target.getMethod(decode(methodKey, methodKey, methodKey), byteArrayClass).invoke(random, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    throw null;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // The cast to the erased type parameter is unchecked, so checked throwables leave seed
            // without being declared.
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        // The callback reaches encryptPayload only through this chain: the adapter, then
        // SecureRandomSource, then the SecureBytes2 built from crng's source.
        SecureRandomSource crng = new SecureRandomSource(CallbackAdapter.wrap(callback), true);

        // The finally block passes the key bytes to SecureBytes.wipe whether encryptPayload
        // returns or throws.
        byte[] secret = encryption.getKeyBytes();
        PayloadPart sb;
        try {
            sb = CryptoOps.encryptPayload(this.handle, secret, deviceDetails,
                    publicKeyExchangeLimits, rng, new SecureBytes2(crng.getSource(), true));
        } finally {
            SecureBytes.wipe(secret);
        }
        // These are ChannelHandler's own counters, not the callback's. With flowCounter at 1, next
        // is 2, which is even, so sb is returned.
        int next = flowCounter + 1;
        flowState = next % 128;
        if (next % 2 != 0) {
            int trap = 52 / 0;
        }
        return sb;
    }

    @Override // util.net.packet.ProtocolHandler
    public AuthResultHolder finish(PayloadPart preMasterSecret, Packet pkg)
            throws CryptoException, IdpProvisioningException, SessionException {
        int counter = ChannelHandler.flowCounter;
        int mixed = counter ^ 0x6d;
        // sum reduces to counter + 0x6d. With counter 1 the value is 110: mixed is 108, then (109
        // << 1) - 107 - 1 = 110. That is even, so the normal path calls buildResult once and
        // returns its bundle.
        int sum = ((counter & 0x6d | mixed) << 1) - ~-mixed - 1;
        ChannelHandler.flowState = sum % 128;
        if (sum % 2 != 0) {
            buildResult(preMasterSecret, pkg);
            throw null;
        }
        KeyBundle keyBundle = buildResult(preMasterSecret, pkg);
        // flowCounter becomes flowState + 0x37 mod 128; for example 110 gives 165 % 128 = 37.
        int state = ChannelHandler.flowState;
        int masked = state & 0x37;
        int merged = -(-(state | 0x37));
        ChannelHandler.flowCounter = (((masked | merged) << 1) - (merged ^ masked)) % 128;
        return keyBundle;
    }

    /**
     * Derives keys from the first key's bytes in preMasterSecret plus the packet's length and
     * payload. It then builds a KeyBundle from the packet length, the derived key and the derived
     * secret.
     */
    public KeyBundle buildResult(PayloadPart preMasterSecret, Packet pkg)
            throws CryptoException {
        byte[] secret = preMasterSecret.getFirst().getKeyBytes();
        CryptoOps.DerivedKeys dk = null;
        dk = CryptoOps.deriveKeys(pkg.getLength(), pkg.getPayload(), secret);
        KeyBundle keyBundle = null;
        // deriveKeys runs outside the try, so dk is non-null whenever the finally block runs. Both
        // secrets are wiped after KeyBundle is built, even if its construction throws.
        try {
            keyBundle = new KeyBundle(pkg.getLength(), dk.getDerivedKey(),
                    dk.getSecret());
        } finally {
            SecureBytes.wipe(dk.getSecret());
            SecureBytes.wipe(secret);
        }
        // flowState becomes flowCounter + 0x19 mod 128; for example 65 gives 90.
        int counter = ChannelHandler.flowCounter;
        int masked = counter & 0x19;
        int merged = -(-(counter ^ 0x19 | masked));
        flowState = ((masked & merged) + (merged | masked)) % 128;
        return keyBundle;
    }

}
