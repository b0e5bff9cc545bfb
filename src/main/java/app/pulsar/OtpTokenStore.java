/*
 * Static helpers over a SecureTokenStore's key store. They test whether a name is present, delete
 * one key, or delete every key by walking the current name list.
 */
package app.pulsar;

import com.gemalto.idp.mobile.core.IdpException;
import com.gemalto.idp.mobile.core.IdpStorageException;

import tokens.SecureTokenStore;

public final class OtpTokenStore {

    public static Boolean hasToken(String id, SecureTokenStore secureTokenStore) throws IdpStorageException {
        // Returns a boxed Boolean, which callers either compare with Boolean.FALSE or unbox
        // directly.
        return secureTokenStore.keyStore().names().contains(id);
    }

    public static void deleteAllTokens(SecureTokenStore secureTokenStore) throws IdpException {
        // Each name from names() is passed to deleteToken in turn. An IdpException stops the loop,
        // and keys deleted before it stay deleted.
        for (String token : secureTokenStore.keyStore().names()) {
            deleteToken(token, secureTokenStore);
        }
    }

    public static void deleteToken(String str, SecureTokenStore secureTokenStore) throws IdpException {
        secureTokenStore.keyStore().delete(str);
    }
}
