/*
 * Stand-in for the bank's investment servers: the endpoints that the portfolio screens call (their Retrofit
 * interfaces are api.investment.InvestmentApi, portfolio.api.PortfolioPerformanceService,
 * investment.InvestmentResultsApi, app.investment.api.IncomesApi and the orders of app.portfolio.PortfolioApi).
 *
 * It keeps the portfolios of each signed-in client: each holds positions (an instrument, its asset class, a
 * quantity, a cost price and a closing price). Valuations, weights, results, incomes and performances are
 * computed from those positions and from the request (the valuation date, the period, the year).
 *
 * Use: InvestmentRoutes.install(server) once after BankServer.start().
 */
package bankserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class InvestmentRoutes {

    /** One position of a portfolio. */
    public static final class Holding {
        public final String id;
        public final String isin;
        public final String instrName;
        public final String assetClassCode;
        public final String assetClass;
        public final double quantity;
        public final double costPrice;
        public final double closingPrice;
        /** Yearly income per unit (dividend or coupon), paid once a quarter. */
        public final double yearlyIncome;

        Holding(String id, String isin, String instrName, String assetClassCode, String assetClass, double quantity,
                double costPrice, double closingPrice, double yearlyIncome) {
            this.id = id;
            this.isin = isin;
            this.instrName = instrName;
            this.assetClassCode = assetClassCode;
            this.assetClass = assetClass;
            this.quantity = quantity;
            this.costPrice = costPrice;
            this.closingPrice = closingPrice;
            this.yearlyIncome = yearlyIncome;
        }

        double marketValue() {
            return round(quantity * closingPrice);
        }

        double purchaseValue() {
            return round(quantity * costPrice);
        }
    }

    private static final Gson GSON = new Gson();
    private static final String CURRENCY = "EUR";
    private static final Map<String, Map<String, List<Holding>>> BOOKS = new ConcurrentHashMap<>();

    private InvestmentRoutes() {
    }

    /** The portfolios of a client; a client starts with the two portfolios that its documents name. */
    public static synchronized Map<String, List<Holding>> portfolios(String clientId) {
        return BOOKS.computeIfAbsent(clientId, id -> {
            Map<String, List<Holding>> books = new LinkedHashMap<>();
            List<Holding> p100 = new ArrayList<>();
            p100.add(new Holding("POS-1", "BE0003565737", "KBC Group", "equity", "Equity", 120, 58.10, 64.32, 4.15));
            p100.add(new Holding("POS-2", "NL0010273215", "ASML Holding", "equity", "Equity", 15, 540.00, 702.50, 6.10));
            p100.add(new Holding("POS-3", "BE0000351602", "Belgium OLO 2031", "fixed_income", "Fixed income", 50, 98.40, 96.75, 2.75));
            p100.add(new Holding("POS-4", "EUR-CASH", "Cash account EUR", "liquidity", "Liquidity", 1, 12500.00, 12500.00, 0));
            books.put("P-100", p100);
            List<Holding> p200 = new ArrayList<>();
            p200.add(new Holding("POS-5", "LU0996182563", "Global Equity Fund", "equity", "Equity", 300, 21.30, 24.05, 0));
            p200.add(new Holding("POS-6", "IE00B4L5Y983", "World Index ETF", "alternative", "Alternative", 80, 71.00, 88.20, 0));
            books.put("P-200", p200);
            return books;
        });
    }

    public static void install(BankServer server) {
        server.route("GET", "/investment/portfolios/{portfolioId}/asset-classes-details", true, r -> {
            long valuationDate = longQuery(r, "valuationDate", 0);
            List<Holding> holdings = valuedAt(holdings(r), valuationDate);
            if (holdings == null) return unknown(r);
            LocalDate valuationDay = date(valuationDate, LocalDate.now(ZoneOffset.UTC));
            double total = 0;
            for (Holding h : holdings) total += h.marketValue();
            Map<String, JsonObject> classes = new LinkedHashMap<>();
            for (Holding h : holdings) {
                JsonObject c = classes.computeIfAbsent(h.assetClassCode, code -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("assetClass", h.assetClass);
                    o.addProperty("assetClassCode", code);
                    o.addProperty("currency", CURRENCY);
                    o.addProperty("marketValue", 0.0);
                    o.add("positions", new JsonArray());
                    o.add("categories", categories());
                    return o;
                });
                c.addProperty("marketValue", round(c.get("marketValue").getAsDouble() + h.marketValue()));
                c.getAsJsonArray("positions").add(position(h, total, valuationDay));
            }
            JsonArray details = new JsonArray();
            for (JsonObject c : classes.values()) {
                double value = c.get("marketValue").getAsDouble();
                c.addProperty("actualWeight", total == 0 ? 0 : round(value * 100 / total));
                weighPositions(c);
                details.add(c);
            }
            JsonObject json = new JsonObject();
            json.addProperty("portfolioId", r.pathParams.get("portfolioId"));
            json.add("portfolioTotalMarketValue", amount(total));
            json.add("assetClassesDetails", details);
            return BankServer.Reply.json(200, GSON.toJson(json));
        });

        server.route("GET", "/investment/results/v1/{portfolioId}", true, r -> {
            List<Holding> holdings = holdings(r);
            if (holdings == null) return unknown(r);
            // The result over the period: the closing price is reached linearly from the cost price over
            // the year before today, so the holdings are valued on the period's first and last days.
            double share = yearShare(r);
            long from = longQuery(r, "startDate", LocalDate.now(ZoneOffset.UTC).minusYears(1).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
            List<Holding> atStart = valuedAt(holdings, from), atEnd = valuedAt(holdings, longQuery(r, "endDate", 0));
            double init = 0, fin = 0, income = 0;
            JsonArray details = new JsonArray();
            Map<String, JsonObject> classes = new LinkedHashMap<>();
            for (int i = 0; i < holdings.size(); i++) {
                Holding h = holdings.get(i);
                double end = atEnd.get(i).marketValue();
                double start = atStart.get(i).marketValue();
                double posIncome = round(h.quantity * h.yearlyIncome * share);
                init += start;
                fin += end;
                income += posIncome;
                JsonObject c = classes.computeIfAbsent(h.assetClassCode, code -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("assetClass", h.assetClass);
                    o.addProperty("assetClassCode", code);
                    o.add("positions", new JsonArray());
                    o.addProperty("sum", 0.0);
                    o.addProperty("start", 0.0);
                    return o;
                });
                JsonObject p = new JsonObject();
                p.addProperty("id", h.id);
                p.addProperty("isin", h.isin);
                p.addProperty("instrName", h.instrName);
                p.add("initMarketValue", amount(start));
                p.add("finalMarketValue", amount(end));
                p.add("marketValueChange", amount(end - start));
                p.add("result", amount(end - start + posIncome));
                p.add("resultChange", percent(start == 0 ? 0 : (end - start + posIncome) * 100 / start));
                c.getAsJsonArray("positions").add(p);
                c.addProperty("sum", c.get("sum").getAsDouble() + end - start + posIncome);
                c.addProperty("start", c.get("start").getAsDouble() + start);
            }
            for (JsonObject c : classes.values()) {
                double sum = round(c.remove("sum").getAsDouble());
                double classStart = c.remove("start").getAsDouble();
                c.add("result", amount(sum));
                // The class's result over its value at the start, in per cent, as each position's resultChange.
                c.add("resultChange", percent(classStart == 0 ? 0 : sum * 100 / classStart));
                details.add(c);
            }
            double result = fin - init + income;
            JsonObject json = new JsonObject();
            json.addProperty("startDate", longQuery(r, "startDate", 0));
            json.addProperty("endDate", longQuery(r, "endDate", 0));
            json.add("initMarketValue", amount(init));
            json.add("finalMarketValue", amount(fin));
            json.add("marketValueChange", amount(fin - init));
            json.add("investmentsWithdrawals", amount(0));
            json.add("realizedIncome", amount(income));
            json.add("unrealizedIncome", amount(0));
            json.add("transactionResult", amount(0));
            json.add("currencyResult", amount(0));
            json.add("fees", amount(0));
            json.add("grossResult", amount(result));
            json.add("result", amount(result));
            json.add("resultChange", percent(init == 0 ? 0 : result * 100 / init));
            json.add("assetClassesDetails", details);
            return BankServer.Reply.json(200, GSON.toJson(json));
        });

        server.route("GET", "/investment/incomes/v2/{portfolioId}", true, r -> {
            List<Holding> holdings = holdings(r);
            if (holdings == null) return unknown(r);
            LocalDate today = LocalDate.now(ZoneOffset.UTC);
            LocalDate start = date(longQuery(r, "startDate", 0), today.minusYears(1));
            LocalDate end = date(longQuery(r, "endDate", 0), today);
            // One income per position with a yearly income, on the 15th of March, June, September and
            // December that fall in the period; 30 % withholding tax.
            Map<String, JsonObject> classes = new LinkedHashMap<>();
            double total = 0;
            for (Holding h : holdings) {
                if (h.yearlyIncome == 0) continue;
                for (LocalDate d = LocalDate.of(start.getYear(), 3, 15); !d.isAfter(end); d = d.plusMonths(3)) {
                    if (d.isBefore(start)) continue;
                    double gross = round(h.quantity * h.yearlyIncome / 4);
                    double tax = round(gross * 0.3);
                    JsonObject c = classes.computeIfAbsent(h.assetClassCode, code -> {
                        JsonObject o = new JsonObject();
                        o.addProperty("id", "AC-" + code);
                        o.addProperty("assetClass", h.assetClass);
                        o.addProperty("assetClassCode", code);
                        o.add("incomes", new JsonArray());
                        o.addProperty("sum", 0.0);
                        return o;
                    });
                    JsonObject i = new JsonObject();
                    i.addProperty("id", h.id + "-" + d);
                    i.addProperty("isin", h.isin);
                    i.addProperty("instrName", h.instrName);
                    i.addProperty("incomeType", "equity".equals(h.assetClassCode) ? "DIV" : "CPN");
                    i.addProperty("incomeTypeDenom", "equity".equals(h.assetClassCode) ? "Dividend" : "Coupon");
                    i.addProperty("assetClass", h.assetClass);
                    i.addProperty("valueDate", d.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
                    i.addProperty("quantity", h.quantity);
                    i.addProperty("exchRate", 1.0);
                    i.add("netAmount", amount(gross - tax));
                    i.add("feesAndTaxes", amount(tax));
                    c.getAsJsonArray("incomes").add(i);
                    c.addProperty("sum", c.get("sum").getAsDouble() + gross - tax);
                    total += gross - tax;
                }
            }
            JsonArray details = new JsonArray();
            for (JsonObject c : classes.values()) {
                c.add("netAmount", amount(c.remove("sum").getAsDouble()));
                details.add(c);
            }
            JsonObject json = new JsonObject();
            json.add("netAmount", amount(total));
            json.add("assetClassesDetails", details);
            return BankServer.Reply.json(200, GSON.toJson(json));
        });

        server.route("GET", "/investment/portfolios/{portfolioId}/performance", true, r -> {
            List<Holding> holdings = holdings(r);
            if (holdings == null) return unknown(r);
            int thisYear = LocalDate.now(ZoneOffset.UTC).getYear();
            int year = (int) longQuery(r, "year", thisYear);
            double value = 0, cost = 0;
            for (Holding h : holdings) {
                value += h.marketValue();
                cost += h.purchaseValue();
            }
            // The gain over cost is spread evenly over the months of the last three years.
            double perMonth = (value - cost) / 36;
            JsonArray months = new JsonArray();
            JsonArray quarters = new JsonArray();
            LocalDate today = LocalDate.now(ZoneOffset.UTC);
            int lastMonth = year == thisYear ? today.getMonthValue() : 12;
            double yearResult = 0;
            // A year's returns are over the portfolio's value at its start, the gain of the years before added to the cost.
            double base = cost + perMonth * 12 * Math.max(0, year - (thisYear - 2));
            // The graph starts from the year's starting point, 31 December of the year before.
            months.add(performance(LocalDate.of(year - 1, 12, 31), 0, 0, base));
            for (int m = 1; m <= lastMonth; m++) {
                yearResult += perMonth;
                LocalDate end = LocalDate.of(year, m, 1).plusMonths(1).minusDays(1);
                months.add(performance(end, perMonth, yearResult, base));
                if (m % 3 == 0 || m == lastMonth) {
                    quarters.add(performance(end, perMonth * (m % 3 == 0 ? 3 : m % 3), yearResult, base));
                }
            }
            JsonArray years = new JsonArray();
            for (int y = thisYear - 2; y <= thisYear; y++) years.add(y);
            JsonObject json = new JsonObject();
            json.add("months", months);
            json.add("quarters", quarters);
            json.add("performanceYears", years);
            return BankServer.Reply.json(200, GSON.toJson(json));
        });

        // The orders of a portfolio: a limit order to sell a tenth of each equity position at 5% over its closing
        // price is still pending (the app's orders are pending or cancelled; the executed buys are TransactionRoutes').
        server.route("GET", "/investment/portfolios/v2/{portfolioId}/orders", true, r -> {
            List<Holding> holdings = holdings(r);
            if (holdings == null) return unknown(r);
            LocalDate today = LocalDate.now(ZoneOffset.UTC);
            JsonArray orders = new JsonArray();
            int n = 0;
            for (Holding h : holdings) {
                if ("liquidity".equals(h.assetClassCode)) continue;
                n++;
                if ("equity".equals(h.assetClassCode)) {
                    double quantity = Math.max(1, Math.floor(h.quantity / 10));
                    orders.add(order(h, "SELL", "Sell", quantity, round(h.closingPrice * 1.05), "PENDING", "Pending",
                            today.minusDays(n), today.plusMonths(1)));
                }
            }
            return BankServer.Reply.json(200, GSON.toJson(orders));
        });
    }

    private static JsonObject order(Holding h, String natureCode, String nature, double quantity, double price,
                                    String statusCode, String status, LocalDate created, LocalDate expires) {
        double gross = quantity * price;
        double fees = round(Math.max(7.5, gross * 0.0025));
        double taxes = round(gross * 0.0035);
        JsonObject o = new JsonObject();
        o.addProperty("assetClass", h.assetClass);
        o.addProperty("creationDate", created.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
        if (expires != null) o.addProperty("expirationDate", expires.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
        o.add("closingPrice", amount(h.closingPrice));
        o.add("limitPrice", amount(price));
        o.add("grossAmount", amount(gross));
        o.add("refGrossAmount", amount(gross));
        o.add("fees", amount(fees));
        o.add("taxes", amount(taxes));
        o.addProperty("instrCode", h.id);
        o.addProperty("instrName", h.instrName);
        o.addProperty("isin", h.isin);
        o.addProperty("nature", nature);
        o.addProperty("natureCode", natureCode);
        o.addProperty("operationCode", natureCode);
        o.addProperty("quantity", quantity);
        o.addProperty("status", status);
        o.addProperty("statusCode", statusCode);
        return o;
    }

    private static JsonObject performance(LocalDate finalDate, double netResult, double yearNetResult, double base) {
        JsonObject o = new JsonObject();
        o.addProperty("currency", CURRENCY);
        o.addProperty("finalDate", finalDate.toString());
        o.addProperty("netResult", round(netResult));
        o.addProperty("netResultCurrency", CURRENCY);
        o.addProperty("yearNetResult", round(yearNetResult));
        o.addProperty("yearNetResultCurrency", CURRENCY);
        o.addProperty("return", base == 0 ? 0 : round(netResult * 100 / base));
        o.addProperty("yearReturn", base == 0 ? 0 : round(yearNetResult * 100 / base));
        return o;
    }

    private static JsonObject position(Holding h, double portfolioTotal, LocalDate valuationDay) {
        JsonObject o = new JsonObject();
        o.addProperty("id", h.id);
        o.addProperty("isin", h.isin);
        o.addProperty("instrName", h.instrName);
        o.addProperty("assetClass", h.assetClass);
        o.addProperty("assetClassCode", h.assetClassCode);
        o.addProperty("currency", CURRENCY);
        o.addProperty("instrCurrency", CURRENCY);
        o.addProperty("quantity", h.quantity);
        o.add("closingPrice", amount(h.closingPrice));
        // The holdings are valued on the day asked for (today's prices: yesterday's close), so their closing price is the close before it.
        o.addProperty("closingPriceDate", valuationDay.minusDays(1).toString());
        o.add("costPrice", amount(h.costPrice));
        o.add("marketValue", amount(h.marketValue()));
        o.add("purchaseValue", amount(h.purchaseValue()));
        o.add("unrealizedLTD", amount(h.marketValue() - h.purchaseValue()));
        o.addProperty("portfolioWeight", portfolioTotal == 0 ? 0 : round(h.marketValue() * 100 / portfolioTotal));
        o.addProperty("exchRate", 1.0);
        o.addProperty("exchRateCurr", CURRENCY);
        o.add("subAssetClasses", subAssetClasses());
        // A bond's row shows its coupon (its yearly income per 100 nominal, in per cent) and its maturity (the OLO's, 2031).
        if ("fixed_income".equals(h.assetClassCode)) {
            o.addProperty("coupon", h.yearlyIncome);
            o.addProperty("maturityDate", "2031-06-22");
        }
        return o;
    }

    /** Each position's categoryWeight in its asset class: its market value over the class's, in per cent. */
    static void weighPositions(JsonObject assetClass) {
        double value = assetClass.get("marketValue").getAsDouble();
        for (var p : assetClass.getAsJsonArray("positions")) {
            JsonObject po = p.getAsJsonObject();
            po.addProperty("categoryWeight", value == 0 ? 0 : round(po.getAsJsonObject("marketValue").get("value").getAsDouble() * 100 / value));
        }
    }

    /** The breakdown that the asset class page filters its positions by: their currency (all in euros). */
    static JsonArray categories() {
        JsonObject category = new JsonObject();
        category.addProperty("name", "currency");
        category.add("subAssetClasses", subAssetClasses());
        JsonArray categories = new JsonArray();
        categories.add(category);
        return categories;
    }

    /** The sub-asset classes of a position or of its class in that breakdown: the euro, the whole of it. */
    static JsonArray subAssetClasses() {
        JsonObject euro = new JsonObject();
        euro.addProperty("value", CURRENCY);
        euro.addProperty("code", CURRENCY);
        euro.addProperty("weight", 100.0);
        JsonArray list = new JsonArray();
        list.add(euro);
        return list;
    }

    private static JsonObject amount(double value) {
        JsonObject o = new JsonObject();
        o.addProperty("value", round(value));
        o.addProperty("currency", CURRENCY);
        return o;
    }

    /** A change in per cent, sent as an amount whose unit is "%" (the app shows an amount's value with its unit). */
    private static JsonObject percent(double value) {
        JsonObject o = new JsonObject();
        o.addProperty("value", round(value));
        o.addProperty("currency", "%");
        return o;
    }

    private static List<Holding> holdings(BankServer.Request r) {
        return portfolios(r.session.client.id).get(r.pathParams.get("portfolioId"));
    }

    private static BankServer.Reply unknown(BankServer.Request r) {
        return BankServer.Reply.json(404, "{\"message\":\"unknown portfolio " + r.pathParams.get("portfolioId") + "\"}");
    }

    private static long longQuery(BankServer.Request r, String name, long fallback) {
        String v = r.query.get(name);
        if (v == null || v.isEmpty()) return fallback;
        try {
            return Long.parseLong(v);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static LocalDate date(long epochMillis, LocalDate fallback) {
        return epochMillis == 0 ? fallback : Instant.ofEpochMilli(epochMillis).atZone(ZoneOffset.UTC).toLocalDate();
    }

    /**
     * The holdings as valued on a day (epoch milliseconds; 0, today's, as they are): as the results have it, the closing
     * price is reached linearly from the cost price over the year before today.
     */
    static List<Holding> valuedAt(List<Holding> holdings, long valuationDate) {
        if (holdings == null || valuationDate == 0) return holdings;
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        double share = Math.min(1.0, Math.max(0, ChronoUnit.DAYS.between(date(valuationDate, today), today)) / 365.0);
        List<Holding> valued = new ArrayList<>();
        for (Holding h : holdings) {
            valued.add(new Holding(h.id, h.isin, h.instrName, h.assetClassCode, h.assetClass, h.quantity, h.costPrice,
                    round(h.closingPrice - (h.closingPrice - h.costPrice) * share), h.yearlyIncome));
        }
        return valued;
    }

    /** The part of a year that the request's period covers, between 0 and 1 (a year when no period is given). */
    private static double yearShare(BankServer.Request r) {
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        LocalDate start = date(longQuery(r, "startDate", 0), today.minusYears(1));
        LocalDate end = date(longQuery(r, "endDate", 0), today);
        long days = Math.max(0, ChronoUnit.DAYS.between(start, end));
        return Math.min(1.0, days / 365.0);
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
