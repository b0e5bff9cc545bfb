/*
 * Computes one-time passwords and challenge signatures from OCRA keys held in the SDK's secure
 * token store. Each public entry point first gets an AuthCallback, either by a cast or through the
 * card manager. It then looks the key up by id, sets its usage, fills a fresh parameter set and
 * runs an operation created by the store's operations(). Plain OTPs go through calculateOcra with
 * counter-mode parameters. Signed OTPs use time-mode parameters and turn the challenge into a
 * Cipher.
 */
package app.pulsar;

import com.gemalto.idp.mobile.core.IdpException;

import crypto.Cipher;
import tokens.OcraOperation;
import tokens.SecureTokenStore;
import ocra.OcraKey;
import ocra.OcraParams;
import cards.AuthCallback;

public class OcraGenerator {

    /**
     * Suite string passed to the tertiary store's getCipher in calculateSignedOtp, whose result is
     * set on the parameters as the suite.
     */
    private static final String OCRA_SUITE = "OCRA-1:HOTP-SHA256-6:QA08";

    public PulsarSdk sdk;


    public OcraGenerator(PulsarSdk sdk) {
        this.sdk = sdk;
    }

    /**
     * The key is looked up by id and cast to OcraKey, so a stored key of another type raises
     * ClassCastException. Usage 0 is set on the key before the operation is built.
     */
    public Cipher calculateOcra(AuthCallback callback, String id, SecureTokenStore secureTokenStore) throws IdpException {
        OcraKey key = (OcraKey) secureTokenStore.keyStore().get(id);
        key.setUsage(0);

        OcraParams params = newParams(secureTokenStore);
        // Six-digit code in counter mode with a counter size of 3 and the encrypt cipher mode.
        params.setCodeLength(6);
        params.setMode(OcraParams.Mode.COUNTER);
        params.setCounterSize(3);
        params.setCipherMode(OcraParams.CipherMode.ENCRYPT);

        OcraOperation op = createOperation(secureTokenStore, key, params);
        return op.execute(callback);
    }

    /**
     * Unlike calculateOcra, this always reads the token store from sdk and sets usage 1. It runs
     * the operation with the challenge cipher and three null arguments.
     */
    public Cipher calculateSignedOtp(AuthCallback callback, String id, String challenge) throws IdpException {
        SecureTokenStore secureTokenStore = sdk.getTokenStore();
        OcraKey key = (OcraKey) secureTokenStore.keyStore().get(id);
        key.setUsage(1);

        OcraParams params = secureTokenStore.operations().newParams();
        params.setDigits(6);
        params.setPinSize(8);
        params.setUseCounter(false);
        params.setWindow(-1);
        params.setSequence(OcraParams.Sequence.SEQUENTIAL);
        params.setEncryptMode(OcraParams.CipherMode.DECRYPT);
        params.setModeValue(OcraParams.Mode.TIME, 0, 0L);
        params.setDigest(OcraParams.Digest.SHA256);
        params.setSuite(sdk.getSession().getTertiaryStore().getCipher(OCRA_SUITE));
        // The challenge string is wrapped by the same tertiary store that produced the suite
        // cipher.
        Cipher cipher = sdk.getSession().getTertiaryStore().getCipher(challenge);
        OcraOperation op = secureTokenStore.operations().create(key, params);


        return op.run(callback, cipher, null, null, null);
    }

    public Cipher calculateOtpForCard(Object card, String id) throws IdpException {
        // The card argument must already be an AuthCallback, so callers that hold a PIN string
        // resolve it first.
        AuthCallback authCallback = (AuthCallback) card;
        return calculateOcra(authCallback, id, sdk.getTokenStore());
    }

    public Cipher calculateOtpForToken(String token, String id) throws IdpException {
        // The token string is resolved to a card by the card manager before the OTP is computed.
        AuthCallback authCallback = sdk.getCardManager().findCard(token);
        return calculateOcra(authCallback, id, sdk.getTokenStore());
    }

    public final OcraParams newParams(SecureTokenStore secureTokenStore) {
        return secureTokenStore.operations().newParams();
    }

    public final OcraOperation createOperation(SecureTokenStore secureTokenStore, OcraKey key, OcraParams params) throws IdpException {
        return secureTokenStore.operations().create(key, params);
    }
}
