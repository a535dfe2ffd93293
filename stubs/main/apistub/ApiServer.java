// Stands in for the insurer's REST API behind the app's AppService: an in-memory HTTP server on 127.0.0.1, state loaded from seed.json.
package apistub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves every AppService call under {@link #url()}. Callers authenticate with the Basic
 * Authorization header the app sends on each request; they see and change only their own
 * accounts, policies, claims, payments and funding accounts. Errors come back with a non-2xx
 * status and the body shape each app service reads.
 */
public final class ApiServer {

    private static final String PREFIX = "/APIs";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final int OPEN = 0, BEFORE_TERMS = 1, USER = 2;

    private final Gson gson = new Gson();
    private final HttpServer http;
    private final JsonObject db;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private int nextId = 9000;

    private ApiServer(HttpServer http) {
        this.http = http;
        db = new JsonParser().parse(new InputStreamReader(
                ApiServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : db.getAsJsonArray("claims"))
            for (JsonElement a : e.getAsJsonObject().getAsJsonArray("attachments"))
                files.put(str(a, "identifier"), Base64.getDecoder().decode(str(a, "file")));
        for (JsonObject acct : each(db.getAsJsonArray("accounts")))
            for (JsonObject p : each(acct.getAsJsonArray("policyCollection")))
                p.add("agency", find(db.getAsJsonArray("agencies"), "id", str(p.get("agency"), "id")));
        routes();
    }

    public static ApiServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ApiServer server = new ApiServer(http);
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    /** The base URL the app's endpoint setting takes. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + PREFIX;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("API stand-in listening at " + server.url());
    }

    // ---- routes: one per AppService call ----

    private void routes() {
        // Auth and registration
        on("GET", "viewingaccount", USER, c -> {
            JsonObject out = new JsonObject();
            out.add("profile", c.user.get("profile"));
            JsonArray accounts = new JsonArray();
            for (JsonElement n : c.user.getAsJsonArray("accounts")) accounts.add(accountOut(findAccount(n.getAsInt())));
            out.add("accountCollection", accounts);
            return out;
        });
        on("POST", "session", USER, c -> {
            String token = UUID.randomUUID().toString();
            sessions.put(token, str(c.user, "login"));
            return new JsonPrimitive(token);
        });
        on("POST", "terms", BEFORE_TERMS, c -> {
            c.user.addProperty("mustAgreeToTerms", false);
            return info("Terms of use accepted.");
        });
        on("PUT", "password", USER, c -> {
            JsonObject b = c.body();
            if (!str(c.user, "password").equals(str(b, "oldPassword"))) throw fail(400, "The current password is incorrect.");
            String pw = str(b, "newPassword");
            if (pw == null || pw.length() < 8) throw fail(400, "The new password must be at least 8 characters long.");
            if (!pw.equals(str(b, "confirmPassword"))) throw fail(400, "The new password and confirmation password do not match.");
            c.user.addProperty("password", pw);
            return info("Password changed.");
        });
        on("POST", "password/forgot", OPEN, c -> {
            JsonObject u = user(str(c.body(), "forgotPasswordText"));
            if (u == null) throw fail(404, "No account was found for that user name.");
            email(str(u, "login"), "Reset your password", "A link to reset the password for " + str(u, "login") + ".");
            return info("Password reset instructions were sent.");
        });
        on("GET", "securityquestions", OPEN, c -> db.get("securityQuestions"));
        on("GET", "register/policies", OPEN, c -> {
            JsonObject[] hit = findPolicy(c.q("policyNumber"));
            if (hit == null || !zipMatches(hit[1], c.q("postalCode"))) throw fail(404, "No policy matches that policy number and ZIP code.");
            JsonObject container = new JsonObject();
            container.add("number", hit[0].get("number"));
            JsonArray list = new JsonArray();
            for (JsonObject p : each(hit[0].getAsJsonArray("policyCollection"))) list.add(prePolicy(p));
            container.add("policies", list);
            JsonArray out = new JsonArray();
            out.add(container);
            return out;
        });
        on("POST", "register", OPEN, c -> register(c.body(), c));

        // Profile and push
        on("GET", "profile", USER, c -> c.user.get("profile"));
        on("POST", "push", USER, c -> {
            JsonPrimitive device = new JsonPrimitive(deviceId(c));
            JsonArray devices = c.user.getAsJsonArray("devices");
            if (!devices.contains(device)) devices.add(device);
            return info("Device registered for notifications.");
        });
        on("POST", "push/unregister", USER, c -> {
            if (!c.user.getAsJsonArray("devices").remove(new JsonPrimitive(deviceId(c))))
                throw fail(404, "That device is not registered.");
            return info("Device unregistered.");
        });

        // Policies
        on("GET", "policies/{}", USER, c -> policyOut(policy(c, c.p(0))));
        on("GET", "policies/{}/locations", USER, c -> asOf(c, policy(c, c.p(0)), "locationCollection"));
        on("GET", "policies/{}/vehicles", USER, c -> asOf(c, policy(c, c.p(0)), "vehicles"));
        on("GET", "policies/{}/drivers", USER, c -> asOf(c, policy(c, c.p(0)), "drivers"));
        on("GET", "policies/{}/contacts", USER, c -> asOf(c, policy(c, c.p(0)), "contactCollection"));
        on("GET", "policies/{}/coverages", USER, c -> asOf(c, policy(c, c.p(0)), "coverageCollection"));
        on("POST", "policies", USER, c -> {
            JsonArray accounts = c.user.getAsJsonArray("accounts");
            for (JsonElement r : c.json().getAsJsonArray()) {
                JsonObject[] hit = findPolicy(str(r, "policyNumber"));
                if (hit == null || !zipMatches(hit[1], str(r, "postalCode")))
                    throw fail(400, "Policy " + str(r, "policyNumber") + " was not found for that ZIP code.");
                if (accounts.contains(hit[0].get("number"))) throw fail(409, "Policy " + str(r, "policyNumber") + " is already on your list.");
                accounts.add(hit[0].get("number"));
            }
            c.status = 201;
            return info("Policy added.");
        });
        on("DELETE", "accounts/{}/policies", USER, c -> {
            c.user.getAsJsonArray("accounts").remove(account(c, c.n(0)).get("number"));
            return info("Policies removed.");
        });
        on("POST", "policies/{}/declaration/email", USER, c -> {
            policy(c, c.p(0));
            email(required(c.q("email"), "An e-mail address is required."), "Declarations for policy " + c.p(0), "Your policy declarations page is attached.");
            return info("Declarations sent.");
        });
        on("GET", "agencies/{}", USER, c -> {
            JsonObject agency = find(db.getAsJsonArray("agencies"), "id", c.p(0));
            if (agency == null) throw fail(404, "Agency not found.");
            return agency;
        });

        // Claims
        on("GET", "losstypes/{}", USER, c -> {
            String prefix = c.p(0).toUpperCase();
            return db.getAsJsonObject("lossTypes").get(prefix.matches("PA|CA|AU") ? "auto" : prefix.matches("WC|WO") ? "workcomp" : "property");
        });
        on("GET", "claims", USER, c -> claimsOut(c, null));
        on("GET", "policies/{}/claims", USER, c -> claimsOut(c, str(policy(c, c.p(0)), "number")));
        on("GET", "claims/{}", USER, c -> claimOut(claim(c, c.p(0))));
        on("GET", "claims/{}/attachments", USER, c -> attachmentsOut(claim(c, c.p(0))));
        on("GET", "claims/number/{}/attachments", USER, c -> attachmentsOut(claim(c, c.p(0))));
        on("GET", "claims/number/{}/contacts", USER, c -> claim(c, c.p(0)).getAsJsonObject("claim").get("contactCollection"));
        on("GET", "claims/number/{}/checks", USER, c -> claim(c, c.p(0)).get("checks"));
        on("POST", "claims", USER, c -> postClaim(c));
        on("POST", "claims/number/{}/attachments", USER, c -> {
            JsonObject entry = claim(c, c.p(0));
            JsonObject a = new JsonObject();
            byte[] bytes = c.raw;
            String type = c.ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/json")) {
                JsonObject sent = c.body().getAsJsonObject("attachment");
                if (sent == null || str(sent, "file") == null) throw fail(400, "The attachment has no file content.");
                bytes = Base64.getDecoder().decode(str(sent, "file"));
                a.add("fileName", sent.get("fileName"));
                a.add("fileExtension", sent.get("fileExtension"));
            }
            if (bytes.length == 0) throw fail(400, "The attachment is empty.");
            String id = UUID.randomUUID().toString();
            files.put(id, bytes);
            a.addProperty("identifier", id);
            a.addProperty("size", bytes.length);
            entry.getAsJsonArray("attachments").add(a);
            c.status = 201;
            return info("Attachment stored.");
        });
        on("GET", "claims/attachments/{}/{}/{}", USER, c -> {
            for (JsonObject e : claims(c.user))
                for (JsonObject a : each(e.getAsJsonArray("attachments")))
                    if (c.p(0).equals(str(a, "identifier"))) return files.get(c.p(0));
            throw fail(404, "Attachment not found.");
        });

        // Payments and funding accounts
        on("GET", "accounts/{}/payments", USER, c -> account(c, c.n(0)).get("payments"));
        on("POST", "accounts/{}/payments/bank/validate", USER, c -> validateBank(c, account(c, c.n(0))));
        on("POST", "accounts/{}/payments/card/validate", USER, c -> {
            account(c, c.n(0));
            String error = cardError(c.body().getAsJsonObject("paymentMethod"));
            if (error != null) throw new Fail(400, validation("isValid", false, error));
            return validation("isValid", true, null);
        });
        on("POST", "accounts/{}/payments/bank", USER, c -> pay(c, account(c, c.n(0)), false));
        on("POST", "accounts/{}/payments/card", USER, c -> pay(c, account(c, c.n(0)), true));
        on("POST", "accounts/{}/adverseactions/{}/email", USER, c -> {
            account(c, c.n(0));
            if (!c.user.getAsJsonArray("adverseActions").contains(new JsonPrimitive(c.p(1))))
                throw fail(404, "No adverse action notice has that reference number.");
            email(str(c.user, "login"), "Adverse action notice " + c.p(1), "The notice for your bank account verification.");
            return info("Notice sent.");
        });
        on("GET", "accounts/{}/fundingaccounts", USER, c -> account(c, c.n(0)).get("fundingAccounts"));
        on("POST", "accounts/{}/fundingaccounts/validate", USER, c -> {
            JsonObject funding = funding(account(c, c.n(0)), str(c.body().get("fundingAccount"), "nickName"));
            if (funding == null) throw new Fail(400, validation("isValid", false, "That payment option was not found."));
            if (!"Active".equals(str(funding, "status"))) throw new Fail(400, validation("isValid", false, "That payment option is not active."));
            return validation("isValid", true, null);
        });
        on("POST", "accounts/{}/fundingaccounts/bank", USER, c -> addFunding(c, account(c, c.n(0)), false));
        on("POST", "accounts/{}/fundingaccounts/card", USER, c -> addFunding(c, account(c, c.n(0)), true));
        on("POST", "messages/confirmation", USER, c -> {
            JsonObject b = c.body();
            String template = str(b, "templateName"), id = str(b, "modelId");
            if ("Claim Confirmation".equals(template)) claim(c, id);
            else if ("Payment Confirmation".equals(template)) payment(c, id);
            else throw fail(400, "Unknown message template.");
            JsonArray to = b.getAsJsonArray("toList");
            if (to == null || to.size() == 0) throw fail(400, "No recipient was given.");
            for (JsonElement t : to) email(str(t, "to") + " (" + str(t, "notificationType") + ")", template, template + " for " + id + ".");
            return info("Confirmation sent.");
        });
    }

    // ---- the work behind the larger calls ----

    private Object register(JsonObject b, Call c) throws Fail {
        JsonObject model = b.getAsJsonObject("accountModel");
        if (model == null) throw fail(400, "The request is invalid.");
        JsonObject state = new JsonObject();
        String login = str(model, "login"), pw = str(model, "password");
        if (login == null || !login.contains("@")) modelError(state, "errorCollection", "A valid e-mail address is required.");
        else if (user(login) != null) modelError(state, "errorCollection", "An account already exists for " + login + ".");
        if (pw == null || pw.length() < 8) modelError(state, "model.Password", "The password must be at least 8 characters long.");
        else if (!pw.equals(str(model, "confirmPassword"))) modelError(state, "model.ConfirmPassword", "The password and confirmation password do not match.");
        if (find(db.getAsJsonArray("securityQuestions"), "id", str(model, "challengeQuestionId")) == null
                || str(model, "challengeQuestionResponse") == null || str(model, "challengeQuestionResponse").trim().isEmpty())
            modelError(state, "errorCollection", "Choose a security question and give an answer.");
        JsonArray accounts = new JsonArray();
        JsonArray wanted = b.getAsJsonArray("addPolicyList");
        if (wanted == null || wanted.size() == 0) modelError(state, "errorCollection", "Choose at least one policy.");
        else for (JsonElement r : wanted) {
            JsonObject[] hit = findPolicy(str(r, "policyNumber"));
            if (hit == null || !zipMatches(hit[1], str(r, "postalCode")))
                modelError(state, "errorCollection", "Policy " + str(r, "policyNumber") + " was not found for that ZIP code.");
            else if (!accounts.contains(hit[0].get("number"))) accounts.add(hit[0].get("number"));
        }
        if (state.size() > 0) {
            JsonObject error = new JsonObject();
            error.addProperty("message", "The request is invalid.");
            error.add("modelState", state);
            throw new Fail(400, error);
        }
        JsonObject profile = new JsonObject();
        profile.addProperty("login", login);
        JsonObject u = new JsonObject();
        u.addProperty("login", login);
        u.addProperty("password", pw);
        u.add("securityQuestionId", model.get("challengeQuestionId"));
        u.add("securityAnswer", model.get("challengeQuestionResponse"));
        u.addProperty("mustAgreeToTerms", true);
        u.add("profile", profile);
        u.add("accounts", accounts);
        u.add("devices", new JsonArray());
        u.add("adverseActions", new JsonArray());
        db.getAsJsonArray("users").add(u);
        c.status = 201;
        return info("Account created.");
    }

    private Object postClaim(Call c) throws Fail {
        JsonObject b = c.body();
        JsonObject p = policy(c, str(b, "policyNumber"));
        String type = c.q("claimType") == null ? "" : c.q("claimType").toLowerCase();
        if (!type.matches("auto|property|workcomp")) throw fail(400, "Unknown claim type.");
        JsonObject claim = b.getAsJsonObject("claim");
        if (claim == null || str(claim, "incidentDateTime") == null) throw fail(400, "The date of the incident is required.");
        int id = nextId++;
        String now = LocalDateTime.now().format(TIME);
        claim.addProperty("id", id);
        claim.addProperty("lossId", nextId++);
        claim.addProperty("number", "CL" + now.substring(0, 4) + "-" + id);
        claim.addProperty("claimType", type);
        claim.addProperty("status", "Submitted");
        claim.addProperty("submissionDate", now);
        claim.addProperty("statusDate", now);
        claim.remove("policyNumber");
        claim.remove("policyDateTime");
        if (!claim.has("contactCollection")) claim.add("contactCollection", new JsonArray());
        // The app sends each vehicle by its identity alone; the claim keeps the policy's vehicle.
        JsonArray vehicles = claim.has("vehicles") && p.has("vehicles") ? claim.getAsJsonArray("vehicles") : new JsonArray();
        for (int i = 0; i < vehicles.size(); i++) {
            JsonObject sent = vehicles.get(i).getAsJsonObject();
            for (JsonObject v : each(p.getAsJsonArray("vehicles"))) {
                if (v.get("sequenceNumber").equals(sent.get("sequenceNumber")) && v.get("vehicleNumber").equals(sent.get("vehicleNumber"))) vehicles.set(i, v.deepCopy());
            }
        }
        JsonObject entry = new JsonObject();
        entry.add("policyNumber", p.get("number"));
        entry.add("policyDateTime", b.has("policyDateTime") ? b.get("policyDateTime") : p.get("policyDateTime"));
        entry.add("claim", claim);
        entry.add("checks", new JsonArray());
        entry.add("attachments", new JsonArray());
        db.getAsJsonArray("claims").add(entry);
        c.status = 201;
        JsonArray out = new JsonArray();
        out.add(claimOut(entry));
        return out;
    }

    private Object validateBank(Call c, JsonObject account) throws Fail {
        String error = bankError(c.body().getAsJsonObject("paymentMethod"));
        JsonObject out = validation("validationResult", error == null, error);
        out.addProperty("adverseActionRequired", error == null && c.user.get("adverseAction") != null);
        if (error != null) throw new Fail(400, out);
        if (c.user.get("adverseAction") != null) {
            String ref = "AA" + account.get("number").getAsInt() + "-" + nextId++;
            c.user.getAsJsonArray("adverseActions").add(ref);
            out.addProperty("adverseActionLanguage", str(c.user, "adverseAction"));
            out.addProperty("referenceNumber", ref);
        }
        return out;
    }

    private Object pay(Call c, JsonObject account, boolean card) throws Fail {
        JsonObject b = c.body();
        List<String> errors = new ArrayList<>();
        double amount = b.has("amount") ? b.get("amount").getAsDouble() : 0;
        if (!account.get("isPaymentAllowed").getAsBoolean()) errors.add("Payments can't be taken online for this account.");
        if (amount <= 0) errors.add("Enter a payment amount.");
        else if (amount < account.get("minimumPaymentAmount").getAsDouble() || amount > account.get("maximumPaymentAmount").getAsDouble())
            errors.add("The payment amount must be between " + account.get("minimumPaymentAmount") + " and " + account.get("maximumPaymentAmount") + ".");
        JsonObject method = b.getAsJsonObject("paymentMethod");
        JsonObject funding = b.has("fundingAccount") ? funding(account, str(b.get("fundingAccount"), "nickName")) : null;
        if (b.has("fundingAccount") && funding == null) errors.add("That payment option was not found.");
        else if (funding == null) {
            String error = method == null ? "Choose a payment method." : card ? cardError(method) : bankError(method);
            if (error != null) errors.add(error);
        }
        if (!errors.isEmpty()) {
            JsonArray list = new JsonArray();
            for (String e : errors) list.add(message("error", e));
            throw new Fail(400, list);
        }
        String now = LocalDateTime.now().format(TIME);
        // The app sends the day it picked as M/d/yyyy; it is kept in the server's own format.
        String date = b.has("requestedScheduledDate") ? LocalDate.parse(str(b, "requestedScheduledDate"),
                DateTimeFormatter.ofPattern("M/d/yyyy")).atStartOfDay().format(TIME) : now;
        JsonObject payment = new JsonObject();
        payment.addProperty("id", String.valueOf(nextId++));
        payment.addProperty("confirmationNumber", "P" + nextId++);
        payment.addProperty("status", "Pending");
        payment.addProperty("amount", amount);
        payment.addProperty("dateReceived", now);
        payment.addProperty("requestedScheduledDate", date);
        payment.addProperty("actualScheduledDate", date);
        payment.add("email", b.get("email"));
        if (funding != null) payment.add("fundingAccount", funding);
        else payment.add("paymentMethod", masked(method));
        account.getAsJsonArray("payments").add(payment);
        account.addProperty("pendingAmountPaid", account.get("pendingAmountPaid").getAsDouble() + amount);
        account.addProperty("lastPaymentAmount", amount);
        account.addProperty("dateLastPayment", now);
        c.status = 201;
        return payment;
    }

    private Object addFunding(Call c, JsonObject account, boolean card) throws Fail {
        JsonObject b = c.body();
        String nick = str(b, "nickName");
        JsonObject method = b.getAsJsonObject("paymentMethod");
        // The app sends no nickname: the server names the new option and answers with the name.
        if ((nick == null || nick.trim().isEmpty()) && method != null) {
            String number = str(method, card ? "cardNumber" : "accountNumber");
            nick = (card ? str(method, "cardType") : "Bank") + " ending " + (number == null ? "" : number.substring(Math.max(0, number.length() - 4)));
            b.addProperty("nickName", nick);
        }
        if (nick == null || nick.trim().isEmpty()) throw fail(400, "A nickname is required.");
        if (funding(account, nick) != null) throw fail(409, "A payment option named " + nick + " already exists.");
        String error = method == null ? "Payment details are required." : card ? cardError(method) : bankError(method);
        if (error != null) throw fail(400, error);
        b.addProperty("fundingId", "F" + nextId++);
        b.addProperty("status", "Active");
        b.add("paymentMethod", masked(method));
        account.getAsJsonArray("fundingAccounts").add(b);
        c.status = 201;
        return b;
    }

    /** Luhn check of the card number and an expiry not in the past; null when the card is good. */
    private static String cardError(JsonObject method) {
        String number = method == null ? null : str(method, "cardNumber");
        if (number == null || !number.matches("\\d{13,19}")) return "Enter a valid card number.";
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            sum += i % 2 == 1 ? (d * 2 > 9 ? d * 2 - 9 : d * 2) : d;
        }
        if (sum % 10 != 0) return "The card number is not valid.";
        try {
            YearMonth expiry = YearMonth.of(Integer.parseInt(str(method, "expirationYear")), Integer.parseInt(str(method, "expirationMonth")));
            if (expiry.isBefore(YearMonth.now())) return "The card has expired.";
        } catch (RuntimeException e) {
            return "Enter the card's expiration date.";
        }
        return null;
    }

    /** ABA checksum of the routing number and a plausible account number; null when both are good. */
    private static String bankError(JsonObject method) {
        String routing = method == null ? null : str(method, "routingNumber");
        if (routing == null || !routing.matches("\\d{9}")) return "Enter a 9-digit routing number.";
        int[] d = new int[9];
        for (int i = 0; i < 9; i++) d[i] = routing.charAt(i) - '0';
        if ((3 * (d[0] + d[3] + d[6]) + 7 * (d[1] + d[4] + d[7]) + d[2] + d[5] + d[8]) % 10 != 0)
            return "The routing number is not valid.";
        String number = str(method, "accountNumber");
        if (number == null || !number.matches("\\d{4,17}")) return "Enter a valid bank account number.";
        return null;
    }

    /** A stored copy of a payment method that keeps only the last four digits and no security code. */
    private static JsonObject masked(JsonObject method) {
        JsonObject copy = method.deepCopy();
        for (String key : new String[]{"cardNumber", "accountNumber"})
            if (copy.has(key)) copy.addProperty(key, str(copy, key).replaceAll("\\d(?=\\d{4})", "*"));
        copy.remove("securityCode");
        return copy;
    }

    // ---- lookups, always limited to the caller's own data ----

    private JsonObject user(String login) {
        for (JsonObject u : each(db.getAsJsonArray("users")))
            if (str(u, "login").equalsIgnoreCase(login == null ? "" : login.trim())) return u;
        return null;
    }

    private JsonObject authenticate(Call c) throws Fail {
        String header = c.ex.getRequestHeaders().getFirst("Authorization");
        try {
            String[] credentials = new String(Base64.getDecoder().decode(header.substring("Basic ".length())), StandardCharsets.UTF_8).split(":", 2);
            JsonObject u = user(credentials[0]);
            if (u != null && header.startsWith("Basic ") && str(u, "password").equals(credentials[1])) return u;
        } catch (RuntimeException ignored) {
            // no header, not Basic, or not user:password
        }
        throw fail(401, "The user name or password is incorrect.");
    }

    private JsonObject findAccount(int number) {
        return find(db.getAsJsonArray("accounts"), "number", String.valueOf(number));
    }

    private JsonObject account(Call c, int number) throws Fail {
        if (!c.user.getAsJsonArray("accounts").contains(new JsonPrimitive(number))) throw fail(404, "Account " + number + " was not found.");
        return findAccount(number);
    }

    /** The account and the policy with this number, whoever holds them, or null. */
    private JsonObject[] findPolicy(String number) {
        for (JsonObject acct : each(db.getAsJsonArray("accounts")))
            for (JsonObject p : each(acct.getAsJsonArray("policyCollection")))
                if (str(p, "number").equalsIgnoreCase(number == null ? "" : number.trim())) return new JsonObject[]{acct, p};
        return null;
    }

    private JsonObject policy(Call c, String number) throws Fail {
        JsonObject[] hit = findPolicy(number);
        if (hit == null || !c.user.getAsJsonArray("accounts").contains(hit[0].get("number"))) throw fail(404, "Policy " + number + " was not found.");
        return hit[1];
    }

    private static boolean zipMatches(JsonObject policy, String postalCode) {
        return postalCode != null && str(policy, "postalCode").startsWith(postalCode.trim()) && postalCode.trim().length() >= 5;
    }

    private List<JsonObject> claims(JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : each(db.getAsJsonArray("claims"))) {
            JsonObject[] hit = findPolicy(str(e, "policyNumber"));
            if (hit != null && u.getAsJsonArray("accounts").contains(hit[0].get("number"))) out.add(e);
        }
        return out;
    }

    /** A claim of the caller by id, claim number or loss id. */
    private JsonObject claim(Call c, String key) throws Fail {
        for (JsonObject e : claims(c.user)) {
            JsonObject claim = e.getAsJsonObject("claim");
            if (key != null && (key.equals(str(claim, "id")) || key.equalsIgnoreCase(str(claim, "number")) || key.equals(str(claim, "lossId"))))
                return e;
        }
        throw fail(404, "Claim " + key + " was not found.");
    }

    private JsonObject payment(Call c, String id) throws Fail {
        for (JsonElement n : c.user.getAsJsonArray("accounts"))
            for (JsonObject p : each(findAccount(n.getAsInt()).getAsJsonArray("payments")))
                if (id != null && (id.equals(str(p, "id")) || id.equals(str(p, "confirmationNumber")))) return p;
        throw fail(404, "Payment " + id + " was not found.");
    }

    private static JsonObject funding(JsonObject account, String nickName) {
        return nickName == null ? null : find(account.getAsJsonArray("fundingAccounts"), "nickName", nickName);
    }

    // ---- output shapes ----

    private static JsonObject accountOut(JsonObject account) {
        JsonObject out = account.deepCopy();
        out.remove("payments");
        out.remove("fundingAccounts");
        JsonArray policies = new JsonArray();
        for (JsonObject p : each(account.getAsJsonArray("policyCollection"))) policies.add(policyOut(p));
        out.add("policyCollection", policies);
        return out;
    }

    /** The policy without what only its own collection calls return. */
    private static JsonObject policyOut(JsonObject policy) {
        JsonObject out = policy.deepCopy();
        out.remove("postalCode");
        out.remove("locationCollection");
        out.remove("coverageCollection");
        return out;
    }

    private static JsonObject prePolicy(JsonObject p) {
        JsonObject insured = find(p.getAsJsonArray("contactCollection"), "contactType", "insured");
        JsonObject out = new JsonObject();
        out.add("policyNumber", p.get("number"));
        out.addProperty("policyHolderName", insured == null ? "" : str(insured, "firstName") + " " + str(insured, "lastName"));
        out.add("postalCode", p.get("postalCode"));
        out.add("type", p.get("longDescription"));
        out.add("status", p.get("status"));
        out.add("effectiveDate", p.get("effectiveDate"));
        out.add("expirationDate", p.get("expirationDate"));
        return out;
    }

    /** A policy collection as of the given date; pending items only when includePending is true. */
    private static JsonArray asOf(Call c, JsonObject policy, String key) throws Fail {
        try {
            LocalDate.parse(required(c.q("expirationDate"), "An expiration date is required."));
        } catch (java.time.format.DateTimeParseException e) {
            throw fail(400, "The expiration date must be given as yyyy-MM-dd.");
        }
        JsonArray out = new JsonArray();
        if (policy.has(key))
            for (JsonObject item : each(policy.getAsJsonArray(key)))
                if (!item.has("pending") || "true".equals(c.q("includePending"))) out.add(item);
        return out;
    }

    private JsonObject claimOut(JsonObject entry) {
        JsonObject out = new JsonObject();
        out.add("policyNumber", entry.get("policyNumber"));
        out.add("policyDateTime", entry.get("policyDateTime"));
        out.add("claim", entry.get("claim"));
        return out;
    }

    private JsonArray claimsOut(Call c, String policyNumber) {
        JsonArray out = new JsonArray();
        for (JsonObject e : claims(c.user))
            if (policyNumber == null || policyNumber.equals(str(e, "policyNumber"))) out.add(claimOut(e));
        return out;
    }

    private JsonArray attachmentsOut(JsonObject entry) {
        JsonArray out = new JsonArray();
        for (JsonObject a : each(entry.getAsJsonArray("attachments"))) {
            JsonObject copy = a.deepCopy();
            copy.remove("file");
            copy.addProperty("url", url() + "/claims/attachments/" + str(a, "identifier"));
            out.add(copy);
        }
        return out;
    }

    private static JsonObject message(String severity, String text) {
        JsonObject m = new JsonObject();
        m.addProperty("severity", severity);
        m.addProperty("displayMessage", text);
        return m;
    }

    private static JsonObject info(String text) {
        JsonObject out = new JsonObject();
        JsonArray list = new JsonArray();
        list.add(message("info", text));
        out.add("messageCollection", list);
        return out;
    }

    private static JsonObject validation(String key, boolean valid, String error) {
        JsonObject out = new JsonObject();
        out.addProperty(key, valid);
        JsonArray list = new JsonArray();
        if (error != null) list.add(message("error", error));
        out.add("messageCollection", list);
        return out;
    }

    private static void modelError(JsonObject state, String key, String text) {
        if (!state.has(key)) state.add(key, new JsonArray());
        state.getAsJsonArray(key).add(text);
    }

    private static String deviceId(Call c) throws Fail {
        return required(str(c.body(), "deviceId"), "A device id is required.");
    }

    private static String required(String value, String error) throws Fail {
        if (value == null || value.trim().isEmpty()) throw fail(400, error);
        return value;
    }

    private void email(String to, String subject, String text) {
        System.out.println("[mail] to " + to + ": " + subject + " - " + text);
    }

    private static Fail fail(int status, String text) {
        JsonObject body = info(text);
        body.getAsJsonArray("messageCollection").get(0).getAsJsonObject().addProperty("severity", "error");
        return new Fail(status, body);
    }

    private static String str(JsonElement o, String key) {
        JsonElement v = o == null || !o.isJsonObject() ? null : o.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    private static JsonObject find(JsonArray array, String key, String value) {
        for (JsonObject o : each(array))
            if (value != null && value.equalsIgnoreCase(str(o, key))) return o;
        return null;
    }

    private static List<JsonObject> each(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        if (array != null) for (JsonElement e : array) out.add(e.getAsJsonObject());
        return out;
    }

    // ---- HTTP plumbing ----

    private interface Handler {
        Object handle(Call c) throws Fail;
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final int access;
        final Handler handler;

        Route(String method, Pattern path, int access, Handler handler) {
            this.method = method;
            this.path = path;
            this.access = access;
            this.handler = handler;
        }
    }

    private static final class Fail extends Exception {
        final int status;
        final JsonElement body;

        Fail(int status, JsonElement body) {
            super(null, null, false, false);
            this.status = status;
            this.body = body;
        }
    }

    private static final class Call {
        final HttpExchange ex;
        final byte[] raw;
        final List<String> params = new ArrayList<>();
        final Map<String, String> query = new HashMap<>();
        JsonObject user;
        int status = 200;

        Call(HttpExchange ex, byte[] raw) {
            this.ex = ex;
            this.raw = raw;
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String pair : q.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
            }
        }

        String p(int i) {
            return params.get(i);
        }

        int n(int i) throws Fail {
            try {
                return Integer.parseInt(p(i));
            } catch (NumberFormatException e) {
                throw fail(400, "Not a number: " + p(i));
            }
        }

        String q(String name) {
            return query.get(name);
        }

        JsonElement json() throws Fail {
            try {
                return new JsonParser().parse(new String(raw, StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                throw fail(400, "The request body is not valid JSON.");
            }
        }

        JsonObject body() throws Fail {
            JsonElement json = json();
            if (!json.isJsonObject()) throw fail(400, "The request body must be a JSON object.");
            return json.getAsJsonObject();
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private void on(String method, String path, int access, Handler handler) {
        routes.add(new Route(method, Pattern.compile(path.replace("{}", "([^/]+)")), access, handler));
    }

    private Object dispatch(Call c) throws Fail {
        String path = c.ex.getRequestURI().getRawPath();
        if (!path.startsWith(PREFIX + "/")) throw fail(404, "Not found.");
        String rest = path.substring(PREFIX.length() + 1).replaceAll("/+$", "");
        boolean known = false;
        for (Route r : routes) {
            Matcher m = r.path.matcher(rest);
            if (!m.matches()) continue;
            known = true;
            if (!r.method.equals(c.ex.getRequestMethod())) continue;
            for (int i = 1; i <= m.groupCount(); i++) c.params.add(decode(m.group(i)));
            if (r.access != OPEN) {
                c.user = authenticate(c);
                if (r.access == USER && c.user.has("mustAgreeToTerms") && c.user.get("mustAgreeToTerms").getAsBoolean())
                    throw fail(426, "The terms of use must be accepted first.");
            }
            return r.handler.handle(c);
        }
        throw fail(known ? 405 : 404, known ? "Method not allowed." : "Not found.");
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        int status;
        byte[] out;
        String type = "application/json; charset=utf-8";
        Call c = new Call(ex, ex.getRequestBody().readAllBytes());
        try {
            Object result = dispatch(c);
            status = c.status;
            if (result instanceof byte[]) {
                out = (byte[]) result;
                type = "image/png";
            } else {
                out = gson.toJson((JsonElement) result).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Fail f) {
            status = f.status;
            out = gson.toJson(f.body).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = gson.toJson(fail(500, "Internal error: " + e).body).getBytes(StandardCharsets.UTF_8);
        }
        String session = ex.getRequestHeaders().getFirst("x-psmic-log-session");
        System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status
                + (session == null ? "" : sessions.containsKey(session) ? " [session of " + sessions.get(session) + "]" : " [unknown session]"));
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
