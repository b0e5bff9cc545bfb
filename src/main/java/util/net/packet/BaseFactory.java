/*
 * Abstract base for factories that turn a string into a ResultSource. The constructor hands its
 * int to the superclass, and getCurrentStatus returns that superclass's field a.
 */
package util.net.packet;

public abstract class BaseFactory extends com.gemalto.idp.mobile.otp.provisioning.g_2 {
    // Control-flow obfuscation counters
    private static int flowState;
    private static int flowCounter = 1;

    public abstract ResultSource createSession(String str);

    public BaseFactory(int i) {
        super(i);
    }

    public int getCurrentStatus() {
        // flowCounter is private and never reassigned, so it stays 1: masked is 1, (56 | 1) is 57,
        // and sum is 58. That is even, so a is returned.
        int counter = BaseFactory.flowCounter;
        int masked = counter & 0x39;
        int sum = masked + (counter ^ 0x39 | masked);
        flowState = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return this.a;
    }
}
