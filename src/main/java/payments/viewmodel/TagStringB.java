package payments.viewmodel;

/**
 * Holds a public static tag that starts with the same value as TagStringA.
 */
public final class TagStringB {
    public static String tag = "ba.a";
}
