/*
 * Holds one public static string tag that is not final, so any code can read or reassign it.
 */
package app.alerts;

public final class CacheKeys {
    public static String tag = "wc.a";
}
