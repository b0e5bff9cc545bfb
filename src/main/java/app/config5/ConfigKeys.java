/*
 * Holds one public, non-final static string tag.
 */
package app.config5;

public final class ConfigKeys {
    public static String configTag = "xc.t";
}
