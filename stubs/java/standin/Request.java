// Part of the stand-in API server (see ApiServer): one request as the routes read it.
package standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

public class Request {

    /** A file part of a multipart body. */
    public static final class Part {
        public final String name;
        public final String fileName;
        public final String contentType;
        public final byte[] data;

        Part(String name, String fileName, String contentType, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.data = data;
        }
    }

    public final String method;
    public final String path;
    public final State state;
    private final Map<String, String> pathParams;
    private final Map<String, List<String>> query = new LinkedHashMap<>();
    private final Map<String, List<String>> form = new LinkedHashMap<>();
    private final Map<String, Part> files = new LinkedHashMap<>();
    private final Map<String, List<String>> headers;
    private final byte[] body;

    Request(HttpExchange exchange, Map<String, String> pathParams, State state) throws IOException {
        this.method = exchange.getRequestMethod().toUpperCase();
        this.path = exchange.getRequestURI().getPath();
        this.state = state;
        this.pathParams = pathParams;
        this.headers = exchange.getRequestHeaders();
        InputStream in = exchange.getRequestBody();
        if ("gzip".equalsIgnoreCase(header("Content-Encoding"))) in = new GZIPInputStream(in);
        this.body = readAll(in);
        parsePairs(exchange.getRequestURI().getRawQuery(), query);
        String type = header("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parsePairs(new String(body, StandardCharsets.UTF_8), form);
        } else if (type != null && type.startsWith("multipart/")) {
            parseMultipart(type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        }
    }

    /** A path parameter, such as "id" of "/ads/{id}/". */
    public String param(String name) {
        return pathParams.get(name);
    }

    public long longParam(String name) {
        try {
            return Long.parseLong(param(name));
        } catch (NumberFormatException e) {
            throw ApiError.openApi2(404, "Not found", name + " " + param(name));
        }
    }

    /** First value of a query parameter, or null. */
    public String query(String name) {
        List<String> values = query.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    public List<String> queryAll(String name) {
        List<String> values = query.get(name);
        return values == null ? Collections.<String>emptyList() : values;
    }

    public Map<String, List<String>> queryMap() {
        return query;
    }

    /** First value of a form field (url-encoded, or a multipart part with no file name), or null. */
    public String form(String name) {
        List<String> values = form.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    public List<String> formAll(String name) {
        List<String> values = form.get(name);
        return values == null ? Collections.<String>emptyList() : values;
    }

    public Map<String, List<String>> formMap() {
        return form;
    }

    /** The form field, or a 400 in the open api 2 shape naming it. */
    public String requireForm(String name) {
        String value = form(name);
        if (value == null || value.isEmpty()) throw ApiError.missingField(name);
        return value;
    }

    /** A multipart part that has a file name, or null. */
    public Part file(String name) {
        return files.get(name);
    }

    public Map<String, Part> files() {
        return files;
    }

    public String header(String name) {
        for (Map.Entry<String, List<String>> header : headers.entrySet()) {
            if (header.getKey().equalsIgnoreCase(name) && !header.getValue().isEmpty()) {
                return header.getValue().get(0);
            }
        }
        return null;
    }

    public byte[] body() {
        return body;
    }

    public String bodyText() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** The body read as JSON. */
    public JsonNode json() throws IOException {
        return Json.MAPPER.readTree(body);
    }

    /** The Bearer token of the Authorization header, or null. */
    public String bearer() {
        String auth = header("Authorization");
        return auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
    }

    /** The account behind the Bearer token, or null for none or a device token. */
    public State.Account account() {
        State.Token token = state.token(bearer());
        return token == null ? null : token.account;
    }

    /** The account behind the Bearer token, or a 401 that makes the app renew its token. */
    public State.Account requireAccount() {
        State.Account account = account();
        if (account == null) throw ApiError.oauth(401, "invalid_token", "A user token is required");
        return account;
    }

    private static void parsePairs(String raw, Map<String, List<String>> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            into.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private void parseMultipart(String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headerStart = start + delimiter.length;
            if (headerStart + 1 < body.length && body[headerStart] == '-' && body[headerStart + 1] == '-') break;
            headerStart += 2; // CRLF
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
            int next = indexOf(body, delimiter, headerEnd);
            if (headerEnd < 0 || next < 0) break;
            String partHeaders = new String(body, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
            byte[] data = new byte[Math.max(0, next - 2 - (headerEnd + 4))];
            System.arraycopy(body, headerEnd + 4, data, 0, data.length);
            String name = null, fileName = null, contentType = null;
            for (String line : partHeaders.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    name = attribute(line, "name");
                    fileName = attribute(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    contentType = line.substring(13).trim();
                }
            }
            if (name != null) {
                if (fileName != null) {
                    files.put(name, new Part(name, fileName, contentType, data));
                } else {
                    form.computeIfAbsent(name, k -> new ArrayList<>()).add(new String(data, StandardCharsets.UTF_8));
                }
            }
            start = next;
        }
    }

    private static String attribute(String line, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(line);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] target, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - target.length; i++) {
            for (int j = 0; j < target.length; j++) {
                if (data[i + j] != target[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
