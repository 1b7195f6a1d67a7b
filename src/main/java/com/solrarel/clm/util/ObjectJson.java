package com.solrarel.clm.util;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A JSON object; its names keep the order they were put in.
 */
class ObjectJson extends Json
{
    private final Map<String, Json> children = new LinkedHashMap<>();

    @Override
    public boolean has(String name) {
        return children.containsKey(name);
    }

    @Override
    public Json child(String name) {
        return children.get(name);
    }

    @Override
    public Json put(String name, Json value) {
        value = value == null ? nullValue() : value;
        if (value.parent == null && value.mutable) {
            value.parent = this;
        }
        children.put(name, value);
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        Iterator<Map.Entry<String, Json>> iterator = children.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Json> entry = iterator.next();
            sb.append(StringJson.quote(entry.getKey())).append(':').append(entry.getValue());
            if (iterator.hasNext()) {
                sb.append(',');
            }
        }
        return sb.append('}').toString();
    }
}
