/*
 * Creates a new DeviceInfo per call. The private flowCounter stays 1, so sum is 1 + 123 = 124,
 * which is even, and the new object is always returned.
 */
package util.net.packet;

import util.cipher.DeviceInfo;

public class DeviceInfoSource {
    // Control-flow obfuscation counters
    private static int flowState;
    private static int flowCounter = 1;

    public DeviceInfo createDeviceInfo() {
        DeviceInfo deviceInfo = new DeviceInfo();
        int counter = DeviceInfoSource.flowCounter;
        int masked = counter & 0x7b;
        int sum = masked + (counter ^ 0x7b | masked);
        flowState = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return deviceInfo;
    }
}
