/*
 * Parses and formats XMPP addresses as immutable values; two addresses are equal when their
 * formatted strings match.
 */
package olx.modules.xmpp.domain.xmpp.jid;

/**
 * An XMPP address: an optional local part, a domain and an optional resource.
 */
public final class Jid {

    private final String localpart;
    private final String domain;
    private final String resource;

    private Jid(String localpart, String domain, String resource) {
        this.localpart = localpart;
        this.domain = domain;
        this.resource = resource;
    }

    public static Jid fromString(String jid) throws InvalidJidException {
        if (jid == null || jid.isEmpty()) {
            throw new InvalidJidException("Empty address");
        }
        String rest = jid;
        String resource = null;
        int slash = rest.indexOf('/');
        if (slash >= 0) {
            resource = rest.substring(slash + 1);
            rest = rest.substring(0, slash);
            if (resource.isEmpty()) {
                throw new InvalidJidException("Empty resource: " + jid);
            }
        }
        String localpart = null;
        int at = rest.indexOf('@');
        if (at >= 0) {
            localpart = rest.substring(0, at);
            rest = rest.substring(at + 1);
            if (localpart.isEmpty()) {
                throw new InvalidJidException("Empty local part: " + jid);
            }
        }
        // Rejects an empty domain, a second at sign and spaces, such as "a@b@c" or "my host".
        if (rest.isEmpty() || rest.indexOf('@') >= 0 || rest.indexOf(' ') >= 0) {
            throw new InvalidJidException("Invalid domain: " + jid);
        }
        return new Jid(localpart, rest.toLowerCase(), resource);
    }

    public String getLocalpart() {
        return localpart;
    }

    public String getDomain() {
        return domain;
    }

    public String getResourcepart() {
        return resource;
    }

    public Jid toBareJid() {
        // Returns the same instance when there is no resource.
        return resource == null ? this : new Jid(localpart, domain, null);
    }

    @Override
    public String toString() {
        return (localpart != null ? localpart + "@" : "") + domain + (resource != null ? "/" + resource : "");
    }

    @Override
    public boolean equals(Object o) {
        // Compares the formatted strings, so the local part and the resource are case-sensitive:
        // "Bob@x" and "bob@x" differ.
        return o instanceof Jid && toString().equals(o.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }
}
