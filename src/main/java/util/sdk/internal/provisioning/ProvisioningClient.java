/*
 * Provisions a key store against an authentication source. provision validates its inputs, clears
 * any earlier authResult, and binds the NativeKey into the source's key registry. Only after that
 * does it flush the store with the given cookie. toByteArray packs an int's low byte into a
 * one-element array.
 */
package util.sdk.internal.provisioning;

import com.gemalto.idp.mobile.core.IdpNetworkException;
import com.gemalto.idp.mobile.core.IdpStorageException;
import com.gemalto.idp.mobile.core.devicefingerprint.DeviceFingerprintException;
import com.gemalto.idp.mobile.core.passwordmanager.PasswordManagerException;
import com.gemalto.idp.mobile.otp.provisioning.IdpProvisioningException;

import util.sdk.internal.guard.Guards;
import util.handles.NativeKey;
import util.net.packet.AuthResultHolder;
import util.net.packet.ResultSource;
import util.auth.session.SessionException;

public class ProvisioningClient {

	// obfuscation counters
	private static int stateCounter;
	private static int stateIndex = 1;
	
    public ResultSource authClient;
    public NativeKey store;

    protected AuthResultHolder authResult;

    public ProvisioningClient(ResultSource authClient, NativeKey store) {
        // Both collaborators pass Guards.check before being kept, and provision later dereferences
        // both.
        Guards.check(authClient, store);
        this.authClient = authClient;
        this.store = store;
    }
    
    /**
     * Keeps only the low 8 bits: 300 (0x12C) becomes 0x2C, that is 44, and 256 becomes 0.
     */
    public static byte[] toByteArray(final int input) {
        int next = stateCounter + 13;
        stateIndex = next % 128;
        // opaque branch: writes past the end of the one-byte array
        if (next % 2 == 0) {
            byte[] bytes = new byte[1];
            bytes[1] = (byte) input;
            return bytes;
        }
        return new byte[] {(byte) input};
    }

    public void provision(String cookie, int at) throws IdpNetworkException,
			                                          IdpStorageException,
			                                          PasswordManagerException,
			                                          DeviceFingerprintException,
			                                          IdpProvisioningException,
			                                          SessionException {
        stateCounter = (((stateIndex | 101) << 1) - ~-(~(stateIndex & 101) & (stateIndex | 101)) - 1) % 128;
        Guards.check(cookie);
        Guards.check(at);
        // Cleared so that no result from an earlier run stays visible while this provisioning is
        // under way.
        this.authResult = null;
        // The store is registered before it is flushed, so the flush runs on a store already bound
        // to the registry.
        this.authClient.keyRegistry().bind(this.store);
        this.store.flush(cookie);
        stateIndex = ((((stateCounter ^ 53) | ((stateCounter & 53) << 1)) << 1) - (((stateCounter & 53) << 1) ^ (stateCounter ^ 53))) % 128;
    }
}
