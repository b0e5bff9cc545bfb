/*
 * Exposes a static String label; because it is not final, any code can reassign it.
 */
package app.viewmodel3;

public final class TagKeyAlpha {
    public static String label = "q7.k";
}
