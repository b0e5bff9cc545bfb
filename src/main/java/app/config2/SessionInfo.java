/*
 * Read-only view of a session: its token, version number and validity flag.
 */
package app.config2;

public interface SessionInfo {
    String getToken();

    int getVersion();

    boolean isValid();
}
