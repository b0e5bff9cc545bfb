/*
 * Stand-in for the bank's short disturbance messages (SDM): the service notices the app shows above its screens,
 * from /portalserver/content/sdm (app.content.api.ContentApi.getShortDisturbance), asked for before and after the
 * logon. The bank side posts a notice with show(type, text) ("information", "error" or "success"), or withdraws
 * them all with clear(); the answer holds the notices in that order, each under its own key.
 *
 * Use: SdmRoutes.install(server) once after BankServer.start().
 */
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SdmRoutes {

    public static final String PATH = "/portalserver/content/sdm";

    private final List<JsonObject> messages = new CopyOnWriteArrayList<>();

    private SdmRoutes() {}

    public static SdmRoutes install(BankServer server) {
        SdmRoutes sdm = new SdmRoutes();
        server.route("GET", PATH, false, r -> {
            JsonArray list = new JsonArray();
            sdm.messages.forEach(list::add);
            JsonObject o = new JsonObject();
            o.add("messages", list);
            return BankServer.Reply.json(200, o.toString());
        });
        return sdm;
    }

    /** The bank posts a notice. */
    public void show(String type, String text) {
        JsonObject m = new JsonObject();
        m.addProperty("key", "sdm-" + (messages.size() + 1));
        m.addProperty("type", type);
        m.addProperty("title", text);
        m.addProperty("description", text);
        messages.add(m);
    }

    /** The bank withdraws every notice. */
    public void clear() {
        messages.clear();
    }
}
