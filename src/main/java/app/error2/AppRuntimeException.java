/*
 * Unchecked exception carrying only a message, passed straight to RuntimeException.
 */
package app.error2;

public class AppRuntimeException extends RuntimeException {

    public AppRuntimeException(String message) {
        super(message);
    }
}
