package com.solrarel.clm.util;

/**
 * JSON null: one shared, unchangeable instance.
 */
class NullJson extends Json
{
    NullJson() {
        mutable = false;
    }

    @Override
    public String toString() {
        return "null";
    }
}
