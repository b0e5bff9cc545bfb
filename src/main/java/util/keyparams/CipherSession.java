/*
 * Keeps the given KeyParams and builds a ChannelEngine from the key the provider returns for their
 * modulus.
 */
package util.keyparams;

import util.core.crypto.engine.ChannelEngine;
import util.core.crypto.engine.CryptoEngine;
import util.core.crypto.engine.KeyProvider;

public class CipherSession implements CipherSpec {
    protected final KeyParams keyParams;
    protected final CryptoEngine engine;

    public CipherSession(final KeyProvider keyProvider, final KeyParams keyParams) {
        this.keyParams = keyParams;
        // The provider is asked only once, here, so this session keeps that engine for its whole
        // lifetime.
        this.engine = new ChannelEngine(keyProvider.keyFor(keyParams.getModulus()));
    }
}
