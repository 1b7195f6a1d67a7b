// Stand-in for Google Play services' Status (sign-in services are not rebuilt here): 0 is success.
package com.google.android.gms.common.api;

public final class Status {

    public static final int SUCCESS = 0;
    public static final int CANCELED = 16;

    private final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /**
     * Only 0 counts as success here, unlike Play services, where any code at or below 0 does.
     */
    public boolean isSuccess() {
        return statusCode == SUCCESS;
    }
}
