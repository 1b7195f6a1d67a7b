/*
 * Builds the tracking client's settings from a ClientConfig. Each number keeps a built-in default
 * unless the config supplies a positive value, and blocked names are stored in lower case.
 * Timeouts are held in seconds and handed out in milliseconds.
 */
package com.solrarel.clm.jninja.config;

import com.solrarel.clm.jninja.ClientConfig;

import java.util.ArrayList;
import java.util.List;

public class JninjaConfig {
    /**
     * Lower-cased names taken from the client config.
     */
    private List blockedNames = new ArrayList();
    private int sessionTimeout = 30; //seconds
    private int batchSize = 150;
    private int maxQueue = 300;
    /**
     * No client setting overrides this in the constructor, so the idle window stays ten minutes.
     */
    private int idleTimeout = 10 * 60; //seconds

    public JninjaConfig(ClientConfig config)
    {
        // Null, zero or negative values are ignored, so a configured timeout of 0 keeps the
        // 30-second default.
        if(config.getSessionTimeout() != null && config.getSessionTimeout() > 0) sessionTimeout = config.getSessionTimeout();
        if(config.getBatchSize() != null && config.getBatchSize() > 0) batchSize = config.getBatchSize();
        if(config.getMaxQueue() != null && config.getMaxQueue() > 0) maxQueue = config.getMaxQueue();
        if(config.getBlockedNames() != null && !config.getBlockedNames().isEmpty())
        {
            for (String s : (List<String>) config.getBlockedNames())
            {
                // Lower-casing here lets callers compare names without regard to case, provided
                // they lower-case the name they look up.
                blockedNames.add(s.toLowerCase());
            }
        }
    }

    public List getBlockedNames() {
        return blockedNames;
    }

    public int getSessionTimeoutMillis() {
        // Seconds to milliseconds, so the default of 30 gives 30000.
        return sessionTimeout * 1000;
    }
    public int getBatchSize() {
        return batchSize;
    }
    public int getMaxQueue() {
        return maxQueue;
    }
    public int getIdleTimeoutMillis() {
        return idleTimeout * 1000;
    }
}
