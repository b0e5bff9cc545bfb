/*
 * Holds one public, non-final static string equal to Pin5RouteTags' tag.
 */
package app.hilt.fragment2;

public final class Pin5RouteTagsHolder {
    public static String fragmentTagAlt = "xa.r";
}
