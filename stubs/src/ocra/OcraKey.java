// Stands in for the Thales/Gemalto OTP SDK's OATH token (not served by any registry), imported by the app as
// ocra.OcraKey: the provisioned secret, its event counter and its PIN.
package ocra;

public class OcraKey extends o4.a_2 {
    private final String name;
    private final byte[] secret;
    private long counter;
    private int usage;

    public OcraKey(String name, byte[] secret) {
        this.name = name;
        this.secret = secret.clone();
    }

    public String getName() {
        return name;
    }

    public byte[] getSecret() {
        return secret.clone();
    }

    /** The key the PIN unlocks: the token's secret for its PIN, another key (hashed with the PIN) for any other. */
    public byte[] keyFor(Z3.a_2 input) {
        if (accepts(input)) {
            return getSecret();
        }
        try {
            java.security.MessageDigest digest = java.security.MessageDigest.getInstance("SHA-256");
            digest.update(secret);
            return digest.digest(String.valueOf(input == null ? null : input.getPin()).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public long nextCounter() {
        return counter++;
    }

    public void setUsage(int usage) {
        this.usage = usage;
    }

    public int getUsage() {
        return usage;
    }
}
