/* Stand-in for Google Play services (not served by Maven Central): an API that a GoogleApiClient
 * is built with. */
package com.google.android.gms.common.api;

public class Api<O> {
}
