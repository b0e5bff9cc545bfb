/*
 * Holds a mutable static tag that starts equal to SessionTags.sessionTag.
 */
package app.beneficiary;

public final class UserTags {
    public static String userTag = "Ia.k";
}
