/*
 * Static, reassignable tag string; CrashTags starts with the same literal.
 */
package app.config.tags;

public final class AnalyticsTags {
    public static String analyticsTag = "I9.a";
}
