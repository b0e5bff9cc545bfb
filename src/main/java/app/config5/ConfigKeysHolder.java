/*
 * Holds one public, non-final static string equal to ConfigKeys' tag.
 */
package app.config5;

public final class ConfigKeysHolder {
    public static String configTagAlt = "xc.t";
}
