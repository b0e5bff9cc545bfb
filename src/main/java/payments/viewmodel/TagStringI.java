package payments.viewmodel;

/**
 * Holds a public, non-final static tag that any caller can overwrite.
 */
public final class TagStringI {
    public static String tag = "ba.i";
}
