/*
 * Configuration type with abstract getters for three stores and one further component, plus static
 * entry points that forward to RuntimeGuard. Each entry point rewrites sSeed or sIndex from the
 * other, modulo 128. The parity of that value decides whether the forwarded result is returned.
 * Each call writes state that the next call reads, so a call's outcome depends on the order of
 * earlier calls.
 */
package app.config2;

import check.CheckRequest;
import check.CheckResult;
import primary.PrimaryStore;
import secondary.SecondaryStore;
import tertiary.TertiaryStore;
import util.auth.session.RuntimeGuard;

public abstract class SecureConfig {
    // Counters mixed by every static entry point; their parity decides the branch taken.
    private static int sIndex;
    private static int sSeed;

    static {
        SecureConfig.sSeed = 0;
        SecureConfig.sIndex = 1;
    }

    public static SecureConfig create(final boolean b, final byte[] array, final NamedValue... array2) {
        // From the start state with sSeed 0, n is 43, which is odd, so build's result is returned
        // and sIndex becomes 43.
        SecureConfig.sIndex = (SecureConfig.sSeed + 43) % 128;
        final int n = SecureConfig.sSeed + 43;
        if (n % 2 == 0) {
            RuntimeGuard.build(b, array, array2);
            throw null;
        }
        return RuntimeGuard.build(b, array, array2);
    }

    public static CheckResult transform(final CheckRequest request) {
        final int sIndex = SecureConfig.sIndex;
        // This sets sSeed to sIndex + 17.
        SecureConfig.sSeed = ((sIndex & 0x11) + (sIndex | 0x11)) % 128;
        final CheckResult result = RuntimeGuard.process(request);
        final int sIndex2 = SecureConfig.sIndex;
        // n equals sIndex + 117. With sIndex 1 it is 118, which is even, so the process result is
        // returned.
        final int n = ((sIndex2 | 0x75) << 1) - (~sIndex2 & 0x75 | (sIndex2 & 0xFFFFFF8A));
        SecureConfig.sSeed = n % 128;
        if (n % 2 != 0) {
            throw null;
        }
        return result;
    }

    public abstract PrimaryStore getPrimaryStore();

    public abstract SecondaryStore getSecondaryStore();

    public abstract TertiaryStore getTertiaryStore();

    public abstract f4.c_2 f();

    public static SecureConfig getInstance() {
        final int sSeed = SecureConfig.sSeed;
        final int n = sSeed & 0x77;
        final int n2 = (sSeed | 0x77) & ~n;
        final int n3 = n << 1;
        // n4 equals sSeed + 119. With sSeed 0 it is 119, which is odd, so the RuntimeGuard
        // instance is returned as the SecureConfig.
        final int n4 = (n2 & n3) + (n2 | n3);
        SecureConfig.sIndex = n4 % 128;
        final RuntimeGuard instance = RuntimeGuard.obtainInstance();
        if (n4 % 2 == 0) {
            SecureConfig.sIndex = 50 / 0;
        }
        return instance;
    }

    public static boolean isSupported() {
        final int sSeed = SecureConfig.sSeed;
        // The value is sSeed + 37. With sSeed 0 that is 37, which is odd, so the path that returns
        // is taken.
        SecureConfig.sIndex = (((sSeed | 0x25) << 1) - (sSeed ^ 0x25)) % 128;
        if (SecureConfig.sIndex % 2 == 0) {
            RuntimeGuard.querySupported();
            throw null;
        }
        return RuntimeGuard.querySupported();
    }

    public static boolean isReady() {
        SecureConfig.sSeed = (SecureConfig.sIndex + 43) % 128;
        final boolean r = RuntimeGuard.queryReady();
        final int sIndex = SecureConfig.sIndex;
        final int n = (sIndex | 0x35) << 1;
        final int n2 = -(~(sIndex & 0x35) & (sIndex | 0x35));
        // n3 equals sIndex + 53. With sIndex 1 it is 54, which is even, so r is returned.
        final int n3 = ((n | n2) << 1) - (n2 ^ n);
        SecureConfig.sSeed = n3 % 128;
        if (n3 % 2 != 0) {
            SecureConfig.sSeed = 37 / 0;
        }
        return r;
    }
}
