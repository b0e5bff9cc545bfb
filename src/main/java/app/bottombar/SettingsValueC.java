/*
 * Holds one public static mutable string, initially empty, shared by all readers.
 */
package app.bottombar;

public final class SettingsValueC {

    public static String value = "";
}
