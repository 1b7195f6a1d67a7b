/*
 * Holds number-formatting settings for listings: a decimal separator, a count of fraction digits
 * and a map from magnitude thresholds to names, all set through the nested Builder.
 */
package olx.modules.listing.dependency;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Non empty config for Listing module
 */

public class ListingConfig {

    public String decimalSeparator;
    public int fractionDigits;
    public Map<Double, String> magnitudeNames;

    /**
     * Takes the builder's current values; the magnitude map is the same object the builder holds,
     * not a copy.
     */
    private ListingConfig(Builder builder) {
        this.decimalSeparator = builder.decimalSeparator;
        this.fractionDigits = builder.fractionDigits;
        this.magnitudeNames = builder.magnitudeNames;
    }

    public static final class Builder {

        private String decimalSeparator = ".";
        private int fractionDigits = 1;
        /**
         * LinkedHashMap keeps insertion order, so iteration runs from the largest threshold, 1e12,
         * down to 1000.
         */
        private Map<Double, String> magnitudeNames = new LinkedHashMap<Double, String>() {{
            put(1e12, "trillion");
            put(1e9, "billion");
            put(1e6, "million");
            // The cast is required, because a bare int literal would box to Integer, which a
            // Map<Double, String> does not accept.
            put((double) 1000, "thousand");
        }};

        public Builder setMagnitudeNames(Map<Double, String> magnitudeNames) {
            this.magnitudeNames = magnitudeNames;
            return this;
        }

        public ListingConfig build() {
            return new ListingConfig(this);
        }
    }
}
