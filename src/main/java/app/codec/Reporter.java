/*
 * Logging-style calls that ignore all their arguments and only advance the static counter and
 * index.
 */
package app.codec;

public class Reporter {

    private static int counter;
    private static int index = 1;

    public static void report(boolean enabled, String tag, String message) {
        int step = index + 26;
        // ~step + (step << 1) equals step - 1, so index 1 gives step 27, counter 26 and then index
        // 75.
        counter = (~step + (step << 1)) % 128;
        index = (counter + 49) % 128;
    }

    public static void reportClass(boolean enabled, Class<?> type, String message) {
        int step = (counter ^ 53) + ((counter & 53) << 1);
        index = step % 128;
        if (step % 2 == 0) {
            // throws ArithmeticException
            int fault = 61 / 0;
        }
    }
}
