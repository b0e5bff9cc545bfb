/*
 * Exposes a single mutable static string tag that any class may overwrite.
 */
package app.debug.tags;

public final class ScreenTags {

    public static String tag = "Xd.b";
}
