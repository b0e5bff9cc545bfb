package app.device;

import android.content.Context;

public final class ContextStringProvider implements dagger.internal.Factory {
    public static String provideString(Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(DeviceInfo.instance.getDeviceUniqueId(context));
    }
}
