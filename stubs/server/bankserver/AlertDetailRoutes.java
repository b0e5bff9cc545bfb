/*
 * Stand-in for the bank's alert detail page: the page that the alert details screen (alert.details.AlertDetailsScreen)
 * loads in its web view from <server>/alert-retrieval-service/alerts/v1/{alertId}?locale=xx.
 *
 * It answers the signed-in client's alert (from AlertRoutes' books) as a small HTML page with its title, date and
 * text, and marks it read, so the alerts list and the shell's badge follow; an unknown alert id is a 404.
 *
 * Use: AlertDetailRoutes.install(server) once after BankServer.start(), beside AlertRoutes.
 */
package bankserver;

import java.nio.charset.StandardCharsets;

public final class AlertDetailRoutes {

    private AlertDetailRoutes() {}

    public static void install(BankServer server) {
        server.route("GET", "/alert-retrieval-service/alerts/v1/{alertId}", true, r -> {
            String clientId = r.session.client.id;
            int alertId;
            try {
                alertId = Integer.parseInt(r.pathParams.get("alertId"));
            } catch (NumberFormatException e) {
                return BankServer.Reply.text(404, "no alert");
            }
            for (AlertRoutes.Alert a : AlertRoutes.alerts(clientId)) {
                if (a.alertId != alertId) continue;
                AlertRoutes.markRead(clientId, alertId);
                String lang = r.query.getOrDefault("locale", "en");
                String html = "<!DOCTYPE html><html lang=\"" + escape(lang) + "\"><head><meta charset=\"utf-8\"><title>"
                        + escape(a.title) + "</title></head><body><h1>" + escape(a.title) + "</h1><p>"
                        + a.createdAt.toLocalDate() + "</p><p>" + escape(a.teaser) + "</p></body></html>";
                return new BankServer.Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            }
            return BankServer.Reply.text(404, "no alert " + alertId);
        });
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
