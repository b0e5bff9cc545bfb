/*
 * Static, non-final tag string reached through the class itself.
 */
package app.beneficiary;

public final class SessionTags {
    public static String sessionTag = "Ia.k";
}
