package olx.modules.xmpp.data.entities;

import java.util.LinkedHashMap;

/**
 * Metadata kept with a conversation, shown as its text form.
 */
public class Extras extends LinkedHashMap<String, String> {
}
