/*
 * Separate mutable static tag with the same initial string as ChangePinTag.
 */
package changepin;

public final class ChangePinTagCopy {
    public static String tag = "E9.o";
}
