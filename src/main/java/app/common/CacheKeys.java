/*
 * Holds one public, non-final static string that any caller may read or replace.
 */
package app.common;

public final class CacheKeys {

    public static String primaryKey = "ec.a";
}
