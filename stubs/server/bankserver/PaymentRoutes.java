/*
 * Stand-in for the bank's payment, beneficiary and signing servers: the endpoints that the beneficiary,
 * payment, new-payment, payment-list and signing screens call (their Retrofit interfaces are in
 * app.payments.api, app.network.api, payment.api, app.payments.overview and app.evvolix.api).
 *
 * It keeps state per signed-in client: the client's own accounts (IBAN, balance), the beneficiaries
 * (contacts), the payments waiting for a signature and the executed ones (operations). Every answer is
 * computed from the request and that state: adding a beneficiary checks the IBAN and the name as the bank
 * does, an initiation makes a sign object, and signing it moves the money (the debtor's balance falls, a
 * client's own creditor account rises) and writes an operation on each account.
 *
 * BankServer installs these routes when it starts.
 */
package bankserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class PaymentRoutes {

    /** One of the client's own accounts. */
    public static final class Account {
        public final String id;
        public final String iban;
        public final String productName;
        public final String holderName;
        public BigDecimal balance;
        public final List<Operation> operations = new ArrayList<>();

        Account(String id, String iban, String productName, String holderName, String balance) {
            this.id = id;
            this.iban = iban;
            this.productName = productName;
            this.holderName = holderName;
            this.balance = new BigDecimal(balance);
        }
    }

    /** One booking on an account: negative for money that left it. */
    public static final class Operation {
        public final String id;
        public final String date;
        public final BigDecimal amount;
        public final String counterpartyName;
        public final String counterpartyIban;
        public final String description;

        Operation(String id, String date, BigDecimal amount, String counterpartyName, String counterpartyIban,
                  String description) {
            this.id = id;
            this.date = date;
            this.amount = amount;
            this.counterpartyName = counterpartyName;
            this.counterpartyIban = counterpartyIban;
            this.description = description;
        }
    }

    /** A beneficiary of the address book with its one account. */
    public static final class Contact {
        public final String id;
        public String name;
        public final String accountId;
        public String iban;
        public String holderName;

        Contact(String id, String name, String accountId, String iban, String holderName) {
            this.id = id;
            this.name = name;
            this.accountId = accountId;
            this.iban = iban;
            this.holderName = holderName;
        }
    }

    /** A payment: made by an initiation, waiting for its signature, then executed. */
    public static final class Payment {
        public final String id;
        public final String signObjectId;
        public final String debtorIban;
        public final String creditorIban;
        public final String creditorName;
        public final BigDecimal amount;
        public final String executionDate;
        public final String reference;
        /** The initiation sent the reference as free text (a description), not as a structured communication. */
        public boolean freeText;
        public String status = "PENDING_SIGNATURE";
        /** A standing order's schedule as the initiation sent it (transferFrequency, startDate, endDate); null for a one-off payment. */
        public JsonObject schedule;
        /** The sign object of a planned payment's cancellation, once it is asked for (ScheduledPaymentRoutes). */
        public String cancelSignObjectId;

        Payment(String id, String signObjectId, String debtorIban, String creditorIban, String creditorName,
                BigDecimal amount, String executionDate, String reference) {
            this.id = id;
            this.signObjectId = signObjectId;
            this.debtorIban = debtorIban;
            this.creditorIban = creditorIban;
            this.creditorName = creditorName;
            this.amount = amount;
            this.executionDate = executionDate;
            this.reference = reference;
        }
    }

    /** The payment state of one client. */
    public static final class Book {
        public final Map<String, Account> accounts = new LinkedHashMap<>();
        public final Map<String, Contact> contacts = new LinkedHashMap<>();
        public final Map<String, Payment> payments = new LinkedHashMap<>();
    }

    private static final Set<String> SEPA = Set.of("AD", "AT", "BE", "BG", "CH", "CY", "CZ", "DE", "DK", "EE", "ES",
            "FI", "FR", "GB", "GI", "GR", "HR", "HU", "IE", "IS", "IT", "LI", "LT", "LU", "LV", "MC", "MT", "NL", "NO",
            "PL", "PT", "RO", "SE", "SI", "SK", "SM", "VA");

    private static final Gson GSON = new Gson();
    private static final Map<String, Book> BOOKS = new ConcurrentHashMap<>();
    private static final AtomicLong COUNTER = new AtomicLong(1000);
    /** The payload of each challenge handed out, by its handle: a signing's answer must be the token's signature of it. */
    private static final Map<String, String> CHALLENGES = new ConcurrentHashMap<>();
    /** The sign objects each challenge was asked for, by its handle: what its answer signs when the signing names none. */
    private static final Map<String, JsonElement> CHALLENGED_OBJECTS = new ConcurrentHashMap<>();

    private PaymentRoutes() {
    }

    /** The payment state of a client; a client starts with a current and a savings account. */
    public static synchronized Book book(String clientId) {
        return BOOKS.computeIfAbsent(clientId, id -> {
            Book book = new Book();
            String holder = "Client " + id;
            book.accounts.put("ACC-1-" + id, new Account("ACC-1-" + id, iban("096", id), "Current account", holder, "2500.00"));
            book.accounts.put("ACC-2-" + id, new Account("ACC-2-" + id, iban("539", id), "Savings account", holder, "10000.00"));
            return book;
        });
    }

    /** A client's own Belgian IBAN at a bank code: seven digits from the client id, the national and the ISO 13616 checks. */
    public static String iban(String bank, String clientId) {
        String ten = bank + String.format("%07d", Math.floorMod(clientId.hashCode(), 10_000_000));
        long national = Long.parseLong(ten) % 97;
        String bban = ten + String.format("%02d", national == 0 ? 97 : national);
        return String.format("BE%02d", 98 - new BigInteger(bban + "111400").mod(BigInteger.valueOf(97)).intValue()) + bban;
    }

    private static Book book(BankServer.Request r) {
        return book(r.session.client.id);
    }

    /** ISO 13616: the SEPA country, the length and the mod-97 check. */
    public static boolean isValidIban(String raw) {
        if (raw == null) return false;
        String iban = raw.replace(" ", "").toUpperCase(Locale.ROOT);
        if (iban.length() < 15 || iban.length() > 34 || !iban.matches("[A-Z]{2}[0-9]{2}[A-Z0-9]+")) return false;
        if (!SEPA.contains(iban.substring(0, 2))) return false;
        StringBuilder digits = new StringBuilder();
        for (char c : (iban.substring(4) + iban.substring(0, 4)).toCharArray()) {
            digits.append(Character.isDigit(c) ? String.valueOf(c) : String.valueOf(c - 'A' + 10));
        }
        return new BigInteger(digits.toString()).mod(BigInteger.valueOf(97)).intValue() == 1;
    }

    private static String clean(String iban) {
        return iban == null ? null : iban.replace(" ", "").toUpperCase(Locale.ROOT);
    }

    private static JsonObject body(BankServer.Request r) {
        if (r.body == null || r.body.isBlank()) return new JsonObject();
        JsonElement e = JsonParser.parseString(r.body);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** The first field of the body that is present, as text. */
    private static String text(JsonObject o, String... names) {
        for (String n : names) {
            if (o.has(n) && !o.get(n).isJsonNull()) {
                JsonElement e = o.get(n);
                if (e.isJsonPrimitive()) return e.getAsString();
                if (e.isJsonObject()) {
                    String inner = text(e.getAsJsonObject(), "accountNumber", "iban");
                    if (inner != null) return inner;
                }
            }
        }
        return null;
    }

    private static BankServer.Reply ok(JsonElement json) {
        return BankServer.Reply.json(200, GSON.toJson(json));
    }

    private static BankServer.Reply error(int status, String code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("status", status);
        error.addProperty("code", code);
        error.addProperty("label", code);
        error.addProperty("message", message);
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.add("errors", errors);
        return BankServer.Reply.json(status, GSON.toJson(o));
    }

    /** The new API's refusal: its codes carry the FUNC_ prefix, whose message the new payment form shows (showInitiationError). */
    private static BankServer.Reply functional(BankServer.Reply reply) {
        JsonObject o = JsonParser.parseString(new String(reply.body, java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : o.getAsJsonArray("errors")) e.getAsJsonObject().addProperty("code", "FUNC_" + e.getAsJsonObject().get("code").getAsString());
        return BankServer.Reply.json(reply.status, GSON.toJson(o));
    }

    private static String next(String prefix) {
        return prefix + COUNTER.incrementAndGet();
    }

    private static JsonObject accountJson(Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.addProperty("globalAccountId", a.id);
        o.addProperty("accountNumber", a.iban);
        o.addProperty("accountNumberType", "IBAN");
        o.addProperty("iban", a.iban);
        o.addProperty("productName", a.productName);
        o.addProperty("accountLabel", a.productName);
        o.addProperty("subtype", a.productName);
        o.addProperty("holderName", a.holderName);
        o.addProperty("currencyCode", "EUR");
        o.addProperty("currency", "EUR");
        o.addProperty("balance", a.balance);
        o.addProperty("bookBalance", a.balance);
        o.addProperty("accountBalance", a.balance.toPlainString());
        o.addProperty("accountBalanceCurrency", "EUR");
        return o;
    }

    /** The accounts as one group, the shape of GroupedDebtorCreditorAccountList and DebtorAccountList. */
    private static JsonObject accountGroups(Book book, String exceptIban) {
        // One group per account type, named by the type code the app turns into its label
        // (AppUtils.getAccountTypeResId: "current-account", "ssa-account").
        JsonArray accounts = new JsonArray();
        Map<String, JsonArray> byType = new LinkedHashMap<>();
        for (Account a : book.accounts.values()) {
            if (a.iban.equals(exceptIban)) continue;
            accounts.add(accountJson(a));
            String type = a.productName.startsWith("Savings") ? "ssa-account" : "current-account";
            byType.computeIfAbsent(type, t -> new JsonArray()).add(accountJson(a));
        }
        JsonArray groups = new JsonArray();
        for (Map.Entry<String, JsonArray> e : byType.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("groupName", e.getKey());
            group.add("accounts", e.getValue());
            groups.add(group);
        }
        JsonObject o = new JsonObject();
        o.add("accountGroups", groups);
        o.addProperty("groupName", "current-account");
        o.add("accounts", accounts);
        o.add("content", accounts);
        o.addProperty("success", true);
        return o;
    }

    private static JsonObject contactJson(Contact c) {
        JsonObject account = new JsonObject();
        account.addProperty("accountId", c.accountId);
        account.addProperty("accountNumber", c.iban);
        account.addProperty("accountNumberType", "IBAN");
        account.addProperty("accountHolderName", c.holderName);
        // The new payments flow's names of the same two (the address book's rows show them: ExternalCreditorAdapter).
        account.addProperty("beneficiaryLastname", c.holderName);
        account.addProperty("iban", c.iban);
        account.addProperty("productName", "external_beneficiary");
        account.addProperty("status", "ACTIVE");
        JsonArray accounts = new JsonArray();
        accounts.add(account);
        JsonObject o = new JsonObject();
        o.addProperty("contactId", c.id);
        o.addProperty("contactName", c.name);
        o.addProperty("status", "ACTIVE");
        o.add("accounts", accounts);
        o.add("account", account);
        return o;
    }

    private static JsonObject paymentJson(Payment p, Book book) {
        Account debtor = findAccount(book, p.debtorIban);
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("paymentType", "SINGLE");
        o.addProperty("originOfPayment", "MOBILE");
        o.addProperty("requestedExecutionDate", p.executionDate);
        o.addProperty("amount", p.amount);
        o.addProperty("currencyCode", "EUR");
        o.addProperty("structuredReference", p.reference);
        o.addProperty("status", "PENDING_SIGNATURE".equals(p.status) ? "PENDING" : p.status);
        o.addProperty("debtorAccountNumber", p.debtorIban);
        o.addProperty("debtorAccountName", debtor == null ? null : debtor.holderName);
        o.addProperty("creditorAccountNumber", p.creditorIban);
        o.addProperty("creditorAccountName", p.creditorName);
        o.addProperty("signObjectId", p.signObjectId);
        JsonArray actions = new JsonArray();
        if ("PENDING_SIGNATURE".equals(p.status)) {
            actions.add("SIGN");
            actions.add("DELETE");
        }
        ScheduledPaymentRoutes.describe(p, o, actions);
        o.add("allowedActions", actions);
        return o;
    }

    private static JsonObject signObjectJson(Payment p, Book book) {
        Account debtor = findAccount(book, p.debtorIban);
        JsonObject info = new JsonObject();
        info.addProperty("debtorName", debtor == null ? null : debtor.holderName);
        info.addProperty("debtorAccountType", "IBAN");
        info.addProperty("debtorAccountNumber", p.debtorIban);
        info.addProperty("debtorAccountCurrency", "EUR");
        info.addProperty("creditorName", p.creditorName);
        info.addProperty("creditorAccountType", "IBAN");
        info.addProperty("creditorAccountNumber", p.creditorIban);
        info.addProperty("instructionAmount", p.amount.toPlainString());
        info.addProperty("instructionCurrency", "EUR");
        info.addProperty("executionDate", p.executionDate);
        info.addProperty(p.freeText ? "paymentOrderDescription" : "structuredReference", p.reference);
        JsonObject o = new JsonObject();
        o.addProperty("signObjectId", p.signObjectId);
        o.addProperty("status", "FULLY_SIGNED".equals(p.status) || "EXECUTED".equals(p.status) ? "FULLY_SIGNED" : "TO_BE_SIGNED");
        o.addProperty("isDeleted", "DELETED".equals(p.status));
        o.add("paymentTransactionInfo", info);
        // The fields of the new API's sign object.
        o.addProperty("typeOfObject", "PAYMENT");
        // The QR code signing's type (app.payment.TransactionType): today's payment is instant, a later one scheduled.
        o.addProperty("transactionType", LocalDate.now().toString().equals(p.executionDate) ? "INSTANT_SINGLE_PAYMENT" : "SCHEDULED_SINGLE_PAYMENT");
        o.addProperty("paymentType", "SINGLE");
        o.addProperty("fromAccountType", "IBAN");
        o.addProperty("fromAccountNumber", p.debtorIban);
        o.addProperty("fromAccountCurrency", "EUR");
        o.addProperty("fromAccountHolderName", debtor == null ? null : debtor.holderName);
        o.addProperty("toAccountType", "IBAN");
        o.addProperty("toAccountNumber", p.creditorIban);
        o.addProperty("creditorName", p.creditorName);
        o.addProperty("amount", p.amount);
        o.addProperty("currency", "EUR");
        o.addProperty("executionDate", p.executionDate);
        o.addProperty(p.freeText ? "unstructuredReference" : "structuredReference", p.reference);
        o.addProperty("success", true);
        return o;
    }

    private static Account findAccount(Book book, String iban) {
        String wanted = clean(iban);
        for (Account a : book.accounts.values()) {
            if (a.iban.equals(wanted) || a.id.equalsIgnoreCase(iban)) return a;
        }
        return null;
    }

    private static Payment findBySignObject(Book book, String signObjectId) {
        for (Payment p : book.payments.values()) {
            if (p.signObjectId.equals(signObjectId)) return p;
        }
        return null;
    }

    /** A new payment from an initiation body (the old, the Belgian and the new request shapes). */
    private static Object initiate(BankServer.Request r) {
        Book book = book(r);
        JsonObject b = body(r);
        // The edit's request (PaymentInitiationRequestFR) nests them: debitAccount.id, creditAccount.iban, transactionInfo.
        JsonObject info = b.has("transactionInfo") ? b.getAsJsonObject("transactionInfo") : b;
        String debtorIban = clean(b.has("debitAccount") ? text(b.getAsJsonObject("debitAccount"), "id")
                : text(b, "debtorAccountNumber", "debtorAccount", "debtorAccounts", "debtorAccountId"));
        String creditorIban = clean(text(b, "beneficiaryAccountNumber", "creditorAccountNumber", "creditorAccount",
                "creditorAccounts", "creditorAccountId", "creditAccount"));
        String creditorName = text(b, "beneficiaryName", "creditorName", "creditorAccountHolderName");
        String amountText = text(info, "instructionAmount", "paymentAmount", "amount", "instructedAmount");
        Account debtor = findAccount(book, debtorIban);
        if (debtor == null) return error(400, "DEBTOR_ACCOUNT_INVALID", "The debtor account is not one of your accounts.");
        if (!isValidIban(creditorIban)) return error(400, "ACCOUNT_NUMBER_INVALID", "The beneficiary IBAN is not valid.");
        if (creditorIban.equals(debtor.iban)) return error(400, "ACCOUNT_NUMBER_SAME", "Debtor and beneficiary are the same account.");
        BigDecimal amount;
        try {
            amount = new BigDecimal(amountText == null ? "" : amountText.replace(",", ".")).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            return error(400, "AMOUNT_INVALID", "The amount is missing.");
        }
        if (amount.signum() <= 0) return error(400, "AMOUNT_INVALID", "The amount must be above zero.");
        if (amount.compareTo(debtor.balance) > 0) return error(400, "INSUFFICIENT_FUNDS", "The balance is too low for this payment.");
        JsonObject schedule = b.get("schedule") != null && b.get("schedule").isJsonObject() ? b.getAsJsonObject("schedule") : null;
        String date = text(b, "executionDate", "scheduleDate");
        // A standing order first runs on its schedule's start date (the date the app's request gives it).
        if ((date == null || date.isBlank()) && schedule != null) date = text(schedule, "startDate");
        if (date == null || date.isBlank()) date = LocalDate.now().toString();
        String reference = text(info, "structuredReference", "paymentDescription", "unstructuredReference", "description", "memo");
        Payment p = new Payment(next("PAY-"), next("SO-"), debtor.iban, creditorIban,
                creditorName == null ? creditorIban : creditorName, amount, date, reference);
        p.schedule = schedule;
        p.freeText = text(info, "structuredReference") == null;
        book.payments.put(p.id, p);
        return p;
    }

    /** Signs a payment: the money leaves the debtor, reaches an own creditor, and both get an operation. */
    public static synchronized boolean sign(Book book, Payment p) {
        if (p == null || !"PENDING_SIGNATURE".equals(p.status)) return false;
        if (ScheduledPaymentRoutes.plan(p)) return true;
        Account debtor = findAccount(book, p.debtorIban);
        if (debtor == null || debtor.balance.compareTo(p.amount) < 0) return false;
        String now = LocalDateTime.now().withNano(0).toString();
        debtor.balance = debtor.balance.subtract(p.amount);
        debtor.operations.add(0, new Operation(next("OP-"), now, p.amount.negate(), p.creditorName, p.creditorIban, p.reference));
        Account creditor = findAccount(book, p.creditorIban);
        if (creditor != null) {
            creditor.balance = creditor.balance.add(p.amount);
            creditor.operations.add(0, new Operation(next("OP-"), now, p.amount, debtor.holderName, debtor.iban, p.reference));
        }
        p.status = "EXECUTED";
        return true;
    }

    /** The sign object ids of a signing body, or else every payment still waiting for a signature. */
    private static List<Payment> toSign(Book book, JsonObject b) {
        List<Payment> out = new ArrayList<>();
        JsonElement ids = b.has("signObjectIds") ? b.get("signObjectIds") : b.has("signObjectId") ? b.get("signObjectId") : b.get("transactionId");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement e : ids.getAsJsonArray()) out.add(findBySignObject(book, e.getAsString()));
        } else if (ids != null && ids.isJsonPrimitive()) {
            out.add(findBySignObject(book, ids.getAsString()));
        } else {
            for (Payment p : book.payments.values()) if ("PENDING_SIGNATURE".equals(p.status)) out.add(p);
        }
        return out;
    }

    /** A challenge the bank handed out elsewhere (e.g. in an OOB message): its answer is then checked as the signing page's. */
    public static void rememberChallenge(String handle, String payload) {
        CHALLENGES.put(handle, payload);
    }

    private static BankServer.Reply signAll(BankServer server, BankServer.Request r) {
        Book book = book(r);
        // The answer (the app's otp) is checked as the bank checks it: the signature the signed-in user's token makes
        // of the payload of the challenge it answers with the user's PIN; a missing or wrong one signs nothing. The
        // old flow's transaction-signing answers the sign item initiate-signing handed out (its transactionId).
        JsonObject b = body(r);
        String answer = text(b, "otp");
        String handle = text(b, "challengeHandle", "transactionId");
        String code = server.login == null ? "USER_ERROR_SIGNING_INVALID_PIN"
                : server.login.checkSignature(r.session.client.id, handle == null ? null : CHALLENGES.get(handle), answer);
        if (code != null) return error(400, code, code.endsWith("BLOCKED_DEVICE")
                ? "Your device is blocked after too many wrong PINs." : code.endsWith("LAST_ATTEMPT")
                ? "The PIN is not correct. One attempt is left before your device is blocked." : "The PIN is not correct.");
        CHALLENGES.remove(handle);
        JsonElement challenged = CHALLENGED_OBJECTS.remove(handle);
        if (challenged != null && !b.has("signObjectIds")) b.add("signObjectIds", challenged); // e.g. the QR code signing's
        JsonObject cancelled = ScheduledPaymentRoutes.signCancellations(book, b);
        if (cancelled != null) return ok(cancelled);
        JsonObject approved = OobRoutes.signObjects(b);
        if (approved != null) return ok(approved);
        List<Payment> payments = toSign(book, b);
        if (payments.isEmpty()) return error(404, "SIGN_OBJECT_NOT_FOUND", "There is nothing to sign.");
        JsonArray ids = new JsonArray();
        JsonArray signed = new JsonArray();
        for (Payment p : payments) {
            if (!sign(book, p)) return error(409, "SIGNING_FAILED", "The payment can no longer be signed.");
            ids.add(p.id);
            JsonObject so = new JsonObject();
            so.addProperty("signObjectId", p.signObjectId);
            so.addProperty("status", "FULLY_SIGNED");
            signed.add(so);
        }
        JsonObject o = new JsonObject();
        o.add("signObjects", signed);
        o.addProperty("success", true);
        o.addProperty("status", "FULLY_SIGNED");
        o.add("transactionIds", ids);
        o.addProperty("transactionDateTime", LocalDateTime.now().withNano(0).toString());
        return ok(o);
    }

    public static void install(BankServer server) {
        // The client's own accounts, as debtors and as internal beneficiaries.
        server.route("GET", "/payment/v1/debtor-accounts", true, r -> ok(accountGroups(book(r), null)));
        server.route("GET", "/payment/v1/debit-accounts", true, r -> ok(accountGroups(book(r), null)));
        server.route("GET", "/payment/v1/internal-beneficiary-accounts", true, r -> ok(accountGroups(book(r), null)));
        server.route("GET", "/payment/v1/internal-credit-accounts", true, r -> ok(accountGroups(book(r), null)));

        // The SEPA countries with their IBAN length.
        server.route("GET", "/payment/v1/sepa-countries", true, r -> {
            JsonArray countries = new JsonArray();
            String[][] list = {{"BE", "16"}, {"NL", "18"}, {"FR", "27"}, {"DE", "22"}, {"LU", "20"}, {"PL", "28"},
                    {"ES", "24"}, {"IT", "27"}, {"AT", "20"}, {"PT", "25"}, {"IE", "22"}};
            for (String[] c : list) {
                JsonObject o = new JsonObject();
                o.addProperty("code", c[0]);
                o.addProperty("length", Integer.parseInt(c[1]));
                countries.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("countries", countries);
            return ok(o);
        });

        // The address book: list (paged), add, change the account, delete.
        server.route("GET", "/beneficiary/v1/contacts", true, r -> {
            Book book = book(r);
            // pageNumber counts from 1 (the app's first page is 1), page from 0.
            int page = r.query.containsKey("pageNumber")
                    ? Math.max(0, Integer.parseInt(r.query.get("pageNumber")) - 1)
                    : Integer.parseInt(r.query.getOrDefault("page", "0"));
            int size = Integer.parseInt(r.query.getOrDefault("pageSize", "50"));
            List<Contact> all = new ArrayList<>(book.contacts.values());
            all.sort((a, b) -> a.name.compareToIgnoreCase(b.name));
            JsonArray contacts = new JsonArray();
            for (int i = page * size; i < Math.min(all.size(), (page + 1) * size); i++) contacts.add(contactJson(all.get(i)));
            JsonObject o = new JsonObject();
            o.add("contacts", contacts);
            o.addProperty("totalNumberOfElements", all.size());
            return ok(o);
        });
        server.route("POST", "/beneficiary/v1/contacts", true, r -> {
            Book book = book(r);
            JsonObject b = body(r);
            String name = text(b, "contactName");
            JsonObject account = b.has("account") && b.get("account").isJsonObject() ? b.getAsJsonObject("account") : new JsonObject();
            String iban = clean(text(account, "accountNumber"));
            String holder = text(account, "accountHolderName");
            if (name == null || name.isBlank()) return error(400, "CONTACT_NAME_MISSING", "The name is missing.");
            if (name.trim().length() < 2) return error(400, "CONTACT_NAME_MIN_THRESHOLD", "The name is too short.");
            if (name.trim().length() > 70) return error(400, "CONTACT_NAME_MAX_THRESHOLD", "The name is too long.");
            if (iban == null || iban.isEmpty()) return error(400, "ACCOUNT_NUMBER_MISSING", "The IBAN is missing.");
            if (!isValidIban(iban)) return error(400, "ACCOUNT_NUMBER_INVALID", "The IBAN is not valid.");
            for (Contact c : book.contacts.values()) {
                if (c.iban.equals(iban)) return error(409, "ACCOUNT_NUMBER_EXISTS", "This IBAN is already in the address book.");
            }
            Contact c = new Contact(String.valueOf(COUNTER.incrementAndGet()), name.trim(), next("CA-"), iban,
                    holder == null || holder.isBlank() ? name.trim() : holder);
            book.contacts.put(c.id, c);
            return BankServer.Reply.json(201, GSON.toJson(contactJson(c)));
        });
        server.route("PUT", "/beneficiary/v1/contacts/{contactId}/accounts/{accountId}", true, r -> {
            Book book = book(r);
            Contact c = book.contacts.get(r.pathParams.get("contactId"));
            if (c == null || !c.accountId.equals(r.pathParams.get("accountId"))) return error(404, "CONTACT_NOT_FOUND", "No such beneficiary.");
            JsonObject b = body(r);
            String iban = clean(text(b, "accountNumber"));
            String holder = text(b, "accountHolderName");
            if (iban != null && !iban.isEmpty()) {
                if (!isValidIban(iban)) return error(400, "ACCOUNT_NUMBER_INVALID", "The IBAN is not valid.");
                c.iban = iban;
            }
            if (holder != null && !holder.isBlank()) {
                c.holderName = holder;
                c.name = holder;
            }
            return ok(contactJson(c));
        });
        server.route("DELETE", "/beneficiary/v1/contacts/{contactId}", true, r -> {
            Contact c = book(r).contacts.remove(r.pathParams.get("contactId"));
            if (c == null) return error(404, "CONTACT_NOT_FOUND", "No such beneficiary.");
            JsonObject o = new JsonObject();
            o.addProperty("success", true);
            o.addProperty("contactId", c.id);
            return ok(o);
        });

        // Initiation: the old flow, the Belgian flow and the new flow make a payment waiting for its signature.
        BankServer.Handler initiation = r -> {
            Object result = initiate(r);
            if (result instanceof BankServer.Reply) return r.path.endsWith("/credit-transfer-request") ? functional((BankServer.Reply) result) : (BankServer.Reply) result;
            Payment p = (Payment) result;
            JsonObject o = new JsonObject();
            o.addProperty("signObjectId", p.signObjectId);
            o.addProperty("upriPaymentId", p.id);
            o.addProperty("creditTransferOrderRequestId", p.id);
            o.addProperty("transactionType", "SINGLE_PAYMENT");
            o.addProperty("beneficiaryType", findAccount(book(r), p.creditorIban) == null ? "EXTERNAL" : "INTERNAL");
            o.addProperty("success", true);
            return ok(o);
        };
        server.route("POST", "/payment/v1/payment-order-initiation", true, initiation);
        server.route("POST", "/payment/v1/credit-transfer-request", true, initiation);
        // An edited payment: the old one is replaced by a new one waiting for its signature.
        server.route("PUT", "/payment/client/new-sepa-transfer/{paymentId}", true, r -> {
            Book book = book(r);
            Payment old = book.payments.get(r.pathParams.get("paymentId"));
            if (old == null || !"PENDING_SIGNATURE".equals(old.status)) return error(404, "PAYMENT_NOT_FOUND", "No such payment.");
            Object result = initiate(r);
            if (result instanceof BankServer.Reply) return (BankServer.Reply) result;
            old.status = "DELETED";
            Payment p = (Payment) result;
            JsonObject o = new JsonObject();
            o.addProperty("signObjectId", p.signObjectId);
            o.addProperty("upriPaymentId", p.id);
            o.addProperty("success", true);
            return ok(o);
        });

        // Sign objects: the payment a sign object stands for.
        BankServer.Handler signObject = r -> {
            Book book = book(r);
            Payment p = findBySignObject(book, r.pathParams.get("signObjectId"));
            if (p == null) return error(404, "SIGN_OBJECT_NOT_FOUND", "No such sign object.");
            JsonObject o = signObjectJson(p, book);
            JsonArray list = new JsonArray();
            list.add(signObjectJson(p, book));
            o.add("signObjects", list);
            return ok(o);
        };
        server.route("GET", "/signing/v1/sign-objects/{signObjectId}", true, signObject);
        server.route("GET", "/signing/v2/sign-objects/{signObjectId}", true, signObject);
        // Every sign object still waiting for a signature (a portal signing code's id names its one).
        server.route("GET", "/signing/v1/sign-objects", true, r -> {
            Book book = book(r);
            if (r.query.containsKey("paymentId")) return ok(ScheduledPaymentRoutes.signObjectsOf(book.payments.get(r.query.get("paymentId"))));
            Payment shown = r.query.containsKey("qrCodeId") ? book.payments.get(QrCodeRoutes.signingPayment(r.query.get("qrCodeId"))) : null;
            if (r.query.containsKey("qrCodeId") && (shown == null || !"PENDING_SIGNATURE".equals(shown.status))) {
                return error(404, "QR_CODE_NOT_FOUND", "This QR code is no longer valid.");
            }
            JsonArray list = new JsonArray();
            for (Payment p : book.payments.values()) {
                if ("PENDING_SIGNATURE".equals(p.status) && (shown == null || p == shown)) list.add(signObjectJson(p, book));
            }
            JsonObject o = new JsonObject();
            o.add("signObjects", list);
            return ok(o);
        });

        // The PIN challenge for the sign objects of the body.
        BankServer.Handler challenge = r -> {
            JsonObject b = body(r);
            JsonObject o = new JsonObject();
            o.addProperty("challengeHandle", next("CH-"));
            o.addProperty("timestamp", LocalDateTime.now().withNano(0).toString());
            o.addProperty("payload", Long.toString(COUNTER.incrementAndGet() * 7919L % 100000000L));
            CHALLENGES.put(o.get("challengeHandle").getAsString(), o.get("payload").getAsString());
            o.add("signObjectIds", b.has("signObjectIds") ? b.get("signObjectIds") : new JsonArray());
            CHALLENGED_OBJECTS.put(o.get("challengeHandle").getAsString(), o.get("signObjectIds"));
            // The same sign objects as objects, the form the signing screen reads (GenerateChallengeResponse.signObjects).
            JsonArray objects = new JsonArray();
            for (JsonElement id : o.getAsJsonArray("signObjectIds")) {
                JsonObject so = new JsonObject();
                so.addProperty("signObjectId", id.getAsString());
                objects.add(so);
            }
            o.add("signObjects", objects);
            return ok(o);
        };
        server.route("POST", "/signing/v1/generate-challenge", true, challenge);
        server.route("POST", "/signing/v2/generate-challenge", true, challenge);

        // Signing: the start of a signing answers whether there is something to sign, the signing itself executes.
        server.route("POST", "/payment/signing/initiate-signing", true, r -> {
            Book book = book(r);
            List<Payment> pending = toSign(book, body(r));
            JsonObject o = new JsonObject();
            o.addProperty("success", !pending.isEmpty());
            o.addProperty("signItemId", pending.isEmpty() ? null : pending.get(0).signObjectId);
            // The old flow's signature covers the sign item's payment as the app joins it (debtor|creditor|amount|time,
            // PaymentPinUseCaseImpl.createGalriRexRequest): that is the challenge its transaction-signing answers.
            o.addProperty("transactionDateTime", LocalDateTime.now().withNano(0).toString());
            if (!pending.isEmpty()) CHALLENGES.put(pending.get(0).signObjectId, pending.get(0).debtorIban + "|" + pending.get(0).creditorIban
                    + "|" + pending.get(0).amount.toPlainString() + "|" + o.get("transactionDateTime").getAsString());
            return pending.isEmpty() ? error(404, "SIGN_OBJECT_NOT_FOUND", "There is nothing to sign.") : ok(o);
        });
        server.route("POST", "/payment/signing/transaction-signing", true, r -> signAll(server, r));
        server.route("POST", "/signing/v1/sign-objects-signing", true, r -> signAll(server, r));

        // The payment list: the payments waiting for a signature (BANK_PROCESSING) or the executed ones.
        server.route("GET", "/accounts/v1/payments-overview", true, r -> {
            Book book = book(r);
            String group = r.query.getOrDefault("paymentStatusGroup", "BANK_PROCESSING");
            String account = r.query.get("globalAccountId");
            JsonArray list = new JsonArray();
            for (Payment p : book.payments.values()) {
                if (!ScheduledPaymentRoutes.inGroup(p, group)) continue;
                Account debtor = findAccount(book, p.debtorIban);
                if (account != null && !account.isEmpty() && (debtor == null || !debtor.id.equals(account))) continue;
                list.add(paymentJson(p, book));
            }
            // pageNumber counts from 0 here (the overview's paging starts at 0); totalElements stays the whole count.
            int page = Integer.parseInt(r.query.getOrDefault("pageNumber", "0"));
            int size = Integer.parseInt(r.query.getOrDefault("pageSize", "50"));
            JsonArray pageList = new JsonArray();
            for (int i = page * size; i < Math.min(list.size(), (page + 1) * size); i++) pageList.add(list.get(i));
            JsonObject o = new JsonObject();
            o.add("payments", pageList);
            o.addProperty("totalElements", list.size());
            return ok(o);
        });
        server.route("GET", "/accounts/v1/payments-overview/{paymentId}", true, r -> {
            Book book = book(r);
            Payment p = book.payments.get(r.pathParams.get("paymentId"));
            return p == null ? error(404, "PAYMENT_NOT_FOUND", "No such payment.") : ok(paymentJson(p, book));
        });
        server.route("DELETE", "/payment/v1/payments/{paymentId}", true, r -> {
            Payment p = book(r).payments.get(r.pathParams.get("paymentId"));
            JsonObject cancellation = ScheduledPaymentRoutes.requestCancellation(p, next("SO-"));
            if (cancellation != null) return ok(cancellation);
            if (p == null || !"PENDING_SIGNATURE".equals(p.status)) return error(404, "PAYMENT_NOT_FOUND", "No such payment.");
            p.status = "DELETED";
            JsonObject o = new JsonObject();
            o.addProperty("success", true);
            return ok(o);
        });
    }
}
