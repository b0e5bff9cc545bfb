// Stands in for the Thales/Gemalto authentication module (not served by any registry), imported by the app as
// cardfactory.CardFactory.
package cardfactory;

public class CardFactory {
    public static CardFactory defaultFactory() {
        return new CardFactory();
    }
}
