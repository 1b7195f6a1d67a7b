// Part of the stand-in API server (see standin.ApiServer): the tracking collector that
// com.solrarel.clm's AsynchDBHydraClient posts its batches to, at its client path under the
// server's root. It keeps each batch in State.trackBatches, with each event's query string
// parsed, so a test can see them arrive.
package standin.routes;

import com.fasterxml.jackson.databind.JsonNode;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.ApiError;
import standin.ApiServer;
import standin.Json;
import standin.Request;
import standin.Response;
import standin.State;

public final class TrackingRoutes {
    private TrackingRoutes() { }

    public static void register(ApiServer server) {
        // Any POST outside /api/ that no other route takes.
        server.route("POST", "/{path*}", TrackingRoutes::collect);
    }

    static Response collect(Request request) throws Exception {
        String path = request.param("path");
        if (path.startsWith("api/")) throw ApiError.notFound("Endpoint POST /" + path);
        List<String> tracks = new ArrayList<>();
        String body = request.bodyText();
        JsonNode json = null;
        try {
            json = Json.MAPPER.readTree(body);
        } catch (Exception notJson) {
            // a single event sent as its query string
        }
        if (json != null && json.has("tracks")) {
            for (JsonNode track : json.get("tracks")) tracks.add(track.asText());
        } else if (!body.isEmpty()) {
            tracks.add(body);
        }
        List<Map<String, String>> events = new ArrayList<>();
        for (String track : tracks) {
            Map<String, String> event = new LinkedHashMap<>();
            for (String pair : track.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) event.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
            events.add(event);
        }
        request.state.trackBatches.add(new State.TrackBatch(path, body, events));
        return Response.json(Json.obj("status", "ok", "received", events.size()));
    }
}
