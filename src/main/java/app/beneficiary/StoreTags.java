/*
 * Mutable static tag, initialised to the literal also used in CacheTags.
 */
package app.beneficiary;

public final class StoreTags {
    public static String storeTag = "Ia.g";
}
