// Stands in for the Thales/Gemalto IdpCore SDK's value pair interface (not served by any registry), imported as
// value.ValuePair: two text values.
package value;

public interface ValuePair {
    String getPrimary();

    String getSecondary();
}
