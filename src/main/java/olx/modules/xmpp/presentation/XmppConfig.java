/*
 * Holds connection, cache, media and threading settings in a read-only object. Both constructors
 * are private, so instances come only from the nested Builder or from createDefault. The Builder
 * starts every field at a default and has setters for host, port, ping interval and cache limit;
 * build copies each field across unchanged. createDefault gives a config made entirely of those
 * defaults. The getters return the stored values without further computation.
 */
package olx.modules.xmpp.presentation;

import android.graphics.Bitmap;

import olx.modules.xmpp.domain.xmpp.chatstate.ChatState;

public class XmppConfig {
    private String host;
    private int port;
    private boolean useTls;
    private boolean useCompression;
    private boolean allowPlainAuth;
    private long pingInterval;
    private int connectTimeout;
    private int readTimeout;
    private int writeTimeout;
    private int retryCount;
    private int retryDelay;
    private int maxMessages;
    private int maxRosterSize;
    private int maxConversations;
    private String clientName;
    private int thumbnailSize;
    private Bitmap.CompressFormat imageFormat;
    private int imageQuality;
    private int maxFileSize;
    private int maxPending;
    private int imageSize;
    private int threadCount;
    private int rosterPageSize;
    private int bufferSize;

    private boolean skipVerify;
    private boolean debugEnabled;
    private boolean secureOnly;
    private boolean autoReconnect;
    private long cacheDuration;
    private int cacheLimit;
    private ChatState chatState;
    private int parallelism;


    /**
     * Private, like the Builder constructor below, so no code outside this class can create a
     * config.
     */
    private XmppConfig() {
    }

    /**
     * Copies field by field with no checks, so a Builder on which setHost was never called yields
     * a null host.
     */
    private XmppConfig(Builder builder) {
        host = builder.host;
        port = builder.port;
        useTls = builder.useTls;
        useCompression= builder.useCompression;
        allowPlainAuth= builder.allowPlainAuth;
        pingInterval = builder.pingInterval;
        connectTimeout= builder.connectTimeout;
        readTimeout = builder.readTimeout;
        writeTimeout= builder.writeTimeout;
        retryCount= builder.retryCount;
        retryDelay= builder.retryDelay;
        maxMessages= builder.maxMessages;
        maxRosterSize= builder.maxRosterSize;
        maxConversations= builder.maxConversations;
        clientName= builder.clientName;
        thumbnailSize= builder.thumbnailSize;
        imageFormat= builder.imageFormat;
        imageQuality= builder.imageQuality;
        maxFileSize= builder.maxFileSize;
        maxPending= builder.maxPending;
        imageSize = builder.imageSize;
        threadCount= builder.threadCount;
        rosterPageSize = builder.rosterPageSize;
        bufferSize= builder.bufferSize;
        skipVerify= builder.skipVerify;
        debugEnabled= builder.debugEnabled;
        secureOnly= builder.secureOnly;
        autoReconnect= builder.autoReconnect;
        cacheDuration= builder.cacheDuration;
        cacheLimit= builder.cacheLimit;
        chatState= builder.chatState;
        parallelism= builder.parallelism;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public boolean isCompressionEnabled() {
        return useCompression;
    }

    public long getPingInterval() {
        return pingInterval;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public int getWriteTimeout() {
        return writeTimeout;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getMaxMessages() {
        return maxMessages;
    }

    public int getMaxRosterSize() {
        return maxRosterSize;
    }

    public int getMaxConversations() {
        return maxConversations;
    }

    public int getImageSize() {
        return imageSize;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    public boolean isSecureOnly() {
        return secureOnly;
    }

    public boolean isAutoReconnect() {
        return autoReconnect;
    }

    public long getCacheDuration() {
        return cacheDuration;
    }

    public int getCacheLimit() {
        return cacheLimit;
    }

    public ChatState getChatState() {
        return chatState;
    }

    /**
     * Each setter stores its value and returns this so calls can chain, for example new
     * Builder().setHost(h).setPort(5222).build().
     */
    public static class Builder {
        /**
         * 1000*60*60*24L is 86,400,000, which is one day if read as milliseconds.
         */
        private final long sessionDuration = 1000*60*60*24L;
        private String host = null;
        private int port = 443;
        private boolean useTls = false;
        private boolean useCompression = false;
        private boolean allowPlainAuth = true;
        /**
         * 1000*60*5 is computed in int as 300,000, which is five minutes if read as milliseconds.
         */
        private long pingInterval = 1000*60*5;
        private int connectTimeout = 300;
        private int readTimeout = 600;
        private int writeTimeout = 30;
        private int retryCount = 15;
        private int retryDelay = 15;
        private int maxMessages = 90;
        private int maxRosterSize = 20;
        private int maxConversations = 750;
        private String clientName = "XMPPChat";
        private int thumbnailSize = 1024;
        private Bitmap.CompressFormat imageFormat = Bitmap.CompressFormat.JPEG;
        private int imageQuality = 75;
        /**
         * 1024*1024/2 evaluates to 524,288.
         */
        private int maxFileSize = 1024*1024/2;
        private int maxPending = 20;
        private int imageSize = 50;
        private int threadCount = 3;
        private int rosterPageSize = 500;
        private int bufferSize = 4096;

        private boolean skipVerify = false;
        private boolean debugEnabled = false;
        private boolean secureOnly = true;
        private boolean autoReconnect = true;
        /**
         * Evaluated left to right, 365*24*60*60 is 31,536,000 in int, which fits; only the final
         * multiply by 1000L widens the value to long, giving 31,536,000,000.
         */
        private long cacheDuration = 365 * 24 *60 *60 * 1000L; //365 days
        private int cacheLimit = 500;
        private ChatState chatState = ChatState.ACTIVE;
        private int parallelism = 8;

        public Builder setHost(String host) {
            this.host = host;
            return this;
        }

        public Builder setPort(int port) {
            this.port = port;
            return this;
        }

        public Builder setPingInterval(long pingInterval) {
            this.pingInterval = pingInterval;
            return this;
        }

        /**
         * Sets the cache limit.
         */
        public Builder setCacheLimit(int cacheLimit) {
            this.cacheLimit = cacheLimit;
            return this;
        }

        /**
         * Each call makes a new XmppConfig from the current values, so later setter calls do not
         * change configs that were already built.
         */
        public XmppConfig build() {
            return new XmppConfig(this);
        }
    }

    /**
     * Same as new Builder().build(): host is null, port is 443, and every other field keeps its
     * Builder default.
     */
    public static XmppConfig createDefault() {
        return new Builder().build();
    }
}
