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
