/*
 * Holds a static String label that stays open to reassignment.
 */
package app.viewmodel3;

public final class TagOmega {
    public static String label = "q7.o";
}
