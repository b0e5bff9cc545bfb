// Stands in for a holder class of the Thales/Gemalto SDK's obfuscated internals (not served by any registry),
// imported as util.common.runtime.state.CharState: the lock and the shared loop index of the SDK's block decoding.
package util.common.runtime.state;

public final class CharState {
    public static final Object values = new Object();
    public static int valueOf;

    private CharState() {
    }
}
