/*
 * Supplies Gson with an empty SecureStringBuffer when it needs a fresh instance of that type.
 * createInstance delegates to newEmptyValue, which builds a SecureText over a zero-length byte
 * array with the flag false. The type argument is ignored, and both methods update the static
 * counters.
 */
package app.converter;

import java.lang.reflect.Type;

import secure.SecureStringBuffer;
import com.google.gson.InstanceCreator;
import util.crypto.SecureText;

public class JsonValueFactory implements InstanceCreator {
    // Parity counters that steer the obfuscated control flow.
    private static int guardCounter;
    private static int guardState = 1;

    @Override // util.common.data.json.Factory
    public Object createInstance(Type type) {
        int counter = guardCounter;
        int next = ((counter | 0x53) << 1) - (counter ^ 0x53);
        guardState = next % 128;
        if (next % 2 == 0) {
            newEmptyValue(type);
            throw null;
        }
        SecureStringBuffer value = newEmptyValue(type);
        int next2 = guardState + 79;
        guardCounter = next2 % 128;
        if (next2 % 2 != 0) {
            throw null;
        }
        return value;
    }

    public SecureStringBuffer newEmptyValue(Type type) {
        // A new object is allocated on every call, so separately created fields never share one
        // buffer.
        SecureText secureText = new SecureText(new byte[0], false);
        int state = guardState;
        guardCounter = ((state & 0x59) + (state | 0x59)) % 128;
        return secureText;
    }
}
