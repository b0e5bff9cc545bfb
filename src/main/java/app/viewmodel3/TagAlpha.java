/*
 * Holds a public, non-final static String label that any code can reassign.
 */
package app.viewmodel3;

public final class TagAlpha {
    public static String label = "q7.a";
}
