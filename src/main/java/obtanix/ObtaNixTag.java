/*
 * Exposes one public, non-final static tag string that any caller can reassign.
 */
package obtanix;

public final class ObtaNixTag {
    public static String tag = "Pe.A";
}
