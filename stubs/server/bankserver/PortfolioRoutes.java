/*
 * Stand-in for the bank's portfolio list (app.investments.portfolio.repository.PortfoliosService): the signed-in
 * client's portfolios as InvestmentRoutes keeps them, each valued from its positions (total value, the gain over
 * cost as performance). The first is advised, the others are under discretionary management (DPM).
 *
 * Use: PortfolioRoutes.install(server) once after BankServer.start().
 */
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.List;
import java.util.Map;

public final class PortfolioRoutes {

    private PortfolioRoutes() {
    }

    public static void install(BankServer server) {
        // The portfolios toggle (portfoliosToggle) changes nothing in this stand-in's answer.
        server.route("GET", "/investment/portfolios/v2", true, r -> {
            String clientId = r.session.client.id;
            JsonArray list = new JsonArray();
            int n = 0;
            for (Map.Entry<String, List<InvestmentRoutes.Holding>> e : InvestmentRoutes.portfolios(clientId).entrySet()) {
                double value = 0, cost = 0;
                for (InvestmentRoutes.Holding h : e.getValue()) {
                    value += h.marketValue();
                    cost += h.purchaseValue();
                }
                boolean advisory = n++ == 0;
                JsonObject p = new JsonObject();
                p.addProperty("id", e.getKey());
                p.addProperty("clientId", clientId);
                p.addProperty("name", "Portfolio " + e.getKey());
                p.addProperty("owner", clientId);
                p.addProperty("ownershipFlag", true);
                p.addProperty("currency", "EUR");
                p.addProperty("serviceType", advisory ? "Advisory" : "Discretionary management");
                p.addProperty("serviceTypeValue", advisory ? "ADVISORY" : "DPM");
                p.addProperty("riskProfile", advisory ? "Balanced" : "Dynamic");
                p.addProperty("totalValue", round(value));
                p.addProperty("performanceAmount", round(value - cost));
                p.addProperty("performancePercentage", cost == 0 ? 0 : round((value - cost) * 100 / cost));
                p.addProperty("valuationDate", LocalDate.now(ZoneOffset.UTC).toString());
                p.addProperty("hostCompareDifference", false);
                // A discretionary mandate began a year ago, when InvestmentRoutes' results have its positions bought.
                if (!advisory) p.addProperty("managementBeginDate", LocalDate.now(ZoneOffset.UTC).minusYears(1).toString());
                list.add(p);
            }
            JsonObject json = new JsonObject();
            json.add("portfolios", list);
            return BankServer.Reply.json(200, json.toString());
        });
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
