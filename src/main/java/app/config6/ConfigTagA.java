/*
 * Holds a public, non-final static TAG string set to a fixed value.
 */
package app.config6;

public final class ConfigTagA {
    public static String TAG = "yf.t";
}
