package app.sustainability;

/**
 * Holds the same value as ClassTags.tag; keep the two in step if either changes.
 */
public final class ClassNames {

    // Class name as a string
    public static String name = "Af.K";
}
