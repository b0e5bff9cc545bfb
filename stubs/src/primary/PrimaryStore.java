// Stands in for the Thales/Gemalto IdpCore SDK's password manager (not served by any registry), imported by the
// app as primary.PrimaryStore.
package primary;

import storage.SecureStorage;

public class PrimaryStore implements SecureStorage {
    private boolean unlocked;

    @Override
    public boolean isUnlocked() {
        return unlocked;
    }

    @Override
    public void unlock() {
        unlocked = true;
    }
}
