// Stands in for a holder class of the Thales/Gemalto SDK's obfuscated internals (not served by any registry),
// imported as util.core.auth.state.AuthCursor: the lock and the shared loop index of the SDK's string tables.
package util.core.auth.state;

public final class AuthCursor {
    public static final Object AuthMode = new Object();
    public static int values;

    private AuthCursor() {
    }
}
