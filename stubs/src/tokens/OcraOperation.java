// Stands in for the Thales/Gemalto OTP SDK's OCRA/HOTP calculator (not served by any registry), imported by the
// app as tokens.OcraOperation. An OTP and a challenge signature are made from the key the PIN unlocks (a wrong PIN
// gives another code, which the bank refuses); the code is an RFC 4226 dynamic
// truncation of HMAC over the event counter (execute) or over the suite and challenge (run).
package tokens;

import cards.AuthCallback;
import com.gemalto.idp.mobile.core.IdpException;
import crypto.Cipher;
import ocra.OcraKey;
import ocra.OcraParams;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class OcraOperation {
    private final OcraKey key;
    private final OcraParams params;

    OcraOperation(OcraKey key, OcraParams params) {
        this.key = key;
        this.params = params;
    }

    /** The OTP is made from the key that the PIN unlocks: a wrong PIN makes an OTP the server refuses (and counts). */
    public Cipher execute(AuthCallback pin) throws IdpException {
        return new Cipher(code(ByteBuffer.allocate(8).putLong(key.nextCounter()).array(), key.keyFor(pin)));
    }

    public Cipher run(AuthCallback pin, Cipher challenge, Object counter, Object session, Object time) throws IdpException {
        byte[] suite = params.getSuite() == null ? new byte[0] : params.getSuite().toBytes();
        byte[] question = challenge == null ? new byte[0] : challenge.toString().getBytes(StandardCharsets.UTF_8);
        byte[] message = ByteBuffer.allocate(suite.length + 1 + question.length).put(suite).put((byte) 0).put(question).array();
        return new Cipher(code(message, key.keyFor(pin)));
    }

    private String code(byte[] message, byte[] secret) throws IdpException {
        try {
            String algorithm = params.getDigest() == OcraParams.Digest.SHA1 ? "HmacSHA1" : "HmacSHA256";
            Mac mac = Mac.getInstance(algorithm);
            mac.init(new SecretKeySpec(secret, algorithm));
            return truncate(mac.doFinal(message), params.getDigits());
        } catch (GeneralSecurityException e) {
            throw new IdpException(2000, 1, e, "OTP calculation failed");
        }
    }

    /** RFC 4226 dynamic truncation to the given number of decimal digits. */
    public static String truncate(byte[] hmac, int digits) {
        int offset = hmac[hmac.length - 1] & 0x0f;
        int binary = ((hmac[offset] & 0x7f) << 24) | ((hmac[offset + 1] & 0xff) << 16)
                | ((hmac[offset + 2] & 0xff) << 8) | (hmac[offset + 3] & 0xff);
        StringBuilder code = new StringBuilder(Long.toString(binary % (long) Math.pow(10, digits)));
        while (code.length() < digits) {
            code.insert(0, '0');
        }
        return code.toString();
    }
}
