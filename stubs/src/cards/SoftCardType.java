// Stands in for a Thales/Gemalto authentication SDK PIN rule (not served by any registry), imported by the app as
// cards.SoftCardType. Its rule is not known here, so it accepts every PIN.
package cards;

public class SoftCardType implements AuthProvider {
    @Override
    public void check(String pin) {
    }
}
