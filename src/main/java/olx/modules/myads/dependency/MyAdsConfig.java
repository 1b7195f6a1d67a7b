/*
 * Holds a decimal separator, a digit count and a map from powers of ten to word names. Because the
 * constructor is private, instances can only be made through the Builder, which supplies all three
 * defaults.
 */
package olx.modules.myads.dependency;

import java.util.LinkedHashMap;
import java.util.Map;

public class MyAdsConfig {
    public String decimalSeparator;
    public int digits;
    public Map<Double, String> abbreviations;

    private MyAdsConfig(Builder builder) {
        this.decimalSeparator = builder.decimalSeparator;
        this.digits = builder.digits;
        this.abbreviations = builder.abbreviations;
    }

    public static final class Builder {
        private String decimalSeparator = ".";
        private int digits = 1;
        /**
         * LinkedHashMap keeps insertion order, so the entries iterate from the largest, 1e12
         * "trillion", down to 1e3 "thousand".
         */
        private Map<Double, String> abbreviations = new LinkedHashMap<Double, String>() {{
            put(1e12, "trillion");
            put(1e9, "billion");
            put(1e6, "million");
            put(1e3, "thousand");
        }};

        /**
         * The given map replaces the defaults entirely and is kept as passed. The separator and
         * digits have no setters, so they always keep "." and 1.
         */
        public Builder setAbbreviations(Map<Double, String> abbreviations) {
            this.abbreviations = abbreviations;
            return this;
        }
        
        public MyAdsConfig build() {
            return new MyAdsConfig(this);
        }
    }
}
