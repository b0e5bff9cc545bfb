package app.device;

import android.content.Context;

public final class ContextSecondStringProvider implements dagger.internal.Factory {
    public static String provideSecondString(Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(DeviceInfo.instance.getUniqueId(context));
    }
}
