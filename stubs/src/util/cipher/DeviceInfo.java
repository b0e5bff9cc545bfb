// Stands in for the Thales/Gemalto IdpCore SDK's device information holder (not served by any registry), imported
// as util.cipher.DeviceInfo, which util.net.packet.DeviceInfoSource creates empty.
package util.cipher;

public class DeviceInfo {
}
