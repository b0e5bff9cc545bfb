/*
 * Public static String label, which can be changed because it is not final.
 */
package app.viewmodel3;

public final class TagKeyBeta {
    public static String label = "q7.k";
}
