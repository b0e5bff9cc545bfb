/*
 * Two-step contract. openSession returns a PayloadPart built from a key, device details and
 * limits. finish turns such a PayloadPart plus a Packet into an AuthResultHolder.
 */
package util.net.packet;

import com.gemalto.idp.mobile.otp.provisioning.IdpProvisioningException;
import keys.Cipher;
import util.exception2.CryptoException;
import util.codec2.SecureRandomHelper;
import util.auth.session.SessionException;

public abstract class ProtocolHandler {
    public abstract PayloadPart openSession(Cipher cipher, String str, byte[] details, byte[] limits, SecureRandomHelper secureRandomHelper) throws CryptoException, IdpProvisioningException, SessionException;

    public abstract AuthResultHolder finish(PayloadPart payloadPart, Packet packet) throws CryptoException, IdpProvisioningException, SessionException;
}
