package com.solrarel.clm.util;

/**
 * A shared, unchangeable true or false.
 */
class ConstantJson extends Json
{
    private final boolean value;

    ConstantJson(boolean value) {
        this.value = value;
        mutable = false;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
