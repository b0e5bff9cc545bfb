/*
 * Stand-in for the bank's account servers: the endpoints that the dashboard, account overview, account
 * operations (search and download), cards, RIB and balance screens call (their Retrofit interfaces are
 * api.accounts.AccountService, api.accountops.AccountOperationsApi, app.balance.api.BalanceApi,
 * com.priletia.app.accounts.overview.service.AccountOverviewService and transaction.api.TransactionApi).
 *
 * It keeps no state of its own: the accounts, their balances and their operations are the client's
 * PaymentRoutes.Book, so a payment signed there shows here at once (the balance falls, an operation appears).
 *
 * Use: AccountRoutes.install(server) once after BankServer.start().
 */
package bankserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AccountRoutes {

    private static final Gson GSON = new Gson();
    private static final String BIC = "GEBABEBB";
    private static final String BANK_NAME = "PrileTia Bank";
    private static final BigDecimal LOAN_BALANCE = new BigDecimal("15000.00");
    private static final String BANK_ADDRESS = "1 Rue de la Banque, 1000 Bruxelles";
    /** The type of every operation (transactionJson's transactionType). */
    private static final String TRANSACTION_TYPE = "Transfer";

    /** The other clients a signed-in user holds besides its own (a user with several clients), by user. */
    private static final Map<String, List<String>> HELD = new ConcurrentHashMap<>();

    /** The accounts a portfolio holds (its cash accounts), by account: the overview sends the portfolio's id with them. */
    private static final Map<PaymentRoutes.Account, String> LINKED = new ConcurrentHashMap<>();

    private AccountRoutes() {
    }

    /** Makes the account one that the portfolio holds: the dashboard lists it under that portfolio (its linked accounts). */
    public static void linkToPortfolio(PaymentRoutes.Account account, String portfolioId) {
        LINKED.put(account, portfolioId);
    }

    /** Lets the user hold these clients too: the client list names them and their accounts are served to it. */
    public static void holdClients(String userId, String... clientIds) {
        HELD.put(userId, List.of(clientIds));
    }

    public static void install(BankServer server) {
        installHistory(server);
        installBalances(server);
        installCards(server);
        // The signed-in client, the one whose accounts these are.
        server.route("GET", "/accounts/clients", true, r -> ok(clients(r)));

        // The RIB (bank details) of each account of a client.
        server.route("GET", "/accounts/client/{clientTechnicalID}/rib", true, r -> {
            if (!ownClient(r, r.pathParams.get("clientTechnicalID"))) return notFound("CLIENT_NOT_FOUND");
            JsonArray accounts = new JsonArray();
            for (PaymentRoutes.Account a : PaymentRoutes.book(r.pathParams.get("clientTechnicalID")).accounts.values()) accounts.add(ribJson(r, a));
            JsonObject o = new JsonObject();
            o.add("accounts", accounts);
            return ok(o);
        });

        // The RIB of one account as a document.
        server.route("POST", "/accounts/v1/rib/download", true, r -> {
            String clientId = text(body(r), "clientId");
            PaymentRoutes.Account a = account(clientId != null && ownClient(r, clientId) ? PaymentRoutes.book(clientId) : book(r), text(body(r), "accountId"));
            if (a == null) return notFound("ACCOUNT_NOT_FOUND");
            String rib = "RIB\n" + BANK_NAME + "\n" + a.holderName + "\nIBAN " + a.iban + "\nBIC " + BIC + "\n";
            return new BankServer.Reply(200, "application/pdf", PostboxRoutes.pdf(rib.split("\n")))
                    .header("Content-Disposition", "attachment; filename=\"RIB-" + a.id + ".pdf\"");
        });

        // The dashboard: the accounts in one checkings/savings group with its total.
        server.route("GET", "/accounts/v1/account-overview", true, r -> accountOverview(book(r)));
        // The same for one client of the user (the dashboard), and its loans: none in these books.
        server.route("GET", "/accounts/v1/client/{clientTechnicalId}/account-overview", true, r ->
                ownClient(r, r.pathParams.get("clientTechnicalId")) ? accountOverview(PaymentRoutes.book(r.pathParams.get("clientTechnicalId"))) : notFound("CLIENT_NOT_FOUND"));
        server.route("GET", "/accounts/v1/client/{clientTechnicalId}/loans", true, r -> {
            if (!ownClient(r, r.pathParams.get("clientTechnicalId"))) return notFound("CLIENT_NOT_FOUND");
            JsonObject loan = new JsonObject();
            loan.addProperty("id", loanId(r.pathParams.get("clientTechnicalId")));
            loan.addProperty("type", "Personal loan");
            loan.addProperty("typeId", "CREDIT");
            loan.addProperty("subtype", "Personal loan");
            loan.addProperty("accountNumber", loanNumber(r.pathParams.get("clientTechnicalId")));
            loan.addProperty("bookedBalance", LOAN_BALANCE.negate());
            loan.addProperty("bookedBalanceCurrency", "EUR");
            JsonArray loans = new JsonArray();
            loans.add(loan);
            JsonObject group = new JsonObject();
            group.addProperty("groupName", "Loans");
            group.addProperty("groupId", "LOANS");
            group.addProperty("totalBalance", LOAN_BALANCE.negate());
            group.addProperty("currency", "EUR");
            group.add("accounts", loans);
            return ok(group);
        });
        // One loan's details (the portfolio is the client's technical id).
        server.route("GET", "/accounts/v1/portfolio/{portfolioId}/loan/{loanId}", true, r -> {
            if (!ownClient(r, r.pathParams.get("portfolioId")) || !loanId(r.pathParams.get("portfolioId")).equals(r.pathParams.get("loanId"))) {
                return notFound("LOAN_NOT_FOUND");
            }
            LocalDate opened = LocalDate.now().minusYears(2).withDayOfMonth(1);
            JsonObject o = new JsonObject();
            o.addProperty("success", true);
            o.addProperty("id", r.pathParams.get("loanId"));
            o.addProperty("accountNumber", loanNumber(r.pathParams.get("portfolioId")));
            o.addProperty("type", "Personal loan");
            o.addProperty("typeId", "CREDIT");
            o.addProperty("subtype", "Personal loan");
            o.addProperty("clientLastName", r.session.client.id);
            o.addProperty("bookedBalance", LOAN_BALANCE.negate());
            o.addProperty("bookedBalanceCurrency", "EUR");
            o.addProperty("initialBalance", new BigDecimal("20000.00"));
            o.addProperty("initialBalanceCurrency", "EUR");
            o.addProperty("amountRepaid", new BigDecimal("20000.00").subtract(LOAN_BALANCE));
            o.addProperty("amountRepaidCurrency", "EUR");
            o.addProperty("openingDate", opened.toString());
            o.addProperty("expirationDate", opened.plusYears(5).toString());
            o.addProperty("interest", "3.25");
            o.addProperty("interestType", "FIXED");
            o.addProperty("frequency", "MONTHLY");
            o.addProperty("nextDate", LocalDate.now().plusMonths(1).withDayOfMonth(1).toString());
            o.addProperty("nextAmount", new BigDecimal("362.50"));
            o.addProperty("currency", "EUR");
            o.addProperty("portfolioId", r.session.client.id);
            return ok(o);
        });
    }

    private static BankServer.Reply accountOverview(PaymentRoutes.Book book) {
        {
            JsonArray accounts = new JsonArray();
            BigDecimal total = BigDecimal.ZERO;
            for (PaymentRoutes.Account a : book.accounts.values()) {
                accounts.add(overviewJson(a, hasCard(book, a)));
                total = total.add(a.balance);
            }
            JsonObject group = new JsonObject();
            group.addProperty("groupName", "Current and savings accounts");
            group.addProperty("groupId", "CHECKINGS_SAVINGS");
            group.addProperty("totalBalance", total);
            group.addProperty("currency", "EUR");
            group.add("accounts", accounts);
            JsonArray groups = new JsonArray();
            groups.add(group);
            JsonObject o = new JsonObject();
            o.addProperty("success", true);
            o.add("accountGroups", groups);
            return ok(o);
        }
    }

    private static void installBalances(BankServer server) {

        // The balance of one account (no credit cards on these accounts).
        server.route("POST", "/accounts/v1/account-balance", true, r -> {
            String clientId = text(body(r), "clientId");
            PaymentRoutes.Book book = clientId != null && ownClient(r, clientId) ? PaymentRoutes.book(clientId) : book(r);
            PaymentRoutes.Account a = account(book, text(body(r), "accountId"));
            if (a == null) return notFound("ACCOUNT_NOT_FOUND");
            JsonObject o = new JsonObject();
            o.addProperty("accountNumber", a.iban);
            o.addProperty("iban", a.iban);
            o.addProperty("id", a.id);
            o.addProperty("bookedBalance", a.balance);
            o.addProperty("bookedBalanceCurrency", "EUR");
            o.addProperty("bookedBalanceDate", LocalDate.now() + "T00:00:00.000Z");
            o.addProperty("subtype", a.productName);
            // The client's first account carries one credit card; its balance is what the card still owes (this month's operations).
            boolean hasCard = hasCard(book, a);
            BigDecimal spent = hasCard ? cardSpent(a) : BigDecimal.ZERO;
            JsonArray cards = new JsonArray();
            if (hasCard) {
                JsonObject card = new JsonObject();
                card.addProperty("creditcardId", cardId(a));
                card.addProperty("cardName", a.holderName);
                card.addProperty("cardNumber", "4000 XXXX XXXX " + a.iban.substring(a.iban.length() - 4));
                card.addProperty("cardType", "VISA");
                card.addProperty("cardBalance", spent.negate());
                card.addProperty("cardBalanceDate", LocalDate.now().toString());
                card.addProperty("cardCurrency", "EUR");
                card.addProperty("cardExpiryDate", LocalDate.now().plusYears(3).withDayOfMonth(1).toString());
                // The next direct debit (the cards header's date): this month's statement, settled on the first of next month.
                card.addProperty("date", LocalDate.now().plusMonths(1).withDayOfMonth(1).toString());
                card.addProperty("activeCard", true);
                card.addProperty("transactionDetailShown", true);
                card.addProperty("creditCardStatus", "ACTIVE");
                cards.add(card);
            }
            o.addProperty("creditcardNb", cards.size());
            o.addProperty("creditcardTotalBalance", spent.negate());
            o.addProperty("creditcardTotalBalanceDate", LocalDate.now().toString());
            o.addProperty("creditcardTotalCurrency", "EUR");
            o.add("creditcards", cards);
            return ok(o);
        });

        // A page of an account's operations that match the search, newest first.
        server.route("POST", "/accounts/v1/transactions", true, r -> {
            JsonObject body = body(r);
            String clientId = text(body, "clientId");
            PaymentRoutes.Account a = account(clientId != null && ownClient(r, clientId) ? PaymentRoutes.book(clientId) : book(r), text(body, "accountId"));
            if (a == null) return notFound("ACCOUNT_NOT_FOUND");
            JsonObject search = body.has("search") && body.get("search").isJsonObject()
                    ? body.getAsJsonObject("search") : new JsonObject();
            List<PaymentRoutes.Operation> matched = search(a, search);
            int pageSize = body.has("pageSize") ? body.get("pageSize").getAsInt() : 20;
            if (pageSize <= 0) pageSize = 20;
            String pageKey = text(body, "pageToLoad");
            int page = pageKey == null ? 0 : Integer.parseInt(pageKey);
            int from = Math.min(page * pageSize, matched.size());
            int to = Math.min(from + pageSize, matched.size());
            JsonArray transactions = new JsonArray();
            for (PaymentRoutes.Operation op : matched.subList(from, to)) transactions.add(transactionJson(op));
            JsonObject account = new JsonObject();
            account.addProperty("accountNumber", a.iban);
            account.addProperty("currencyCode", "EUR");
            JsonObject o = new JsonObject();
            o.add("account", account);
            o.addProperty("nextPageKey", to < matched.size() ? String.valueOf(page + 1) : null);
            o.addProperty("numberOfElementsMatched", matched.size());
            o.add("transactions", transactions);
            return ok(o);
        });

        // Belgian operations list: one account's operations (key = its id or IBAN), optionally
        // narrowed by a search text.
        server.route("GET", "/accounts/v1/account-operations", true, r -> {
            PaymentRoutes.Account a = account(r, r.query.get("key"));
            if (a == null) return notFound("ACCOUNT_NOT_FOUND");
            JsonObject search = new JsonObject();
            if (r.query.get("search") != null) search.addProperty("searchText", r.query.get("search"));
            JsonArray transactions = new JsonArray();
            for (PaymentRoutes.Operation op : search(a, search)) transactions.add(transactionJson(op));
            JsonObject account = new JsonObject();
            account.addProperty("accountNumber", a.iban);
            account.addProperty("currencyCode", "EUR");
            JsonObject o = new JsonObject();
            o.add("account", account);
            o.add("transactions", transactions);
            return ok(o);
        });

        // Belgian operations search: the operations of all the client's accounts matching the text.
        // The search screen passes an account's id (or IBAN) to get all its operations, which it then
        // filters by text, type and amount itself.
        server.route("GET", "/accounts/v1/account-operations/search", true, r -> {
            PaymentRoutes.Account named = account(r, r.query.get("search"));
            if (named != null) {
                JsonArray transactions = new JsonArray();
                for (PaymentRoutes.Operation op : named.operations) transactions.add(transactionJson(op));
                JsonObject account = new JsonObject();
                account.addProperty("accountNumber", named.iban);
                account.addProperty("currencyCode", "EUR");
                JsonObject o = new JsonObject();
                o.add("account", account);
                o.add("transactions", transactions);
                return ok(o);
            }
            JsonObject search = new JsonObject();
            search.addProperty("searchText", r.query.get("search"));
            JsonArray transactions = new JsonArray();
            for (PaymentRoutes.Account a : book(r).accounts.values()) {
                for (PaymentRoutes.Operation op : search(a, search)) transactions.add(transactionJson(op));
            }
            JsonObject o = new JsonObject();
            o.add("transactions", transactions);
            return ok(o);
        });

        // A page of one product's operations (the v2 list: pages count from 1), newest first.
        server.route("GET", "/accounts/v2/client/{clientId}/operations", true, r -> {
            if (!ownClient(r, r.pathParams.get("clientId"))) return notFound("CLIENT_NOT_FOUND");
            PaymentRoutes.Account a = account(PaymentRoutes.book(r.pathParams.get("clientId")), r.query.get("productId"));
            if (a == null) return notFound("ACCOUNT_NOT_FOUND");
            int size = r.query.get("size") == null ? 20 : Math.max(1, Integer.parseInt(r.query.get("size")));
            int page = r.query.get("page") == null ? 1 : Math.max(1, Integer.parseInt(r.query.get("page")));
            List<PaymentRoutes.Operation> all = a.operations;
            int from = Math.min((page - 1) * size, all.size());
            int to = Math.min(from + size, all.size());
            JsonArray content = new JsonArray();
            for (PaymentRoutes.Operation op : all.subList(from, to)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", op.id);
                o.addProperty("bookingDate", op.date);
                o.addProperty("transactionAmount", op.amount.abs());
                o.addProperty("transactionCurrency", "EUR");
                o.addProperty("creditDebitIndicator", op.amount.signum() < 0 ? "DEBIT" : "CREDIT");
                o.addProperty("informationFirstText", op.counterpartyName != null ? op.counterpartyName : nz(op.description));
                o.addProperty("informationSecondText", nz(op.description));
                content.add(o);
            }
            JsonObject pageInfo = new JsonObject();
            pageInfo.addProperty("size", size);
            pageInfo.addProperty("totalElements", all.size());
            pageInfo.addProperty("totalPages", (all.size() + size - 1) / size);
            pageInfo.addProperty("number", page);
            JsonObject o = new JsonObject();
            o.add("content", content);
            o.add("page", pageInfo);
            return ok(o);
        });

        // An account's operations as a CSV file, with the same search criteria as the search.
        server.route("GET", "/accounts/v2/{accountId}/transactions/download", true, r -> {
            PaymentRoutes.Account a = account(r, r.pathParams.get("accountId"));
            if (a == null) return notFound("ACCOUNT_NOT_FOUND");
            JsonObject search = new JsonObject();
            for (String key : new String[]{"amountFrom", "amountTo", "debitCredit", "fromDateTime", "toDateTime", "searchText"}) {
                if (r.query.get(key) != null) search.addProperty(key, r.query.get(key));
            }
            StringBuilder csv = new StringBuilder("date;description;counterparty;amount;currency\n");
            for (PaymentRoutes.Operation op : search(a, search)) {
                csv.append(op.date).append(';').append(nz(op.description)).append(';').append(nz(op.counterpartyName))
                        .append(';').append(op.amount.toPlainString()).append(";EUR\n");
            }
            boolean excel = "XLSX".equals(r.query.get("type"));
            String name = "operations-" + a.id + (excel ? ".xlsx" : ".csv");
            String type = excel ? BankServer.XLSX_TYPE : "text/csv";
            return new BankServer.Reply(200, type, csv.toString().getBytes(StandardCharsets.UTF_8))
                    .header("Content-Disposition", "attachment; filename=\"" + name + "\"");
        });
    }

    /** One purchase with a credit card: settled once its month's statement is out. */
    private static final class CardOperation {
        final LocalDate date;
        final BigDecimal amount;
        final String merchant;
        final String city;

        CardOperation(LocalDate date, String amount, String merchant, String city) {
            this.date = date;
            this.amount = new BigDecimal(amount);
            this.merchant = merchant;
            this.city = city;
        }
    }

    /** A client's loan: one personal loan each. */
    private static String loanId(String clientId) {
        return "LOAN-1-" + clientId;
    }

    /** A client's loan number: its current account's IBAN, written in groups of four. */
    private static String loanNumber(String clientId) {
        return PaymentRoutes.iban("096", clientId).replaceAll("(.{4})(?!$)", "$1 ");
    }

    private static String cardId(PaymentRoutes.Account a) {
        return "CARD-" + a.id;
    }

    /** The card's purchases: two last month (settled on the first of this month) and two this month. */
    private static List<CardOperation> cardOperations(PaymentRoutes.Account a) {
        LocalDate thisMonth = LocalDate.now().withDayOfMonth(1);
        LocalDate lastMonth = thisMonth.minusMonths(1);
        List<CardOperation> ops = new ArrayList<>();
        ops.add(new CardOperation(lastMonth.plusDays(4), "64.90", "Librairie du Parc", "Bruxelles"));
        ops.add(new CardOperation(lastMonth.plusDays(17), "23.50", "Cafe Central", "Liege"));
        ops.add(new CardOperation(thisMonth, "120.00", "Rail Tickets", "Bruxelles"));
        ops.add(new CardOperation(LocalDate.now(), "8.40", "Bakery Saint-Gilles", "Bruxelles"));
        return ops;
    }

    /** A card's operations by month, as the card operations screen reads them. */
    static void installCards(BankServer server) {
        server.route("GET", "/accounts/client/{clientTechnicalId}/creditcard-operations", true, r -> {
            if (!ownClient(r, r.pathParams.get("clientTechnicalId"))) return notFound("CLIENT_NOT_FOUND");
            PaymentRoutes.Account owner = null;
            for (PaymentRoutes.Account a : PaymentRoutes.book(r.pathParams.get("clientTechnicalId")).accounts.values()) {
                if (cardId(a).equals(r.query.get("productId"))) { owner = a; break; }
            }
            if (owner == null) return notFound("CREDITCARD_NOT_FOUND");
            LocalDate thisMonth = LocalDate.now().withDayOfMonth(1);
            java.util.Map<LocalDate, List<CardOperation>> byMonth = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
            for (CardOperation op : cardOperations(owner)) {
                byMonth.computeIfAbsent(op.date.withDayOfMonth(1), k -> new ArrayList<>()).add(op);
            }
            JsonArray months = new JsonArray();
            for (java.util.Map.Entry<LocalDate, List<CardOperation>> e : byMonth.entrySet()) {
                boolean settled = e.getKey().isBefore(thisMonth);
                BigDecimal total = BigDecimal.ZERO;
                JsonArray operations = new JsonArray();
                for (CardOperation op : e.getValue()) {
                    total = total.add(op.amount);
                    JsonObject o = new JsonObject();
                    o.addProperty("accountId", owner.id);
                    o.addProperty("creditcardId", cardId(owner));
                    o.addProperty("creditcardAccountNumber", owner.iban);
                    o.addProperty("operationDateTime", op.date + "T12:00:00.000+01:00");
                    o.addProperty("transactionAmount", op.amount);
                    o.addProperty("transactionCurrency", "EUR");
                    o.addProperty("creditDebitIndicator", "DEBIT");
                    o.addProperty("merchant", op.merchant);
                    o.addProperty("city", op.city);
                    operations.add(o);
                }
                JsonObject month = new JsonObject();
                month.addProperty("month", e.getKey().getMonthValue());
                month.addProperty("year", e.getKey().getYear());
                month.addProperty("unsettledOperations", !settled);
                if (settled) {
                    month.addProperty("settlementAmount", total);
                    month.addProperty("settlementCurrency", "EUR");
                    month.addProperty("settlementDate", thisMonth + "T00:00:00.000+01:00");
                }
                month.add("operations", operations);
                months.add(month);
            }
            JsonObject o = new JsonObject();
            o.addProperty("success", true);
            o.add("creditCardOps", months);
            return ok(o);
        });
    }

    /**
     * The transaction history: the client's one-off payments or standing orders (an initiation with a schedule), newest first, a
     * page at a time (pages count from 1), and the deletion of a payment that is still waiting for its signature.
     */
    static void installHistory(BankServer server) {
        server.route("GET", "/payment/v3/transaction-overview/operations", true, r -> {
            PaymentRoutes.Book book = book(r);
            boolean recurring = "RECURRING".equals(r.query.get("paymentMode"));
            List<PaymentRoutes.Payment> payments = new ArrayList<>();
            for (PaymentRoutes.Payment p : book.payments.values()) {
                if (!"DELETED".equals(p.status) && recurring == (p.schedule != null)) payments.add(0, p);
            }
            int size = r.query.get("size") == null ? 20 : Math.max(1, Integer.parseInt(r.query.get("size")));
            int page = r.query.get("page") == null ? 1 : Math.max(1, Integer.parseInt(r.query.get("page")));
            int from = Math.min((page - 1) * size, payments.size());
            int to = Math.min(from + size, payments.size());
            JsonArray content = new JsonArray();
            for (PaymentRoutes.Payment p : payments.subList(from, to)) content.add(historyJson(book, p));
            JsonObject pageInfo = new JsonObject();
            pageInfo.addProperty("size", size);
            pageInfo.addProperty("totalElements", payments.size());
            pageInfo.addProperty("totalPages", (payments.size() + size - 1) / size);
            pageInfo.addProperty("number", page);
            JsonObject o = new JsonObject();
            o.addProperty("success", true);
            o.add("page", pageInfo);
            o.add("content", content);
            return ok(o);
        });

        server.route("DELETE", "/payment/client/new-sepa-transfer/{paymentId}", true, r -> {
            PaymentRoutes.Payment p = book(r).payments.get(r.pathParams.get("paymentId"));
            if (p == null || !"PENDING_SIGNATURE".equals(p.status)) return notFound("PAYMENT_NOT_FOUND");
            p.status = "DELETED";
            JsonObject o = new JsonObject();
            o.addProperty("success", true);
            o.addProperty("status", p.status);
            return ok(o);
        });
    }

    private static JsonObject historyJson(PaymentRoutes.Book book, PaymentRoutes.Payment p) {
        PaymentRoutes.Account debtor = null;
        for (PaymentRoutes.Account a : book.accounts.values()) if (a.iban.equals(p.debtorIban)) debtor = a;
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("status", p.status);
        if (debtor != null) {
            o.addProperty("accountId", debtor.id);
            o.addProperty("clientName", debtor.holderName);
            o.addProperty("subtype", debtor.productName);
        }
        // An own creditor account comes with its type and number (the details' "type | number"); another beneficiary by its IBAN alone.
        for (PaymentRoutes.Account a : book.accounts.values()) if (a.iban.equals(p.creditorIban)) {
            o.addProperty("counterpartySubtype", a.productName);
            o.addProperty("counterpartyAccountNumber", p.creditorIban);
        }
        o.addProperty("accountNumber", p.debtorIban);
        o.addProperty("type", "SEPA transfer");
        o.addProperty("typeId", "SEPA");
        o.addProperty("initiationDate", p.executionDate);
        o.addProperty("bookingDateTime", p.executionDate + "T00:00:00.000Z");
        o.addProperty("counterpartyIban", p.creditorIban);
        o.addProperty("counterpartyLastName", p.creditorName);
        o.addProperty("instructedAmount", p.amount);
        o.addProperty("instructedCurrency", "EUR");
        o.addProperty("transactionType", "PAYMENT");
        o.addProperty("description", p.reference);
        o.addProperty("creditDebitIndicator", "DEBIT");
        // The payment's own mode, as the app's initiation sends it (paymentFrequency.paymentType), not the list's query.
        o.addProperty("paymentMode", p.schedule == null ? "SINGLE" : "RECURRING");
        if (p.schedule != null) {
            // The next execution: the start date until the order has run.
            JsonObject schedule = p.schedule.deepCopy();
            schedule.addProperty("nextExecutionDate", p.schedule.has("startDate") ? p.schedule.get("startDate").getAsString() : p.executionDate);
            o.add("schedule", schedule);
        }
        return o;
    }

    /**
     * The operations of an account that match the search, newest first: the text is looked for in the
     * description, the counterparty's name and IBAN and the operation's type (ignoring case), as the search
     * screen looks for it, the amount bounds apply to the absolute amount and
     * the dates to the booking date; an empty or missing criterion keeps everything.
     */
    static List<PaymentRoutes.Operation> search(PaymentRoutes.Account a, JsonObject search) {
        String text = text(search, "searchText");
        String debitCredit = text(search, "debitCredit");
        BigDecimal amountFrom = decimal(text(search, "amountFrom"));
        BigDecimal amountTo = decimal(text(search, "amountTo"));
        LocalDate fromDate = date(text(search, "fromDateTime"));
        LocalDate toDate = date(text(search, "toDateTime"));
        List<PaymentRoutes.Operation> out = new ArrayList<>();
        for (PaymentRoutes.Operation op : a.operations) {
            if (text != null && !text.isBlank()) {
                String needle = text.trim().toLowerCase(Locale.ROOT);
                String hay = (nz(op.description) + " " + nz(op.counterpartyName) + " " + nz(op.counterpartyIban) + " " + TRANSACTION_TYPE).toLowerCase(Locale.ROOT);
                if (!hay.contains(needle)) continue;
            }
            if ("DEBIT".equals(debitCredit) && op.amount.signum() >= 0) continue;
            if ("CREDIT".equals(debitCredit) && op.amount.signum() < 0) continue;
            BigDecimal abs = op.amount.abs();
            if (amountFrom != null && abs.compareTo(amountFrom) < 0) continue;
            if (amountTo != null && abs.compareTo(amountTo) > 0) continue;
            LocalDate day = date(op.date);
            if (fromDate != null && day != null && day.isBefore(fromDate)) continue;
            if (toDate != null && day != null && day.isAfter(toDate)) continue;
            out.add(op);
        }
        out.sort((x, y) -> nz(y.date).compareTo(nz(x.date)));
        return out;
    }

    private static JsonObject transactionJson(PaymentRoutes.Operation op) {
        JsonObject o = new JsonObject();
        o.addProperty("id", op.id);
        o.addProperty("transactionType", TRANSACTION_TYPE);
        o.addProperty("bookDate", String.valueOf(date(op.date)));
        o.addProperty("shortDescription", op.description != null && !op.description.isBlank() ? op.description : op.counterpartyName);
        o.addProperty("counterpartyAccountNumber", op.counterpartyIban);
        // The Belgian operations' name of the counterparty (their search looks in it).
        o.addProperty("counterpartyName", op.counterpartyName);
        o.addProperty("creditDebitIndicator", op.amount.signum() < 0 ? "DEBIT" : "CREDIT");
        o.addProperty("amount", op.amount.abs());
        JsonArray lines = new JsonArray();
        if (op.counterpartyName != null) lines.add(op.counterpartyName);
        if (op.description != null) lines.add(op.description);
        o.add("additionalInformationLines", lines);
        return o;
    }

    private static JsonObject overviewJson(PaymentRoutes.Account a, boolean hasCard) {
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.addProperty("type", a.productName);
        o.addProperty("typeId", a.productName.toUpperCase(Locale.ROOT).startsWith("SAVINGS") ? "SAVINGS" : "CURRENT");
        o.addProperty("subtype", a.productName);
        o.addProperty("subtypeId", a.id);
        o.addProperty("accountNumber", a.iban);
        o.addProperty("iban", a.iban);
        o.addProperty("currency", "EUR");
        o.addProperty("bookedBalance", a.balance);
        o.addProperty("bookedBalanceCurrency", "EUR");
        // The client's first account carries one credit card (the account-balance route's), its balance what it still owes.
        o.addProperty("creditcardCount", hasCard ? 1 : 0);
        o.addProperty("creditcardsTotalBalance", hasCard ? cardSpent(a).negate() : BigDecimal.ZERO);
        o.addProperty("creditcardsTotalCurrency", "EUR");
        if (LINKED.containsKey(a)) o.addProperty("portfolioId", LINKED.get(a));
        // The account overview screen's model (accounts.overview.model.Accounts) reads these names.
        o.addProperty("globalAccountId", a.id);
        o.addProperty("accountNumberType", "IBAN");
        o.addProperty("productName", a.productName);
        o.addProperty("currencyCode", "EUR");
        o.addProperty("holderName", a.holderName);
        o.addProperty("bankCountryCode", a.iban.substring(0, 2));
        o.addProperty("bankIdentifierCode", BIC);
        o.addProperty("bookBalance", a.balance);
        o.addProperty("availableBalance", a.balance);
        return o;
    }

    private static JsonObject ribJson(BankServer.Request r, PaymentRoutes.Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.addProperty("accountNumber", a.iban);
        o.addProperty("iban", a.iban);
        o.addProperty("bic", BIC);
        o.addProperty("bankName", BANK_NAME);
        o.addProperty("bankAddress", BANK_ADDRESS);
        o.addProperty("accountHolderLastName", a.holderName);
        o.addProperty("clientLastName", a.holderName);
        o.addProperty("type", a.productName);
        o.addProperty("typeId", a.id);
        o.addProperty("subtype", a.productName);
        o.addProperty("subtypeId", a.id);
        return o;
    }

    private static JsonObject clients(BankServer.Request r) {
        JsonArray clients = new JsonArray();
        List<String> ids = new ArrayList<>();
        ids.add(r.session.client.id);
        ids.addAll(HELD.getOrDefault(r.session.client.id, List.of()));
        for (String id : ids) {
            JsonObject client = new JsonObject();
            client.addProperty("clientTechnicalId", id);
            client.addProperty("lastName", "Client " + id);
            client.addProperty("mandateFlag", true);
            client.addProperty("currentOrSavingsFlag", !PaymentRoutes.book(id).accounts.isEmpty());
            clients.add(client);
        }
        JsonObject o = new JsonObject();
        o.add("clients", clients);
        return o;
    }

    /** The client's first account carries the one credit card (the dashboard's and the balance's). */
    private static boolean hasCard(PaymentRoutes.Book book, PaymentRoutes.Account a) {
        return a == book.accounts.values().iterator().next();
    }

    /** What the card of an account still owes: its operations of this month, not yet settled (the dashboard's and the balance's card total). */
    private static BigDecimal cardSpent(PaymentRoutes.Account a) {
        BigDecimal spent = BigDecimal.ZERO;
        for (CardOperation op : cardOperations(a)) if (!op.date.isBefore(LocalDate.now().withDayOfMonth(1))) spent = spent.add(op.amount);
        return spent;
    }

    /** One of the client's accounts, or of a client it holds, by its id or its IBAN (the RIB screen sends the IBAN). */
    private static PaymentRoutes.Account account(BankServer.Request r, String idOrIban) {
        PaymentRoutes.Account a = account(book(r), idOrIban);
        for (String held : HELD.getOrDefault(r.session.client.id, List.of())) if (a == null) a = account(PaymentRoutes.book(held), idOrIban);
        return a;
    }

    /** One of a client's accounts (its book's) by its id or its IBAN. */
    private static PaymentRoutes.Account account(PaymentRoutes.Book book, String idOrIban) {
        if (idOrIban == null) return null;
        PaymentRoutes.Account byId = book.accounts.get(idOrIban);
        if (byId != null) return byId;
        String iban = idOrIban.replace(" ", "").toUpperCase(Locale.ROOT);
        for (PaymentRoutes.Account a : book.accounts.values()) if (a.iban.equals(iban)) return a;
        return null;
    }

    static boolean ownClient(BankServer.Request r, String clientId) {
        return r.session.client.id.equals(clientId) || HELD.getOrDefault(r.session.client.id, List.of()).contains(clientId);
    }

    private static PaymentRoutes.Book book(BankServer.Request r) {
        return PaymentRoutes.book(r.session.client.id);
    }

    private static JsonObject body(BankServer.Request r) {
        if (r.body == null || r.body.isBlank()) return new JsonObject();
        JsonElement e = JsonParser.parseString(r.body);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static String text(JsonObject o, String name) {
        if (!o.has(name) || o.get(name).isJsonNull()) return null;
        return o.get(name).getAsString();
    }

    private static BigDecimal decimal(String s) {
        if (s == null || s.isBlank()) return null;
        try {
            return new BigDecimal(s.trim().replace(',', '.'));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The date part of an ISO date or date-time; null when there is none. */
    private static LocalDate date(String s) {
        if (s == null || s.length() < 10) return null;
        try {
            return LocalDate.parse(s.substring(0, 10));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static BankServer.Reply ok(JsonElement json) {
        return BankServer.Reply.json(200, GSON.toJson(json));
    }

    private static BankServer.Reply notFound(String code) {
        JsonObject error = new JsonObject();
        error.addProperty("status", 404);
        error.addProperty("code", code);
        error.addProperty("message", code);
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.add("errors", errors);
        return BankServer.Reply.json(404, GSON.toJson(o));
    }
}
