/*
 * Reads a JSON string into a SecureStringBuffer for Gson. deserialize delegates to readValue,
 * which takes the element as a string, obtains a key from decryptString, and wraps both in a
 * SecureText. decryptString runs a 16-round transform over pairs of chars using the four key chars
 * that initKeys sets. It holds a lock on CharState.values and uses CharState.valueOf as its
 * position. The static initializer runs initKeys before any decode can happen.
 */
package app.converter;

import android.view.View;

import java.lang.reflect.Type;

import secure.SecureStringBuffer;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import util.crypto.SecureText;
import util.common.runtime.state.CharState;

public class JsonValueDeserializer implements JsonDeserializer {

    private static char keyOne;
    private static char keyTwo;
    private static char keyThree;
    private static char keyFour;
    // Parity counters that steer the obfuscated control flow.
    private static int stateSeed;
    private static int guardCounter;
    private static int guardState;
    private static int stateIndex;

    static {
        stateIndex = 1;
        // The key chars must be set here, because decryptString reads them and is reached from
        // readValue on every deserialize.
        initKeys();
        guardCounter = 0;
        guardState = 1;
        stateIndex = (stateSeed + 117) % 128;
    }

    // Decodes an obfuscated string two chars at a time with a TEA-style round function.
    public static String decryptString(String text, int length) {
        // A null text leaves input null, and the input.length just below then throws
        // NullPointerException.
        char[] input = text != null ? text.toCharArray() : null;
        // The lock covers CharState.valueOf, which serves as the shared cursor. Without the lock,
        // two concurrent decodes would advance the same position.
        synchronized (CharState.values) {
            char[] output = new char[input.length];
            CharState.valueOf = 0;
            char[] block = new char[2];
            while (true) {
                int pos = CharState.valueOf;
                // Input is consumed two chars per step, with block[1] read from pos + 1. The
                // returned string keeps only the first length chars of output.
                if (pos >= input.length) {
                    return new String(output, 0, length);
                }
                block[0] = input[pos];
                block[1] = input[pos + 1];

                // Each pair goes through 16 rounds. total starts at 58224 and drops by 40503 per
                // round. Each round first updates block[1] from block[0] using keyThree and
                // keyFour, then updates block[0] from the new block[1] using keyOne and keyTwo.
                // The char casts wrap all arithmetic modulo 65536.
                int total = 58224;
                for (int i = 0; i < 16; i++) {
                    char cipher = block[1];
                    char time = block[0];
                    block[1] = (char) (cipher - ((time + total) ^ ((time << 4) + keyThree) ^ ((time >>> 5) + keyFour)));
                    char cipher2 = block[1];
                    block[0] = (char) (time - (((cipher2 + total) ^ (((cipher2 << 4) + keyOne) ^ ((cipher2 >>> 5) + keyTwo)))));
                    total -= 40503;
                }

                pos = CharState.valueOf;
                output[pos] = block[0];
                output[pos + 1] = block[1];
                CharState.valueOf = pos + 2;
            }
        }
    }

    /**
     * Sets the four key chars read in the round function of decryptString.
     */
    public static void initKeys() {
        keyThree = '\u12ac';
        keyFour = '\u1feb';
        keyTwo = '\uf03b';
        keyOne = '\u4adb';
    }

    @Override // util.common.data.json.Deserializer
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        stateSeed = (stateIndex + 119) % 128;
        int state = guardState;
        guardCounter = ((state & 0x21) + (state | 0x21)) % 128;
        SecureStringBuffer value = readValue(json, typeOfT, context);
        guardCounter = ((guardState + 51) % 128);
        return value;
    }

    public SecureStringBuffer readValue(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        stateIndex = ((stateSeed = (stateIndex + 51) % 128) + 67) % 128;
        // getAsJsonPrimitive requires a primitive element; an object or array element throws
        // before any key is built.
        String content = json.getAsJsonPrimitive().getAsString();
        int valid = 0;
        // The decoded key is interned and then handed to SecureText together with the raw JSON
        // text.
        String key = decryptString("", View.combineMeasuredStates(0, 0) + 5).intern();
        SecureText secureText = new SecureText(content, key);
        int index = stateIndex;
        int next = index + 29;
        int seed = next % 128;
        stateSeed = seed;
        // valid becomes 1 on each path that leaves through break check, and also after the index
        // step when index is odd. The SecureText is returned only when valid is 1.
        check: {
            if (next % 2 != 0) {
                int mixed = guardCounter ^ 0x6c;
                int lower = mixed - 1;
                int negated = -mixed;
                int sum = ((lower ^ negated) << 1) + (negated & lower);
                guardState = sum / 11249;
                if (sum - 2 != 0) {
                    seed += 89;
                    stateIndex = seed % 128;
                    valid = 1;
                    break check;
                }
            } else {
                int counter = guardCounter;
                int doubled = (counter | 0xd) << 1;
                int negated = -(counter ^ 0xd);
                int sum = ((doubled | negated) << 1) - (negated ^ doubled);
                guardState = sum % 128;
                if (sum % 2 != 0) {
                    seed += 89;
                    stateIndex = seed % 128;
                    valid = 1;
                    break check;
                }
            }
            index += 93;
            stateSeed = index % 128;
            if (index % 2 != 0) {
                valid = 1;
            }
        }
        if (valid != 1) {
            throw null;
        }
        return secureText;
    }
}
