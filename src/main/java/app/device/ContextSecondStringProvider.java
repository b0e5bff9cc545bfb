package app.device;

import android.content.Context;

public final class ContextSecondStringProvider implements dagger.internal.d_2 {
    public static String provideSecondString(Context context) {
        return dagger.internal.c_2.c(DeviceInfo.instance.getUniqueId(context));
    }
}
