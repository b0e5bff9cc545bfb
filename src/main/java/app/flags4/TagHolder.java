/*
 * Holds one public static String tag that any code may reassign.
 */
package app.flags4;

public final class TagHolder {
   public static String tag = "hd.b";
}
