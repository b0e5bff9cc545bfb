package app.converter;

import java.lang.reflect.Type;

import options.Mode;
import util.common.data.json.JsonNode;
import util.common.data.json.JsonPrimitive;
import util.common.data.json.SerializationContext;
import util.common.data.json.Serializer;

public class ModeSerializer implements Serializer {
    // Parity counters that steer the obfuscated control flow.
    private static int guardCounter;
    private static int guardState = 1;

    @Override // util.common.data.json.Serializer
    public JsonNode serialize(Object src, Type typeOfSrc, SerializationContext context) {
        int next = -2 - ~(guardState + 70);
        guardCounter = next % 128;
        int parity = next % 2;
        JsonNode result = serializeMode((Mode) src, typeOfSrc, context);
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

    public JsonNode serializeMode(Mode src, Type typeOfSrc, SerializationContext context) {
        return new JsonPrimitive(Boolean.valueOf(src == Mode.ENABLED));
    }
}
