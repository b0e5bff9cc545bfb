/*
 * Reads a JSON string into a SecureBuffer for Gson. deserialize delegates to readPayload, which
 * takes the element as a string, obtains a key from decryptString, and builds the buffer with
 * SecureBytes.fromString. An UnsupportedEncodingException from that step becomes a
 * JsonParseException. decryptString maps each source value through keyTable, subtracts keyOffset,
 * and fills its output in reverse order. It picks the text bytes, the key chars or the code array
 * according to flags that initKeys sets, and works on shared positions in CryptoState2 under a
 * lock on CryptoState2.valueOf.
 */
package app.converter;

import android.view.MotionEvent;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;

import secure.SecureBuffer;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import util.crypto.SecureBytes;
import util.common.runtime.state.CryptoState2;

public class PayloadDeserializer implements JsonDeserializer {

    /**
     * Lookup table indexed by each source value shifted by the shift argument. Each decoded char
     * is the table entry minus keyOffset.
     */
    private static char[] keyTable;
    private static int keyOffset;
    /**
     * decodeFromBytes is tested before decodeFromChars, so when both are true the text bytes are
     * decoded and the other sources are ignored.
     */
    private static boolean decodeFromChars;
    private static boolean decodeFromBytes;
    // Parity counters that steer the obfuscated control flow.
    private static int stateSeed;
    private static int guardCounter;
    private static int guardState;
    private static int stateIndex;

    static {
        stateIndex = 1;
        initKeys();
        guardCounter = 0;
        guardState = 1;
        int next = stateSeed + 53;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            int fallback = 40 / 0;
        }
    }

    // Decodes an obfuscated string through the lookup table, reading the source backwards.
    public static String decryptString(String text, int[] codes, String key, int shift) {
        // Any Throwable, including the checked UnsupportedEncodingException from getBytes, leaves
        // through rethrow unchanged.
        try {
            char[] keyChars = key != null ? key.toCharArray() : null;
            // ISO-8859-1 maps each char to one byte, so byte i corresponds to char i of text. Java
            // bytes are signed, so chars above 127 become negative values before shift is added.
            byte[] textBytes = text != null ? text.getBytes("ISO-8859-1") : null;
            String result;
            synchronized (CryptoState2.valueOf) {
                char[] table = PayloadDeserializer.keyTable;
                int offset = PayloadDeserializer.keyOffset;
                if (decodeFromBytes) {
                    char[] decoded = new char[CryptoState2.AuthMode = textBytes.length];
                    CryptoState2.AuthInput = 0;
                    while (CryptoState2.AuthInput < CryptoState2.AuthMode) {
                        int pos = CryptoState2.AuthInput;
                        int last = CryptoState2.AuthMode - 1;
                        int mirror = CryptoState2.AuthInput;
                        // Output position pos reads the source at last - pos, which reverses the
                        // source. With three elements, outputs 0, 1 and 2 take source elements 2,
                        // 1 and 0.
                        decoded[pos] = (char) (table[textBytes[last - mirror] + shift] - offset);
                        CryptoState2.AuthInput = mirror + 1;
                    }
                    return new String(decoded);
                }
                // The char and code paths subtract shift from the index, while the byte path adds
                // it.
                if (decodeFromChars) {
                    char[] decoded = new char[CryptoState2.AuthMode = keyChars.length];
                    CryptoState2.AuthInput = 0;
                    while (CryptoState2.AuthInput < CryptoState2.AuthMode) {
                        int pos = CryptoState2.AuthInput;
                        int last = CryptoState2.AuthMode - 1;
                        int mirror = CryptoState2.AuthInput;
                        decoded[pos] = (char) (table[keyChars[last - mirror] - shift] - offset);
                        CryptoState2.AuthInput = mirror + 1;
                    }
                    return new String(decoded);
                }
                char[] decoded = new char[CryptoState2.AuthMode = codes.length];
                CryptoState2.AuthInput = 0;
                while (CryptoState2.AuthInput < CryptoState2.AuthMode) {
                    int pos = CryptoState2.AuthInput;
                    int last = CryptoState2.AuthMode - 1;
                    int mirror = CryptoState2.AuthInput;
                    decoded[pos] = (char) (table[codes[last - mirror] - shift] - offset);
                    CryptoState2.AuthInput = mirror + 1;
                }
                result = new String(decoded);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Runs from the static initializer. With both flags true, only the byte branch of
     * decryptString is taken.
     */
    public static void initKeys() {
        decodeFromBytes = true;
        keyTable = new char[]{};
        decodeFromChars = true;
        keyOffset = 214;
    }

    @Override // util.common.data.json.Deserializer
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        int next = guardState + 65;
        guardCounter = next % 128;
        SecureBuffer result;
        if (next % 2 != 0) {
            stateIndex = (stateSeed + 47) % 128;
            result = readPayload(json, typeOfT, context);
            int unused = 11 / 0;
        } else {
            stateIndex = (stateSeed + 83) % 128;
            result = readPayload(json, typeOfT, context);
            stateSeed = (stateIndex + 33) % 128;
        }
        int counter = guardCounter;
        int mask = (counter & 0x7b) + (counter | 0x7b);
        guardState = mask % 128;
        if (mask % 2 == 0) {
            throw null;
        }
        return result;
    }

    public SecureBuffer readPayload(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        stateSeed = (stateIndex + 113) % 128;
        stateIndex = (stateSeed + 77) % 128;
        int state = guardState;
        int first = state & ~0x59 | ~state & 0x59;
        int second = -(-((state & 0x59) << 1));
        guardCounter = ((first & second) + (second | first)) % 128;
        String content = json.getAsJsonPrimitive().getAsString();
        SecureBuffer result;
        try {
            // The shift passed is MotionEvent.axisFromString applied to a literal, plus 128. The
            // decoded key is interned and paired with the JSON text to build the buffer.
            String key = decryptString("", null, null, MotionEvent.axisFromString("") + 128).intern();
            result = SecureBytes.fromString(content, key);
        } catch (UnsupportedEncodingException e) {
            // Wrapping the exception keeps the method within Gson's JsonParseException contract.
            throw new JsonParseException(e);
        }
        int counter = guardCounter;
        int third = ((counter ^ 0x3d | counter & 0x3d) << 1) - (~counter & 0x3d | counter & ~0x3d);
        guardState = third % 128;
        if (third % 2 == 0) {
            int unused = 41 / 0;
        }
        return result;
    }

    /**
     * Generic rethrow: the unchecked cast to T lets a checked Throwable escape without a throws
     * clause. The declared RuntimeException return is never produced; callers write throw
     * rethrow(...) so the compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
