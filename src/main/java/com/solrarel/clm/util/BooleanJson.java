package com.solrarel.clm.util;

/**
 * A JSON true or false.
 */
class BooleanJson extends Json
{
    private final boolean value;

    BooleanJson(Boolean value, Json parent) {
        super(parent);
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
