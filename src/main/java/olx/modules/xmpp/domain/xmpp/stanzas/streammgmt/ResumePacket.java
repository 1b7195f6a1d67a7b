/*
 * Builds the stream management "resume" element that names the previous session id and the count
 * of stanzas handled so far.
 */
package olx.modules.xmpp.domain.xmpp.stanzas.streammgmt;

import olx.modules.xmpp.domain.xmpp.stanzas.AbstractStanza;

public class ResumePacket extends AbstractStanza {

    public ResumePacket(String id, int sequence, int smVersion) {
        super("resume");
        this.setAttribute("xmlns", "urn:xmpp:sm:" + smVersion);
        this.setAttribute("previd", id);
        this.setAttribute("h",Integer.toString(sequence));
    }
}
