/*
 * Holds one public, non-final static string tag.
 */
package app.hilt.fragment2;

public final class Pin5RouteTags {
    public static String fragmentTag = "xa.r";
}
