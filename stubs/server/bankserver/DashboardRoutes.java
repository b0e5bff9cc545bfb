/*
 * Stand-in for the bank's investments overview that the dashboard calls (app.dashboard.service.DashboardService's
 * getLoansCall): a client's investments, its portfolios as InvestmentRoutes keeps them (each valued from its
 * positions) and its life insurance contracts, with the portfolio, life insurance and overall totals.
 *
 * The life insurance contracts are this file's own state: a client starts with the contract that LifeInsuranceRoutes
 * serves (LI-300, valued from its compartments); addLifeInsurance adds more.
 *
 * Use: DashboardRoutes.install(server) once after BankServer.start() (with AccountRoutes for the client list,
 * the account overview and the loans).
 */
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DashboardRoutes {

    /** One life insurance contract: its id, name, value and whether the client may open it. */
    public static final class Policy {
        final String id;
        final String title;
        final double value;
        final boolean accessible;

        public Policy(String id, String title, double value, boolean accessible) {
            this.id = id;
            this.title = title;
            this.value = value;
            this.accessible = accessible;
        }
    }

    private static final String CURRENCY = "EUR";
    private static final Map<String, List<Policy>> POLICIES = new ConcurrentHashMap<>();

    private DashboardRoutes() {
    }

    /** The life insurance contracts of a client; a client starts with LifeInsuranceRoutes' contract. */
    public static List<Policy> policies(String clientId) {
        return POLICIES.computeIfAbsent(clientId, id -> {
            List<Policy> list = new ArrayList<>();
            list.add(new Policy("LI-300", "Life insurance", round(LifeInsuranceRoutes.total(id)), true));
            return java.util.Collections.synchronizedList(list);
        });
    }

    public static void addLifeInsurance(String clientId, Policy policy) {
        policies(clientId).add(policy);
    }

    public static void install(BankServer server) {
        server.route("GET", "/investment/client/{clientTechnicalId}/investments", true, r -> {
            // The signed-in client's or one it holds (AccountRoutes.holdClients).
            String clientId = r.pathParams.get("clientTechnicalId");
            if (!AccountRoutes.ownClient(r, clientId)) {
                return BankServer.Reply.json(404, "{\"code\":\"CLIENT_NOT_FOUND\"}");
            }
            String today = LocalDate.now(ZoneOffset.UTC).toString();
            JsonArray investments = new JsonArray();
            double portfolioTotal = 0;
            for (Map.Entry<String, List<InvestmentRoutes.Holding>> e : InvestmentRoutes.portfolios(clientId).entrySet()) {
                double value = 0;
                for (InvestmentRoutes.Holding h : e.getValue()) value += h.marketValue();
                value = round(value);
                portfolioTotal += value;
                investments.add(investment(e.getKey(), "PORTFOLIO", "Portfolio " + e.getKey(), today, value, true));
            }
            double lifeTotal = 0;
            synchronized (policies(clientId)) {
                for (Policy p : policies(clientId)) {
                    lifeTotal += p.value;
                    investments.add(investment(p.id, "LIFE_INSURANCE", p.title, today, p.value, p.accessible));
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("currency", CURRENCY);
            o.addProperty("totalMarketValue", round(portfolioTotal + lifeTotal));
            o.addProperty("isTotalMarketValueValid", true);
            o.addProperty("portfolioTotalMarketValue", round(portfolioTotal));
            o.addProperty("isPortfolioTotalMarketValueValid", true);
            o.addProperty("lifeInsuranceTotalMarketValue", round(lifeTotal));
            o.addProperty("isLifeInsuranceTotalMarketValueValid", true);
            o.add("investments", investments);
            return BankServer.Reply.json(200, o.toString());
        });
    }

    private static JsonObject investment(String id, String type, String title, String date, double value, boolean accessible) {
        JsonObject i = new JsonObject();
        i.addProperty("portfolioId", id);
        i.addProperty("type", type);
        i.addProperty("title", title);
        i.addProperty("date", date);
        i.addProperty("marketValue", value);
        i.addProperty("currency", CURRENCY);
        i.addProperty("isAccessible", accessible);
        return i;
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
