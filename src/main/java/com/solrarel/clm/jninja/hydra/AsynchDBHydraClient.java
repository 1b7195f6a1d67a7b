/*
 * Records tracking events for a collector URL. Each trackEvent call advances a session kept in
 * shared preferences, builds a URL-encoded query string, and hands it to a TrackSendTask that runs
 * asynchronously. The constructor also starts a single-thread scheduler that runs
 * PeriodicTrackTask at once and then every session timeout; stop ends that schedule. The session
 * state is one "onap" string in the "hydra-session" preferences, so every instance built with the
 * same Context shares it; each event reads it, updates it and writes it back.
 */
package com.solrarel.clm.jninja.hydra;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.solrarel.clm.jninja.ClientConfig;
import com.solrarel.clm.jninja.Env;
import com.solrarel.clm.jninja.config.JninjaConfig;
import com.solrarel.clm.jninja.database.TracksDB;
import com.solrarel.clm.util.StringUtils;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AsynchDBHydraClient {

    /**
     * Matches the stored "onap" value sublineage-channelCount-sessionId-sessionCount-expiration,
     * where any trailing part is ignored. Group 1 accepts letters, digits and hyphens; group 3
     * accepts only lower-case letters and digits; a value that doesn't match is treated as absent.
     */
    private static final Pattern sessionPattern = Pattern.compile("([A-Za-z0-9-]+)\\-([0-9]+)\\-([a-z0-9]+)\\-([0-9]+)\\-([0-9]+)\\-?(.*)?");
    /**
     * Static, so one flag is shared by every instance in the process; nothing in this class reads
     * it.
     */
    static Boolean enabled = false;

    Map headers = new HashMap();
    TracksDB tracksDb;
    JninjaConfig config;
    ClientConfig clientConfig;
    String baseUrl;
    private Random random;
    private ScheduledExecutorService scheduler;
    public AsynchDBHydraClient(ClientConfig clientConfig, JninjaConfig config) {
        String userAgent = (clientConfig.getUserAgent() != null ?
                clientConfig.getUserAgent() : "Android-Undefined");
        headers.put("User-Agent", userAgent);
        random = new Random();
        tracksDb = new TracksDB(clientConfig.getContext());
        this.config = config;
        this.clientConfig = clientConfig;
        Env env = clientConfig.getEnv();
        baseUrl = StringUtils.joinPath((env != null ? env : Env.DEV).getUrl(), clientConfig.getPath().toLowerCase());
        scheduler = Executors.newSingleThreadScheduledExecutor();
        // An initial delay of 0 makes the first periodic send run at once on the scheduler thread.
        // The period is the session timeout, 30 seconds by default.
        scheduler.scheduleAtFixedRate(
                new PeriodicTrackTask(this),
                0, config.getSessionTimeoutMillis(), TimeUnit.MILLISECONDS);
    }

    /**
     * Ends the periodic sends, and waits for one that has begun, so that a client started after
     * this one is the only one that sends the stored tracks, and only to its own collector.
     */
    public void stop() {
        scheduler.shutdown();
        try {
            // Waits at most one session timeout. If interrupted, it restores the thread's
            // interrupt flag instead of throwing.
            scheduler.awaitTermination(config.getSessionTimeoutMillis(), TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private String newSessionId()
    {
        // Hex of the current millis, then "x", then a hex random int; millis 255 and int 10 give
        // ffxa. Negative ints print as eight hex digits, and the result is always lower-case hex
        // plus x, which fits group 3 of sessionPattern.
        return Long.toHexString(System.currentTimeMillis()) + "x" + Integer.toHexString(random.nextInt());
    }

    public void trackEvent(String trackerName, String eventName, Map params) {
        SharedPreferences prefs = clientConfig.getContext().getSharedPreferences("hydra-session", Context.MODE_PRIVATE);
        long time = System.currentTimeMillis();
        String session = prefs.getString("onap", null);
        String sublineage = null, session_ID = null;
        Long channelCount = null, sessionCount = null;
        boolean sessionMatched = false;
        if(session != null) {
            Matcher matcher = sessionPattern.matcher(session);
            // matches needs the whole string to fit. A stored value that fails is discarded and a
            // fresh session is built below. For example, a sublineage containing a space fails
            // here on the next event and is replaced.
            sessionMatched = matcher.matches();

            if(sessionMatched)
            {
                sublineage = matcher.group(1);
                channelCount = Long.valueOf(matcher.group(2));
                session_ID = matcher.group(3);
                sessionCount = Long.valueOf(matcher.group(4));
                Long expirationTime = Long.valueOf(matcher.group(5));
                //inside idle timeout
                if(expirationTime > time) {
                    // Before expiry only the count within the session grows. A stored
                    // abc-2-ffxa-5-T with T still in the future gives sessionCount 6, the same
                    // session id and the same channelCount 2.
                    sessionCount++;
                }
                else {
                    //Session timeout
                    channelCount++;
                    // After expiry channelCount 2 becomes 3, and a new session id starts again at
                    // count 1 while the sublineage is kept.
                    session_ID = newSessionId();
                    sessionCount = 1L;
                }
            }
        }
        if(!sessionMatched) {
            session_ID = newSessionId();
            // The client's sublineage, trimmed and cut to 36 characters, or the new session id
            // when that value is blank. It then stays fixed for as long as the stored value keeps
            // matching.
            sublineage = (!StringUtils.isBlank(clientConfig.getSublineage()) ?
                    StringUtils.truncate(clientConfig.getSublineage(), 36) :
                    session_ID);
            channelCount = 1L; sessionCount = 1L;
        }

        try {
            SharedPreferences.Editor editor = prefs.edit();
            // Every event pushes the expiry to now plus ten minutes, so a session ends only after
            // ten minutes without events.
            Long expirationTime = time + config.getIdleTimeoutMillis();
            editor.putString("onap", sublineage + "-" + channelCount + "-" +
                    session_ID + "-" + sessionCount + "-" + expirationTime);
            // commit writes synchronously, so the new state is stored before the send is started.
            editor.commit();

            StringBuilder sb = new StringBuilder();

            // Gives, for example, sl=abc&s=ffxa&cl=1&c=1&tN=app&eN=open& before any parameters.
            // Only the tracker name, event name and parameter values are URL-encoded; the session
            // parts and parameter keys are appended as they are.
            sb.append("sl=").append(sublineage).append("&s=").append(session_ID).append("&cl=")
                    .append(channelCount).append("&c=").append(sessionCount).append("&tN=")
                    .append(URLEncoder.encode(trackerName, "UTF-8")).append("&eN=")
                    .append(URLEncoder.encode(eventName, "UTF-8"))
                    .append("&");
            // Entries with a null value are skipped; the others are appended as key=value&.
            for (Object entry : params.entrySet()) {
                try {
                    if (((Map.Entry)entry).getValue() != null) {
                        sb.append((String)((Map.Entry)entry).getKey()).append("=")
                                .append(URLEncoder.encode((String)((Map.Entry)entry).getValue(), "UTF-8"))
                                .append("&");
                    }
                } catch (Exception e) {
                }

            }
            // The event time goes last, so the query never ends with "&".
            sb.append("t=").append(time);
            Log.i("NINJA", " Tracking [" + sb.toString() + "]");
            /* START ASYNCH PART */
            TrackSendTask sendTask = new TrackSendTask(this);

            // The task receives the event name and the query string as its two parameters and does
            // its work off the calling thread.
            AsyncTaskInstrumentation.execute(sendTask, eventName, sb.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
