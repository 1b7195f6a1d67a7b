// Part of the stand-in API server (see ApiServer): one answer, JSON unless made from bytes.
package standin;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class Response {
    public final int status;
    public final Object body;
    public final String contentType;
    public final Map<String, String> headers = new LinkedHashMap<>();

    private Response(int status, Object body, String contentType) {
        this.status = status;
        this.body = body;
        this.contentType = contentType;
    }

    /** 200 with the object written as JSON (maps, lists, Jackson nodes or plain objects). */
    public static Response json(Object body) {
        return json(200, body);
    }

    public static Response json(int status, Object body) {
        return new Response(status, body, "application/json; charset=UTF-8");
    }

    /** Open api 2 envelope: {"data": data}. */
    public static Response data(Object data) {
        return json(Json.obj("data", data));
    }

    public static Response bytes(String contentType, byte[] data) {
        return new Response(200, data, contentType);
    }

    /** A status with an empty body, such as 204. */
    public static Response empty(int status) {
        return new Response(status, new byte[0], "text/plain");
    }

    byte[] bytes() throws java.io.IOException {
        if (body instanceof byte[]) return (byte[]) body;
        if (body instanceof String) return ((String) body).getBytes(StandardCharsets.UTF_8);
        return Json.MAPPER.writeValueAsBytes(body);
    }
}
