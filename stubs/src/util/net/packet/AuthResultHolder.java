// Stands in for the Thales/Gemalto OTP SDK's provisioning result (not served by any registry), the type the SDK's
// util.net.packet.ResultSource hands back once a token has been provisioned: the protocol version number and the token's
// algorithm, key length, OTP digits, time step, data and key.
package util.net.packet;

public class AuthResultHolder {
    private final int version;
    private final byte algorithm;
    private final int length;
    private final int digits;
    private final int interval;
    private final byte[] data;
    private final byte[] key;

    public AuthResultHolder(int version, byte algorithm, int length, int digits, int interval, byte[] data, byte[] key) {
        this.version = version;
        this.algorithm = algorithm;
        this.length = length;
        this.digits = digits;
        this.interval = interval;
        this.data = data.clone();
        this.key = key.clone();
    }

    public int getVersion() {
        return version;
    }

    public byte getAlgorithm() {
        return algorithm;
    }

    public int getLength() {
        return length;
    }

    public int getDigits() {
        return digits;
    }

    public int getInterval() {
        return interval;
    }

    public byte[] getData() {
        return data.clone();
    }

    public byte[] getKey() {
        return key.clone();
    }
}
