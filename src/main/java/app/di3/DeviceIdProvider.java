package app.di3;

import android.content.Context;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceIdProvider implements dagger.internal.Factory {
  // Returns the string AppModule.provideFilesDirPath derives from the given Context.
  public static String provideDeviceId(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFilesDirPath(context));
  }
}
