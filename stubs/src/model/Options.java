// Stands in for the Thales/Gemalto IdpCore SDK's options class (not served by any registry), imported as
// model.Options, with the kinds that util.mapping.EnumSwitchMap names.
package model;

public class Options {
    public enum Kind {
        PRIMARY,
        SECONDARY,
        TERTIARY
    }
}
