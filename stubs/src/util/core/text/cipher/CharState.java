// Stands in for a holder class of the Thales/Gemalto SDK's obfuscated internals (not served by any registry),
// imported as util.core.text.cipher.CharState: the lock and the shared loop index of the SDK's message text decoding.
package util.core.text.cipher;

public final class CharState {
    public static final Object lock = new Object();
    public static int index;

    private CharState() {
    }
}
