/*
 * Static tag that starts equal to AuthTags.authTag and can be reassigned.
 */
package app.beneficiary;

public final class TokenTags {
    public static String tokenTag = "Ia.s";
}
