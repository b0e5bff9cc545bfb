/*
 * Holds one public, non-final static string with the same literal as PreferencesKeys.key.
 */
package qrcodelogin.ui;

public final class StorageKeys {
    public static String key = "Me.s";
}
