// Stands in for the Thales/Gemalto IdpCore SDK's provisioning state (not served by any registry), imported by the
// app as storestate.StoreState.
package storestate;

public final class StoreState {
    public enum Status {
        NOT_PROVISIONED,
        PROVISIONED
    }

    private StoreState() {
    }
}
