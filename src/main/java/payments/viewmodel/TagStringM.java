package payments.viewmodel;

/**
 * Holds a public, reassignable static tag string for this package.
 */
public final class TagStringM {
    public static String tag = "ba.m";
}
