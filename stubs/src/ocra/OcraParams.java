// Stands in for the Thales/Gemalto OTP SDK's OATH/OCRA settings (not served by any registry), imported by the app
// as ocra.OcraParams. Only what the OTP computation reads is kept; the rest is accepted as set.
package ocra;

import crypto.Cipher;

public class OcraParams {
    public enum Mode { COUNTER, TIME }

    public enum CipherMode { ENCRYPT, DECRYPT }

    public enum Sequence { SEQUENTIAL }

    public enum Digest { SHA1, SHA256 }

    private int digits = 6;
    private Digest digest = Digest.SHA256;
    private Cipher suite;

    public void setCodeLength(int digits) {
        this.digits = digits;
    }

    public void setDigits(int digits) {
        this.digits = digits;
    }

    public int getDigits() {
        return digits;
    }

    public void setDigest(Digest digest) {
        this.digest = digest;
    }

    public Digest getDigest() {
        return digest;
    }

    public void setSuite(Cipher suite) {
        this.suite = suite;
    }

    public Cipher getSuite() {
        return suite;
    }

    public void setMode(Mode mode) {
    }

    public void setCounterSize(int size) {
    }

    public void setCipherMode(CipherMode mode) {
    }

    public void setPinSize(int size) {
    }

    public void setUseCounter(boolean useCounter) {
    }

    public void setWindow(int window) {
    }

    public void setSequence(Sequence sequence) {
    }

    public void setEncryptMode(CipherMode mode) {
    }

    public void setModeValue(Mode mode, int step, long start) {
    }
}
