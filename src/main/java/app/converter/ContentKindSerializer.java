/*
 * Converts a Content.ContentKind value to a JSON boolean for Gson. serialize casts the incoming
 * object and hands it to serializeKind, which emits true only for ENABLED and false for every
 * other kind. The static counters are recomputed on each call, and the value returned is the one
 * serializeKind built.
 */
package app.converter;

import java.lang.reflect.Type;

import options.Content;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

public class ContentKindSerializer implements JsonSerializer {
    // Parity counters that steer the obfuscated control flow.
    private static int guardCounter;
    private static int guardState = 1;

    @Override // util.common.data.json.Serializer
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        int state = guardState;
        int next = (state & 0x74) + (state | 0x74) - 1;
        guardCounter = next % 128;
        int parity = next % 2;
        Content.ContentKind kind = (Content.ContentKind) src;
        if (parity != 0) {
            serializeKind(kind, typeOfSrc, context);
            throw null;
        }
        JsonElement result = serializeKind(kind, typeOfSrc, context);
        int state2 = guardState;
        int common = state2 & 0x11;
        int either = state2 | 0x11;
        int sum = ((common | either) << 1) - (either ^ common);
        guardCounter = sum % 128;
        if (sum % 2 != 0) {
            int unused = 3 / 0;
        }
        return result;
    }

    /**
     * A null src compares unequal to ENABLED, so it yields the JSON boolean false rather than JSON
     * null.
     */
    public JsonElement serializeKind(Content.ContentKind src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(Boolean.valueOf(src == Content.ContentKind.ENABLED));
    }
}
