/*
 * Holds image-size, compression, reconnect and debug settings for messaging. Values are collected
 * in the nested Builder, which starts from its own defaults, and build copies them once into a new
 * config. Because each build makes a fresh instance, later builder calls leave configs already
 * built unchanged. The config fields are public and non-final, so holders can still change them
 * after construction.
 */
package olx.modules.messaging.presentation.dependency;

public class MessageConfig {

    public boolean compressImages;
    public int maxImageWidth;
    public int maxImageHeight;
    public int thumbnailSize;
    public int maxUploadWidth;
    public int maxUploadHeight;
    public int imageQuality;
    public int reconnectDelay;
    /**
     * This initializer is always overwritten by the constructor, so the effective default is the
     * Builder's debugLogging value.
     */
    public boolean debugLogging = false;

    private MessageConfig(Builder builder) {
        this.compressImages = builder.compressImages;
        this.maxImageWidth = builder.maxImageWidth;
        this.maxImageHeight = builder.maxImageHeight;
        this.thumbnailSize = builder.thumbnailSize;
        this.maxUploadWidth = builder.maxUploadWidth;
        this.maxUploadHeight = builder.maxUploadHeight;
        this.imageQuality = builder.imageQuality;
        this.reconnectDelay = builder.reconnectDelay;
        this.debugLogging = builder.debugLogging;
    }

    /**
     * Any group left unset keeps these defaults. For example, new Builder().build() gives
     * compression on, 600 by 600 image bounds, thumbnail 50, 1000 by 1000 upload bounds, quality
     * 80, delay 0 and debug logging off.
     */
    public static final class Builder {
        private boolean compressImages = true;
        private int maxImageWidth = 600;
        private int maxImageHeight = 600;
        private int thumbnailSize = 50;
        private int maxUploadWidth = 1000;
        private int maxUploadHeight = 1000;
        private int imageQuality = 80;
        private int reconnectDelay = 0;
        private boolean debugLogging = false;

        public Builder setCompressImages(boolean compressImages) {
            this.compressImages = compressImages;
            return this;
        }

        /**
         * Sets the delay and the debug flag together, so a caller who changes only one must pass
         * the other explicitly (false restores the default). No range check is made on the delay.
         */
        public Builder setReconnect(int delay, boolean debugLogging) {
            this.reconnectDelay = delay;
            this.debugLogging = debugLogging;
            return this;
        }

        /**
         * Replaces all three image values at once. Passing 0 or negative numbers is accepted as
         * is.
         */
        public Builder setImageSizes(int maxImageWidth, int maxImageHeight, int thumbnailSize) {
            this.maxImageWidth = maxImageWidth;
            this.maxImageHeight = maxImageHeight;
            this.thumbnailSize = thumbnailSize;
            return this;
        }

        /**
         * Replaces the upload bounds and quality together, with no range check.
         */
        public Builder setUploadSizes(int maxUploadWidth, int maxUploadHeight, int imageQuality) {
            this.maxUploadWidth = maxUploadWidth;
            this.maxUploadHeight = maxUploadHeight;
            this.imageQuality = imageQuality;
            return this;
        }

        public MessageConfig build() {
            return new MessageConfig(this);
        }
    }
}
