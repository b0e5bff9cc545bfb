/*
 * Holds one public static mutable string, initially empty, shared by all readers.
 */
package app.flags3;

public final class FlagValueD {

    public static String value = "";
}
