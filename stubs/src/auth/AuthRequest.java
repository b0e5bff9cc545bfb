// Stands in for the Thales/Gemalto SDK's native authentication request interface (not served by any registry),
// imported as auth.AuthRequest, which app.auth3.AuthModeHolder extends.
package auth;

public interface AuthRequest {
}
