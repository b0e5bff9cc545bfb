package app.config.tags;

/**
 * Mutable static tag sharing its starting literal with AnalyticsTags.
 */
public final class CrashTags {
    public static String crashTag = "I9.a";
}
