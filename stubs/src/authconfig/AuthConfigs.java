// Stands in for the Thales/Gemalto OTP SDK's module factory (not served by any registry), imported by the app as
// authconfig.AuthConfigs.
package authconfig;

public final class AuthConfigs {
    private AuthConfigs() {
    }

    public static AuthConfig defaults() {
        return new AuthConfig.Builder().build();
    }
}
