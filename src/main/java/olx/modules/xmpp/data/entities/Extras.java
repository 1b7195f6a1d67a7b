/*
 * Keeps insertion order through LinkedHashMap: putting a=1 and then b=2 gives "a: 1", a newline
 * and "b: 2", with no newline after the last pair.
 */
package olx.modules.xmpp.data.entities;

import java.util.LinkedHashMap;

/**
 * Metadata kept with a conversation, shown as its text form: one "key: value" line each.
 */
public class Extras extends LinkedHashMap<String, String> {

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        for (java.util.Map.Entry<String, String> entry : entrySet()) {
            text.append(text.length() > 0 ? "\n" : "").append(entry.getKey()).append(": ").append(entry.getValue());
        }
        return text.toString();
    }
}
