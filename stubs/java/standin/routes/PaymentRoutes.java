// Stand-in for the marketplace API's wallet endpoints: top-up nominals, order ids, the wallet
// with its last transaction, the payment history by status and page, and the purchase log. The
// wallets start from stubs/resources/standin/payments.json. The log takes no purchase whose
// store signature is missing, so no unsigned purchase credits a wallet.
package standin.routes;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.io.InputStream;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import standin.ApiError;
import standin.ApiServer;
import standin.Json;
import standin.Request;
import standin.Response;
import standin.State;

public final class PaymentRoutes {

    /** One user's wallet: credits, expiry, transactions (newest first) and generated orders. */
    public static final class Wallet {
        public long credits;
        public String expiredDate;
        public final List<ObjectNode> transactions = new ArrayList<>();
        public final Map<String, String> orders = new HashMap<>();
    }

    private static final JsonNode DATA = load();
    private static final Map<State, Map<Long, Wallet>> WALLETS = new WeakHashMap<>();

    private PaymentRoutes() {
    }

    public static void register(ApiServer server) {
        server.route("GET", "/api/{apiVersion}/payment/generate-orderid", PaymentRoutes::orderId);
        server.route("GET", "/api/{apiVersion}/payment/nominal", request -> Response.data(DATA.path("products")));
        server.route("GET", "/api/{apiVersion}/payment/last-transaction", PaymentRoutes::wallet);
        server.route("GET", "/api/{apiVersion}/payment/user-history", PaymentRoutes::history);
        server.route("POST", "/api/{apiVersion}/payment/log/", PaymentRoutes::log);
    }

    private static JsonNode load() {
        try (InputStream in = PaymentRoutes.class.getResourceAsStream("/standin/payments.json")) {
            return Json.MAPPER.readTree(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The account's wallet, from the seed the first time. */
    public static Wallet wallet(State state, State.Account account) {
        synchronized (WALLETS) {
            Map<Long, Wallet> wallets = WALLETS.computeIfAbsent(state, k -> new HashMap<>());
            Wallet wallet = wallets.get(account.id);
            if (wallet == null) {
                wallet = new Wallet();
                for (JsonNode seed : DATA.path("wallets")) {
                    if (seed.path("user_id").asLong() == account.id) {
                        wallet.credits = seed.path("credits").asLong();
                        wallet.expiredDate = seed.path("expired_date").asText(null);
                        for (JsonNode transaction : seed.path("transactions")) {
                            wallet.transactions.add((ObjectNode) transaction.deepCopy());
                        }
                    }
                }
                wallets.put(account.id, wallet);
            }
            return wallet;
        }
    }

    /** The signed-in account, which must be the user_id asked for when one is given. */
    private static State.Account owner(Request request) {
        State.Account account = request.requireAccount();
        String userId = request.query("user_id");
        if (userId != null && !userId.equals(String.valueOf(account.id))) {
            throw ApiError.openApi2(403, "Forbidden", "Not your wallet");
        }
        return account;
    }

    static Response orderId(Request request) {
        State.Account account = request.requireAccount();
        Wallet wallet = wallet(request.state, account);
        String orderId = "ORD-" + account.id + "-" + request.state.nextId();
        synchronized (wallet) {
            wallet.orders.put(orderId, "new");
        }
        return Response.data(Json.obj("order_id", orderId));
    }

    static Response wallet(Request request) {
        Wallet wallet = wallet(request.state, owner(request));
        List<Object> items = new ArrayList<>();
        synchronized (wallet) {
            if (!wallet.transactions.isEmpty()) items.add(transactionJson(request, wallet.transactions.get(0)));
            return Response.data(Json.obj("credits", wallet.credits, "credits_human", rupiah(wallet.credits),
                    "expired_date", wallet.expiredDate, "items", items, "product_data", DATA.path("products")));
        }
    }

    /** Transactions with the status (all for none), page (from 1) of perpage, grouped by date. */
    static Response history(Request request) {
        Wallet wallet = wallet(request.state, owner(request));
        String status = request.query("status");
        int perPage = Math.max(1, parseInt(request.query("perpage"), 10));
        int page = Math.max(1, parseInt(request.query("page"), 1));
        List<ObjectNode> found = new ArrayList<>();
        synchronized (wallet) {
            for (ObjectNode transaction : wallet.transactions) {
                if (status == null || status.isEmpty() || status.equals(transaction.path("status").asText())) found.add(transaction);
            }
        }
        Map<String, List<Object>> byDate = new LinkedHashMap<>();
        for (int i = (page - 1) * perPage; i < Math.min(found.size(), page * perPage); i++) {
            ObjectNode transaction = found.get(i);
            byDate.computeIfAbsent(transaction.path("date").asText(), k -> new ArrayList<>())
                    .add(transactionJson(request, transaction));
        }
        return Response.data(Json.obj("total_items", found.size(), "total_pages", (found.size() + perPage - 1) / perPage,
                "items", byDate));
    }

    /**
     * A purchase ("purchase", then "consume") of an order generated for the account. The order
     * is logged once per step; an unsigned purchase is refused.
     */
    static Response log(Request request) throws IOException {
        State.Account account = request.requireAccount();
        JsonNode purchase = request.json();
        String sku = purchase.path("sku").asText();
        String orderId = purchase.path("developer_payload").asText();
        String step = purchase.path("status").asText();
        Wallet wallet = wallet(request.state, account);
        JsonNode product = null;
        for (JsonNode candidate : DATA.path("products")) {
            if (candidate.path("sku").asText().equals(sku)) product = candidate;
        }
        synchronized (wallet) {
            String state = wallet.orders.get(orderId);
            String failure = null;
            if (product == null) {
                failure = "Unknown product";
            } else if (state == null) {
                failure = "Unknown order ID";
            } else if (purchase.path("signature").asText().isEmpty()) {
                failure = "Purchase signature not verified";
            } else if (state.equals(step) || "consume".equals(state)) {
                failure = "Order ID already processed";
            } else if (!("purchase".equals(step) && "new".equals(state)) && !("consume".equals(step) && "purchase".equals(state))) {
                failure = "Unexpected purchase status";
            }
            if (failure != null) {
                return Response.data(Json.obj("product_id", sku, "status", "failed", "description", failure));
            }
            wallet.orders.put(orderId, step);
            if ("consume".equals(step)) {
                wallet.credits += product.path("price").asLong();
                ObjectNode transaction = Json.MAPPER.valueToTree(Json.obj("id", orderId, "name", "Top Up Wallet",
                        "promo_type", "Top Up Wallet", "date", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new java.util.Date()),
                        "price", product.path("price").asText(), "status", "success"));
                wallet.transactions.add(0, transaction);
            }
            return Response.data(Json.obj("product_id", sku, "status", "ok", "description", null));
        }
    }

    private static Map<String, Object> transactionJson(Request request, ObjectNode transaction) {
        Map<String, Object> ad = new HashMap<>();
        if (transaction.has("ad_id")) {
            ObjectNode record = request.state.ads.get(transaction.path("ad_id").asLong());
            if (record != null) {
                JsonNode photos = record.path("photo_ids");
                ad = Json.obj("id", record.path("id").asText(), "title", record.path("title").asText(),
                        "description", record.path("description").asText(), "dataUrl", record.path("url").asText(),
                        "image", photos.size() > 0 ? CatalogRoutes.imageUrl(request, photos.get(0).asText()) : "");
            }
        }
        long price = parseInt(transaction.path("price").asText(), 0);
        return Json.obj("id", transaction.path("id").asText(), "name", transaction.path("name").asText(),
                "promo_type", transaction.path("promo_type").asText(), "date", transaction.path("date").asText(),
                "date_human", transaction.path("date").asText(), "price", String.valueOf(price), "price_human", rupiah(price),
                "status", transaction.path("status").asText(), "ad", ad);
    }

    private static String rupiah(long amount) {
        return "Rp " + NumberFormat.getIntegerInstance(Locale.GERMANY).format(amount);
    }

    private static int parseInt(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException | NullPointerException e) {
            return fallback;
        }
    }
}
