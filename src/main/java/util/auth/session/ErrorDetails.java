/*
 * Holds an error's code, category, message, cause and details, and answers SessionInfo calls from
 * them. getToken returns the message, getVersion the code, and isValid true only when code is 0.
 * Each call updates the static guardState and lastGuard shared by every instance and throws
 * NullPointerException through throw null when a derived number has the wrong parity. Results
 * therefore depend on the order of calls across all instances.
 */
package util.auth.session;

import java.util.Map;

import app.config2.SessionInfo;

public class ErrorDetails implements SessionInfo {

    private static int guardState = 1;
    private static int lastGuard;


    private final Map<String, Object> details;
    private final String message;
    private final int category;
    private final int code;
    private final Exception cause;

    public ErrorDetails(int code, int category, String message, Exception cause, Map<String, Object> details) {
        this.code = code;
        this.category = category;
        this.message = message;
        this.details = details;
        this.cause = cause;
    }

    @Override
    public String getToken() {
        int current = lastGuard;
        // The expression reduces to current + 39. For example, lastGuard 0 gives 39, which is odd,
        // so the message is returned.
        int next = ((current | 39) << 1) - ((current ^ 39) | (current & (~39)));
        guardState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return message;
    }

    @Override
    public int getVersion() {
        int current = guardState;
        int lookupOffset = code;
        int low = current & 99;
        int combined = (current ^ 99) | low;
        // The expression reduces to guardState + 99. For example, guardState 1 gives 100, which is
        // even, so code is returned.
        int next = (low & combined) + (combined | low);
        lastGuard = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return lookupOffset;
    }

    @Override
    public boolean isValid() {
        boolean result = true;
        int current = lastGuard;
        int shifted = current + 78;
        // The expression reduces to lastGuard + 77. For example, lastGuard 100 gives 177, which is
        // odd, so folded is 49.
        int next = ~shifted + (shifted << 1);
        int folded = next % 128;
        guardState = folded;
        if (next % 2 == 0) {
            throw null;
        }
        if (code == 0) {
            guardState = (current + 65) % 128;
            guardState = (current + 35) % 128;
        } else {
            lastGuard = (folded + 71) % 128;
            result = false;
        }
        // Continuing that example with code 0, guardState was set to 7, and last is 155, which is
        // odd, so true is returned.
        int last = lastGuard + 55;
        guardState = last % 128;
        if (last % 2 == 0) {
            throw null;
        }
        return result;
    }
}
