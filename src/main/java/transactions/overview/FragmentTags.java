/*
 * Declares one public static string tag that callers can freely reassign.
 */
package transactions.overview;

public final class FragmentTags {

    public static String tag = "Xf.x";
}
