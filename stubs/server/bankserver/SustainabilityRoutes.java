/*
 * Stand-in for the bank's sustainability server: the endpoints that the portfolio's sustainability screens call
 * (their Retrofit interface is sustainability.service.ServiceApi): ESG risk, CO2 emission, Paris agreement path
 * and SDG contributions of one portfolio.
 *
 * Each portfolio holds a few instruments, each with a weight, an ESG risk score, a carbon intensity and a
 * contribution to the sustainable development goals. Every answer is computed from those holdings: the ESG
 * score is the weighted risk, the lowest and highest risks are the holdings sorted by risk, the relative
 * emission is the weighted intensity, the Paris path projects that emission against a shrinking budget and the
 * SDG shares are the weighted contributions. The benchmark is one fixed market portfolio.
 *
 * It also stands in for the bank's opinion (factsheet) server that the opinion list, an opinion's details, the
 * opinion disclaimers and the report download call (factsheet.FactsheetApi): every instrument of the same universe
 * has an analyst rating, a fair price and a price, from which its list entry, its details and its report are
 * computed; the list is paged by offset and limit.
 *
 * Use: SustainabilityRoutes.install(server) once after BankServer.start().
 */
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SustainabilityRoutes {

    /** One instrument of a portfolio, with its sustainability figures. */
    public static final class Holding {
        public final String isin;
        public final String name;
        public final double weight;
        public final double riskScore;
        /** Tonnes CO2 equivalent per million invested. */
        public final double carbonIntensity;
        /** Index into GOALS of the goal this instrument serves, or hurts when negative is true. */
        public final int goal;
        public final boolean negative;

        Holding(String isin, String name, double weight, double riskScore, double carbonIntensity, int goal,
                boolean negative) {
            this.isin = isin;
            this.name = name;
            this.weight = weight;
            this.riskScore = riskScore;
            this.carbonIntensity = carbonIntensity;
            this.goal = goal;
            this.negative = negative;
        }
    }

    static final String[] GOALS = {
            "ensuringHealth", "sustainabilityEnergyUse", "mitigatingClimateChange", "providingBasicServices",
            "deliveringEducation", "conservingWater", "achievingSustainabilityAgricultureForest",
            "promotingSustainabilityBuildings", "safeguardingPeace", "preservingTerrainEcosystems",
            "alleviatingPoverty", "combatingHunger", "attainingGenderEquality", "optimisingMaterialUse",
            "preservingMarineEcoSystems",
    };

    private static final Holding[] UNIVERSE = {
            new Holding("BE0003470755", "Solvay", 0, 28.4, 310, 13, true),
            new Holding("BE0974293251", "AB InBev", 0, 24.1, 95, 5, true),
            new Holding("NL0010273215", "ASML Holding", 0, 12.7, 18, 1, false),
            new Holding("FR0000120271", "TotalEnergies", 0, 41.8, 420, 2, true),
            new Holding("DK0060094928", "Orsted", 0, 15.2, 60, 1, false),
            new Holding("CH0038863350", "Nestle", 0, 22.9, 40, 11, false),
            new Holding("DE0007164600", "SAP", 0, 11.3, 8, 4, false),
            new Holding("FR0000121014", "LVMH", 0, 13.6, 22, 12, false),
    };

    private static final Map<String, List<Holding>> PORTFOLIOS = new ConcurrentHashMap<>();
    private static final List<Holding> BENCHMARK = holdings("BENCHMARK");
    /** Tonnes CO2 budget per million in the base year, falling linearly to zero in 2050. */
    private static final double BUDGET_BASE = 160;

    private SustainabilityRoutes() {
    }

    /** The holdings of a portfolio: five instruments of the universe, picked and weighted from its id. */
    public static List<Holding> holdings(String portfolioId) {
        return PORTFOLIOS.computeIfAbsent(portfolioId, id -> {
            int seed = Math.abs(id.hashCode());
            List<Holding> list = new ArrayList<>();
            double[] raw = new double[5];
            double total = 0;
            for (int i = 0; i < raw.length; i++) {
                raw[i] = 1 + ((seed >> (i * 3)) & 7);
                total += raw[i];
            }
            for (int i = 0; i < raw.length; i++) {
                Holding h = UNIVERSE[(seed + i * 3) % UNIVERSE.length];
                list.add(new Holding(h.isin, h.name, Math.round(raw[i] / total * 10000) / 100.0, h.riskScore,
                        h.carbonIntensity, h.goal, h.negative));
            }
            return list;
        });
    }

    static double weighted(List<Holding> list, java.util.function.ToDoubleFunction<Holding> value) {
        double sum = 0;
        double weights = 0;
        for (Holding h : list) {
            sum += h.weight * value.applyAsDouble(h);
            weights += h.weight;
        }
        return weights == 0 ? 0 : sum / weights;
    }

    static String holdDate() {
        return LocalDate.now(ZoneOffset.UTC).withDayOfMonth(1).minusDays(1).toString();
    }

    static JsonObject esg(String portfolioId) {
        List<Holding> list = holdings(portfolioId);
        List<Holding> byRisk = new ArrayList<>(list);
        byRisk.sort(Comparator.comparingDouble(h -> h.riskScore));
        JsonObject o = new JsonObject();
        o.addProperty("holdDate", holdDate());
        o.addProperty("score", round1(weighted(list, h -> h.riskScore)));
        o.addProperty("benchmarkScore", round1(weighted(BENCHMARK, h -> h.riskScore)));
        o.add("lowestRisks", risks(byRisk.subList(0, 3)));
        List<Holding> highest = new ArrayList<>(byRisk.subList(byRisk.size() - 3, byRisk.size()));
        java.util.Collections.reverse(highest);
        o.add("highestRisks", risks(highest));
        return o;
    }

    private static JsonArray risks(List<Holding> list) {
        JsonArray a = new JsonArray();
        for (Holding h : list) {
            JsonObject r = new JsonObject();
            r.addProperty("isin", h.isin);
            r.addProperty("instrName", h.name);
            r.addProperty("morningStarRiskScore", h.riskScore);
            r.addProperty("instrWeight", h.weight);
            a.add(r);
        }
        return a;
    }

    static JsonObject co2(String portfolioId) {
        double relative = weighted(holdings(portfolioId), h -> h.carbonIntensity);
        double benchmark = weighted(BENCHMARK, h -> h.carbonIntensity);
        JsonObject o = new JsonObject();
        o.addProperty("holdDate", holdDate());
        o.addProperty("relativeEmission", round1(relative));
        o.addProperty("benchMarkRelativeEmission", round1(benchmark));
        o.addProperty("relativeEmissionDifference", round1(relative - benchmark));
        // One return flight to New York emits about 1.6 t (Brussels), 1.65 t (Paris), 1.75 t (Berlin).
        o.addProperty("carbonEmissionFlyingBrusselsNewYork", round1(relative / 1.6));
        o.addProperty("carbonEmissionFlyingParisNewYork", round1(relative / 1.65));
        o.addProperty("carbonEmissionFlyingBerlinNewYork", round1(relative / 1.75));
        return o;
    }

    /** The year in which the cumulative emission, falling 3% a year, exceeds the cumulative budget. */
    static int exceedYear(double emission) {
        int year = LocalDate.now(ZoneOffset.UTC).getYear();
        double spent = 0;
        double budget = 0;
        for (int y = year; y <= 2050; y++) {
            spent += emission * Math.pow(0.97, y - year);
            budget += budget(y, year);
            if (spent > budget) {
                return y;
            }
        }
        return 2050;
    }

    static double budget(int y, int year) {
        return BUDGET_BASE * (2050 - y) / (2050.0 - year);
    }

    static JsonObject paris(String portfolioId) {
        double emission = weighted(holdings(portfolioId), h -> h.carbonIntensity);
        int year = LocalDate.now(ZoneOffset.UTC).getYear();
        JsonObject o = new JsonObject();
        o.addProperty("holdDate", holdDate());
        o.addProperty("currentValue", round1(emission));
        o.addProperty("score", exceedYear(emission));
        o.addProperty("benchmark", exceedYear(weighted(BENCHMARK, h -> h.carbonIntensity)));
        JsonArray points = new JsonArray();
        // Every year to 2050: the app's chart keeps this year and each fifth year (2030, 2035, ...).
        for (int y = year; y <= 2050; y++) {
            JsonObject p = new JsonObject();
            p.addProperty("year", y);
            p.addProperty("expectedCarbonBudget", round1(budget(y, year)));
            p.addProperty("expectedCarbonEmission", round1(emission * Math.pow(0.97, y - year)));
            points.add(p);
        }
        o.add("dataPoints", points);
        return o;
    }

    /** Shares (percent of weight) in the five contribution classes plus no data, from each holding's goal. */
    static JsonObject shares(List<Holding> list) {
        double[] classes = new double[6];
        double total = 0;
        for (Holding h : list) {
            int c = h.negative ? (h.riskScore > 30 ? 4 : 3) : (h.riskScore < 15 ? 0 : (h.riskScore < 25 ? 1 : 2));
            classes[c] += h.weight;
            total += h.weight;
        }
        String[] names = {"veryPositiveContribution", "positiveContribution", "neutralContribution",
                "negativeContribution", "veryNegativeContribution", "noData"};
        JsonObject o = new JsonObject();
        for (int i = 0; i < names.length; i++) {
            o.addProperty(names[i], total == 0 ? (i == 5 ? 100.0 : 0.0) : round1(classes[i] / total * 100));
        }
        return o;
    }

    static JsonObject sdg(String portfolioId) {
        List<Holding> list = holdings(portfolioId);
        double[] positive = new double[GOALS.length];
        double[] negative = new double[GOALS.length];
        for (Holding h : list) {
            if (h.negative) {
                negative[h.goal] += h.weight;
            } else {
                positive[h.goal] += h.weight;
            }
        }
        JsonArray goals = new JsonArray();
        for (int i = 0; i < GOALS.length; i++) {
            JsonObject g = new JsonObject();
            g.addProperty("name", GOALS[i]);
            g.addProperty("positiveContribution", round1(positive[i]));
            g.addProperty("negativeContribution", round1(negative[i]));
            goals.add(g);
        }
        JsonObject o = new JsonObject();
        o.addProperty("holdDate", holdDate());
        o.add("portfolio", shares(list));
        o.add("benchmark", shares(BENCHMARK));
        o.add("goals", goals);
        return o;
    }

    private static double round1(double v) {
        return Math.round(v * 10) / 10.0;
    }

    /** Analyst view of an instrument: the fair price against the price gives the rating. */
    static String rating(Holding h) {
        double upside = fairPrice(h) / price(h) - 1;
        return upside > 0.1 ? "BUY" : upside < -0.1 ? "SELL" : "HOLD";
    }

    static double price(Holding h) {
        return 20 + Math.abs(h.isin.hashCode() % 480);
    }

    static double fairPrice(Holding h) {
        // Low-risk instruments are valued above their price, high-risk ones below.
        return Math.round(price(h) * (1.3 - h.riskScore / 50.0) * 100) / 100.0;
    }

    static Holding instrument(String isin) {
        for (Holding h : UNIVERSE) {
            if (h.isin.equals(isin)) {
                return h;
            }
        }
        return null;
    }

    static JsonObject opinion(Holding h) {
        JsonObject rating = new JsonObject();
        rating.addProperty("timestamp", holdDate() + "T00:00:00Z");
        rating.addProperty("value", rating(h));
        rating.addProperty("englishValue", rating(h));
        JsonObject o = new JsonObject();
        o.addProperty("currency", "EUR");
        o.addProperty("isin", h.isin);
        o.addProperty("price", price(h));
        o.addProperty("ticker", h.name.toUpperCase().replaceAll("[^A-Z]", "").substring(0, 3));
        o.add("rating", rating);
        o.addProperty("title", h.name);
        return o;
    }

    static JsonObject opinionList(int offset, int limit) {
        JsonArray data = new JsonArray();
        for (int i = offset; i < Math.min(UNIVERSE.length, offset + limit); i++) {
            data.add(opinion(UNIVERSE[i]));
        }
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.addProperty("offset", offset);
        return o;
    }

    static JsonObject opinionDetails(Holding h) {
        JsonObject d = new JsonObject();
        d.addProperty("id", "R-" + h.isin);
        d.addProperty("adviseRating", rating(h));
        d.addProperty("adviseRatingEnglishValue", rating(h));
        d.addProperty("adviseRatingTimestamp", holdDate() + "T00:00:00Z");
        d.addProperty("currency", "EUR");
        d.addProperty("disclaimer", DISCLAIMER);
        d.addProperty("downloadPdfUrl", "/investment/v1/factsheet/pdf/R-" + h.isin);
        d.addProperty("fairCurrency", "EUR");
        d.addProperty("fairPrice", fairPrice(h));
        d.addProperty("fairTimestamp", holdDate());
        d.addProperty("isin", h.isin);
        d.addProperty("language", "en");
        d.addProperty("price", price(h));
        d.addProperty("priceTimestamp", holdDate());
        d.addProperty("title", h.name);
        d.addProperty("sustainabilityIndicator", h.riskScore < 20 ? "LOW_RISK" : h.riskScore < 30 ? "MEDIUM_RISK" : "HIGH_RISK");
        JsonArray performances = new JsonArray();
        JsonObject p = new JsonObject();
        p.addProperty("notation", h.name);
        p.addProperty("oneMonth", round1((fairPrice(h) / price(h) - 1) * 10));
        p.addProperty("oneYear", round1((fairPrice(h) / price(h) - 1) * 100));
        p.addProperty("fiveYears", round1((fairPrice(h) / price(h) - 1) * 250));
        performances.add(p);
        d.add("performances", performances);
        JsonObject o = new JsonObject();
        o.add("data", d);
        return o;
    }

    static final String DISCLAIMER = "Opinions are the analysts' views at the date shown. They are no advice to buy or "
            + "sell; past performance does not predict future returns.";

    public static void install(BankServer server) {
        server.route("GET", "/investment/v1/factsheet/disclaimer", true, r -> {
            JsonObject o = new JsonObject();
            o.addProperty("disclaimer", DISCLAIMER);
            return BankServer.Reply.json(200, o.toString());
        });
        server.route("GET", "/investment/v1/factsheet/pdf/{id}", true, r -> {
            Holding h = instrument(r.pathParams.get("id").replaceFirst("^R-", ""));
            if (h == null) {
                return BankServer.Reply.json(404, "{\"code\":\"NOT_FOUND\"}");
            }
            return new BankServer.Reply(200, "application/pdf", PostboxRoutes.pdf("Opinion " + h.name + ": " + rating(h),
                    "Price " + price(h) + " EUR", "Fair price " + fairPrice(h) + " EUR"));
        });
        server.route("GET", "/investment/v1/factsheet/{isin}", true, r -> {
            Holding h = instrument(r.pathParams.get("isin"));
            return h == null ? BankServer.Reply.json(404, "{\"code\":\"NOT_FOUND\"}")
                    : BankServer.Reply.json(200, opinionDetails(h).toString());
        });
        server.route("GET", "/investment/v1/factsheet", true, r -> {
            int offset = Integer.parseInt(r.query.getOrDefault("offset", "0"));
            int limit = Integer.parseInt(r.query.getOrDefault("limit", "20"));
            return BankServer.Reply.json(200, opinionList(offset, limit).toString());
        });
        server.route("GET", "/investment/sustainability/{portfolioId}/esg", true,
                r -> BankServer.Reply.json(200, esg(r.pathParams.get("portfolioId")).toString()));
        server.route("GET", "/investment/sustainability/{portfolioId}/co2", true,
                r -> BankServer.Reply.json(200, co2(r.pathParams.get("portfolioId")).toString()));
        server.route("GET", "/investment/sustainability/{portfolioId}/paris-agreement", true,
                r -> BankServer.Reply.json(200, paris(r.pathParams.get("portfolioId")).toString()));
        server.route("GET", "/investment/sustainability/{portfolioId}/sdg", true,
                r -> BankServer.Reply.json(200, sdg(r.pathParams.get("portfolioId")).toString()));
    }
}
