// Stands in for the Thales/Gemalto IdpCore SDK's clock (not served by any registry), imported as cipher.Clock:
// the current time in milliseconds.
package cipher;

public final class Clock {
    private Clock() {
    }

    public static long read() {
        return System.currentTimeMillis();
    }
}
