/*
 * Writes a java.util.Date to Gson as a JSON number holding its epoch milliseconds, the inverse of
 * what DateDeserializer reads. serialize casts the object and delegates to serializeDate.
 * serializeDate returns null for a null date and otherwise a JsonPrimitive of getTime(). Both
 * methods advance the class's static counters, and serializeDate reads the guardState value left
 * behind by earlier calls.
 */
package app.converter;

import java.lang.reflect.Type;
import java.util.Date;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

public class DateSerializer implements JsonSerializer {
    // Parity counters that steer the obfuscated control flow.
    private static int guardCounter;
    private static int guardState = 1;

    @Override // util.common.data.json.Serializer
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        int state = guardState;
        int common = state & 0x6b;
        int doubled = (state ^ 0x6b | common) << 1;
        int negated = -((state | 0x6b) & ~common);
        int next = (doubled ^ negated) + ((negated & doubled) << 1);
        guardCounter = next % 128;
        int parity = next % 2;
        Date date = (Date) src;
        if (parity != 0) {
            serializeDate(date, typeOfSrc, context);
            throw null;
        }
        JsonElement result = serializeDate(date, typeOfSrc, context);
        int state2 = guardState;
        int next2 = ((state2 | 3) << 1) - ~-(~state2 & 3 | state2 & ~3) - 1;
        guardCounter = next2 % 128;
        if (next2 % 2 != 0) {
            int unused = 55 / 0;
        }
        return result;
    }

    /**
     * Example: a Date built from 1000 serializes to the JSON number 1000. A null date yields a
     * null element instead of an exception, and on that path guardState is set from the local
     * counter before returning.
     */
    public JsonElement serializeDate(Date src, Type typeOfSrc, JsonSerializationContext context) {
        int state = guardState;
        int common = state & 0x7b;
        int next = ((state ^ 0x7b | common) << 1) - ~-((state | 0x7b) & ~common) - 1;
        int counter = next % 128;
        guardCounter = counter;
        if (next % 2 != 0) {
            throw null;
        }
        if (src == null) {
            guardState = ((counter & 0x24) + (counter | 0x24) - 1) % 128;
            return null;
        }
        JsonPrimitive primitive = new JsonPrimitive(Long.valueOf(src.getTime()));
        int counter2 = guardCounter;
        int next2 = (counter2 & 0x47) + (counter2 | 0x47);
        guardState = next2 % 128;
        if (next2 % 2 == 0) {
            throw null;
        }
        return primitive;
    }
}
