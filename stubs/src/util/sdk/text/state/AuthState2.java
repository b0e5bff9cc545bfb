// Stands in for a holder class of the Thales/Gemalto SDK's obfuscated internals (not served by any registry),
// imported as util.sdk.text.state.AuthState2: the lock and the shared loop index of the SDK's table decoding.
package util.sdk.text.state;

public final class AuthState2 {
    public static final Object AuthMode = new Object();
    public static int AuthInput;

    private AuthState2() {
    }
}
