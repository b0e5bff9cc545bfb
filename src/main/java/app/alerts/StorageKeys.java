/*
 * Exposes a public static string tag that is not final, so callers may reassign it.
 */
package app.alerts;

public final class StorageKeys {
    public static String tag = "wc.a";
}
