/*
 * Holds one public, reassignable static string used as a tag.
 */
package app.debug.tags;

public final class ActionTags {

    public static String tag = "Xd.b";
}
