package payments.viewmodel;

/**
 * Holds a public static tag that starts with the same value as TagStringI.
 */
public final class TagStringIb {
    public static String tag = "ba.i";
}
