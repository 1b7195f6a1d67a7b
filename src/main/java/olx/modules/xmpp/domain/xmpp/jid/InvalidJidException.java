/*
 * Checked exception that Jid.fromString throws for an empty or malformed address.
 */
package olx.modules.xmpp.domain.xmpp.jid;

/**
 * Thrown when a string is no valid address ("local@domain/resource").
 */
public class InvalidJidException extends Exception {

    public InvalidJidException(String message) {
        super(message);
    }
}
