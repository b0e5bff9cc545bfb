/*
 * Stand-in for the bank's alert retrieval service: the endpoint behind the main shell's alerts icon and the
 * alerts list (Retrofit interface alerts3.AlertService).
 *
 * It keeps the alerts of each signed-in client, newest first, each read or unread. The list is paged from the
 * request's page and size (size 0 asks for the count only), and every answer carries the client's number of
 * unread alerts. markRead changes that state.
 *
 * Use: AlertRoutes.install(server) once after BankServer.start().
 */
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AlertRoutes {

    /** One alert of a client. */
    public static final class Alert {
        public final int alertId;
        public final String title;
        public final String teaser;
        public final LocalDateTime createdAt;
        public volatile LocalDateTime readAt;

        Alert(int alertId, String title, String teaser, LocalDateTime createdAt) {
            this.alertId = alertId;
            this.title = title;
            this.teaser = teaser;
            this.createdAt = createdAt;
        }
    }

    private static final Map<String, List<Alert>> ALERTS = new ConcurrentHashMap<>();

    private AlertRoutes() {}

    /** The client's alerts, newest first; a new client starts with three unread ones. */
    public static synchronized List<Alert> alerts(String clientId) {
        return ALERTS.computeIfAbsent(clientId, id -> {
            List<Alert> list = new ArrayList<>();
            LocalDateTime now = LocalDateTime.now().withNano(0);
            list.add(new Alert(3, "Payment executed", "Your transfer has been executed.", now.minusHours(2)));
            list.add(new Alert(2, "New document", "A new statement is waiting in your postbox.", now.minusDays(1)));
            list.add(new Alert(1, "Card payment", "Your card was used for a payment.", now.minusDays(3)));
            return list;
        });
    }

    /** Adds an alert for the client, unread, in front of the others. */
    public static synchronized Alert add(String clientId, String title, String teaser) {
        List<Alert> list = alerts(clientId);
        int id = list.stream().mapToInt(a -> a.alertId).max().orElse(0) + 1;
        Alert alert = new Alert(id, title, teaser, LocalDateTime.now().withNano(0));
        list.add(0, alert);
        return alert;
    }

    public static void markRead(String clientId, int alertId) {
        for (Alert a : alerts(clientId)) {
            if (a.alertId == alertId && a.readAt == null) a.readAt = LocalDateTime.now().withNano(0);
        }
    }

    public static long unread(String clientId) {
        return alerts(clientId).stream().filter(a -> a.readAt == null).count();
    }

    public static void install(BankServer server) {
        server.route("GET", "/alert-retrieval-service/alerts/v1", true, r -> {
            String clientId = r.session.client.id;
            int page = Math.max(0, Integer.parseInt(r.query.getOrDefault("page", "0")));
            int size = Math.max(0, Integer.parseInt(r.query.getOrDefault("size", "20")));
            List<Alert> all = alerts(clientId);
            JsonArray items = new JsonArray();
            for (int i = page * size; i < Math.min(all.size(), (page + 1) * size); i++) {
                Alert a = all.get(i);
                JsonObject o = new JsonObject();
                o.addProperty("alertId", a.alertId);
                o.addProperty("blCode", "BL" + a.alertId);
                o.addProperty("createdAt", a.createdAt.toString());
                o.addProperty("isRead", a.readAt != null);
                o.addProperty("messageType", "INFO");
                o.addProperty("readAt", a.readAt == null ? null : a.readAt.toString());
                o.addProperty("relationId", clientId);
                o.addProperty("teaser", a.teaser);
                o.addProperty("title", a.title);
                items.add(o);
            }
            JsonObject body = new JsonObject();
            body.add("alerts", items);
            body.addProperty("unread", unread(clientId));
            return BankServer.Reply.json(200, body.toString());
        });
    }
}
