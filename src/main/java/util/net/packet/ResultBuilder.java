package util.net.packet;

import util.crypto.SecureBytes;

public class ResultBuilder implements ResultSource {
    // Control-flow obfuscation counters
    private static int flowState;
    private static int flowCounter = 1;
    private KeyMaterial session;

    public ResultBuilder(KeyMaterial keys) {
        this.session = null;
        SecureBytes.check(keys);
        this.session = keys;
    }

    @Override // util.net.packet.ResultSource
    public AuthResultHolder AuthResultCode() {
        ProvisionResult result = new ProvisionResult(this.session.getAlgorithm(), this.session.getLength(), this.session.getDigits(), this.session.getInterval(), this.session.getData(), this.session.getKey());
        int state = ResultBuilder.flowState;
        int masked = state & 0x2b;
        int merged = state ^ 0x2b | masked;
        flowCounter = ((masked & merged) + (merged | masked)) % 128;
        return result;
    }
}
