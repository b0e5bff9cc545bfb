/*
 * One reassignable static string, starting with the same literal as SyncTags.syncTag.
 */
package app.beneficiary;

public final class NetworkTags {
    public static String networkTag = "Ia.c";
}
