/*
 * Holds one public static String that is not final and can be reassigned.
 */
package app.tags;

public final class ContextTag {
    public static String tag = "Uc.o";
}
