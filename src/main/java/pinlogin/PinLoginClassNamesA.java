/*
 * Holds one mutable static login class-name string set to a fixed value.
 */
package pinlogin;

public final class PinLoginClassNamesA {
    public static String loginClassName = "com.priletia.app.login.pinpages.login.b";
}
