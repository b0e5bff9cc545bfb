/*
 * Holds one public static mutable string, initially empty, shared by all readers.
 */
package app.bottombar;

public final class SettingsValueD {

    public static String value = "";
}
