/*
 * Exposes one constant switch, read by callers only through isEnabled.
 */
package app.sustainability;

public final class FeatureFlags {

    private static final boolean ENABLED = true;

    /**
     * @return always {@code true}
     */
    public static boolean isEnabled() {
        return ENABLED;
    }
}
