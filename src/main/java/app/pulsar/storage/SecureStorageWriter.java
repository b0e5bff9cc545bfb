/*
 * Single-method contract for writing a byte array to secure storage under a KeyIdentity.
 * Implementations may fail with storage, password-manager, device-fingerprint or session
 * exceptions.
 */
package app.pulsar.storage;

import com.gemalto.idp.mobile.core.IdpStorageException;
import com.gemalto.idp.mobile.core.devicefingerprint.DeviceFingerprintException;
import com.gemalto.idp.mobile.core.passwordmanager.PasswordManagerException;

import util.auth.session.SessionException;

public interface SecureStorageWriter {

    void write(KeyIdentity keyIdentity, byte[] content) throws IdpStorageException, PasswordManagerException, DeviceFingerprintException, SessionException;
}
