/*
 * Single-method source of an AuthResultHolder. ResultBuilder implements it, and
 * SessionFactory.createSession returns one. The checked exceptions cover network, storage,
 * password, fingerprint, provisioning and session failures.
 */
package util.net.packet;

import com.gemalto.idp.mobile.core.IdpNetworkException;
import com.gemalto.idp.mobile.core.IdpStorageException;
import com.gemalto.idp.mobile.core.devicefingerprint.DeviceFingerprintException;
import com.gemalto.idp.mobile.core.passwordmanager.PasswordManagerException;
import com.gemalto.idp.mobile.otp.provisioning.IdpProvisioningException;
import util.auth.session.SessionException;

public interface ResultSource {
    AuthResultHolder AuthResultCode() throws IdpNetworkException, IdpStorageException, PasswordManagerException, DeviceFingerprintException, IdpProvisioningException, SessionException;
}
