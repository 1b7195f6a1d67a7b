package olx.modules.xmpp.presentation;

import android.graphics.Bitmap;

import olx.modules.xmpp.domain.xmpp.chatstate.ChatState;

/**
 * Settings are fixed when build() runs; only getters are exposed.
 */
public class XmppConfig {
    private String a;
    private int b;
    private boolean c;
    private boolean d;
    private boolean e;
    private long f;
    private int g;
    private int h;
    private int i;
    private int j;
    private int k;
    private int l;
    private int m;
    private int n;
    private String o;
    private int p;
    private Bitmap.CompressFormat q;
    private int r;
    private int s;
    private int t;
    private int u;
    private int v;
    private int w;
    private int x;

    private boolean y;
    private boolean z;
    private boolean A;
    private boolean B;
    private long C;
    private int D;
    private ChatState E;
    private int F;


    private XmppConfig() {
    }

    /**
     * Each field copies the builder's value at this moment, so changing the builder afterwards
     * does not affect this instance.
     */
    private XmppConfig(Builder builder) {
        a = builder.host;
        b = builder.port;
        c = builder.useTls;
        d= builder.useCompression;
        e= builder.allowPlainAuth;
        f = builder.pingInterval;
        g= builder.connectTimeout;
        h = builder.readTimeout;
        i= builder.writeTimeout;
        j= builder.retryCount;
        k= builder.retryDelay;
        l= builder.maxMessages;
        m= builder.maxRosterSize;
        n= builder.maxConversations;
        o= builder.clientName;
        p= builder.thumbnailSize;
        q= builder.imageFormat;
        r= builder.imageQuality;
        s= builder.maxFileSize;
        t= builder.maxPending;
        u = builder.imageSize;
        v= builder.threadCount;
        w = builder.rosterPageSize;
        x= builder.bufferSize;
        y= builder.skipVerify;
        z= builder.debugEnabled;
        A= builder.secureOnly;
        B= builder.autoReconnect;
        C= builder.cacheDuration;
        D= builder.cacheLimit;
        E= builder.chatState;
        F= builder.parallelism;
    }

    public String getHost() {
        return a;
    }

    public int getPort() {
        return b;
    }

    public boolean isCompressionEnabled() {
        return d;
    }

    public long getPingInterval() {
        return f;
    }

    public int getConnectTimeout() {
        return g;
    }

    public int getReadTimeout() {
        return h;
    }

    public int getWriteTimeout() {
        return i;
    }

    public int getRetryCount() {
        return j;
    }

    public int getMaxMessages() {
        return l;
    }

    public int getMaxRosterSize() {
        return m;
    }

    public int getMaxConversations() {
        return n;
    }

    public int getImageSize() {
        return u;
    }

    public boolean isDebugEnabled() {
        return z;
    }

    public boolean isSecureOnly() {
        return A;
    }

    public boolean isAutoReconnect() {
        return B;
    }

    public long getCacheDuration() {
        return C;
    }

    public int getCacheLimit() {
        return D;
    }

    public ChatState getChatState() {
        return E;
    }

    public static class Builder {
        /**
         * 1000*60*60*24 = 86,400,000 ms, one day. The int product fits before the long factor is
         * applied.
         */
        private final long sessionDuration = 1000*60*60*24L;
        private String host = null;
        private int port = 443;
        private boolean useTls = false;
        private boolean useCompression = false;
        private boolean allowPlainAuth = true;
        /**
         * 1000*60*5 = 300,000, which is five minutes in milliseconds.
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
         * 1024*1024/2 = 524,288.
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
         * The long factor comes last. 365*24*60*60 = 31,536,000 still fits in an int, and *1000L
         * then gives 31,536,000,000 as a long.
         */
        private long cacheDuration = 365 * 24 *60 *60 * 1000L; //365 days
        private int cacheLimit = 500;
        private ChatState chatState = ChatState.ACTIVE;
        private int parallelism = 8;

        /**
         * host has no default; if this is never called, getHost returns null.
         */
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
        public Builder setChatState(int cacheLimit) {
            this.cacheLimit = cacheLimit;
            return this;
        }

        /**
         * Each call takes a fresh snapshot, so one builder can produce several configs.
         */
        public XmppConfig build() {
            return new XmppConfig(this);
        }
    }

    public static XmppConfig createDefault() {
        return new Builder().build();
    }
}
