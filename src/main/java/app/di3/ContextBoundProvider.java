package app.di3;

import android.content.Context;
import app.pulsar.PulsarKeys;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContextBoundProvider implements dagger.internal.Factory {
  // PulsarKeys depend only on the Context passed in; see PulsarModule.providePulsarKeys.
  public static PulsarKeys provideContextBound(Context context) {
    return Preconditions.checkNotNullFromProvides(PulsarModule.INSTANCE.providePulsarKeys(context));
  }
}
