package com.solrarel.clm.util;

/**
 * A JSON number.
 */
class NumberJson extends Json
{
    private final Number value;

    NumberJson(Number value, Json parent) {
        super(parent);
        this.value = value;
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
