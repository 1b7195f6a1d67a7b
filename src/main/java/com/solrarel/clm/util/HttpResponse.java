/*
 * Reads an HttpURLConnection's reply into memory at construction: the status code first, then the
 * raw header map, then the whole body as text. The body is decoded with the charset named in
 * Content-Type, falling back to UTF-8. It is gunzipped when the first Content-Encoding value is
 * exactly gzip. Status codes of 400 and above are read from the error stream instead of the input
 * stream.
 */
package com.solrarel.clm.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.GZIPInputStream;

public class HttpResponse
{
    private String charset;
    private Map headers;
    private int statusCode;
    private String body;

    public HttpResponse(HttpURLConnection connection) throws IOException {
        // Order matters: readBody needs the status code, and it needs the headers to pick a
        // charset and test for gzip.
        this.setStatusCode(connection.getResponseCode());
        this.setHeaders(getHeaderFields(connection));
        this.readBody(connection);
    }

    public static Map getHeaderFields(HttpURLConnection connection) {
        // Values are lists of strings, one per occurrence of the header.
        return connection.getHeaderFields();
    }

    /**
     * Copies the first value of each named header into a sorted map, skipping null keys and null
     * first values. For example, Content-Encoding: [gzip, br] becomes gzip. Lookups in the TreeMap
     * are case-sensitive.
     */
    private Map firstValues(Map headersFields)
    {
        Map result = new TreeMap();
        Iterator iterator = headersFields.entrySet().iterator();

        while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            if(entry.getKey() != null && ((List)entry.getValue()).get(0) != null) {
                result.put(entry.getKey(), ((List)entry.getValue()).get(0));
            }
        }

        return result;
    }

    private void readBody(HttpURLConnection connection) throws IOException {
        String charset = this.resolveCharset();
        InputStream in;
        // Integer division groups codes by hundreds. 404 / 100 is 4, so 4xx and 5xx replies use
        // the error stream, while 304 / 100 is 3 and uses the normal stream.
        if(this.statusCode / 100 > 3) {
            InputStream err = connection.getErrorStream();
            // getErrorStream returns null when there is no error body; the body is then set to
            // empty rather than left null.
            if(err == null) {
                this.setBody("");
                return;
            }
            if(this.isGzip()) {
                in = new GZIPInputStream(err);
            } else {
                in = err;
            }

            // The charset name is upper-cased before Charset.forName, which throws an unchecked
            // exception for a name it doesn't know.
            this.setBody(FileUtils.readAll(
                    new InputStreamReader(in, Charset.forName(charset.toUpperCase()))));
        } else {
            if(this.isGzip()) {
                in = new GZIPInputStream(connection.getInputStream());
            } else {
                in = connection.getInputStream();
            }

            this.setBody(FileUtils.readAll(
                    new InputStreamReader(in, Charset.forName(charset.toUpperCase()))));
        }
    }

    /**
     * Computed once and cached. Content-Type is split on ";" and then on "=", and the last charset
     * parameter wins, so "text/html; charset=iso-8859-1" gives iso-8859-1. The header key is
     * matched case-sensitively.
     */
    protected String resolveCharset() {
        if(this.charset == null) {
            List contentType = (List)headers.get("Content-Type");
            if(contentType != null) {
                String type = (String) contentType.get(0);
                if(type != null) {
                    String[] split = type.split(";");
                    for (String aSplit : split) {
                        String[] charsplit = aSplit.split("=");
                        if(charsplit.length > 1 && charsplit[0].trim().equalsIgnoreCase("charset")) {
                            this.charset = charsplit[1].trim();
                        }
                    }
                }
            }
        }
        // A missing header, or one with no charset parameter, falls back to UTF-8.
        if(this.charset == null) {
            this.charset = "UTF-8";
        }
        return this.charset;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setHeaders(Map headers) {
        this.headers = headers;
    }

    public int getStatusCode() {
        return this.statusCode;
    }

    public String getBody() {
        return this.body;
    }

    public boolean isGzip() {
        // Rebuilds the first-value map on every call. Only an exact, case-sensitive gzip value
        // counts, so x-gzip or GZIP is read as plain.
        Map firstValues = this.firstValues(this.headers);
        return firstValues != null && "gzip".equals(firstValues.get("Content-Encoding"));
    }
}
