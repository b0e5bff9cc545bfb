package app.di3;

import android.content.Context;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceIdProvider implements dagger.internal.d_2 {
  // Returns the string AppModule.provideFilesDirPath derives from the given Context.
  public static String provideDeviceId(Context context) {
    return Preconditions.c(AppModule.INSTANCE.provideFilesDirPath(context));
  }
}
