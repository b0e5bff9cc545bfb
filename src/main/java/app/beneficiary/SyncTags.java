/*
 * Reassignable static tag with no other members or behaviour.
 */
package app.beneficiary;

public final class SyncTags {
    public static String syncTag = "Ia.c";
}
