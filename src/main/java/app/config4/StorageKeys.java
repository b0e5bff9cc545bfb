/*
 * Exposes one public static, non-final string holding the same literal as ConfigKeys.tagName.
 */
package app.config4;

public final class StorageKeys {

  public static String keyName = "tb.a";
}
