package payments.viewmodel;

/**
 * A flag check that takes no input and always returns true.
 */
public final class FlagAlwaysTrueE {
    public static boolean isEnabled() {
        return true;
    }
}
