// Part of the stand-in API server (see standin.ApiServer): the NPS survey (the alert message the
// app asks for on start, and the survey page it opens) and each account's notification history.
package standin.routes;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import standin.ApiServer;
import standin.Json;
import standin.Request;
import standin.Response;
import standin.State;

public final class NotificationRoutes {
    /** The survey in force: its number, texts and answers. */
    public static final class Survey {
        public int number = 1;
        public String title = "How do you like the app?";
        public String message = "Tell us in one minute.";
        public String button = "Answer";
        public boolean forceAlert;
        public final List<Integer> answers = new ArrayList<>();
    }

    private static final Map<State, Survey> SURVEYS = Collections.synchronizedMap(new WeakHashMap<State, Survey>());
    private static final Map<State, Map<Long, Map<Long, ObjectNode>>> HISTORIES =
            Collections.synchronizedMap(new WeakHashMap<State, Map<Long, Map<Long, ObjectNode>>>());

    private NotificationRoutes() { }

    public static void register(ApiServer server) {
        server.route("GET", "/api/{apiVersion}/alert/message/", NotificationRoutes::alert);
        server.route("GET", "/api/{apiVersion}/account/notifications/", NotificationRoutes::history);
        server.route("GET", "/survey/{number}", NotificationRoutes::surveyPage);
        server.route("POST", "/survey/{number}", NotificationRoutes::answer);
    }

    public static Survey survey(State state) {
        synchronized (SURVEYS) {
            Survey survey = SURVEYS.get(state);
            if (survey == null) SURVEYS.put(state, survey = new Survey());
            return survey;
        }
    }

    /** Records a notification about an ad for an account: the latest text and one more unread. */
    public static void notify(State state, long accountId, ObjectNode ad, String text) {
        synchronized (HISTORIES) {
            Map<Long, Map<Long, ObjectNode>> byAccount = HISTORIES.get(state);
            if (byAccount == null) HISTORIES.put(state, byAccount = new LinkedHashMap<>());
            Map<Long, ObjectNode> items = byAccount.get(accountId);
            if (items == null) byAccount.put(accountId, items = new LinkedHashMap<>());
            long adId = ad.get("id").asLong();
            ObjectNode item = items.remove(adId);
            int unread = item == null ? 0 : item.get("unread").get("count").asInt();
            item = Json.MAPPER.createObjectNode();
            item.put("last_notification", text);
            item.put("last_notified_at", System.currentTimeMillis() / 1000L);
            ObjectNode adNode = item.putObject("ad");
            adNode.put("id", adId);
            adNode.put("title", ad.path("title").asText());
            item.putObject("unread").put("count", unread + 1);
            items.put(adId, item);
        }
    }

    /** The survey when the app's last answered one is older, else an empty alert. */
    static Response alert(Request request) {
        Survey survey = survey(request.state);
        String seen = request.query("server_message");
        int answered = seen == null || seen.isEmpty() ? 0 : Integer.parseInt(seen);
        if (answered >= survey.number) {
            return Response.data(Json.obj("server_message", answered));
        }
        String base = "http://" + request.header("Host");
        return Response.data(Json.obj("title", survey.title, "message", survey.message,
                "button", survey.button, "url", base + "/survey/" + survey.number,
                "forceAlert", survey.forceAlert, "type", 1, "server_message", survey.number));
    }

    static Response history(Request request) {
        State.Account account = request.requireAccount();
        List<ObjectNode> items = new ArrayList<>();
        synchronized (HISTORIES) {
            Map<Long, Map<Long, ObjectNode>> byAccount = HISTORIES.get(request.state);
            if (byAccount != null && byAccount.containsKey(account.id)) {
                items.addAll(byAccount.get(account.id).values());
            }
        }
        Collections.reverse(items);
        return Response.data(items);
    }

    static Response surveyPage(Request request) {
        String html = "<html><body><h1>" + survey(request.state).title + "</h1>"
                + "<form method=\"post\"><input type=\"number\" name=\"score\" min=\"0\" max=\"10\">"
                + "<button>Send</button></form></body></html>";
        return Response.bytes("text/html", html.getBytes(StandardCharsets.UTF_8));
    }

    static Response answer(Request request) {
        Survey survey = survey(request.state);
        int score = Integer.parseInt(request.requireForm("score"));
        survey.answers.add(score);
        return Response.bytes("text/html", "<html><body>Thank you</body></html>".getBytes(StandardCharsets.UTF_8));
    }
}
