// Stands in for a holder class of the Thales/Gemalto SDK's obfuscated internals (not served by any registry),
// imported as util.common.runtime.state.CryptoState2: the lock, the length and the loop index of the SDK's table
// decoding.
package util.common.runtime.state;

public final class CryptoState2 {
    public static final Object valueOf = new Object();
    public static int AuthMode;
    public static int AuthInput;

    private CryptoState2() {
    }
}
