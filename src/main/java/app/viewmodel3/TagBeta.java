/*
 * Holds a public static String label; not final, so it can be replaced.
 */
package app.viewmodel3;

public final class TagBeta {
    public static String label = "q7.a";
}
