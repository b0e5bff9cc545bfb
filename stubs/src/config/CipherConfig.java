// Stands in for the Thales/Gemalto IdpCore SDK's cipher configuration (not served by any registry), imported as
// config.CipherConfig, with the modes that util.sdk.internal.cipher.ModeSwitchMap names.
package config;

public class CipherConfig {
    public enum Mode {
        PRIMARY,
        SECONDARY,
        TERTIARY
    }
}
