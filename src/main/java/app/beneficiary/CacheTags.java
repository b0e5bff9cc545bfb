/*
 * Holds one mutable static tag string, equal to StoreTags.storeTag as written.
 */
package app.beneficiary;

public final class CacheTags {
    public static String cacheTag = "Ia.g";
}
