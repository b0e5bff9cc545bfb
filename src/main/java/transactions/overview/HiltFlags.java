/*
 * isEnabled always returns true; it takes no input and holds no state.
 */
package transactions.overview;

public final class HiltFlags {

    public static boolean isEnabled() {
        return true;
    }
}
