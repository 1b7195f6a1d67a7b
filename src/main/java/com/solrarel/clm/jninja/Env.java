package com.solrarel.clm.jninja;

/**
 * Where tracks are collected. The collector's address is a setting, the system property
 * olx.tracking.endpoint, and is this machine's stand-in server unless that says otherwise.
 */
public enum Env {
    DEV("http://127.0.0.1:8080/");

    private final String url;

    Env(String url) {
        this.url = url;
    }

    public String getUrl() {
        return System.getProperty("olx.tracking.endpoint", url);
    }
}
