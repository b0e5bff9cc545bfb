// Stands in for the Thales/Gemalto IdpCore SDK's device state (not served by any registry), imported by the app
// as secondary.SecondaryStore: PROVISIONED once a token is held.
package secondary;

import storestate.StoreState;
import tokens.KeyStore;

public class SecondaryStore {
    public StoreState.Status getState() {
        return KeyStore.shared().isEmpty() ? StoreState.Status.NOT_PROVISIONED : StoreState.Status.PROVISIONED;
    }
}
