package app.device;

import android.content.Context;

import java.util.HashMap;

public final class ContextMapProvider implements dagger.internal.d_2 {
    public static HashMap<String, String> provideMap(Context context) {
        return dagger.internal.c_2.c(DeviceInfo.instance.getDeviceInfo(context));
    }
}
