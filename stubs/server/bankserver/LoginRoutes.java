/*
 * Stand-in for the bank's registration and login endpoints (the Retrofit services LogonApi, the api and api2
 * MelvaVoApi, ConsentApi, VersionCheckApi, LastLoginApi and LoginService of the app). Installed into the one
 * stand-in BankServer with LoginRoutes.install(server).
 *
 * It keeps per-user state (initial password and its wrong attempts, phone number, activation code and token id,
 * stored preferences, consents, device details, the previous logon) and computes every answer from the request
 * and that state. The initial password arrives encrypted with the public key this server hands out
 * (RSA/ECB/PKCS1Padding, key as Base64 X.509), as the app's initial-password screen sends it.
 */
package bankserver;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class LoginRoutes {

    /** Wrong initial passwords in a row after which the access is blocked (the app names the 4th and 5th). */
    public static final int BLOCKED_AFTER = 5;
    /** The installed app is told about an update when its version code is below these. */
    public static volatile int latestVersionCode = 0;
    public static volatile int minimumVersionCode = 0;
    /** How many of the next version checks the update service fails (its 503), as when it is down. */
    public static volatile int updateCheckFailures = 0;
    /**
     * A version the update service announces with its pop-up flag but no deadline (more than 30 days left): the app's
     * new-app case, when the installed version is below it and not below latestVersionCode.
     */
    public static volatile int newAppVersionCode = 0;
    /** The key id the app provisions its token with (its rsa_key_id setting). */
    public static final String KEY_ID = "1";
    /** How many event counters past the last accepted one an OTP may have been made with. */
    public static final int OTP_WINDOW = 10;
    /** The OCRA suite the app signs a challenge with (app.pulsar.OcraGenerator). */
    static final String SIGNING_SUITE = "OCRA-1:HOTP-SHA256-6:QA08";

    /** One user the stand-in knows: its registration data and what it did so far. */
    public static final class User {
        public final String userId;
        public final String firstName;
        public final String lastName;
        public final String phone;
        public final String portal;
        public volatile String initialPassword;
        public volatile int wrongAttempts;
        public volatile String activationCode;
        public volatile String tokenId;
        public volatile boolean provisioned;
        public volatile boolean legalConsent;
        public volatile String deviceDetails;
        public volatile String lastLogonAt;
        /** The next event counter of the user's token, and the wrong OTPs (wrong PINs) in a row. */
        public volatile long otpCounter;
        public volatile int wrongPins;
        /** Whether an OTP of the token made from the code sent last was taken (the activation's check, or any later one). */
        public volatile boolean activated;
        public final Set<String> preferences = new LinkedHashSet<>();

        User(String userId, String firstName, String lastName, String phone, String portal, String initialPassword) {
            this.userId = userId;
            this.firstName = firstName;
            this.lastName = lastName;
            this.phone = phone;
            this.portal = portal;
            this.initialPassword = initialPassword;
        }

        /** "+32470123456" -> "+32XXXX456": the country prefix and the last three digits stay readable. */
        public String maskedPhone() {
            return phone.substring(0, 3) + "XXXX" + phone.substring(phone.length() - 3);
        }
    }

    private final BankServer server;
    private final Map<String, User> users = new ConcurrentHashMap<>();
    /** Business events the app sent, "TYPE user", in order. */
    public final List<String> businessEvents = new CopyOnWriteArrayList<>();
    /** QR codes a signed-in user approved for a web logon, "user qrCode", in order. */
    public final List<String> qrLogins = new CopyOnWriteArrayList<>();
    private final KeyPair keyPair;
    private final SecureRandom random = new SecureRandom();

    private LoginRoutes(BankServer server) throws Exception {
        this.server = server;
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        this.keyPair = generator.generateKeyPair();
        addUser("12345678", "Anna", "Peeters", "+32470123456", "personal", "Welcome123");
        addUser("87654321", "Marc", "Dubois", "+33612345678", "corporate_pulsar", "Welcome456");
    }

    /** Adds the registration and login endpoints to the server; returns the state the tests can read. */
    public static LoginRoutes install(BankServer server) throws Exception {
        LoginRoutes routes = new LoginRoutes(server);
        routes.register();
        server.login = routes;
        // The activation also registers the device with the bank's OOB server (the first installed route answers).
        OobRoutes.install(server);
        return routes;
    }

    public User addUser(String userId, String firstName, String lastName, String phone, String portal, String initialPassword) {
        User user = new User(userId, firstName, lastName, phone, portal, initialPassword);
        users.put(userId, user);
        return user;
    }

    public User user(String userId) {
        return users.get(userId);
    }

    private User userOf(BankServer.Request r) {
        return users.get(r.session.client.id);
    }

    private void register() {
        // Initial password: the public key to encrypt it with.
        server.route("GET", "/melvavo/unauthenticated/logon/{country}/publickey", false, r ->
                BankServer.Reply.json(200, "{\"publicKey\":\""
                        + Base64.getEncoder().encodeToString(keyPair.getPublic().getEncoded()) + "\"}"));

        // Initial password: checks it; a wrong one is counted, the 4th and 5th get their own codes.
        server.route("POST", "/melvavo/unauthenticated/logon/{country}/v4/loginnewuser", false, r -> {
            User user = users.get(field(r.body, "userId"));
            if (user == null) return error(418, "bblogon.errormessage.init.cred.incorrect", "Unknown user");
            if (user.wrongAttempts >= BLOCKED_AFTER) {
                return error(418, "bblogon.errormessage.init.cred.5th.incorrect", "Access blocked");
            }
            String password = decrypt(field(r.body, "newUserCred"));
            if (password == null || !password.equals(user.initialPassword)) {
                user.wrongAttempts++;
                String code = user.wrongAttempts >= BLOCKED_AFTER ? "bblogon.errormessage.init.cred.5th.incorrect"
                        : user.wrongAttempts == BLOCKED_AFTER - 1 ? "bblogon.errormessage.init.cred.4th.incorrect"
                        : "bblogon.errormessage.init.cred.incorrect";
                return error(418, code, "Wrong initial password");
            }
            user.wrongAttempts = 0;
            user.deviceDetails = objectField(r.body, "appDeviceDetails");
            BankServer.Session session = server.signIn(user.userId, r.pathParams.get("country"));
            return BankServer.Reply.json(200, "{\"portal\":\"" + user.portal + "\"}")
                    .cookie(BankServer.SESSION_COOKIE, session.id);
        });

        // Phone confirmation: the masked number the activation code goes to.
        server.route("POST", "/melvavo/authenticated/logon/v4/enroll", true, r -> {
            User user = userOf(r);
            if (user == null) return error(404, "bblogon.errormessage.generic", "No registration for this user");
            return BankServer.Reply.json(200, "{\"maskedMobile\":\"" + user.maskedPhone() + "\"}");
        });

        // Sending the activation code: a new code and token id for the user, in the language asked for.
        BankServer.Handler issueCode = r -> {
            User user = userOf(r);
            if (user == null) return error(404, "bblogon.errormessage.generic", "No registration for this user");
            user.activationCode = String.format("%06d", random.nextInt(1_000_000));
            // The app provisions its token under the tokenId sent here and signs the PIN logon with the user id's
            // token, so the token is named after the user.
            user.tokenId = user.userId;
            user.provisioned = false;
            user.activated = false;
            user.otpCounter = 0;
            return BankServer.Reply.json(200, "{\"registrationCode\":\"" + user.activationCode
                    + "\",\"tokenId\":\"" + user.tokenId + "\",\"language\":\"" + field(r.body, "language") + "\"}");
        };
        server.route("POST", "/melvavo/authenticated/logon/v5/enroll", true, issueCode);
        server.route("GET", "/melvavo/authenticated/logon/v2/retrievephonenumber", true, issueCode);
        server.route("POST", "/melvavo/authenticated/logon/resendregistrationcode", true, issueCode);
        server.route("POST", "/melvavo/authenticated/logon/v2/resendregistrationcode", true, issueCode);

        // Activation: the code typed must be the one last sent; a wrong or empty code is refused.
        server.route("POST", "/melvavo/authenticated/logon/provision", true, r -> {
            User user = userOf(r);
            String code = field(r.body, "registrationCode");
            if (code == null) code = field(r.body, "activationCode");
            if (user == null || user.activationCode == null || code == null || !code.equals(user.activationCode)) {
                return error(400, "bblogon.errormessage.activation.code.incorrect", "Wrong activation code");
            }
            user.provisioned = true;
            user.otpCounter = 0;
            user.wrongPins = 0;
            return BankServer.Reply.json(200, "{\"success\":true,\"tokenId\":\"" + user.tokenId + "\"}");
        });

        // PIN logon: the OTP the app made from its token must be the one this server computes; the body's
        // userId names the token (the app provisions it under the user id).
        server.route("POST", "/melvavo/unauthenticated/logon/{country}/v2/login", false, r -> {
            User user = users.get(field(r.body, "userId"));
            if (user == null) return BankServer.Reply.json(200, "{\"responseCode\":\"bblogon.errormessage.generic\"}");
            String code = checkOtp(user, field(r.body, "otp"));
            if (code != null) return BankServer.Reply.json(200, "{\"responseCode\":\"" + code + "\"}");
            BankServer.Session session = server.signIn(user.userId, r.pathParams.get("country"));
            return BankServer.Reply.json(200, "{\"portal\":\"" + user.portal + "\"}")
                    .cookie(BankServer.SESSION_COOKIE, session.id);
        });

        // OTP check of the signed-in user (the PIN when it is chosen or asked again).
        server.route("POST", "/melvavo/authenticated/logon/otpcheck", true, r -> {
            User user = userOf(r);
            boolean activation = user != null && !user.activated;
            int wrongPins = user == null ? 0 : user.wrongPins;
            String code = user == null ? "bblogon.errormessage.generic" : checkOtp(user, field(r.body, "otp"));
            // The first check after a code was sent is the activation page's (the token's default PIN): a token made
            // from a wrong activation code fails it with an error status (the page's activation error), no wrong PIN.
            if (activation && code != null) {
                user.wrongPins = wrongPins;
                return error(400, "bblogon.errormessage.activation.code.incorrect", "Wrong activation code");
            }
            // Signed in, a PIN is checked for its change: its wrong PINs carry the PIN change's codes.
            return BankServer.Reply.json(200, "{\"success\":" + (code == null) + ",\"responseCode\":\""
                    + (code == null ? "" : code.replace(".otp.", ".change.pin.")) + "\"}");
        });

        // QR code logon of the web portal: the app approves the scanned code for its token once it has logged on
        // again with the PIN (v2/login, then the pulsar cookies) in this session.
        server.route("POST", "/melvavo/authenticated/qrcode/v1/updateforlogin", true, r -> {
            User user = userOf(r);
            String qrCode = field(r.body, "qrCode");
            String tokenId = field(r.body, "tokenId");
            if (user == null || qrCode == null || qrCode.isEmpty() || tokenId == null || tokenId.isEmpty()
                    || !r.session.pulsarAuthenticated) {
                return error(400, "bblogon.errormessage.generic", "No QR code logon for this session");
            }
            qrLogins.add(user.userId + " " + qrCode);
            return new BankServer.Reply(200, "application/json", new byte[0]);
        });

        // Device details after the PIN is chosen.
        server.route("POST", "/melvavo/authenticated/logon/storedevicedetails", true, r -> {
            User user = userOf(r);
            boolean known = user != null && user.tokenId != null && user.tokenId.equals(field(r.body, "tokenName"));
            if (known) user.deviceDetails = field(r.body, "details");
            return BankServer.Reply.json(200, "{\"success\":" + known + ",\"responseCode\":\""
                    + (known ? "" : "bblogon.errormessage.generic") + "\"}");
        });

        // Business events (DEVICE_REGISTRATION, LOGIN, ...): recorded.
        server.route("POST", "/melvavo/authenticated/logon/sendbusinessevent", true, r -> {
            businessEvents.add(field(r.body, "eventType") + " " + r.session.client.id);
            return BankServer.Reply.json(200, "{}");
        });

        // Pricing conditions of the signed-in user.
        server.route("GET", "/profile/v1/getc", true, r -> {
            User user = userOf(r);
            boolean given = user != null && user.preferences.contains("TERMS_AND_CONDITIONS");
            return BankServer.Reply.json(200, "{\"description\":\"General terms and pricing conditions\","
                    + "\"effectiveDate\":\"" + java.time.LocalDate.now().withDayOfMonth(1) + "\","
                    + "\"effectiveDatePassed\":true,\"showDialog\":" + !given + ",\"version\":\"1\","
                    + "\"isAccountHolder\":" + (user != null && "personal".equals(user.portal)) + "}");
        });

        // Preferences the user gave (consents), and storing one more.
        server.route("GET", "/profile/user/preferences", true, r -> {
            User user = userOf(r);
            StringBuilder sb = new StringBuilder("{\"preferences\":[");
            if (user != null) {
                int i = 0;
                for (String p : user.preferences) {
                    if (i++ > 0) sb.append(',');
                    sb.append("{\"preferenceName\":\"").append(p).append("\"}");
                }
            }
            return BankServer.Reply.json(200, sb.append("]}").toString());
        });
        server.route("POST", "/profile/user/preference/{preference}", true, r -> {
            User user = userOf(r);
            if (user == null) return BankServer.Reply.json(200, "{\"status\":false}");
            user.preferences.add(r.pathParams.get("preference"));
            return BankServer.Reply.json(200, "{\"status\":true}");
        });

        // Consent to the security component.
        server.route("POST", "/melvavo/authenticated/logon/consentlegal", true, r -> {
            User user = userOf(r);
            if (user != null) user.legalConsent = true;
            return BankServer.Reply.json(200, "{\"success\":" + (user != null) + "}");
        });

        // Version check at start: mandatory below the minimum version, optional below the latest one, a new app's
        // pop-up below the announced one.
        server.route("GET", "/intlogon/logon/{countryCode}/updateCheck", false, r -> {
            if (updateCheckFailures > 0) { updateCheckFailures--; return BankServer.Reply.json(503, "{}"); }
            int installed = parseInt(r.query.get("version"));
            int daysLeft = installed < minimumVersionCode ? -1 : installed < latestVersionCode ? 30 : 365;
            boolean showPopup = installed < latestVersionCode || installed < newAppVersionCode;
            return BankServer.Reply.json(200, "{\"daysLeft\":" + daysLeft + ",\"latestVersion\":\""
                    + Math.max(Math.max(latestVersionCode, newAppVersionCode), installed) + "\",\"showPopup\":" + showPopup + "}");
        });

        // The previous logon of the signed-in user; this call marks the current one.
        server.route("GET", "/profile/user/lastlogon", true, r -> {
            User user = userOf(r);
            if (user == null) return error(404, "bblogon.errormessage.generic", "Unknown user");
            String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS"));
            String previous = user.lastLogonAt == null ? now : user.lastLogonAt;
            user.lastLogonAt = now;
            return BankServer.Reply.json(200, "{\"firstName\":\"" + user.firstName + "\",\"lastName\":\""
                    + user.lastName + "\",\"lastLogonAt\":\"" + previous + "\"}");
        });
    }

    /**
     * Null when the OTP is the one the user's token makes at one of the next event counters (the counter then
     * moves past it); otherwise the wrong PIN is counted and its code returned (the 4th and 5th get their own).
     */
    private String checkOtp(User user, String otp) {
        if (user.wrongPins >= BLOCKED_AFTER) return "bblogon.errormessage.otp.5th.incorrect";
        // The stand-in SDK provisions offline, so a token is known by its OTPs: made from the activation code sent last.
        if (user.activationCode != null && otp != null) {
            byte[] secret = tokenSecret(user);
            for (long c = user.otpCounter; c < user.otpCounter + OTP_WINDOW; c++) {
                if (otp.equals(otp(secret, c))) {
                    user.otpCounter = c + 1;
                    user.wrongPins = 0;
                    user.activated = true;
                    return null;
                }
            }
        }
        user.wrongPins++;
        return user.wrongPins >= BLOCKED_AFTER ? "bblogon.errormessage.otp.5th.incorrect"
                : user.wrongPins == BLOCKED_AFTER - 1 ? "bblogon.errormessage.otp.4th.incorrect"
                : "bblogon.errormessage.otp.incorrect";
    }

    /**
     * Null when the answer is the user's token's signature of the challenge (the OCRA suite the app signs with and the
     * first 8 hex digits of the payload's SHA-256, as the app hashes it); otherwise the wrong PIN is counted, as at the
     * logon, and the signing's code returned (the 4th the last attempt, the 5th and later a blocked device).
     */
    public String checkSignature(String userId, String payload, String answer) {
        User user = users.get(userId);
        if (user == null) return "USER_ERROR_SIGNING_INVALID_PIN";
        if (user.wrongPins >= BLOCKED_AFTER) return "USER_ERROR_SIGNING_BLOCKED_DEVICE";
        if (user.activationCode != null && payload != null && answer != null) {
            byte[] secret = tokenSecret(user);
            try {
                byte[] digest = java.security.MessageDigest.getInstance("SHA-256").digest(payload.getBytes(StandardCharsets.UTF_8));
                String question = String.format("%064x", new java.math.BigInteger(1, digest)).substring(0, 8);
                if (answer.equals(truncate(hmac(secret, (SIGNING_SUITE + "\0" + question).getBytes(StandardCharsets.UTF_8))))) {
                    user.wrongPins = 0;
                    return null;
                }
            } catch (java.security.NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
        user.wrongPins++;
        return user.wrongPins >= BLOCKED_AFTER ? "USER_ERROR_SIGNING_BLOCKED_DEVICE"
                : user.wrongPins == BLOCKED_AFTER - 1 ? "USER_ERROR_SIGNING_LAST_ATTEMPT"
                : "USER_ERROR_SIGNING_INVALID_PIN";
    }

    /** The user's token key, as the stand-in SDK provisions it from the activation code sent last and the user id. */
    private static byte[] tokenSecret(User user) {
        return hmac(user.activationCode.getBytes(StandardCharsets.UTF_8),
                (KEY_ID + "\0" + user.userId).getBytes(StandardCharsets.UTF_8));
    }

    /** The token's 6-digit code at an event counter: HMAC-SHA256 over the counter, RFC 4226 truncation. */
    static String otp(byte[] secret, long counter) {
        return truncate(hmac(secret, java.nio.ByteBuffer.allocate(8).putLong(counter).array()));
    }

    /** RFC 4226 dynamic truncation of an HMAC to 6 digits. */
    private static String truncate(byte[] h) {
        int offset = h[h.length - 1] & 0x0f;
        int binary = ((h[offset] & 0x7f) << 24) | ((h[offset + 1] & 0xff) << 16)
                | ((h[offset + 2] & 0xff) << 8) | (h[offset + 3] & 0xff);
        return String.format("%06d", binary % 1_000_000);
    }

    private static byte[] hmac(byte[] key, byte[] message) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(message);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String decrypt(String base64) {
        if (base64 == null) return null;
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());
            return new String(cipher.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static BankServer.Reply error(int status, String code, String message) {
        return BankServer.Reply.json(status, "{\"success\":false,\"errors\":[{\"status\":" + status + ",\"code\":\""
                + code + "\",\"message\":\"" + message + "\"}]}");
    }

    private static int parseInt(String text) {
        try {
            return Integer.parseInt(text);
        } catch (Exception e) {
            return 0;
        }
    }

    /** The string value of a top-level field of a flat JSON body, or null. */
    static String field(String json, String name) {
        if (json == null) return null;
        Matcher m = Pattern.compile("\"" + Pattern.quote(name) + "\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(json);
        return m.find() ? unescape(m.group(1)) : null;
    }

    /** A JSON string's text: Gson writes "=" and other HTML characters as \\uXXXX escapes. */
    static String unescape(String text) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c != '\\' || i + 1 >= text.length()) { sb.append(c); continue; }
            char e = text.charAt(++i);
            if (e == 'u' && i + 4 < text.length()) { sb.append((char) Integer.parseInt(text.substring(i + 1, i + 5), 16)); i += 4; }
            else sb.append(e == 'n' ? '\n' : e == 't' ? '\t' : e == 'r' ? '\r' : e == 'b' ? '\b' : e == 'f' ? '\f' : e);
        }
        return sb.toString();
    }

    /** The text of a nested object field ({...}) of a JSON body, or null. */
    static String objectField(String json, String name) {
        if (json == null) return null;
        int at = json.indexOf("\"" + name + "\"");
        if (at < 0) return null;
        int start = json.indexOf('{', at);
        if (start < 0) return null;
        int depth = 0;
        for (int i = start; i < json.length(); i++) {
            char c = json.charAt(i);
            if (c == '{') depth++;
            else if (c == '}' && --depth == 0) return json.substring(start, i + 1);
        }
        return null;
    }
}
