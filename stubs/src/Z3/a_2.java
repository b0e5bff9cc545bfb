// Stands in for the Thales/Gemalto authentication SDK's PIN authentication input (not served by any registry),
// imported by the app under the shrunk name Z3.a_2: the PIN a user typed.
package Z3;

public class a_2 {
    private final String pin;

    public a_2(String pin) {
        this.pin = pin;
    }

    public String getPin() {
        return pin;
    }
}
