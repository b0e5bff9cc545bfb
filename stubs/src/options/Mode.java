// Stands in for the Thales/Gemalto SDK's option switch (not served by any registry), imported as options.Mode:
// app.converter.ModeSerializer writes it as a JSON boolean (true for ENABLED).
package options;

public enum Mode {
    ENABLED,
    DISABLED
}
