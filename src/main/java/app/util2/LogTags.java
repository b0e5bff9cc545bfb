/*
 * Holds one public, non-final static tag string that any code may read or reassign.
 */
package app.util2;

public final class LogTags {
    public static String tag = "Ya.a";
}
