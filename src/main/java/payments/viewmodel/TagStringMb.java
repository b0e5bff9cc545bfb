package payments.viewmodel;

/**
 * Holds a public static tag that starts with the same value as TagStringM.
 */
public final class TagStringMb {
    public static String tag = "ba.m";
}
