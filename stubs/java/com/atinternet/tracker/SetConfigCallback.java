// Stand-in for the AT Internet SDK (not served by Maven Central).
package com.atinternet.tracker;

public interface SetConfigCallback {
    void setConfigEnd();
}
