/*
 * Turns one stored KeyMaterial into a ProvisionResult. Mode, length, index, offset, iv and key map
 * to the result's algorithm, length, digits, interval, data and key, so ProvisionResult's size
 * checks apply to the stored material.
 */
package util.net.packet;

import util.crypto.SecureBytes;

public class ResultBuilder implements ResultSource {
    // Control-flow obfuscation counters
    private static int flowState;
    private static int flowCounter = 1;
    private KeyMaterial session;

    public ResultBuilder(KeyMaterial keys) {
        this.session = null;
        // check runs before the field is set, so a failing check leaves no builder.
        SecureBytes.check(keys);
        this.session = keys;
    }

    @Override // util.net.packet.ResultSource
    public AuthResultHolder AuthResultCode() {
        ProvisionResult result = new ProvisionResult(this.session.getMode(), this.session.getLength(), this.session.getIndex(), this.session.getOffset(), this.session.getIv(), this.session.getKey());
        int state = ResultBuilder.flowState;
        int masked = state & 0x2b;
        int merged = state ^ 0x2b | masked;
        flowCounter = ((masked & merged) + (merged | masked)) % 128;
        return result;
    }
}
