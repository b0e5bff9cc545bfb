/*
 * Gives Gson a fresh, empty SecureBuffer when it must create one. createInstance delegates to
 * newEmptyPayload, which wraps a zero-length byte array in SecureBytes2 with the flag true and
 * ignores the type. Each call allocates a new object and updates the shared static counters.
 */
package app.converter;

import java.lang.reflect.Type;

import secure.SecureBuffer;
import com.google.gson.InstanceCreator;
import util.crypto.SecureBytes2;

public class PayloadFactory implements InstanceCreator {
    // Parity counters that steer the obfuscated control flow.
    private static int guardCounter;
    private static int guardState = 1;

    @Override // util.common.data.json.Factory
    public Object createInstance(Type type) {
        int state = guardState;
        guardCounter = (((state | 5) << 1) - (state ^ 5)) % 128;
        SecureBuffer result = newEmptyPayload(type);
        int state2 = guardState;
        int common = state2 & 0x29;
        int next = common - ~-(-(state2 ^ 0x29 | common)) - 1;
        guardCounter = next % 128;
        if (next % 2 != 0) {
            int unused = 87 / 0;
        }
        return result;
    }

    public SecureBuffer newEmptyPayload(Type type) {
        SecureBytes2 payload = new SecureBytes2(new byte[0], true);
        guardState = (-2 - ~(guardCounter + 40)) % 128;
        return payload;
    }
}
