package com.solrarel.clm.jninja;

import android.content.Context;

import java.util.List;

/**
 * What an app tells the tracking client: its context and collector path, and optionally the
 * collector, user agent, sublineage and the limits that replace JninjaConfig's defaults. A null
 * limit keeps the default.
 */
public abstract class ClientConfig {
    private final Context context;

    protected ClientConfig(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /** The collector's path, joined to the environment's address. */
    public abstract String getPath();

    public Env getEnv() {
        return Env.DEV;
    }

    public String getUserAgent() {
        return null;
    }

    public String getSublineage() {
        return null;
    }

    public Integer getSessionTimeout() {
        return null;
    }

    public Integer getBatchSize() {
        return null;
    }

    public Integer getMaxQueue() {
        return null;
    }

    /** Event names that are never stored or sent. */
    public List getBlockedNames() {
        return null;
    }
}
