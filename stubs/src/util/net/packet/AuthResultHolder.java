// Stands in for the Thales/Gemalto OTP SDK's provisioning result (not served by any registry), the type the SDK's
// util.net.packet.ResultSource hands back once a token has been provisioned.
package util.net.packet;

public class AuthResultHolder {
}
