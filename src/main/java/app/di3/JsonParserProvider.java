package app.di3;

import com.google.gson.Gson;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JsonParserProvider implements dagger.internal.d_2 {
  // Supplies the Gson instance from NetworkModule.provideGson; takes no inputs.
  public static Gson provideJsonParser() {
    return Preconditions.c(NetworkModule.INSTANCE.provideGson());
  }
}
