/* Stand-in for Google Play services (not served by Maven Central): an API that a GoogleApiClient
 * is built with. */
package com.google.android.gms.common.api;

public class Api<O> {
    /** True for an API that this host serves itself (location, from its LocationManager). */
    final boolean servedByHost;

    public Api() {
        this(false);
    }

    public Api(boolean servedByHost) {
        this.servedByHost = servedByHost;
    }
}
