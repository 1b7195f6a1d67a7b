/*
 * Settings object built through its Builder: a separator, a digit count and a map from magnitudes
 * to words. The Builder starts with "." as the separator, 1 digit, and four magnitudes.
 */
package olx.modules.favorites.dependency;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Configurable data to be used.
 */
public class FavoriteConfig {
    public String separator;
    public int digits;
    public Map<Double, String> abbreviations;

    private FavoriteConfig(Builder builder) {
        separator = builder.separator;
        digits = builder.digits;
        // The map is shared with the Builder rather than copied, so later changes to that same map
        // object show up in the built config.
        abbreviations = builder.abbreviations;
    }

    /** Builder to build FavoriteConfig. */
    public static final class Builder {
        private String separator;
        private int digits;
        private Map<Double, String> abbreviations;

        public Builder() {
            separator = ".";
            digits = 1;
            // LinkedHashMap keeps insertion order, so entries iterate from the largest magnitude,
            // 1e12, down to 1e3.
            abbreviations = new LinkedHashMap<Double, String>(){{
                put(1e12, "trillion");
                put(1e9, "billion");
                put(1e6, "million");
                put(1e3, "thousand");
            }};
        }

        /**
         * The given map replaces the defaults entirely, and its own iteration order is kept.
         */
        public Builder setAbbreviations(Map<Double, String> abbreviations) {
            this.abbreviations = abbreviations;
            return this;
        }

        /**
         * To create final object.
         * @return Configurable data to be used.
         */
        public FavoriteConfig build() {
            return new FavoriteConfig(this);
        }
    }
}
