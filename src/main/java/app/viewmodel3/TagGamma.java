/*
 * Public mutable static String label that any class can read or overwrite.
 */
package app.viewmodel3;

public final class TagGamma {
    public static String label = "q7.o";
}
