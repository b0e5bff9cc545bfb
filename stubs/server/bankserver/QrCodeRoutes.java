/*
 * Stand-in for the bank's QR code logon service: online banking (the portal) shows a QR code, the app scans it and,
 * once its PIN logon succeeded, posts it with its token id to /melvavo/authenticated/qrcode/v1/updateforlogin
 * (app.melvavo.MelvaVoQrApi), which logs that portal session on as the app's client.
 *
 * issueLoginCode() is the portal's side: a fresh code ("login" and 123 characters, what app.qrcode2.QrCodeParserImpl
 * accepts), valid for two minutes and once. An unknown, used or expired code answers the error code
 * "qr.code.expired.error" that QrLoginUseCaseImpl maps to the expired-code screen; a body without token id or code
 * is a 400 with another code.
 *
 * issueSigningCode(clientId, token) is the portal's signing: a payment the client started online (a transfer from the
 * current to the savings account, waiting for its signature in PaymentRoutes' book, which answers its sign objects
 * and signs it) shown as "signing", a 36-character QR code id and the SHA-256 of the app's token in hex (what
 * QrCodeParserImpl accepts for that device). PaymentRoutes answers GET /signing/v1/sign-objects?qrCodeId= with that
 * payment's sign object while it waits, else QR_CODE_NOT_FOUND (what FetchSignObjectUseCaseImpl maps to the expired page).
 *
 * Use: QrCodeRoutes.install(server) once after BankServer.start().
 */
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class QrCodeRoutes {

    public static final String PATH = "/melvavo/authenticated/qrcode/v1/updateforlogin";
    static final long VALID_MILLIS = 120_000;
    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** A code the portal showed and, once the app posted it, the client it logged on and the token id used. */
    public static final class LoginCode {
        public final String code;
        public final long issuedAt = System.currentTimeMillis();
        public volatile String clientId;
        public volatile String tokenId;

        LoginCode(String code) {
            this.code = code;
        }
    }

    private static final Map<String, LoginCode> CODES = new ConcurrentHashMap<>();
    /** The signing codes' ids (the 36 characters after "signing") and the payment each shows. */
    private static final Map<String, String> SIGNING = new ConcurrentHashMap<>();

    private QrCodeRoutes() {}

    /** The portal shows a new logon code. */
    public static String issueLoginCode() {
        StringBuilder sb = new StringBuilder("login");
        for (int i = 0; i < 123; i++) sb.append(ALPHABET.charAt(RANDOM.nextInt(ALPHABET.length())));
        String code = sb.toString();
        CODES.put(code, new LoginCode(code));
        return code;
    }

    /** The portal shows a payment of the client, waiting for its signature, as a signing code for the device's token. */
    public static String issueSigningCode(String clientId, String token) throws NoSuchAlgorithmException {
        PaymentRoutes.Book book = PaymentRoutes.book(clientId);
        String id = "QR-" + (book.payments.size() + 1);
        PaymentRoutes.Payment p = new PaymentRoutes.Payment("PAY-" + id, "SO-" + id, book.accounts.get("ACC-1-" + clientId).iban,
                book.accounts.get("ACC-2-" + clientId).iban, "Client " + clientId, new BigDecimal("25.00"), LocalDate.now().toString(),
                "Web transfer");
        book.payments.put(p.id, p);
        String qrCodeId = UUID.randomUUID().toString();
        SIGNING.put(qrCodeId, p.id);
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(token.getBytes(StandardCharsets.UTF_8));
        return "signing" + qrCodeId + new BigInteger(1, hash).toString(16);
    }

    /** The payment a signing code's id shows, or null for an id the portal never showed. */
    static String signingPayment(String qrCodeId) {
        return qrCodeId == null ? null : SIGNING.get(qrCodeId);
    }

    /** The code's state, or null for a code the portal never showed. */
    public static LoginCode code(String code) {
        return CODES.get(code);
    }

    public static void install(BankServer server) {
        server.route("POST", PATH, true, r -> {
            JsonObject b;
            try {
                b = JsonParser.parseString(r.body == null || r.body.isEmpty() ? "{}" : r.body).getAsJsonObject();
            } catch (RuntimeException e) {
                return error(400, "qr.code.request.error", "The request is not JSON.");
            }
            String tokenId = b.has("tokenId") && !b.get("tokenId").isJsonNull() ? b.get("tokenId").getAsString() : "";
            String qrCode = b.has("qrCode") && !b.get("qrCode").isJsonNull() ? b.get("qrCode").getAsString() : "";
            if (tokenId.isEmpty() || qrCode.isEmpty()) {
                return error(400, "qr.code.request.error", "Token id and QR code are required.");
            }
            LoginCode login = CODES.get(qrCode);
            synchronized (QrCodeRoutes.class) {
                if (login == null || login.clientId != null
                        || System.currentTimeMillis() - login.issuedAt > VALID_MILLIS) {
                    return error(400, "qr.code.expired.error", "This QR code is no longer valid.");
                }
                login.clientId = r.session.client.id;
                login.tokenId = tokenId;
            }
            return BankServer.Reply.json(200, "{}");
        });
    }

    private static BankServer.Reply error(int status, String code, String message) {
        JsonObject e = new JsonObject();
        e.addProperty("code", code);
        e.addProperty("message", message);
        JsonArray errors = new JsonArray();
        errors.add(e);
        JsonObject o = new JsonObject();
        o.add("errors", errors);
        return BankServer.Reply.json(status, o.toString());
    }
}
