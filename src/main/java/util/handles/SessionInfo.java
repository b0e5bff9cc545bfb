/*
 * Declares the view returned by HandleFactory's buffer-opening methods, which build it as a
 * BufferHandle: int, byte, boolean, int-array and byte-array accessors. Most declare the storage,
 * password-manager, device-fingerprint and session exceptions; getSignature declares IdpException
 * and getKeyBytes declares nothing.
 */
package util.handles;

import com.gemalto.idp.mobile.core.IdpException;
import com.gemalto.idp.mobile.core.IdpStorageException;
import com.gemalto.idp.mobile.core.devicefingerprint.DeviceFingerprintException;
import com.gemalto.idp.mobile.core.passwordmanager.PasswordManagerException;

import util.auth.session.SessionException;

public interface SessionInfo {

    public int AuthMode()
        throws IdpStorageException, PasswordManagerException,
               DeviceFingerprintException, SessionException;
 
    public int[] getSlots()
        throws IdpStorageException, PasswordManagerException,
               DeviceFingerprintException, SessionException;

    /**
     * Shares its name with Handle.valueOf, but this interface does not extend Handle and this
     * variant declares checked exceptions.
     */
    public int valueOf() 
        throws IdpStorageException, PasswordManagerException,
               DeviceFingerprintException, SessionException;

    /**
     * The only accessor with no throws clause, so callers need no exception handler.
     */
    public byte[] getKeyBytes();
    public byte AuthResultCode()
        throws IdpStorageException, PasswordManagerException,
               DeviceFingerprintException, SessionException;

    public boolean isReady()
        throws IdpStorageException, PasswordManagerException,
               DeviceFingerprintException, SessionException;

    public int getFlags()
    throws DeviceFingerprintException, PasswordManagerException, IdpStorageException, SessionException;

    public int getCount()
    throws DeviceFingerprintException, PasswordManagerException, IdpStorageException, SessionException;

    public int getAuthMode()
        throws IdpStorageException, PasswordManagerException,
               DeviceFingerprintException, SessionException;

    /**
     * Declares IdpException in place of the four specific exceptions, so callers catch that type.
     */
    public byte[] getSignature()
            throws IdpException;

    public byte[] getDigest()
        throws IdpStorageException, PasswordManagerException,
               DeviceFingerprintException, SessionException;

    public byte AuthInput()
        throws IdpStorageException, PasswordManagerException,
               DeviceFingerprintException, SessionException;
}
