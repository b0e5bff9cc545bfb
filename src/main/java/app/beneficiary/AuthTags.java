/*
 * Public non-final static tag; any code can reassign it at run time.
 */
package app.beneficiary;

public final class AuthTags {
    public static String authTag = "Ia.s";
}
