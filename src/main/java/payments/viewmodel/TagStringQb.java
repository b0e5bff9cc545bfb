package payments.viewmodel;

/**
 * Holds a public static tag that starts with the same value as TagStringQ.
 */
public final class TagStringQb {
    public static String tag = "ba.q";
}
