/*
 * Collects posting settings: an on/off switch, thumbnail and maximum image sizes, JPEG quality, a
 * default location and sort order, an image limit and an id parameter name. A Builder starts from
 * defaults, its setters return the same Builder for chaining, and build() copies its values into
 * public fields that stay mutable afterwards. reduceOnSlowConnection and the three slow-connection
 * fields have no Builder setter and are not copied by the constructor, so after build() they hold
 * false and 0 until assigned directly.
 */
package olx.modules.posting.dependency;

public class PostingConfig
{
    public boolean enabled;
    public int width;
    public int height;
    public int thumbSize;
    public int maxWidth;
    public int maxHeight;
    public int jpegQuality;
    public double latitude;
    public double longitude;
    public int sortOrder;
    public boolean useLocation;
    public int maxImages;
    public String idParamName;
    /**
     * Off unless set: on a connection that is neither Wi-Fi nor fast, saved images are scaled to
     * the slow-connection size and quality instead.
     */
    public boolean reduceOnSlowConnection;
    public int slowConnectionMaxWidth;
    public int slowConnectionMaxHeight;
    public int slowConnectionQuality;

    private PostingConfig(Builder builder)
    {
        enabled = builder.enabled;
        width = builder.width;
        height = builder.height;
        thumbSize = builder.thumbSize;
        maxWidth = builder.maxWidth;
        maxHeight = builder.maxHeight;
        jpegQuality = builder.jpegQuality;
        latitude = builder.latitude;
        longitude = builder.longitude;
        sortOrder = builder.sortOrder;
        useLocation = builder.useLocation;
        maxImages = builder.maxImages;

        idParamName = builder.idParamName;
    }

    public static final class Builder
    {
        private boolean enabled = true;

        private int width = 600;
        private int height = 600;
        private int thumbSize = 50;

        private int maxWidth = 1000;
        private int maxHeight = 1000;
        private int jpegQuality = 80;
        private int maxImages = 8;
        private String idParamName = "ID";

        /**
         * No Builder setter exists for these two values, sortOrder, maxImages or idParamName, so
         * build() always yields the defaults shown for them.
         */
        private double latitude = -6.175168;
        private double longitude = 106.827174;
        private int sortOrder = 0;
        private boolean useLocation = false;


        public Builder()
        {
        }

        public Builder setEnabled(boolean enabled)
        {
            this.enabled = enabled;
            return this;
        }

        /**
         * Sets thumbnail width, height and thumbSize in one call; setThumbnail(600, 600, 50)
         * reproduces the defaults, and no range checks are applied.
         */
        public Builder setThumbnail(int width, int height, int size)
        {
            this.width = width;
            this.height = height;
            this.thumbSize = size;
            return this;
        }

        /**
         * jpegQuality is stored as given without clamping; if this is never called, the 1000 by
         * 1000 bound and quality 80 apply.
         */
        public Builder setMaxSize(int maxWidth, int maxHeight, int jpegQuality)
        {
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
            this.jpegQuality = jpegQuality;
            return this;
        }

        public Builder setUseLocation(boolean useLocation)
        {
            this.useLocation = useLocation;
            return this;
        }

        public PostingConfig build()
        {
            return new PostingConfig(this);
        }
    }
}
