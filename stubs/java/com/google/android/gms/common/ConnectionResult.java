/* Stand-in for Google Play services (not served by Maven Central): the outcome of connecting a
 * GoogleApiClient. The host has no Play services, so a connection reports them missing. */
package com.google.android.gms.common;

public class ConnectionResult {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;

    private final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public boolean isSuccess() {
        return errorCode == SUCCESS;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Any failure gives this fixed text here, unlike Play services, where the message is the one
     * the result was built with and may be null.
     */
    public String getErrorMessage() {
        return isSuccess() ? null : "Google Play services are missing";
    }
}
