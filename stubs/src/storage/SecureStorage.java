// Stands in for the Thales/Gemalto IdpCore SDK's password manager (not served by any registry), imported by the
// app as storage.SecureStorage: the SDK's storage is used only once unlocked.
package storage;

import com.gemalto.idp.mobile.core.passwordmanager.PasswordManagerException;

public interface SecureStorage {
    boolean isUnlocked();

    void unlock() throws PasswordManagerException;
}
