/*
 * Writes a SecureStringBuffer to Gson as a JSON string. serialize casts the object and delegates
 * to serializeValue, which returns null for a null buffer and otherwise a JsonPrimitive of the
 * buffer's toString(). serializeValue reads the guardCounter that serialize has just set, and both
 * methods update the shared counters.
 */
package app.converter;

import java.lang.reflect.Type;

import secure.SecureStringBuffer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

public class JsonValueSerializer implements JsonSerializer {
    // Parity counters that steer the obfuscated control flow.
    private static int guardCounter;
    private static int guardState = 1;

    @Override // util.common.data.json.Serializer
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        int shifted = guardState + 40;
        int next = ~shifted + (shifted << 1);
        guardCounter = next % 128;
        int parity = next % 2;
        SecureStringBuffer value = (SecureStringBuffer) src;
        if (parity != 0) {
            serializeValue(value, typeOfSrc, context);
            throw null;
        }
        return serializeValue(value, typeOfSrc, context);
    }

    public JsonElement serializeValue(SecureStringBuffer src, Type typeOfSrc, JsonSerializationContext context) {
        int counter = guardCounter;
        int next = ((counter | 0x57) << 1) - (counter ^ 0x57);
        int state = next % 128;
        guardState = state;
        if (next % 2 == 0) {
            throw null;
        }
        if (src == null) {
            state += 71;
            guardCounter = state % 128;
            return null;
        }
        // The JSON text is exactly what toString() yields for the buffer, so that method decides
        // what content is written out.
        JsonPrimitive primitive = new JsonPrimitive(src.toString());
        int counter2 = guardCounter;
        guardState = (((counter2 | 0x2e) << 1) - (counter2 ^ 0x2e) - 1) % 128;
        return primitive;
    }
}
