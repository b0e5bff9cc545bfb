/*
 * Holds one public static mutable string, initially empty, shared by all readers.
 */
package app.flags3;

public final class FlagValueC {

    public static String value = "";
}
