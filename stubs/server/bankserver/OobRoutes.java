/*
 * Stand-in for the bank's out-of-band (OOB) server that the Thales/Gemalto OOB SDK talks to through the app's OOB
 * endpoint (app.di3.OobModule: /melvavo/authenticated/oob/sdkdirectaction; the SDK stand-in posts one JSON action
 * a request, with the signed-in session's cookies).
 *
 * It keeps the devices registered for OOB (client id -> user, alias, domain, app) and, for each, the transaction
 * verification messages waiting for it. The bank side queues a message with send(clientId, text) (e.g. a payment
 * made on the web that the user approves on the phone); "fetch" hands the next one to the device, waiting up to
 * the timeout asked for (at most two seconds here, to keep runs short); "reply" records the user's answer
 * (ACCEPTED or REJECTED), once per message.
 *
 * Use: OobRoutes.install(server) once after BankServer.start().
 */
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class OobRoutes {

    public static final String PATH = "/melvavo/authenticated/oob/sdkdirectaction";
    private static final long MAX_WAIT_MILLIS = 2_000;

    /** A device registered for OOB. */
    public static final class Device {
        public final String clientId;
        public final String userId;
        public final String userAlias;
        public final String domain;
        final BlockingQueue<Message> waiting = new LinkedBlockingQueue<>();

        Device(String clientId, String userId, String userAlias, String domain) {
            this.clientId = clientId;
            this.userId = userId;
            this.userAlias = userAlias;
            this.domain = domain;
        }
    }

    /** A transaction verification message and, once the device replied, the answer. */
    public static final class Message {
        public final String messageId;
        public final String clientId;
        public final String text;
        public volatile String answer;
        public volatile JsonObject inputs;
        /** The signature (signed OTP) the device sent for the message's sign objects, once it signed them. */
        public volatile String signature;
        /** The sign objects of the message that the device rejected (POST /signing/v1/sign-objects/delete). */
        public final Set<String> deletedSignObjects = ConcurrentHashMap.newKeySet();
        /** What the device signs to accept the message (its challenge's), or null for a message without a challenge. */
        volatile String signingPayload;
        /** The transactions' sign object ids of its sign objects (read from its text once, when it is sent). */
        volatile Set<String> signObjectIds = Collections.emptySet();

        Message(String messageId, String clientId, String text) {
            this.messageId = messageId;
            this.clientId = clientId;
            this.text = text;
        }
    }

    private static final Map<String, Device> DEVICES = new ConcurrentHashMap<>();
    private static final Map<String, Message> MESSAGES = new ConcurrentHashMap<>();
    private static final AtomicLong COUNTER = new AtomicLong();

    private OobRoutes() {
    }

    public static Device device(String clientId) {
        return DEVICES.get(clientId);
    }

    public static Message message(String messageId) {
        return MESSAGES.get(messageId);
    }

    /** The device's messages not answered yet, oldest first. */
    public static List<Message> pending(String clientId) {
        List<Message> out = new ArrayList<>();
        for (Message message : MESSAGES.values()) {
            if (message.clientId.equals(clientId) && message.answer == null) out.add(message);
        }
        out.sort(Comparator.comparingLong(m -> Long.parseLong(m.messageId.substring(1))));
        return out;
    }

    /** Queues a transaction verification for a registered device; returns its message id. */
    public static Message send(String clientId, String text) {
        Device device = DEVICES.get(clientId);
        if (device == null) throw new IllegalArgumentException("no OOB device " + clientId);
        Message message = new Message("M" + COUNTER.incrementAndGet(), clientId, text);
        MESSAGES.put(message.messageId, message);
        // A signing request's challenge is the bank's: the device's answer to it is checked as a payment's (PaymentRoutes).
        try {
            JsonObject challenge = JsonParser.parseString(text).getAsJsonObject();
            message.signObjectIds = signObjectIds(challenge);
            if (challenge.has("challengeHandle") && challenge.has("payload")) {
                // The app signs the whole message when it names its signing type, else its payload (OobPin5ViewModel.extractPayload).
                message.signingPayload = challenge.has("signingType") ? challenge.toString() : text(challenge, "payload");
                PaymentRoutes.rememberChallenge(text(challenge, "challengeHandle"), message.signingPayload);
            }
        } catch (RuntimeException e) {
            // a message that is no JSON object carries no challenge
        }
        device.waiting.add(message);
        return message;
    }

    public static void install(BankServer server) {
        server.route("POST", PATH, true, r -> {
            JsonObject body;
            try {
                body = JsonParser.parseString(r.body).getAsJsonObject();
            } catch (RuntimeException e) {
                return error(400, "not a JSON action");
            }
            switch (text(body, "action")) {
                case "register":
                    return register(body, server.login == null ? null : server.login.user(r.session.client.id));
                case "fetch":
                    return fetch(body);
                case "reply":
                    return reply(server, r, body);
                default:
                    return error(400, "unknown action " + text(body, "action"));
            }
        });
        server.route("POST", "/signing/v1/sign-objects/delete", true, r -> {
            JsonObject body;
            try {
                body = JsonParser.parseString(r.body).getAsJsonObject();
            } catch (RuntimeException e) {
                return error(400, "not a JSON body");
            }
            if (!body.has("signObjectIds")) return error(400, "missing signObjectIds");
            JsonObject out = new JsonObject();
            out.add("signObjects", deleteSignObjects(body.getAsJsonArray("signObjectIds")));
            return BankServer.Reply.json(200, out.toString());
        });
    }

    /**
     * The device rejects a Belgian request's sign objects (OobRepositoryImpl.fetchSignStatuses): each id that an
     * unanswered message carries (its signObjects' transactions) is dropped from it, DELETED (again DELETED when the
     * list names it once more: a message carries its sign objects once per language, under the same ids); any other
     * id is NOT_FOUND. The request itself is answered REJECTED by the device's reply that follows.
     */
    private static JsonArray deleteSignObjects(JsonArray ids) {
        JsonArray result = new JsonArray();
        Set<String> deleted = new HashSet<>();
        for (JsonElement element : ids) {
            String id = element.getAsString();
            String status = deleted.contains(id) ? "DELETED" : "NOT_FOUND";
            for (Message message : MESSAGES.values()) {
                if (message.answer == null && message.signObjectIds.contains(id) && message.deletedSignObjects.add(id)) {
                    status = "DELETED";
                    deleted.add(id);
                    break;
                }
            }
            JsonObject so = new JsonObject();
            so.addProperty("signObjectId", id);
            so.addProperty("status", status);
            result.add(so);
        }
        return result;
    }

    /** The transactions' sign object ids of a message's sign objects (none for a message that is no such JSON). */
    private static Set<String> signObjectIds(JsonObject text) {
        Set<String> out = new HashSet<>();
        try {
            if (!text.has("signObjects")) return out;
            for (JsonElement so : text.getAsJsonArray("signObjects")) {
                if (!so.getAsJsonObject().has("transactions")) continue;
                for (JsonElement t : so.getAsJsonObject().getAsJsonArray("transactions")) {
                    out.add(text(t.getAsJsonObject(), "signObjectId"));
                }
            }
        } catch (RuntimeException e) {
            // a message that is no JSON object carries no sign objects
        }
        return out;
    }

    /**
     * A device registers for a user with the registration code it was sent; it gets a new client id. In a registration
     * of the login routes (the session's user was sent an activation code), the device names that user's token and
     * brings the code sent last, as the app's activation page does once the code is verified; otherwise it is refused.
     */
    private static BankServer.Reply register(JsonObject body, LoginRoutes.User registering) {
        String userId = text(body, "userId");
        if (userId.isEmpty()) return error(400, "missing user id");
        if (text(body, "registrationCode").isEmpty()) return error(400, "missing registration code");
        if (registering != null && registering.activationCode != null && (!userId.equals(registering.tokenId)
                || !text(body, "registrationCode").equals(registering.activationCode))) {
            return error(403, "registration code or token not the user's");
        }
        String clientId = "OOB-" + COUNTER.incrementAndGet() + "-" + Integer.toHexString(userId.hashCode());
        DEVICES.put(clientId, new Device(clientId, userId, text(body, "userAlias"), text(body, "domain")));
        JsonObject out = new JsonObject();
        out.addProperty("clientId", clientId);
        return BankServer.Reply.json(200, out.toString());
    }

    /** The next waiting message of the device, or an empty answer when none comes within the timeout. */
    private static BankServer.Reply fetch(JsonObject body) throws InterruptedException {
        Device device = DEVICES.get(text(body, "clientId"));
        if (device == null) return error(404, "unknown OOB client");
        long wait = Math.max(0, Math.min(MAX_WAIT_MILLIS, body.has("timeout") ? body.get("timeout").getAsLong() : 0));
        Message message = device.waiting.poll(wait, TimeUnit.MILLISECONDS);
        JsonObject out = new JsonObject();
        if (message != null) {
            out.addProperty("messageId", message.messageId);
            out.addProperty("type", "TRANSACTION_VERIFY");
            out.addProperty("message", message.text);
        }
        return BankServer.Reply.json(200, out.toString());
    }

    /**
     * The user's answer to a message of the device; a message is answered once. A message holding a challenge is
     * accepted with the device's signature of it (its input, OobPin5ViewModel.signPayload), checked as a payment's
     * signing (the signed-in user's token, LoginRoutes.checkSignature): a missing or wrong one is refused.
     */
    private static BankServer.Reply reply(BankServer server, BankServer.Request r, JsonObject body) {
        Message message = MESSAGES.get(text(body, "messageId"));
        if (message == null || !message.clientId.equals(text(body, "clientId"))) return error(404, "unknown message");
        String value = text(body, "value");
        if (!value.equals("ACCEPTED") && !value.equals("REJECTED")) return error(400, "unknown answer " + value);
        if (value.equals("ACCEPTED") && message.signingPayload != null) {
            JsonObject inputs = body.has("inputs") ? body.getAsJsonObject("inputs") : new JsonObject();
            String signature = inputs.size() == 0 ? null : inputs.entrySet().iterator().next().getValue().getAsString();
            String code = server.login == null ? "USER_ERROR_SIGNING_INVALID_PIN"
                    : server.login.checkSignature(r.session.client.id, message.signingPayload, signature);
            if (code != null) return error(400, code);
        }
        synchronized (message) {
            if (message.answer != null) return error(409, "message already answered");
            message.answer = value;
            message.inputs = body.has("inputs") ? body.getAsJsonObject("inputs") : new JsonObject();
        }
        JsonObject out = new JsonObject();
        out.addProperty("messageId", message.messageId);
        out.addProperty("status", value);
        return BankServer.Reply.json(200, out.toString());
    }

    /**
     * The device signs a Belgian approve request's sign objects (POST /signing/v1/sign-objects-signing, which
     * PaymentRoutes hands here first): the body names the request's challenge handle and its first sign object's
     * transaction ids, with the signed OTP. Answers FULLY_SIGNED for each, or null when no unanswered message holds
     * that challenge (then it is a payment's signing).
     */
    static JsonObject signObjects(JsonObject body) {
        String handle = text(body, "challengeHandle");
        if (handle.isEmpty() || !body.has("signObjectIds")) return null;
        for (Message message : MESSAGES.values()) {
            if (message.answer != null) continue;
            JsonObject text;
            try {
                text = JsonParser.parseString(message.text).getAsJsonObject();
            } catch (RuntimeException e) {
                continue;
            }
            if (!handle.equals(text(text, "challengeHandle"))) continue;
            JsonArray signed = new JsonArray();
            for (JsonElement id : body.getAsJsonArray("signObjectIds")) {
                JsonObject so = new JsonObject();
                so.addProperty("signObjectId", id.getAsString());
                // The signing's answer was checked first (PaymentRoutes refuses a missing or wrong one).
                so.addProperty("status", "FULLY_SIGNED");
                signed.add(so);
            }
            message.signature = text(body, "otp");
            JsonObject out = new JsonObject();
            out.add("signObjects", signed);
            return out;
        }
        return null;
    }

    private static String text(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : "";
    }

    private static BankServer.Reply error(int status, String message) {
        JsonObject out = new JsonObject();
        out.addProperty("error", message);
        return BankServer.Reply.json(status, out.toString());
    }
}
