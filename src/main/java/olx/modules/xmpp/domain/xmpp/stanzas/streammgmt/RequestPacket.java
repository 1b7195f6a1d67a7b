/*
 * Builds the stream management "r" element, which asks the peer to send an acknowledgement.
 */
package olx.modules.xmpp.domain.xmpp.stanzas.streammgmt;

import olx.modules.xmpp.domain.xmpp.stanzas.AbstractStanza;

public class RequestPacket extends AbstractStanza {
	
	public RequestPacket(int smVersion) {
		super("r");
		this.setAttribute("xmlns", "urn:xmpp:sm:" + smVersion);
	}

}
