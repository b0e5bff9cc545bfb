/*
 * Supplies a Gson from NetworkModule.provideGson with no inputs, null-checked on every call.
 * GsonRequestProvider takes a Gson as its last input.
 */
package app.di3;

import com.google.gson.Gson;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JsonParserProvider implements dagger.internal.Factory<Gson> {
  public JsonParserProvider() {
  }

  @Override
  public Gson get() {
    return provideJsonParser();
  }

  public static JsonParserProvider create() {
    return new JsonParserProvider();
  }

  public static Gson provideJsonParser() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGson());
  }
}
