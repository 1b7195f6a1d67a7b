package com.solrarel.clm.util;

import java.util.ArrayList;
import java.util.List;

/**
 * A JSON array, in the order its values were added.
 */
class ArrayJson extends Json
{
    private final List<Json> values = new ArrayList<>();

    @Override
    public Json add(Json value) {
        value = value == null ? nullValue() : value;
        if (value.parent == null && value.mutable) {
            value.parent = this;
        }
        values.add(value);
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < values.size(); i++) {
            if (i > 0) {
                sb.append(',');
            }
            sb.append(values.get(i));
        }
        return sb.append(']').toString();
    }
}
