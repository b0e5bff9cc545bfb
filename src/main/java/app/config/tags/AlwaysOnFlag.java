/*
 * Flag with a fixed true result and no fields to change.
 */
package app.config.tags;

public final class AlwaysOnFlag {
    public static boolean isEnabled() {
        return true;
    }
}
