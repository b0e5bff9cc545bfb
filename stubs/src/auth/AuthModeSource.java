// Stands in for the Thales/Gemalto SDK's authentication-mode source interface (not served by any registry),
// imported as auth.AuthModeSource, which app.auth3.AuthResultHolder extends.
package auth;

public interface AuthModeSource {
}
