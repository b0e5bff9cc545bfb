/*
 * Holds one public, non-final static string that any code may read or reassign.
 */
package app.common;

public final class BackupCacheKeys {

    public static String backupKey = "ec.a";
}
