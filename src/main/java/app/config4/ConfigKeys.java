/*
 * Exposes one public static, non-final string that any class may reassign.
 */
package app.config4;

public final class ConfigKeys {

  public static String tagName = "tb.a";
}
