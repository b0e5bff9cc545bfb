package app.device;

import android.content.Context;

public final class ContextStringProvider implements dagger.internal.d_2 {
    public static String provideString(Context context) {
        return dagger.internal.c_2.c(DeviceInfo.instance.getDeviceUniqueId(context));
    }
}
