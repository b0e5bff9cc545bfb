/*
 * Stand-in for the bank's planned (scheduled) payments, as the account's scheduled payments tab, the
 * scheduled payment's details (VellaNoFragment) and the PIN signing of its cancellation call them.
 *
 * A payment signed for a later execution date is not executed: it is planned (status WAREHOUSED) and
 * may be cancelled. A cancellation asked for (DELETE .../payments/{id}?actionType=CANCEL) marks the
 * payment CANCELLATION_REQUESTED and makes a sign object of its own (typeOfObject NON_PAYMENT); signing
 * that sign object with the PIN revokes the payment, which then leaves the planned payments.
 * PaymentRoutes calls these helpers from its routes; the state is PaymentRoutes' book of the client.
 */
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;

public final class ScheduledPaymentRoutes {

    public static final String PLANNED = "WAREHOUSED";
    public static final String REVOKED = "REVOKED";
    public static final String CANCELLATION_REQUESTED = "CANCELLATION_REQUESTED";

    private ScheduledPaymentRoutes() {
    }

    /** A signed payment dated after today is planned rather than executed. */
    static boolean plan(PaymentRoutes.Payment p) {
        LocalDate date;
        try {
            date = LocalDate.parse(p.executionDate.substring(0, 10));
        } catch (RuntimeException e) {
            return false; // no date, or not the yyyy-MM-dd the app sends: executed at once
        }
        if (!date.isAfter(LocalDate.now())) return false;
        p.status = PLANNED;
        return true;
    }

    /** Whether a payment belongs to the payments overview's status group (PLANNED, BANK_PROCESSING or the others). */
    static boolean inGroup(PaymentRoutes.Payment p, String group) {
        if ("DELETED".equals(p.status) || REVOKED.equals(p.status)) return false;
        if ("PLANNED".equals(group)) return PLANNED.equals(p.status);
        boolean pending = "PENDING_SIGNATURE".equals(p.status);
        return pending == "BANK_PROCESSING".equals(group) && !PLANNED.equals(p.status);
    }

    /** A planned payment's actions: it can be cancelled until a cancellation is asked for. */
    static void describe(PaymentRoutes.Payment p, JsonObject o, JsonArray actions) {
        if (!PLANNED.equals(p.status)) return;
        if (p.cancelSignObjectId == null) actions.add("CANCEL");
        else o.addProperty("actionStatus", CANCELLATION_REQUESTED);
    }

    /** Asks for a planned payment's cancellation: its sign object is made; null when the payment is not planned. */
    static JsonObject requestCancellation(PaymentRoutes.Payment p, String signObjectId) {
        if (p == null || !PLANNED.equals(p.status)) return null;
        if (p.cancelSignObjectId == null) p.cancelSignObjectId = signObjectId;
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("actionStatus", CANCELLATION_REQUESTED);
        return o;
    }

    /** The cancellation's sign object of a payment (typeOfObject NON_PAYMENT), or null when none was asked for. */
    static JsonObject cancellationSignObject(PaymentRoutes.Payment p) {
        if (p == null || p.cancelSignObjectId == null || !PLANNED.equals(p.status)) return null;
        JsonObject o = new JsonObject();
        o.addProperty("signObjectId", p.cancelSignObjectId);
        o.addProperty("typeOfObject", "NON_PAYMENT");
        o.addProperty("status", "TO_BE_SIGNED");
        o.addProperty("paymentId", p.id);
        return o;
    }

    /** The sign objects of one payment's cancellation (the list GET /signing/v1/sign-objects?paymentId= answers). */
    static JsonObject signObjectsOf(PaymentRoutes.Payment p) {
        JsonArray list = new JsonArray();
        JsonObject so = cancellationSignObject(p);
        if (so != null) list.add(so);
        JsonObject o = new JsonObject();
        o.add("signObjects", list);
        return o;
    }

    /**
     * Signs the cancellations a signing body names (signObjectIds): each revokes its planned payment. Null when the
     * body names no cancellation, so the payments' own signing goes on.
     */
    static JsonObject signCancellations(PaymentRoutes.Book book, JsonObject body) {
        if (!body.has("signObjectIds") || !body.get("signObjectIds").isJsonArray()) return null;
        JsonArray signed = new JsonArray();
        JsonArray ids = new JsonArray();
        for (JsonElement id : body.getAsJsonArray("signObjectIds")) {
            for (PaymentRoutes.Payment p : book.payments.values()) {
                if (id.getAsString().equals(p.cancelSignObjectId) && PLANNED.equals(p.status)) {
                    p.status = REVOKED;
                    JsonObject so = new JsonObject();
                    so.addProperty("signObjectId", p.cancelSignObjectId);
                    so.addProperty("status", "FULLY_SIGNED");
                    signed.add(so);
                    ids.add(p.id);
                }
            }
        }
        if (signed.size() == 0) return null;
        JsonObject o = new JsonObject();
        o.add("signObjects", signed);
        o.addProperty("success", true);
        o.addProperty("status", "FULLY_SIGNED");
        o.add("transactionIds", ids);
        o.addProperty("transactionDateTime", LocalDateTime.now().withNano(0).toString());
        return o;
    }
}
