/* Stand-in for Google Play services (not served by Maven Central): an OAuth scope. */
package com.google.android.gms.common.api;

public final class Scope {
    private final String scopeUri;

    /**
     * Scope has no equals here, so two scopes with the same URI are not equal, unlike Play
     * services.
     */
    public Scope(String scopeUri) {
        this.scopeUri = scopeUri;
    }

    @Override
    public String toString() {
        return scopeUri;
    }
}
