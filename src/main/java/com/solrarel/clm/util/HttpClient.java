/*
 * Sends a single HTTP POST through HttpURLConnection and wraps the reply in an HttpResponse,
 * optionally gzip-compressing the body. Order matters: timeouts, method and headers are set before
 * getOutputStream opens the request. The response is fully read before the finally block
 * disconnects. Any IOException, including timeouts and malformed URLs, is logged with its stack
 * frames and rethrown as a RuntimeException, so callers get either a response or an unchecked
 * exception.
 */
package com.solrarel.clm.util;

import android.util.Log;

import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

public class HttpClient
{
    /**
     * setFollowRedirects is static in HttpURLConnection, so applying this flag below sets the
     * default for every later connection in the process, not just this one.
     */
    private static boolean followRedirects = true;

    public static HttpResponse post(String url, String body, Map headers, int timeoutMillis, String charset, boolean gzip)
    {
        HttpURLConnection connection = null;
        URL u = null;

        HttpResponse httpResponse = null;
        try {
            u = new URL(url);

            HttpURLConnection.setFollowRedirects(followRedirects);

            connection = (HttpURLConnection) URLConnectionInstrumentation.openConnection(u.openConnection());
            connection.setConnectTimeout(timeoutMillis);
            connection.setRequestMethod("POST");
            connection.setReadTimeout(timeoutMillis);
            // With gzip the compressed size isn't known in advance, so only Content-Encoding is
            // set. Otherwise Content-Length is the byte count in charset; in UTF-8, "é" counts as
            // 2 bytes.
            if(gzip) connection.setRequestProperty("Content-Encoding", "gzip");
            else connection.setRequestProperty("Content-Length",
                    Integer.toString(body.getBytes(charset).length));

            Iterator iterator = headers.entrySet().iterator();

            while(iterator.hasNext()) {

                Map.Entry entry = (Map.Entry)iterator.next();
                // Null values are sent as empty strings. Caller headers are applied after the ones
                // above, so a caller's Content-Length or Content-Encoding replaces them.
                String value = entry.getValue() != null ? entry.getValue().toString() : "";
                connection.setRequestProperty((String)entry.getKey(), value);
            }

            connection.setUseCaches(false);
            connection.setDoInput(true);
            connection.setDoOutput(true);
            // Opening the output stream starts the request, so request properties must all be set
            // before this point.
            OutputStream wr = new DataOutputStream(connection.getOutputStream());
            if(gzip) {
                // Closing the gzip stream writes its trailer before closing the stream underneath.
                wr = new GZIPOutputStream(wr);
            }
            if(charset != null) {
                wr.write(body.getBytes(charset));
            } else {
                wr.write(body.getBytes());
            }
            wr.flush();
            wr.close();

            // Status, headers and body are all read here, while the connection is still open.
            httpResponse = new HttpResponse(connection);
            Log.i("HttpClient", String.format("POST [%s] BODY [%s] Status Code [%d]", u, body, httpResponse.getStatusCode()));

        } catch (SocketTimeoutException ex) {
                Log.e("HttpClient", "The Request URL " + u + " timed out after." + timeoutMillis + " " + describeThrowable(ex));
                throw new RuntimeException(ex);
        } catch (MalformedURLException ex) {
            Log.e("HttpClient", "The Request URL " + u + " is malformed. " + describeThrowable(ex));
            throw new RuntimeException(ex);
        } catch (IOException ex) {
            Log.e("HttpClient", "Error while connecting to " + u + " " + describeThrowable(ex));
            throw new RuntimeException(ex);
        } finally {
            if(connection != null) {
                connection.disconnect();
            }
        }
        return httpResponse;
    }

    public static HttpResponse post(String url, String body, Map headers, int timeoutMillis, boolean gzip)
    {
        // UTF-8 is used both for Content-Length and for the body bytes.
        return post(url, body, headers, timeoutMillis, "UTF-8", gzip);
    }

    /**
     * Joins the message and each stack frame with " // " into one line for logging.
     */
    private static String describeThrowable(Throwable target) {
        StringBuilder sb = new StringBuilder();

        sb.append(target.getMessage() + " // ");
        StackTraceElement[] elem = target.getStackTrace();

        for(StackTraceElement e : elem) {
            sb.append(e.toString() + " // ");
        }
        return  sb.toString();
    }
}
