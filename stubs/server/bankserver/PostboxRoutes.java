/*
 * Stand-in for the bank's postbox server: the endpoints that the postbox dashboard, its inbox and archive
 * tabs, the filter, the select screen and the document viewer call (their Retrofit interfaces are
 * postbox.dashboard.service.PostboxDashboardService, postbox3.ArchiveFilesApi and app.postbox.api.UnreadFilesApi).
 *
 * It keeps the documents of each signed-in client: each has a type, a date, a portfolio or an account, a size,
 * a read flag and an archive flag. The document list is computed from the request (inbox or archive, the date
 * range, the filter's types, portfolios and accounts), marking documents read or unread and archiving them
 * change that state, and each document's uri serves its PDF.
 *
 * Use: PostboxRoutes.install(server) once after BankServer.start().
 */
package bankserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PostboxRoutes {

    /** One document of the postbox. */
    public static final class Document {
        public final String fileId;
        public final String fileType;
        public final LocalDate dateCreated;
        public final String portfolioId;
        public final String accountNumber;
        public final long fileSize;
        public volatile boolean read;
        public volatile boolean archived;

        Document(String fileId, String fileType, LocalDate dateCreated, String portfolioId, String accountNumber,
                 long fileSize, boolean read) {
            this.fileId = fileId;
            this.fileType = fileType;
            this.dateCreated = dateCreated;
            this.portfolioId = portfolioId;
            this.accountNumber = accountNumber;
            this.fileSize = fileSize;
            this.read = read;
        }
    }

    private static final Gson GSON = new Gson();
    private static final Map<String, Map<String, Document>> BOXES = new ConcurrentHashMap<>();
    private static final String[][] TYPES = {
            {"ACCOUNT_STATEMENT", "Account statement", "Rekeninguittreksel", "Extrait de compte"},
            {"PORTFOLIO_REPORT", "Portfolio report", "Portefeuillerapport", "Rapport de portefeuille"},
            {"TAX_DOCUMENT", "Tax document", "Fiscaal document", "Document fiscal"},
    };

    private PostboxRoutes() {
    }

    /** The documents of a client; a client starts with five documents of the last two months. */
    public static synchronized Map<String, Document> box(String clientId) {
        return BOXES.computeIfAbsent(clientId, id -> {
            Map<String, Document> box = new LinkedHashMap<>();
            LocalDate today = LocalDate.now(ZoneOffset.UTC);
            add(box, new Document("F-1", "ACCOUNT_STATEMENT", today.minusDays(3), null, PaymentRoutes.iban("096", id), 48_213, false));
            add(box, new Document("F-2", "PORTFOLIO_REPORT", today.minusDays(10), "P-100", null, 1_520_000, false));
            add(box, new Document("F-3", "TAX_DOCUMENT", today.minusDays(20), null, PaymentRoutes.iban("539", id), 12_800, true));
            add(box, new Document("F-4", "ACCOUNT_STATEMENT", today.minusDays(35), null, PaymentRoutes.iban("096", id), 47_900, true));
            add(box, new Document("F-5", "PORTFOLIO_REPORT", today.minusDays(50), "P-200", null, 980_000, false));
            return box;
        });
    }

    private static void add(Map<String, Document> box, Document d) {
        box.put(d.fileId, d);
    }

    private static Map<String, Document> box(BankServer.Request r) {
        return box(r.session.client.id);
    }

    public static void install(BankServer server) {
        server.route("GET", "/postbox/accountnumbers", true, r -> {
            JsonArray numbers = new JsonArray();
            box(r).values().stream().map(d -> d.accountNumber).filter(n -> n != null).distinct().forEach(numbers::add);
            return ok(numbers);
        });
        server.route("GET", "/postbox/documentfilters", true, r -> {
            JsonArray categories = new JsonArray();
            for (int i = 0; i < TYPES.length; i++) {
                JsonArray names = new JsonArray();
                names.add(name(TYPES[i][1], "en-GB"));
                names.add(name(TYPES[i][2], "nl-BE"));
                names.add(name(TYPES[i][3], "fr-BE"));
                JsonObject category = new JsonObject();
                category.add("names", names);
                category.addProperty("order", i + 1);
                category.addProperty("type", TYPES[i][0]);
                categories.add(category);
            }
            JsonObject o = new JsonObject();
            o.add("categories", categories);
            return ok(o);
        });
        server.route("GET", "/postbox/portfolioids", true, r -> {
            JsonArray ids = new JsonArray();
            box(r).values().stream().map(d -> d.portfolioId).filter(p -> p != null).distinct().forEach(p -> {
                JsonObject o = new JsonObject();
                o.addProperty("id", p);
                ids.add(o);
            });
            return ok(ids);
        });
        server.route("GET", "/postbox/portfolionames", true, r -> {
            JsonArray portfolios = new JsonArray();
            box(r).values().stream().map(d -> d.portfolioId).filter(p -> p != null).distinct().forEach(p -> {
                JsonObject o = new JsonObject();
                o.addProperty("id", p);
                o.addProperty("owner", "Client " + r.session.client.id);
                portfolios.add(o);
            });
            JsonObject o = new JsonObject();
            o.add("portfolios", portfolios);
            return ok(o);
        });
        server.route("GET", "/postbox/files", true, r -> {
            boolean archive = Boolean.parseBoolean(r.query.getOrDefault("archive", "false"));
            long from = Long.parseLong(r.query.getOrDefault("fromDate", "0"));
            long to = Long.parseLong(r.query.getOrDefault("toDate", String.valueOf(Long.MAX_VALUE)));
            return ok(files(server, r, archive, from, to, null, null, null));
        });
        server.route("POST", "/postbox/filter", true, r -> {
            JsonObject f = body(r);
            boolean archive = f.has("archive") && f.get("archive").getAsBoolean();
            long from = f.has("fromDate") ? f.get("fromDate").getAsLong() : 0;
            long to = f.has("toDate") && f.get("toDate").getAsLong() > 0 ? f.get("toDate").getAsLong() : Long.MAX_VALUE;
            return ok(files(server, r, archive, from, to, strings(f, "reportTypes", "categoryTypes"),
                    strings(f, "portfolioIds"), strings(f, "ibans", "accountNumbers")));
        });
        server.route("POST", "/postbox/changestatus", true, r -> {
            JsonObject b = body(r);
            String status = b.has("status") ? b.get("status").getAsString() : "READ";
            boolean read = "READ".equalsIgnoreCase(status);
            List<String> ids = strings(b, "fileIds");
            Map<String, Document> box = box(r);
            for (String id : ids) {
                Document d = box.get(id);
                if (d == null) return BankServer.Reply.json(404, "{\"message\":\"unknown file " + id + "\"}");
                // ARCHIVE and INBOX move the document; READ and UNREAD set its read flag.
                if ("ARCHIVE".equalsIgnoreCase(status) || "INBOX".equalsIgnoreCase(status)) d.archived = "ARCHIVE".equalsIgnoreCase(status);
                else d.read = read;
            }
            return ok(new JsonObject());
        });
        server.route("POST", "/postbox/archivefiles", true, r -> {
            Map<String, Document> box = box(r);
            for (String id : strings(body(r), "fileIds")) {
                Document d = box.get(id);
                if (d == null) return BankServer.Reply.json(404, "{\"message\":\"unknown file " + id + "\"}");
                d.archived = !d.archived;
            }
            return ok(new JsonObject());
        });
        server.route("GET", "/postbox/unreadfiles", true, r -> {
            JsonObject o = new JsonObject();
            o.addProperty("success", true);
            o.addProperty("totalUnread", box(r).values().stream().filter(d -> !d.read && !d.archived).count());
            return ok(o);
        });
        server.route("GET", "/postbox/document/{fileId}", true, r -> {
            Document d = box(r).get(r.pathParams.get("fileId"));
            if (d == null) return BankServer.Reply.json(404, "{\"message\":\"unknown file\"}");
            d.read = true;
            return new BankServer.Reply(200, "application/pdf", pdf(d));
        });
    }

    /** The documents of the tab in the date range, narrowed by the filter's types, portfolios and accounts. */
    private static JsonObject files(BankServer server, BankServer.Request r, boolean archive, long from, long to,
                                    List<String> types, List<String> portfolios, List<String> accounts) {
        JsonArray files = new JsonArray();
        for (Document d : box(r).values()) {
            long created = d.dateCreated.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
            if (d.archived != archive || created < from || created > to) continue;
            boolean anyChoice = notEmpty(types) || notEmpty(portfolios) || notEmpty(accounts);
            if (anyChoice && !(contains(types, d.fileType) || contains(portfolios, d.portfolioId)
                    || contains(accounts, d.accountNumber))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("fileId", d.fileId);
            o.addProperty("downloadId", "D-" + d.fileId);
            o.addProperty("fileName", d.fileType.toLowerCase() + "_" + d.dateCreated + ".pdf");
            o.addProperty("fileType", d.fileType);
            o.addProperty("contentType", "application/pdf");
            o.addProperty("dateCreated", d.dateCreated.toString());
            o.addProperty("portfolioId", d.portfolioId);
            o.addProperty("accountNumber", d.accountNumber);
            o.addProperty("uri", server.baseUrl() + "/postbox/document/" + d.fileId);
            o.addProperty("readFlag", d.read);
            o.addProperty("archiveFlag", d.archived);
            o.addProperty("fileSize", d.fileSize);
            files.add(o);
        }
        JsonArray documentTypes = new JsonArray();
        for (String[] t : TYPES) {
            JsonArray translations = new JsonArray();
            translations.add(translation(t[1], "en-GB"));
            translations.add(translation(t[2], "nl-BE"));
            translations.add(translation(t[3], "fr-BE"));
            JsonObject o = new JsonObject();
            o.addProperty("documentType", t[0]);
            o.addProperty("icon", t[0].toLowerCase());
            o.add("documentTypeTranslations", translations);
            documentTypes.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("files", files);
        o.add("documentTypes", documentTypes);
        return o;
    }

    private static boolean notEmpty(List<String> l) {
        return l != null && !l.isEmpty();
    }

    private static boolean contains(List<String> l, String v) {
        return v != null && l != null && l.contains(v);
    }

    private static JsonObject name(String title, String locale) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("locale", locale);
        return o;
    }

    private static JsonObject translation(String name, String locale) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("locale", locale);
        return o;
    }

    /** The strings of the first of these arrays that the body holds. */
    private static List<String> strings(JsonObject o, String... names) {
        List<String> out = new ArrayList<>();
        for (String n : names) {
            if (o.has(n) && o.get(n).isJsonArray()) {
                for (JsonElement e : o.getAsJsonArray(n)) out.add(e.getAsString());
            }
        }
        return out;
    }

    private static JsonObject body(BankServer.Request r) {
        if (r.body == null || r.body.isBlank()) return new JsonObject();
        JsonElement e = JsonParser.parseString(r.body);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static BankServer.Reply ok(JsonElement json) {
        return BankServer.Reply.json(200, GSON.toJson(json));
    }

    /** A one-page PDF whose text names the document. */
    private static byte[] pdf(Document d) {
        return pdf(d.fileType + " " + d.dateCreated);
    }

    /** A one-page PDF with these lines of text (the other routes' documents too). */
    static byte[] pdf(String... lines) {
        StringBuilder text = new StringBuilder();
        for (String line : lines) text.append(" (").append(line.replaceAll("([()\\\\])", "\\\\$1")).append(") Tj T*");
        String stream = "BT /F1 12 Tf 14 TL 72 720 Td" + text + " ET";
        String pdf = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n"
                + "2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
                + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 612 792]/Contents 4 0 R"
                + "/Resources<</Font<</F1 5 0 R>>>>>>endobj\n"
                + "4 0 obj<</Length " + stream.length() + ">>stream\n" + stream + "\nendstream endobj\n"
                + "5 0 obj<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n";
        return pdf.getBytes(StandardCharsets.ISO_8859_1);
    }
}
