// Stands in for a holder class of the Thales/Gemalto SDK's obfuscated internals (not served by any registry),
// imported as util.codec.state.CipherState2: the lock, the last key value and the shared loop index of the SDK's
// message text decoding.
package util.codec.state;

public final class CipherState2 {
    public static final Object valueOf = new Object();
    public static int AuthInput;
    public static int AuthMode;

    private CipherState2() {
    }
}
