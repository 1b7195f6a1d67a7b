// Part of the stand-in API server (see standin.ApiServer): promotions of an ad and the paywall,
// both paid from the account's wallet (PaymentRoutes). The promotions on offer and the paywall
// packages are this class's catalogue; what an account bought is kept here per State.
package standin.routes;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import standin.ApiError;
import standin.ApiServer;
import standin.Json;
import standin.Request;
import standin.Response;
import standin.State;

/**
 * Promotions and paywall packages come only from the two fixed tables below. Purchases are counted
 * in memory per State and account: a promotion only adds its code to the ad's list, and a package
 * only adds slots, with no expiry ever set.
 */
public final class PromoteRoutes {
    /** One promotion on offer: its id, code, title, type, price and days. */
    static final String[][] PROMOTIONS = {
            {"1", "top7", "Top ad 7 days", "top", "25000", "7"},
            {"2", "bump3", "Bump up 3 times", "bump", "10000", "3"},
    };
    /** Paywall packages: id, title, price and the ads they add. */
    static final String[][] PACKAGES = {
            {"11", "5 more ads", "20000", "5"},
            {"12", "20 more ads", "60000", "20"},
    };

    /** What one account bought: promotion codes per ad, and paid slots. */
    public static final class Purchases {
        public final Map<Long, List<String>> promotions = new HashMap<>();
        public int paidSlots;
    }

    private static final Map<State, Map<Long, Purchases>> PURCHASES =
            Collections.synchronizedMap(new WeakHashMap<State, Map<Long, Purchases>>());

    private PromoteRoutes() { }

    public static void register(ApiServer server) {
        server.route("GET", "/api/{apiVersion}/ad/list-promotion/{adId}/", PromoteRoutes::promotions);
        server.route("POST", "/api/{apiVersion}/ad/apply-promotion/", PromoteRoutes::applyPromotion);
        server.route("GET", "/api/{apiVersion}/paywall/check-slots/", PromoteRoutes::slots);
        server.route("POST", "/api/{apiVersion}/paywall/buy-product/", PromoteRoutes::buyPackage);
        server.route("GET", "/api/{apiVersion}/paywall/option/categories", PromoteRoutes::options);
    }

    /** Takes one paid slot for a new ad past the free ones; false when none is left. */
    public static synchronized boolean usePaidSlot(State state, State.Account account) {
        Purchases purchases = purchases(state, account);
        if (purchases.paidSlots == 0) {
            return false;
        }
        purchases.paidSlots--;
        return true;
    }

    public static Purchases purchases(State state, State.Account account) {
        synchronized (PURCHASES) {
            Map<Long, Purchases> byAccount = PURCHASES.computeIfAbsent(state, k -> new HashMap<>());
            return byAccount.computeIfAbsent(account.id, k -> new Purchases());
        }
    }

    private static ObjectNode ownAd(Request request, State.Account account, String adId) {
        ObjectNode ad = request.state.ads.get(Long.parseLong(adId));
        if (ad == null || ad.path("user_id").asLong() != account.id) {
            throw ApiError.notFound("ad");
        }
        return ad;
    }

    private static String rupiah(long amount) {
        return "Rp " + String.format("%,d", amount).replace(',', '.');
    }

    static Response promotions(Request request) {
        State.Account account = request.requireAccount();
        String adId = request.param("adId");
        ownAd(request, account, adId);
        List<String> applied = purchases(request.state, account).promotions.getOrDefault(Long.parseLong(adId), new ArrayList<>());
        List<Object> promos = new ArrayList<>();
        for (String[] promo : PROMOTIONS) {
            promos.add(Json.obj("id", promo[0], "code", promo[1], "name_id", promo[2], "type", promo[3],
                    "price", Double.parseDouble(promo[4]), "applied", applied.contains(promo[1]),
                    "promo_valid_to", promo[5] + " days"));
        }
        long credits = PaymentRoutes.wallet(request.state, account).credits;
        return Response.data(Json.obj("ad_id", adId, "user_id", account.id, "user_wallet", (double) credits,
                "user_wallet_human", rupiah(credits), "promo", promos));
    }

    static Response applyPromotion(Request request) {
        State.Account account = request.requireAccount();
        String adId = request.requireForm("ad_id");
        ObjectNode ad = ownAd(request, account, adId);
        String code = request.requireForm("promo_code");
        String[] promo = null;
        for (String[] candidate : PROMOTIONS) {
            if (candidate[1].equals(code)) promo = candidate;
        }
        if (promo == null) {
            throw ApiError.openApi2(400, "Bad request", "Unknown promotion", "promo_code", "Unknown promotion");
        }
        PaymentRoutes.Wallet wallet = PaymentRoutes.wallet(request.state, account);
        long price = Long.parseLong(promo[4]);
        if (wallet.credits < price) {
            throw ApiError.openApi2(400, "Bad request", "User credit is not enough");
        }
        wallet.credits -= price;
        purchases(request.state, account).promotions.computeIfAbsent(Long.parseLong(adId), k -> new ArrayList<>()).add(code);
        return Response.data(Json.obj("promoted", true, "ad_id", adId, "ad_title", ad.path("title").asText(),
                "user_id", account.id, "user_wallet_human", rupiah(wallet.credits)));
    }

    private static List<Object> packages() {
        List<Object> bundles = new ArrayList<>();
        for (String[] pack : PACKAGES) {
            bundles.add(Json.obj("id", Integer.parseInt(pack[0]), "title", pack[1], "price", rupiah(Long.parseLong(pack[2])),
                    "product_id", pack[0], "slot", pack[3], "paid_duration_expiry", "30 days"));
        }
        return bundles;
    }

    /** The free and paid slots left for the account's active ads in a category. */
    static Response slots(Request request) {
        State.Account account = request.requireAccount();
        String category = request.query("category_id");
        int active = 0;
        for (ObjectNode ad : request.state.ads.values()) {
            if (ad.path("user_id").asLong() == account.id && "active".equals(ad.path("status").asText())
                    && category != null && category.equals(ad.path("category_id").asText())) {
                active++;
            }
        }
        Purchases purchases = purchases(request.state, account);
        int free = Math.max(0, PostingRoutes.FREE_SLOTS_PER_CATEGORY - active);
        boolean available = free > 0 || purchases.paidSlots > 0;
        // expired_paid_date and refresh_free_date are always empty strings here, whatever the
        // account has bought.
        return Response.data(Json.obj("is_slot_available", available,
                "message", available ? "You can post this ad." : "You have used your " + PostingRoutes.FREE_SLOTS_PER_CATEGORY + " free ads in this category.",
                "slots", Json.obj("free_slot", free, "paid_slot", purchases.paidSlots,
                        "expired_paid_date", "", "refresh_free_date", ""),
                "bundles", packages()));
    }

    static Response buyPackage(Request request) {
        State.Account account = request.requireAccount();
        String id = request.requireForm("product_bundles_id");
        String[] pack = null;
        for (String[] candidate : PACKAGES) {
            if (candidate[0].equals(id)) pack = candidate;
        }
        if (pack == null) {
            throw ApiError.openApi2(400, "Bad request", "Unknown package", "product_bundles_id", "Unknown package");
        }
        PaymentRoutes.Wallet wallet = PaymentRoutes.wallet(request.state, account);
        long price = Long.parseLong(pack[2]);
        if (wallet.credits < price) {
            throw ApiError.openApi2(400, "Bad request", "Balance is not enough");
        }
        wallet.credits -= price;
        purchases(request.state, account).paidSlots += Integer.parseInt(pack[3]);
        // The wallet is already debited and the slots added before this returns; the session id is
        // only "PW-" and the State's next id, with no payment session behind it.
        return Response.data(Json.obj("session_id", "PW-" + request.state.nextId()));
    }

    /** Every top category with its children, each offering the packages in one location. */
    static Response options(Request request) {
        List<Object> categories = new ArrayList<>();
        for (ObjectNode category : request.state.categories.values()) {
            if (category.path("parent_id").asLong() == 0) {
                List<Object> children = new ArrayList<>();
                for (ObjectNode child : request.state.categories.values()) {
                    if (child.path("parent_id").asLong() == category.path("id").asLong()) {
                        children.add(Json.obj("name", child.path("names").path("en").asText(), "children", new ArrayList<>(),
                                "products", Collections.singletonList(product())));
                    }
                }
                categories.add(Json.obj("name", category.path("names").path("en").asText(), "event_name", "Ads in "
                        + category.path("names").path("en").asText(), "help_link", "", "children", children,
                        "products", Collections.singletonList(product())));
            }
        }
        return Response.data(categories);
    }

    private static Object product() {
        // Every category gets this same product, fixed to the location Indonesia and all packages,
        // whatever the category.
        return Json.obj("productId", "all", "pairs", Json.obj("geolocation", "Indonesia"), "bundles", packages());
    }
}
