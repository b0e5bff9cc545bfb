/*
 * Holds one public, non-final static string, so any code can reassign it.
 */
package qrcodelogin.ui;

public final class PreferencesKeys {
    public static String key = "Me.s";
}
