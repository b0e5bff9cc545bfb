// Stands in for the Thales/Gemalto IdpCore SDK's connection timeout (not served by any registry), imported by the
// app as timeout.Timeout; in milliseconds.
package timeout;

public class Timeout {
    private final int millis;

    public Timeout(int millis) {
        this.millis = millis;
    }

    public int getMillis() {
        return millis;
    }
}
