/*
 * Exception whose message field always holds a fixed notice about connectionless clients, whatever
 * string the constructor receives.
 */
package app.connectionless;

public class UnsupportedConnectionlessException extends com.google.android.gms.common.api.e_2 {

    public final String message;

    public UnsupportedConnectionlessException(String message) {
        this.message = "Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.";
    }

}
