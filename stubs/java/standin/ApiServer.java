// Stand-in for the marketplace REST API (/api/{apiVersion}/...) and the tracking collector that
// com.solrarel.clm posts to. Neither server can be had here, so this one answers the app on
// 127.0.0.1 from the in-memory State, on the JDK's own com.sun.net.httpserver.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.routes.CatalogRoutes;
import standin.routes.MyAdsRoutes;
import standin.routes.FavoritesRoutes;
import standin.routes.FilterRoutes;
import standin.routes.GeolocationRoutes;
import standin.routes.EntranceRoutes;
import standin.routes.LoginRoutes;
import standin.routes.NotificationRoutes;
import standin.routes.PromoteRoutes;
import standin.routes.MessagingRoutes;
import standin.routes.PaymentRoutes;
import standin.routes.OAuthRoutes;
import standin.routes.PostingRoutes;
import standin.routes.ProfileRoutes;
import standin.routes.TrackingRoutes;

public class ApiServer {

    /** Answers one request; throw ApiError for an error answer. */
    public interface Handler {
        Response handle(Request request) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Handler handler;

        Route(String method, Pattern pattern, List<String> names, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.names = names;
            this.handler = handler;
        }
    }

    public final State state;
    private final List<Route> routes = new ArrayList<>();
    private int wildcardRoutes;
    private HttpServer server;
    private ExecutorService executor;

    /** A server over the seed data, with every part's routes registered. */
    public ApiServer() {
        this(State.seeded());
    }

    public ApiServer(State state) {
        this.state = state;
        OAuthRoutes.register(this);
        TrackingRoutes.register(this);
        CatalogRoutes.register(this);
        EntranceRoutes.register(this);
        standin.routes.ListingRoutes.register(this);
        // Each part registers its routes here, one line each.
        PostingRoutes.register(this);
        MyAdsRoutes.register(this);
        GeolocationRoutes.register(this);
        FilterRoutes.register(this);
        FavoritesRoutes.register(this);
        LoginRoutes.register(this);
        ProfileRoutes.register(this);
        NotificationRoutes.register(this);
        PromoteRoutes.register(this);
        MessagingRoutes.register(this);
        PaymentRoutes.register(this);
    }

    /**
     * Adds a route. The pattern is a path such as "/api/{apiVersion}/ads/{id}/"; each {name}
     * takes one path segment, {name*} the rest of the path. A trailing slash is optional. Routes
     * are tried in the order added, those with a {name*} after all the others.
     */
    public ApiServer route(String method, String pattern, Handler handler) {
        List<String> names = new ArrayList<>();
        StringBuilder regex = new StringBuilder();
        Matcher m = Pattern.compile("\\{(\\w+)(\\*?)\\}").matcher(pattern);
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(pattern.substring(last, m.start())));
            regex.append(m.group(2).isEmpty() ? "([^/]+)" : "(.*)");
            names.add(m.group(1));
            last = m.end();
        }
        String tail = pattern.substring(last);
        if (tail.endsWith("/")) tail = tail.substring(0, tail.length() - 1);
        if (!tail.isEmpty()) regex.append(Pattern.quote(tail));
        regex.append("/?");
        Route route = new Route(method.toUpperCase(), Pattern.compile(regex.toString()), names, handler);
        if (pattern.contains("*}")) {
            routes.add(route);
            wildcardRoutes++;
        } else {
            routes.add(routes.size() - wildcardRoutes, route);
        }
        return this;
    }

    /** Starts on 127.0.0.1 at the port, or a free one for 0. */
    public ApiServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        executor = Executors.newSingleThreadExecutor();
        server.setExecutor(executor);
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:port", the endpoint the app is pointed at. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void serve(HttpExchange exchange) throws IOException {
        Response response;
        try {
            response = dispatch(exchange);
        } catch (ApiError error) {
            response = error.response;
        } catch (Exception e) {
            e.printStackTrace();
            response = ApiError.openApi2(500, "Internal error", String.valueOf(e)).response;
        }
        byte[] body = response.bytes();
        exchange.getResponseHeaders().set("Content-Type", response.contentType);
        for (Map.Entry<String, String> header : response.headers.entrySet()) {
            exchange.getResponseHeaders().set(header.getKey(), header.getValue());
        }
        exchange.sendResponseHeaders(response.status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Response dispatch(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod().toUpperCase();
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(method)) continue;
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < route.names.size(); i++) {
                params.put(route.names.get(i), m.group(i + 1));
            }
            return route.handler.handle(new Request(exchange, params, state));
        }
        if (pathKnown) throw ApiError.openApi2(405, "Method not allowed", method + " " + path);
        throw ApiError.openApi2(404, "Not found", "No such endpoint: " + method + " " + path);
    }

    /** Start command: java -cp ... standin.ApiServer [port], 8080 by default. */
    public static void main(String[] args) throws IOException {
        ApiServer server = new ApiServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in API server and tracking collector at " + server.url());
    }
}
