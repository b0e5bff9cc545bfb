package app.sustainability;

/**
 * Holds the same value as ClassNames.name; keep the two in step if either changes.
 */
public final class ClassTags {
    // Class name as a string
    public static String tag = "Af.K";
}
