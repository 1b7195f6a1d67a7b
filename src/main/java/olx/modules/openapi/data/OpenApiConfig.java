/*
 * Holds the settings that OpenApiModule uses to build the OpenAPI network stack: endpoint, logging
 * flag, timeout, user agent, build version and build number. Values are gathered on a mutable
 * Builder got from builder() and copied into a config by build(). The config exposes only getters,
 * so it cannot change after it is built. Any field left unset keeps its Java default of null,
 * false or 0.
 */
package olx.modules.openapi.data;

import olx.data.net.ApiEndpoint;

public class OpenApiConfig {
    private ApiEndpoint endpoint;
    private boolean loggingEnabled;
    private long timeout;
    private String userAgent;
    private String buildVersion;
    private int buildNumber;

    /**
     * Package-private, so outside code gets instances only through Builder.build(); each builder
     * field is copied, so changing the builder afterwards does not alter this config.
     */
    OpenApiConfig(Builder apiConfigBuilder){
        endpoint = apiConfigBuilder.endpoint;
        loggingEnabled = apiConfigBuilder.loggingEnabled;
        timeout = apiConfigBuilder.timeout;
        userAgent = apiConfigBuilder.userAgent;
        buildVersion = apiConfigBuilder.buildVersion;
        buildNumber = apiConfigBuilder.buildNumber;
    }

    public static Builder builder(){
        return new Builder();
    }

    public ApiEndpoint getEndpoint() {
        return endpoint;
    }

    public boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    public long getTimeout() {
        return timeout;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getBuildVersion() {
        return buildVersion;
    }

    public int getBuildNumber() {
        return buildNumber;
    }

    public static final class Builder{
        private ApiEndpoint endpoint;
        private long timeout;
        private boolean loggingEnabled;
        private String userAgent;
        private String buildVersion;
        private int buildNumber;

        private Builder() { }

        /**
         * Wraps the raw string in a new ApiEndpoint on each call; OpenApiModule hands it to the
         * RestAdapter and reads its URL for the base-URL binding.
         */
        public Builder setEndpoint(String endpoint) {
            this.endpoint = new ApiEndpoint(endpoint);
            return this;
        }

        /**
         * OpenApiModule reads this as seconds and applies the same value to the connect, read and
         * write timeouts.
         */
        public Builder setTimeout(long timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder setLoggingEnabled(boolean loggingEnabled) {
            this.loggingEnabled = loggingEnabled;
            return this;
        }

        public Builder setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public Builder setBuildVersion(String buildVersion) {
            this.buildVersion = buildVersion;
            return this;
        }

        /**
         * OpenApiModule sends a Build-Number header only when this is above 0, so the unset
         * default of 0 omits it.
         */
        public Builder setBuildNumber(int buildNumber) {
            this.buildNumber = buildNumber;
            return this;
        }

        /**
         * Each call returns a new config holding the builder's current values, and the builder
         * stays usable afterwards.
         */
        public OpenApiConfig build(){
            return new OpenApiConfig(this);
        }
    }
}
