/*
 * Builds the Gson instance used by the converters in this package. The first call creates a
 * builder that writes and reads only @Expose-annotated fields, leaves HTML characters unescaped,
 * and registers the date, secure-string, secure-buffer, content-kind and mode adapters. Later
 * calls reuse that configured builder.
 */
package app.converter;

import java.util.Date;

import secure.SecureBuffer;
import secure.SecureStringBuffer;
import options.Content;
import options.Mode;
import com.google.gson.GsonBuilder;
import com.google.gson.Gson;

public final class GsonProvider {

    private static GsonBuilder gsonInstance;

    /**
     * Synchronized so that two concurrent first calls cannot both configure the builder. Every
     * call still returns a new Gson from create().
     */
    public static synchronized Gson getGson() {
        if (gsonInstance == null) {
            gsonInstance = new GsonBuilder().excludeFieldsWithoutExposeAnnotation();
            gsonInstance.disableHtmlEscaping();
            gsonInstance.registerTypeAdapter(Date.class, new DateDeserializer());
            gsonInstance.registerTypeAdapter(Date.class, new DateSerializer());
            // Gson keeps a registered deserializer, serializer and instance creator for the same
            // type side by side, each used for its own role.
            gsonInstance.registerTypeAdapter(SecureStringBuffer.class, new JsonValueDeserializer());
            gsonInstance.registerTypeAdapter(SecureStringBuffer.class, new JsonValueSerializer());
            gsonInstance.registerTypeAdapter(SecureStringBuffer.class, new JsonValueFactory());
            gsonInstance.registerTypeAdapter(SecureBuffer.class, new PayloadDeserializer());
            gsonInstance.registerTypeAdapter(SecureBuffer.class, new BodyConverter());
            gsonInstance.registerTypeAdapter(SecureBuffer.class, new PayloadFactory());
            gsonInstance.registerTypeAdapter(Content.ContentKind.class, new ContentKindSerializer());
            gsonInstance.registerTypeAdapter(Mode.class, new ModeSerializer());
        }
        return gsonInstance.create();
    }
}
