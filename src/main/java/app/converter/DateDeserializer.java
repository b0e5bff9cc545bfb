/*
 * Reads a JSON number as epoch milliseconds and turns it into a java.util.Date for Gson.
 * deserialize delegates to readDate, which takes the element's primitive as a long and wraps it in
 * a new Date. Both methods also rewrite the shared static counters guardState and guardCounter.
 */
package app.converter;

import java.lang.reflect.Type;
import java.util.Date;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

public class DateDeserializer implements JsonDeserializer {
    // Parity counters that steer the obfuscated control flow.
    private static int guardCounter;
    private static int guardState = 1;

    @Override // util.common.data.json.Deserializer
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        int state = guardState;
        int next = (state & 0x25) + (state | 0x25);
        guardCounter = next % 128;
        if (next % 2 != 0) {
            readDate(json, typeOfT, context);
            throw null;
        }
        Date date = readDate(json, typeOfT, context);
        int counter = guardCounter;
        guardState = ((counter ^ 0x65) + ((counter & 0x65) << 1)) % 128;
        return date;
    }

    /**
     * getAsJsonPrimitive throws if the element is not a primitive, and getAsLong throws on text
     * that is not a number, so malformed input surfaces as a Gson-side exception here. Example: 0
     * gives the epoch start, and 1000 gives one second later.
     */
    public Date readDate(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        long time = json.getAsJsonPrimitive().getAsLong();
        Date date = new Date(time);
        int state = guardState;
        int doubled = (state ^ 3 | state & 3) << 1;
        int negated = -(~state & 3 | state & ~3);
        int next = (doubled ^ negated) + ((negated & doubled) << 1);
        guardCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return date;
    }
}
