/*
 * Stand-in for the bank's life insurance endpoints (investment.api.LifeInsuranceApi, CompartmentsDetailsApi): each
 * client holds one life insurance contract with two compartments (a euro fund and a units-linked one), each valued
 * from its positions like a portfolio (InvestmentRoutes.Holding): the list gives the contract's total, the
 * compartments' details give each compartment's value, weight and asset classes.
 *
 * Use: LifeInsuranceRoutes.install(server) once after BankServer.start().
 */
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class LifeInsuranceRoutes {

    private static final String CURRENCY = "EUR";
    private static final Map<String, Map<String, List<InvestmentRoutes.Holding>>> CONTRACTS = new ConcurrentHashMap<>();

    private LifeInsuranceRoutes() {
    }

    /** The compartments of the client's contract "LI-300", by compartment name. */
    public static synchronized Map<String, List<InvestmentRoutes.Holding>> compartments(String clientId) {
        return CONTRACTS.computeIfAbsent(clientId, id -> {
            Map<String, List<InvestmentRoutes.Holding>> c = new LinkedHashMap<>();
            List<InvestmentRoutes.Holding> euro = new ArrayList<>();
            euro.add(new InvestmentRoutes.Holding("LI-POS-1", "FR-EURO-FUND", "Euro fund", "fonds_en_euro", "Fonds en euro", 1, 20000.00, 21000.00, 0));
            c.put("Euro fund", euro);
            List<InvestmentRoutes.Holding> units = new ArrayList<>();
            units.add(new InvestmentRoutes.Holding("LI-POS-2", "LU0996182563", "Global Equity Fund", "equity", "Equity", 200, 21.30, 24.05, 0));
            units.add(new InvestmentRoutes.Holding("LI-POS-3", "FR-MONEY-MKT", "Money market fund", "money_market_life_insurance", "Money market", 40, 100.00, 101.50, 0));
            c.put("Units-linked", units);
            return c;
        });
    }

    /** The contract's market value: all its compartments' holdings. */
    static double total(String clientId) {
        double total = 0;
        for (List<InvestmentRoutes.Holding> holdings : compartments(clientId).values()) {
            for (InvestmentRoutes.Holding h : holdings) total += h.marketValue();
        }
        return total;
    }

    public static void install(BankServer server) {
        server.route("GET", "/investment/life-insurances", true, r -> {
            double total = total(r.session.client.id);
            JsonObject contract = new JsonObject();
            contract.addProperty("id", "LI-300");
            contract.addProperty("contract", "LI-300");
            contract.addProperty("productName", "Life insurance");
            contract.addProperty("valuationDate", System.currentTimeMillis());
            contract.addProperty("currency", CURRENCY);
            contract.addProperty("totalMarketValue", round(total));
            JsonArray list = new JsonArray();
            list.add(contract);
            return BankServer.Reply.json(200, list.toString());
        });

        server.route("GET", "/investment/life-insurances/{portfolioId}/compartments-details", true, r -> {
            if (!"LI-300".equals(r.pathParams.get("portfolioId"))) {
                return BankServer.Reply.json(404, "{\"message\":\"unknown life insurance " + r.pathParams.get("portfolioId") + "\"}");
            }
            Map<String, List<InvestmentRoutes.Holding>> compartments = compartments(r.session.client.id);
            double total = total(r.session.client.id);
            JsonArray details = new JsonArray();
            int n = 0;
            for (Map.Entry<String, List<InvestmentRoutes.Holding>> e : compartments.entrySet()) {
                double value = 0;
                Map<String, JsonObject> classes = new LinkedHashMap<>();
                for (InvestmentRoutes.Holding h : e.getValue()) {
                    value += h.marketValue();
                    JsonObject c = classes.computeIfAbsent(h.assetClassCode, code -> {
                        JsonObject o = new JsonObject();
                        o.addProperty("assetClass", h.assetClass);
                        o.addProperty("assetClassCode", code);
                        o.addProperty("currency", CURRENCY);
                        o.addProperty("marketValue", 0.0);
                        o.add("positions", new JsonArray());
                        o.add("categories", InvestmentRoutes.categories());
                        return o;
                    });
                    c.addProperty("marketValue", round(c.get("marketValue").getAsDouble() + h.marketValue()));
                    c.getAsJsonArray("positions").add(position(h, e.getKey()));
                }
                JsonObject compartment = new JsonObject();
                compartment.addProperty("compartment", e.getKey());
                compartment.addProperty("compartmentCode", "C" + (++n));
                compartment.addProperty("marketValue", round(value));
                compartment.addProperty("actualWeight", total == 0 ? 0 : round(value * 100 / total));
                compartment.addProperty("currency", CURRENCY);
                JsonArray assetClasses = new JsonArray();
                for (JsonObject c : classes.values()) {
                    c.addProperty("actualWeight", value == 0 ? 0 : round(c.get("marketValue").getAsDouble() * 100 / value));
                    InvestmentRoutes.weighPositions(c);
                    assetClasses.add(c);
                }
                compartment.add("assetClassesDetails", assetClasses);
                details.add(compartment);
            }
            JsonObject json = new JsonObject();
            json.addProperty("lifeInsuranceId", "LI-300");
            json.add("compartmentDetails", details);
            return BankServer.Reply.json(200, json.toString());
        });
    }

    private static JsonObject position(InvestmentRoutes.Holding h, String compartment) {
        JsonObject o = new JsonObject();
        o.addProperty("id", h.id);
        // A life insurance's position names its compartment (the app lays out such a position as a life insurance's).
        o.addProperty("compartment", compartment);
        o.addProperty("isin", h.isin);
        o.addProperty("instrName", h.instrName);
        o.addProperty("assetClass", h.assetClass);
        o.addProperty("assetClassCode", h.assetClassCode);
        o.addProperty("currency", CURRENCY);
        // The fields a life insurance's position shows beside its quantity and value (as InvestmentRoutes' positions).
        o.addProperty("instrCurrency", CURRENCY);
        JsonObject price = new JsonObject();
        price.addProperty("value", h.closingPrice);
        price.addProperty("currency", CURRENCY);
        o.add("closingPrice", price);
        o.addProperty("closingPriceDate", java.time.LocalDate.now(java.time.ZoneOffset.UTC).minusDays(1).toString());
        o.addProperty("quantity", h.quantity);
        JsonObject value = new JsonObject();
        value.addProperty("value", round(h.marketValue()));
        value.addProperty("currency", CURRENCY);
        o.add("marketValue", value);
        o.add("subAssetClasses", InvestmentRoutes.subAssetClasses());
        return o;
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
