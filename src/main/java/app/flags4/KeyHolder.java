/*
 * Holds one public static String key that any code may reassign.
 */
package app.flags4;

public final class KeyHolder {
   public static String key = "hd.b";
}
