/*
 * Gson serializer that casts each value to secure.SecureBuffer and emits a JsonPrimitive of
 * util.a.y.ai.g_2.g's result, stepping the shared static counters on each call.
 */
package app.converter;

import java.lang.reflect.Type;

import com.google.gson.JsonSerializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

public class BodyConverter implements JsonSerializer<Object> {
    // Counters driving the generated control-flow checks below.
    private static int lastState;
    private static int state = 1;

    @Override
    public JsonElement serialize(Object o, Type type, com.google.gson.JsonSerializationContext context) {
        // -~x is x+1, so i is state+123: 124 from the start value 1, which is even, so the direct
        // return below runs.
        int i = -2 - ~(state + 124);
        lastState = i % 128;
        int i2 = i % 2;

        secure.SecureBuffer value = (secure.SecureBuffer) o;
        if (i2 != 0) {
            convert(value, type, context);
            throw null;
        }
        return convert(value, type, context);
    }

    /**
     * Returns null for a null value. Otherwise it wraps the result of g(value) in a new JsonPrimitive.
     */
    public JsonElement convert(secure.SecureBuffer value, Type type, com.google.gson.JsonSerializationContext context) {
        int i = state;
        // This is state+115, since 2(a|b)-(a^b) equals a+b; from the start value 1 it gives 116.
        int i2 = ((i | 115) << 1) - (i ^ 115);
        int i3 = i2 % 128;
        lastState = i3;
        if (i2 % 2 != 0) {
            throw null;
        }

        if (value == null) {
            int i5 = i3 & 13;
            int i6 = (i3 ^ 13) | i5;
            // i7 is i3+13, so 116 gives 129 and state resets to 1.
            int i7 = i5 + i6;
            state = i7 % 128;
            if (i7 % 2 == 0) {
                throw null;
            }
            return null;
        }
        JsonPrimitive result = new JsonPrimitive(util.a.y.ai.g_2.g(value));
        int i8 = state;
        // Sets lastState to state+13.
        lastState = (((i8 | 14) << 1) - (i8 ^ 14) - 1) % 128;
        return result;
    }
}
