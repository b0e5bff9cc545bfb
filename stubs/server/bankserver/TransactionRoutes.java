/*
 * Stand-in for the bank's investment transactions endpoint (the transactions of app.portfolio.PortfolioApi, which
 * the portfolio's transactions tab, its all-transactions list and its search read).
 *
 * A portfolio's transactions are its executed orders (not among InvestmentRoutes' open orders): each position (cash aside)
 * was bought in one transaction at its cost price, the n-th position 6 x n months ago, settled two days later.
 * The request's startDate/endDate (epoch milliseconds, either may be left out) keep the transactions whose
 * operation day lies within them, both days included.
 *
 * Use: TransactionRoutes.install(server) once after BankServer.start() (beside InvestmentRoutes).
 */
package bankserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.List;

public final class TransactionRoutes {

    private static final Gson GSON = new Gson();
    private static final String CURRENCY = "EUR";

    private TransactionRoutes() {
    }

    public static void install(BankServer server) {
        server.route("GET", "/investment/portfolios/v2/{portfolioId}/transactions", true, r -> {
            List<InvestmentRoutes.Holding> holdings =
                    InvestmentRoutes.portfolios(r.session.client.id).get(r.pathParams.get("portfolioId"));
            if (holdings == null) return BankServer.Reply.json(404, "{\"error\":\"unknown portfolio\"}");
            LocalDate from = day(r.query.get("startDate"));
            LocalDate to = day(r.query.get("endDate"));
            LocalDate today = LocalDate.now(ZoneOffset.UTC);
            JsonArray transactions = new JsonArray();
            int n = 0;
            for (InvestmentRoutes.Holding h : holdings) {
                if ("liquidity".equals(h.assetClassCode)) continue;
                n++;
                LocalDate operation = today.minusMonths(6L * n);
                if (from != null && operation.isBefore(from)) continue;
                if (to != null && operation.isAfter(to)) continue;
                transactions.add(buy(h, operation));
            }
            return BankServer.Reply.json(200, GSON.toJson(transactions));
        });
    }

    /** The UTC day of an epoch-milliseconds query value; null when the value is absent. */
    private static LocalDate day(String millis) {
        if (millis == null || millis.isEmpty()) return null;
        return Instant.ofEpochMilli(Long.parseLong(millis)).atZone(ZoneOffset.UTC).toLocalDate();
    }

    private static JsonObject buy(InvestmentRoutes.Holding h, LocalDate operation) {
        double gross = round(h.quantity * h.costPrice);
        double fees = round(Math.max(7.5, gross * 0.0025));
        double taxes = round(gross * 0.0035);
        JsonObject o = new JsonObject();
        o.addProperty("assetClass", h.assetClass);
        o.add("closingPrice", amount(h.closingPrice));
        o.addProperty("exchRate", 1.0);
        o.add("executionPrice", amount(h.costPrice));
        o.add("fees", amount(fees));
        o.add("grossAmount", amount(gross));
        o.addProperty("instrCode", h.id);
        o.addProperty("instrName", h.instrName);
        o.addProperty("isin", h.isin);
        o.addProperty("market", "Euronext Brussels");
        o.addProperty("nature", "Buy");
        o.addProperty("natureCode", "BUY");
        o.add("netAmount", amount(gross + fees + taxes));
        o.addProperty("operationCode", "BUY");
        o.addProperty("operationDate", millis(operation));
        o.addProperty("quantity", h.quantity);
        o.add("refNetAmount", amount(gross + fees + taxes));
        o.addProperty("settlementDate", millis(operation.plusDays(2)));
        o.add("taxes", amount(taxes));
        return o;
    }

    private static long millis(LocalDate day) {
        return day.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
    }

    private static JsonObject amount(double value) {
        JsonObject o = new JsonObject();
        o.addProperty("value", round(value));
        o.addProperty("currency", CURRENCY);
        return o;
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }
}
