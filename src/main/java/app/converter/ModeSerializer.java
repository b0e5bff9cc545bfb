/*
 * Turns a Mode value into a JSON boolean. serialize casts the object to Mode and passes it to
 * serializeMode, which yields true for ENABLED and false for any other value, null included. The
 * static counters are recomputed after the result is built.
 */
package app.converter;

import java.lang.reflect.Type;

import options.Mode;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

public class ModeSerializer implements JsonSerializer {
    // Parity counters that steer the obfuscated control flow.
    private static int guardCounter;
    private static int guardState = 1;

    @Override // util.common.data.json.Serializer
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        int next = -2 - ~(guardState + 70);
        guardCounter = next % 128;
        int parity = next % 2;
        JsonElement result = serializeMode((Mode) src, typeOfSrc, context);
        if (parity != 0) {
            int unused = 97 / 0;
        }
        int state = guardState;
        int sum = ((state | 2) << 1) - (state ^ 2);
        int next2 = ~sum + (sum << 1);
        guardCounter = next2 % 128;
        if (next2 % 2 != 0) {
            throw null;
        }
        return result;
    }

    public JsonElement serializeMode(Mode src, Type typeOfSrc, JsonSerializationContext context) {
        // Same mapping as ContentKindSerializer.serializeKind, applied to the Mode enum.
        return new JsonPrimitive(Boolean.valueOf(src == Mode.ENABLED));
    }
}
