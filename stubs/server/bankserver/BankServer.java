/*
 * Stand-in for the bank's HTTP servers (the host that the app's server_endpoint string resource names and
 * that its Retrofit services call). Plain JDK com.sun.net.httpserver on a free localhost port.
 *
 * It keeps state (clients, sessions, documents) and computes every answer from the request and that state.
 * Sign-in is a plain stand-in: a session cookie is handed out on the unauthenticated logon calls; every
 * authenticated call needs it. The *Routes classes add the endpoints the screens call with route(...).
 */
package bankserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BankServer implements AutoCloseable {

    public static final String SESSION_COOKIE = "PD-S-SESSION-ID";
    public static final String PULSAR_COOKIE = "PULSAR-AUTH";
    /** The content type of an Excel workbook (the operations and investment documents as xlsx). */
    public static final String XLSX_TYPE = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";

    /** One request as a handler sees it: path parameters, query, body, the caller's session. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> pathParams;
        public final Map<String, String> query;
        public final Map<String, String> headers;
        public final String body;
        public final Session session;

        Request(String method, String path, Map<String, String> pathParams, Map<String, String> query,
                Map<String, String> headers, String body, Session session) {
            this.method = method;
            this.path = path;
            this.pathParams = pathParams;
            this.query = query;
            this.headers = headers;
            this.body = body;
            this.session = session;
        }
    }

    /** An answer: status, content type, body and the cookies to set. */
    public static final class Reply {
        public final int status;
        public final String contentType;
        public final byte[] body;
        public final List<String> cookies = new ArrayList<>();
        /** Further response headers, e.g. Content-Disposition for a file. */
        public final Map<String, String> headers = new LinkedHashMap<>();

        public Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Reply json(int status, String json) {
            return new Reply(status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        }

        public static Reply text(int status, String text) {
            return new Reply(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        public Reply cookie(String name, String value) {
            cookies.add(name + "=" + value + "; Path=/");
            return this;
        }

        public Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    public interface Handler {
        Reply handle(Request request) throws Exception;
    }

    /** A signed-in client. */
    public static final class Client {
        public final String id;
        public final String country;
        public final Set<String> applications = new LinkedHashSet<>();
        /** The push tokens of the client's devices, by operating system (the push registry's devices). */
        public final Map<String, String> pushDevices = new ConcurrentHashMap<>();

        Client(String id, String country) {
            this.id = id;
            this.country = country;
        }
    }

    /** A session: made by the stand-in sign-in, ended by the logout. */
    public static final class Session {
        public final String id;
        public final Client client;
        public volatile boolean pulsarAuthenticated;
        public final long createdAt = System.currentTimeMillis();

        Session(String id, Client client) {
            this.id = id;
            this.client = client;
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final boolean authenticated;
        final Handler handler;

        Route(String method, String template, boolean authenticated, Handler handler) {
            this.method = method;
            this.authenticated = authenticated;
            this.handler = handler;
            this.names = new ArrayList<>();
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(template);
            StringBuilder regex = new StringBuilder();
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(template.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(template.substring(last)));
            this.pattern = Pattern.compile(regex.toString());
        }
    }

    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Client> clients = new ConcurrentHashMap<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final AtomicLong counter = new AtomicLong();
    /** Every request the server answered, "METHOD path", in order (the tests read it). */
    public final List<String> log = java.util.Collections.synchronizedList(new ArrayList<>());
    /** The login routes installed on this server (their users' tokens check a signing's answer), or null. */
    public volatile LoginRoutes login;

    private BankServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::dispatch);
        registerCoreRoutes();
        PaymentRoutes.install(this);
    }

    /** Starts a server on a free localhost port. */
    public static BankServer start() throws IOException {
        BankServer server = new BankServer(0);
        server.http.start();
        return server;
    }

    /**
     * Starts a server on the port of the given endpoint, e.g. the app's server_endpoint string
     * ("http://127.0.0.1:8087"), so the app reaches it without any other setting.
     */
    public static BankServer startAt(String endpoint) throws IOException {
        BankServer server = new BankServer(URI.create(endpoint).getPort());
        server.http.start();
        return server;
    }

    /** The address the server_endpoint string resource must hold, without a trailing slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Adds an endpoint; {name} in the template matches one path segment. Authenticated routes need a session. */
    public synchronized BankServer route(String method, String template, boolean authenticated, Handler handler) {
        routes.add(new Route(method, template, authenticated, handler));
        return this;
    }

    /** The stand-in sign-in: makes (or reuses) the client and opens a session for it. */
    public Session signIn(String clientId, String country) {
        Client client = clients.computeIfAbsent(clientId, id -> newClient(id, country));
        Session session = new Session("S" + counter.incrementAndGet() + "-" + Long.toHexString(System.nanoTime()), client);
        sessions.put(session.id, session);
        return session;
    }

    public Client client(String clientId) {
        return clients.get(clientId);
    }

    public int openSessions() {
        return sessions.size();
    }

    private Client newClient(String id, String country) {
        Client client = new Client(id, country);
        // Every client may use the mobile app; the others follow from the country the client signed in from.
        client.applications.add("MOBILE");
        client.applications.add("PAYMENTS");
        if (!"be".equalsIgnoreCase(country)) client.applications.add("INVESTMENTS");
        if ("be".equalsIgnoreCase(country)) client.applications.add("GALREVIA");
        return client;
    }

    private void registerCoreRoutes() {
        // Session cookies for a client before its sign-in: an anonymous session for the country.
        route("GET", "/melvavo/unauthenticated/logon/{country}/initcookies", false, r -> {
            Session s = signIn("anonymous-" + counter.incrementAndGet(), r.pathParams.get("country"));
            return Reply.json(200, "{\"sessionId\":\"" + s.id + "\"}").cookie(SESSION_COOKIE, s.id);
        });
        // Galrevia hand-over: the id names the client; a session opens for it.
        route("GET", "/melvavo/unauthenticated/logon/be/galrevia", false, r -> {
            String id = r.query.get("id");
            if (id == null || id.isEmpty()) return Reply.json(400, "{\"error\":\"missing id\"}");
            Session s = signIn(id, "be");
            return new Reply(200, "application/json", new byte[0]).cookie(SESSION_COOKIE, s.id);
        });
        // Pulsar cookies for the signed-in session.
        route("POST", "/melvavo/authenticated/logon/pulsarauthenticationcookies", true, r -> {
            r.session.pulsarAuthenticated = true;
            String token = Integer.toHexString((r.session.id + r.session.client.id).hashCode());
            return Reply.json(200, "{\"success\":true,\"clientId\":\"" + r.session.client.id + "\",\"token\":\"" + token + "\"}")
                    .cookie(PULSAR_COOKIE, token);
        });
        // The applications the signed-in client may use.
        route("GET", "/profile/v1/user/applications", true, r -> {
            StringBuilder sb = new StringBuilder("[");
            for (String app : r.session.client.applications) {
                if (sb.length() > 1) sb.append(',');
                sb.append('"').append(app).append('"');
            }
            return Reply.json(200, sb.append(']').toString());
        });
        // The push registry: the signed-in client's device registers its push token (a new token replaces its OS's one).
        route("PUT", "/push-registry/devices/v1", true, r -> {
            com.google.gson.JsonObject device = com.google.gson.JsonParser.parseString(r.body).getAsJsonObject();
            String token = device.has("tokenId") ? device.get("tokenId").getAsString() : "";
            if (token.isEmpty()) return Reply.json(400, "{\"error\":\"missing tokenId\"}");
            String os = device.has("os") ? device.get("os").getAsString() : "ANDROID";
            boolean known = token.equals(r.session.client.pushDevices.put(os, token));
            return Reply.json(known ? 200 : 201, "{\"tokenId\":\"" + token + "\",\"os\":\"" + os + "\"}");
        });
        // Logout ends the session that made the call.
        route("GET", "/pkmslogout", false, r -> {
            if (r.session == null) return Reply.text(200, "No session");
            sessions.remove(r.session.id);
            return Reply.text(200, "Logged out " + r.session.client.id).cookie(SESSION_COOKIE, "deleted");
        });
        // Investment documents: a CSV made from the request and the signed-in client, served as the document type asked for
        // (a PDF also lists the positions and their total from the client's holdings).
        Handler document = r -> {
            String csv = "client;investmentType;portfolioId;documentType;negativeMarketValues;valuationDate\n"
                    + r.session.client.id + ";" + r.pathParams.get("investmentType") + ";"
                    + r.pathParams.getOrDefault("portfolioId", "") + ";" + r.pathParams.get("documentType") + ";"
                    + r.query.getOrDefault("negativeMarketValues", "true") + ";"
                    + r.query.getOrDefault("valuationDate", java.time.LocalDate.now().toString()) + "\n";
            String type = Map.of("pdf", "application/pdf", "xlsx", XLSX_TYPE)
                    .getOrDefault(r.pathParams.get("documentType"), "text/csv");
            return new Reply(200, type, type.equals("application/pdf") ? investmentPdf(r, csv) : csv.getBytes(StandardCharsets.UTF_8))
                    .header("Content-Disposition", "attachment; filename=\"" + r.pathParams.getOrDefault("portfolioId", "investments")
                            + "." + r.pathParams.get("documentType") + "\"");
        };
        route("GET", "/investment/{investmentType}/download/{documentType}", true, document);
        route("GET", "/investment/{investmentType}/{portfolioId}/download/{documentType}", true, document);
    }

    /** The investment document as a PDF: the request's line, then each position's value and the total, from the client's holdings on the valuation date. */
    private static byte[] investmentPdf(Request r, String csv) {
        String id = r.session.client.id, portfolioId = r.pathParams.get("portfolioId");
        List<String> lines = new ArrayList<>(List.of(csv.split("\n")));
        boolean lifeInsurance = "life-insurance".equals(r.pathParams.get("investmentType"));
        Map<String, List<InvestmentRoutes.Holding>> books = lifeInsurance ? LifeInsuranceRoutes.compartments(id) : InvestmentRoutes.portfolios(id);
        double total = 0;
        for (Map.Entry<String, List<InvestmentRoutes.Holding>> book : books.entrySet()) {
            if (!lifeInsurance && portfolioId != null && !book.getKey().equals(portfolioId)) continue;
            for (InvestmentRoutes.Holding h : InvestmentRoutes.valuedAt(book.getValue(), Long.parseLong(r.query.getOrDefault("valuationDate", "0")))) {
                lines.add(h.instrName + ": " + h.quantity + " x " + h.closingPrice + " = " + h.marketValue() + " EUR");
                total += h.marketValue();
            }
        }
        lines.add("Total " + Math.round(total * 100) / 100.0 + " EUR");
        return PostboxRoutes.pdf(lines.toArray(new String[0]));
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        try {
            URI uri = exchange.getRequestURI();
            String method = exchange.getRequestMethod();
            String path = uri.getRawPath();
            log.add(method + " " + path);
            Map<String, String> query = parseQuery(uri.getRawQuery());
            Map<String, String> headers = new LinkedHashMap<>();
            exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), String.join(",", v)));
            String sessionId = cookie(headers.get("cookie"), SESSION_COOKIE);
            Session session = sessionId == null ? null : sessions.get(sessionId);
            String body;
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            Reply reply = null;
            List<Route> snapshot;
            synchronized (this) {
                snapshot = new ArrayList<>(routes);
            }
            boolean pathKnown = false;
            for (Route route : snapshot) {
                Matcher m = route.pattern.matcher(path);
                if (!m.matches()) continue;
                pathKnown = true;
                if (!route.method.equalsIgnoreCase(method)) continue;
                if (route.authenticated && session == null) {
                    reply = Reply.json(401, "{\"error\":\"not signed in\"}");
                    break;
                }
                Map<String, String> params = new LinkedHashMap<>();
                for (int i = 0; i < route.names.size(); i++) {
                    params.put(route.names.get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
                }
                reply = route.handler.handle(new Request(method, path, params, query, headers, body, session));
                break;
            }
            if (reply == null) {
                reply = Reply.json(pathKnown ? 405 : 404, "{\"error\":\"" + method + " " + path + "\"}");
            }
            for (String c : reply.cookies) exchange.getResponseHeaders().add("Set-Cookie", c);
            exchange.getResponseHeaders().set("Content-Type", reply.contentType);
            for (Map.Entry<String, String> h : reply.headers.entrySet()) exchange.getResponseHeaders().set(h.getKey(), h.getValue());
            exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            if (reply.body.length > 0) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(reply.body);
                }
            }
        } catch (Exception e) {
            byte[] msg = ("{\"error\":\"" + e.getClass().getSimpleName() + "\"}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(500, msg.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(msg);
            }
        } finally {
            exchange.close();
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String part : raw.split("&")) {
            int eq = part.indexOf('=');
            String k = eq < 0 ? part : part.substring(0, eq);
            String v = eq < 0 ? "" : part.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    private static String cookie(String header, String name) {
        if (header == null) return null;
        for (String part : header.split(";")) {
            String p = part.trim();
            if (p.startsWith(name + "=")) return p.substring(name.length() + 1);
        }
        return null;
    }

    @Override
    public void close() {
        http.stop(0);
    }
}
