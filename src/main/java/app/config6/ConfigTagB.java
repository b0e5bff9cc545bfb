/*
 * Holds a public, non-final static TAG string, initialised like ConfigTagA's.
 */
package app.config6;

public final class ConfigTagB {
    public static String TAG = "yf.t";
}
