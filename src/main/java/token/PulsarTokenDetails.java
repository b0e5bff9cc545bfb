package token;

/**
 * What the app keeps about the device's Pulsar soft token: its id and name, the signing token
 * itself, and the user it was provisioned for.
 */
public interface PulsarTokenDetails {
    String getTokenId();

    void setTokenId(String tokenId);

    String getTokenName();

    String getUserId();

    /** The user id typed at the start of the registration, kept for the initial password and the PIN logon. */
    void setUserId(String userId);

    String getToken();

    void storeToken(String token);

    void setUserStatus(String status);

    /** Forgets the token and the user (change of user, logout). */
    void clear();

    /** The out-of-band client id kept since the device's OOB registration; null before it. */
    String getOobId();

    /** Keeps the out-of-band client id the device's OOB registration returned (read back by getOobId). */
    void storeClientId(String clientId);

    /** Why the last PIN logon was refused (for example "userMigrated"), or null. */
    String getPinErrorType();

    /** Keeps the id of the token the device was just provisioned with (read back by getTokenId). */
    default void saveToken(String token) {
        setTokenId(token);
    }

    /** Keeps the name of the provisioned token; the token is kept and used under its own name. */
    default void saveTokenName(String tokenName) {
        storeToken(tokenName);
    }

    /** The user's status sent as the device's migration status ("userMigrated" once the PIN is chosen), or null. */
    default String getMigrationStatus() {
        return getPinErrorType();
    }

    /**
     * The device's id with the bank: the id of the token it was provisioned with (what the device sends as its tokenId),
     * or null before provisioning.
     */
    default String getDeviceId() {
        return getTokenId();
    }

    /** The name of the provisioned token (what saveTokenName kept), or null before provisioning. */
    default String getStoredTokenName() {
        return getTokenName();
    }
}
