package com.solrarel.clm.jninja;

import android.util.Log;

import com.solrarel.clm.jninja.config.JninjaConfig;
import com.solrarel.clm.jninja.hydra.AsynchDBHydraClient;
import com.solrarel.clm.util.Json;

import java.util.HashMap;
import java.util.Map;

/**
 * The tracking client's entry point. start(config) starts it; put(name, value) and putAll(map)
 * collect the values of the next event; track(event) sends that event with them and starts the next
 * one empty. Before start(config) nothing is sent; a new start stops the client it replaces.
 */
public final class Ninja {
    private static AsynchDBHydraClient client;
    private static final Map<String, String> params = new HashMap<>();

    private Ninja() {
    }

    public static synchronized void start(ClientConfig config) {
        if (client != null) {
            client.stop();
        }
        client = new AsynchDBHydraClient(config, new JninjaConfig(config));
        params.clear();
    }

    /**
     * A map value is sent as JSON; a null value leaves the name out.
     */
    public static synchronized void put(String name, Object value) {
        if (value == null) {
            params.remove(name);
        } else {
            params.put(name, value instanceof Map ? Json.wrap(value).toString() : String.valueOf(value));
        }
    }

    public static synchronized void putAll(Map<String, Object> values) {
        if (values != null) {
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                put(entry.getKey(), entry.getValue());
            }
        }
    }

    public static synchronized void track(String event) {
        if (client == null) {
            Log.w("NINJA", "Not started; event " + event + " dropped");
        } else {
            client.trackEvent("android", event, new HashMap<>(params));
        }
        params.clear();
    }
}
