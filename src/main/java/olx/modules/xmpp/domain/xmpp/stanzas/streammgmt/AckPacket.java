/*
 * Builds the stream management acknowledgement element "a", whose "h" attribute reports the
 * handled count in the namespace for the given version.
 */
package olx.modules.xmpp.domain.xmpp.stanzas.streammgmt;

import olx.modules.xmpp.domain.xmpp.stanzas.AbstractStanza;

public class AckPacket extends AbstractStanza {

    /**
     * @param sequence last handled sequence
     */
    public AckPacket(int sequence, int smVersion) {
        super("a");
        this.setAttribute("xmlns", "urn:xmpp:sm:" + smVersion);
        this.setAttribute("h", Integer.toString(sequence));
    }
}
