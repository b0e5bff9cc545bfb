package payments.viewmodel;

/**
 * Holds a public, non-final static tag string shared process-wide.
 */
public final class TagStringQ {
    public static String tag = "ba.q";
}
