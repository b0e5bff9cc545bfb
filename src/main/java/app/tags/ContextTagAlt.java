/*
 * Mutable static string with the same initial value as ContextTag.
 */
package app.tags;

public final class ContextTagAlt {
    public static String tag = "Uc.o";
}
