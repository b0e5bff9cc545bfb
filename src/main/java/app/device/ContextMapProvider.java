package app.device;

import android.content.Context;

import java.util.HashMap;

public final class ContextMapProvider implements dagger.internal.Factory {
    public static HashMap<String, String> provideMap(Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(DeviceInfo.instance.getDeviceInfo(context));
    }
}
