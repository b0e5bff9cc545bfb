package payments.viewmodel;

/**
 * Holds a public, reassignable static tag string shared across the process.
 */
public final class TagStringA {
    public static String tag = "ba.a";
}
