package app.converter;

import java.lang.reflect.Type;

import options.Content;
import util.common.data.json.JsonNode;
import util.common.data.json.JsonPrimitive;
import util.common.data.json.SerializationContext;
import util.common.data.json.Serializer;

public class ContentKindSerializer implements Serializer {
    // Parity counters that steer the obfuscated control flow.
    private static int guardCounter;
    private static int guardState = 1;

    @Override // util.common.data.json.Serializer
    public JsonNode serialize(Object src, Type typeOfSrc, SerializationContext context) {
        int state = guardState;
        int next = (state & 0x74) + (state | 0x74) - 1;
        guardCounter = next % 128;
        int parity = next % 2;
        Content.ContentKind kind = (Content.ContentKind) src;
        if (parity != 0) {
            serializeKind(kind, typeOfSrc, context);
            throw null;
        }
        JsonNode result = serializeKind(kind, typeOfSrc, context);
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

    public JsonNode serializeKind(Content.ContentKind src, Type typeOfSrc, SerializationContext context) {
        return new JsonPrimitive(Boolean.valueOf(src == Content.ContentKind.ENABLED));
    }
}
