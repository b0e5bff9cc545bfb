/*
 * BaseFactory subclass, built with 0, whose createSession wraps the held KeyMaterial in a
 * ResultBuilder. getSession and getError return the stored fields.
 */
package util.net.packet;

import util.auth.session.SessionException;

public class SessionFactory extends BaseFactory {
    // Control-flow obfuscation counters
    private static int flowState;
    private static int flowCounter = 1;
    private SessionException error;
    private KeyMaterial session;

    protected SessionFactory() {
        super(0);
    }

    @Override // util.net.packet.BaseFactory
    public ResultSource createSession(String s) {
        ResultBuilder resultBuilder = new ResultBuilder(getSession());
        int state = SessionFactory.flowState;
        int masked = state & 0x57;
        // flowCounter becomes flowState + 0x57 mod 128; with flowState 0 that is 87.
        flowCounter = (masked - ~(state ^ 0x57 | masked) - 1) % 128;
        return resultBuilder;
    }

    public SessionException getError() {
        // With flowCounter 1, next is 18, which is even, so error is read. Then (18 & 13) + (18 |
        // 13) = 31, which is odd, so error is returned.
        int next = flowCounter + 17;
        int state = next % 128;
        flowState = state;
        if (next % 2 != 0) {
            throw null;
        }
        SessionException error = this.error;
        int sum = (state & 0xd) + (state | 0xd);
        flowCounter = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return error;
    }

    public KeyMaterial getSession() {
        // With flowState still 0, next is 5, which is odd, so session is returned.
        int next = flowState + 5;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return this.session;
    }
}
