package app.converter;

import java.util.Date;

import model.AuthKeyHandle;
import model.Cipher;
import options.Content;
import options.Mode;
import util.common.data.json.JsonBuilder;
import util.common.data.json.ServiceLocator;

public final class GsonProvider {

    private static JsonBuilder gsonInstance;

    public static synchronized ServiceLocator getGson() {
        if (gsonInstance == null) {
            gsonInstance = new JsonBuilder().configure();
            gsonInstance.applyDefaults();
            gsonInstance.registerTypeAdapter(Date.class, new DateDeserializer());
            gsonInstance.registerTypeAdapter(Date.class, new DateSerializer());
            gsonInstance.registerTypeAdapter(Cipher.class, new JsonValueDeserializer());
            gsonInstance.registerTypeAdapter(Cipher.class, new JsonValueSerializer());
            gsonInstance.registerTypeAdapter(Cipher.class, new JsonValueFactory());
            gsonInstance.registerTypeAdapter(AuthKeyHandle.class, new PayloadDeserializer());
            gsonInstance.registerTypeAdapter(AuthKeyHandle.class, new BodyConverter());
            gsonInstance.registerTypeAdapter(AuthKeyHandle.class, new PayloadFactory());
            gsonInstance.registerTypeAdapter(Content.ContentKind.class, new ContentKindSerializer());
            gsonInstance.registerTypeAdapter(Mode.class, new ModeSerializer());
        }
        return gsonInstance.create();
    }
}
