/*
 * Holds a single mutable static string tag that any code may reassign.
 */
package changepin;

public final class ChangePinTag {
    public static String tag = "E9.o";
}
