// Stands in for a holder class of the Thales/Gemalto SDK's obfuscated internals (not served by any registry),
// imported as util.core.text.state.AuthState: the lock, the key and the shared loop index of the SDK's text decoding.
package util.core.text.state;

public final class AuthState {
    public static final Object AuthInput = new Object();
    public static int AuthMode;
    public static int valueOf;

    private AuthState() {
    }
}
