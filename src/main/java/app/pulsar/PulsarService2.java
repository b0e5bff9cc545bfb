/*
 * Implements PulsarService on top of PulsarSdk. It builds and initializes the SDK, provisions a
 * token, generates OTPs and challenge signatures, and changes the PIN. The sdk field is only
 * assigned in initialize, so every other method needs initialize to have run first. The OTP and
 * signing methods check that a token exists for the id, resolve the card, call OcraGenerator and
 * return the Cipher's string form. SDK exceptions are rewrapped as PulsarGenericException,
 * ProvisioningException or the app's PinRuleException.
 */
package app.pulsar;

import android.content.Context;

import androidx.annotation.NonNull;

import com.gemalto.idp.mobile.core.IdpException;
import com.gemalto.idp.mobile.core.passwordmanager.PasswordManagerException;
import com.priletia.errororchestrator.exceptions.PinRuleException;
import com.priletia.errororchestrator.exceptions.ProvisioningException;
import com.priletia.errororchestrator.exceptions.PulsarGenericException;

import crypto.Cipher;
import cards.AuthCallback;

import java.net.MalformedURLException;
import java.net.URL;

import org.jetbrains.annotations.NotNull;

public class PulsarService2 implements PulsarService {

    private static final String TAG = "PulsarServiceImpl";
    public static final String TRANSACTIONS= "transactions";
    public static final String SIGN_OBJECT_ID= "signObjectId";
    public static final String SIGN_OBJECTS= "signObjects";
    public PulsarKeys settings;
    public PulsarSdk sdk;
    public String baseUrl;

    public PulsarService2(PulsarKeys settings, String baseUrl) {
        this.settings = settings;
        this.baseUrl = baseUrl;
    }

    @Override
    public void initialize(@NonNull Context context) throws PulsarGenericException {
        try {
            // A new PulsarSdk is created on every call and replaces any earlier one.
            sdk = new PulsarSdk(context, settings);
            sdk.initialize();
        } catch (PasswordManagerException e) {
            throw new PulsarGenericException("PulsarGenericException: unable to configure pulsar SDK");
        }
    }

    @Override
    public boolean isBuildAllowed(String buildType) {
        // The provisioning state is read even when the method ends up returning false.
        boolean isProvisioned = sdk.isProvisioned();
        // The provisioned state decides only for "prod" or a device that is not an emulator. For
        // example, "acc" on an emulator gives false even when a token is provisioned.
        if ("prod".equals(buildType) || !new EmulatorDetector().isEmulator()) {
            return isProvisioned;
        }
        return false;
    }

    @Override
    public void provision(String domain, String appId, String registrationCode) throws PulsarGenericException, ProvisioningException {
        try {
            // Existing tokens are deleted before the URL is parsed, so a malformed domain still
            // leaves the key store empty.
            deleteExistingTokens();
            // baseUrl and domain are joined by plain string concatenation, with no separator
            // added.
            URL url = new URL(baseUrl + domain);
            new ProvisioningHandler(sdk, settings, url).register(appId, registrationCode);
        } catch (MalformedURLException e) {
            throw new PulsarGenericException("PulsarGenericException: unable to covert string url to class type URL");
        } catch (IdpException e) {
            // Any IdpException from registration is reported as a provisioning failure.
            throw new ProvisioningException("unable to proceed with provisioning, registration code may be incorrect");
        }
    }

    @Override
    public String generateOtp(String id, Object cardSlot) throws PulsarGenericException {
        try {
            Boolean hasToken = OtpTokenStore.hasToken(id, sdk.getTokenStore());
            // Boolean.FALSE.equals is also false for null, so only an explicit false stops here.
            if (Boolean.FALSE.equals(hasToken)) {
                throw new PulsarGenericException("Generate OTP: token not available");
            }
            // A String (the PIN) is resolved to a card through the card manager, as signChallenge does.
            if (cardSlot instanceof String) cardSlot = sdk.getCardManager().findCard((String) cardSlot);
            // A cardSlot that is neither a String nor an AuthCallback fails the cast inside
            // calculateOtpForCard with a ClassCastException, which is not caught here.
            Cipher cipher = new OcraGenerator(sdk).calculateOtpForCard(cardSlot, id);
            if (cipher != null) {
                // The OTP text is whatever Cipher.toString returns.
                return cipher.toString();
            } else {
                throw new PulsarGenericException("Generate OTP: unable to generate OTP - otp is null");
            }
        } catch (IdpException e) {
            throw new PulsarGenericException("Generate OTP: unable to generate OTP");
        }
    }

    @Override
    public String signChallenge(String id, Object card, String challenge) throws PulsarGenericException {
        try {
            // Unboxes the Boolean directly, unlike generateOtp and sign.
            if (OtpTokenStore.hasToken(id, sdk.getTokenStore())) {
                Object cardSlot = card;
                if (card instanceof String) {
                    cardSlot = sdk.getCardManager().findCard((String) card);
                }
                // Same rule as generateOtp: a card that is not a String must already be an
                // AuthCallback.
                Cipher cipher = new OcraGenerator(sdk).calculateSignedOtp((AuthCallback) cardSlot, id, challenge);
                if (cipher != null) {
                    return cipher.toString();
                } else {
                    throw new PulsarGenericException("Generate OTP: unable to generate OTP - otp is null");
                }
            } else {
                throw new PulsarGenericException("Generate OTP: token not available");
            }
        } catch (IdpException e) {
            throw new PulsarGenericException("Generate OTP: unable to generate OTP");
        }
    }

    @NonNull
    @Override
    public String sign(String id, String pin) throws PulsarGenericException {
        try {
            Boolean hasToken = OtpTokenStore.hasToken(id, sdk.getTokenStore());
            if (Boolean.FALSE.equals(hasToken)) {
                throw new PulsarGenericException("Generate OTP for String Pin: token not available");
            }
            // The PIN is resolved to a card inside calculateOtpForToken, not here.
            Cipher cipher = new OcraGenerator(sdk).calculateOtpForToken(pin, id);
            if (cipher != null) {
                return cipher.toString();
            } else {
                throw new PulsarGenericException("Generate OTP for String Pin: unable to generate OTP - otp is null");
            }
        } catch (IdpException e) {
            throw new PulsarGenericException("Generate OTP for String Pin: unable to generate OTP");
        }
    }


    @Override
    public boolean changePin(String pinOld, String pin, String pinRepeat) throws PinRuleException, PulsarGenericException {
        try {
            // Returns the result of PinChanger. The SDK's PinRuleException becomes the app's
            // PinRuleException, and any other IdpException becomes PulsarGenericException.
            return new PinChanger(sdk).changePin(pinOld, pin, pinRepeat);
        } catch (com.gemalto.idp.mobile.authentication.mode.pin.PinRuleException e) {
            throw new PinRuleException("Provided pin is not according to rule");
        } catch (IdpException idpException) {
            throw new PulsarGenericException("changeDevicePin: unable to change device pin");
        }
    }

    public void deleteExistingTokens() throws PulsarGenericException {
        try {
            // Any deletion failure becomes a PulsarGenericException, and keys deleted before it
            // stay deleted.
            OtpTokenStore.deleteAllTokens(sdk.getTokenStore());
        } catch (IdpException e) {
            throw new PulsarGenericException("deleteExistingTokens: unable to delete existing tokens");
        }
    }

    @Override
    public PulsarKeys getPulsarKeys() {
        return settings;
    }

    @NotNull
    @Override
    public PulsarSdk getConfigurer() {
        return sdk;
    }
}
