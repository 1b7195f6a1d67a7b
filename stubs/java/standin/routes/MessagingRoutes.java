// Stand-in for the marketplace API's chat endpoints: the ads and the profiles of conversations
// read by ids, the copy of each chat message kept on the server, and the images sent in a chat.
package standin.routes;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import standin.ApiError;
import standin.ApiServer;
import standin.Json;
import standin.Request;
import standin.Response;
import standin.State;

public final class MessagingRoutes {

    /** The messages each server has taken: sender, receiver, ad and text. */
    public static final Map<State, List<Map<String, Object>>> MESSAGES = new WeakHashMap<>();

    private MessagingRoutes() {
    }

    public static void register(ApiServer server) {
        server.route("GET", "/api/{apiVersion}/advertbyids/{ids}/", MessagingRoutes::ads);
        server.route("GET", "/api/{apiVersion}/account/profilebyids/{ids}/", MessagingRoutes::profiles);
        server.route("POST", "/api/{apiVersion}/message/", MessagingRoutes::message);
        server.route("POST", "/api/{apiVersion}/account/chat/image/{threadId}/", MessagingRoutes::image);
    }

    /** The ids of a path segment such as ",5001,5002". */
    private static List<String> ids(Request request) {
        List<String> ids = new ArrayList<>();
        for (String id : request.param("ids").split(",")) {
            if (!id.trim().isEmpty()) ids.add(id.trim());
        }
        if (ids.isEmpty()) throw ApiError.openApi2(400, "Invalid request", "No ids given", "ids", "Required");
        return ids;
    }

    static Response ads(Request request) {
        List<ObjectNode> data = new ArrayList<>();
        for (String id : ids(request)) {
            try {
                ObjectNode ad = request.state.ads.get(Long.parseLong(id));
                if (ad != null) data.add(CatalogRoutes.adJson(request, ad));
            } catch (NumberFormatException ignored) {
                // not an ad id: nothing to answer for it
            }
        }
        return Response.data(data);
    }

    static Response profiles(Request request) {
        List<Object> data = new ArrayList<>();
        for (String id : ids(request)) {
            try {
                State.Account account = request.state.accounts.get(Long.parseLong(id));
                if (account != null) {
                    data.add(Json.obj("id", String.valueOf(account.id), "name", account.name,
                            "avatars", account.avatar == null ? null : CatalogRoutes.photo(request, account.avatar)));
                }
            } catch (NumberFormatException ignored) {
                // not a user id
            }
        }
        return Response.data(data);
    }

    static Response message(Request request) {
        State.Account sender = request.requireAccount();
        String receiver = request.requireForm("receiver_id");
        String adId = request.requireForm("ad_id");
        String text = request.requireForm("message");
        if (text.trim().isEmpty()) throw ApiError.openApi2(400, "Invalid request", "Empty message", "message", "Required");
        try {
            if (!request.state.accounts.containsKey(Long.parseLong(receiver))) throw ApiError.notFound("User " + receiver);
        } catch (NumberFormatException e) {
            throw ApiError.notFound("User " + receiver);
        }
        CatalogRoutes.ad(request.state, adId);
        synchronized (MESSAGES) {
            List<Map<String, Object>> messages = MESSAGES.computeIfAbsent(request.state, k -> new ArrayList<>());
            String id = String.valueOf(request.state.nextId());
            messages.add(Json.obj("id", id, "sender_id", sender.id, "receiver_id", receiver, "ad_id", adId, "message", text));
            return Response.data(id);
        }
    }

    static Response image(Request request) {
        request.requireAccount();
        Request.Part file = request.file("file");
        if (file == null || file.data.length == 0) throw ApiError.missingField("file");
        State.Image image = request.state.storeImage(file.contentType == null ? "image/jpeg" : file.contentType, file.data);
        String url = CatalogRoutes.imageUrl(request, image.id);
        return Response.data(Json.obj("url", Json.obj("big", url, "small", url)));
    }
}
