/*
 * Provides a public, non-final static string field usable as a tag.
 */
package transactions.overview;

public final class LifecycleTags {

    public static String tag = "Xf.x";
}
