/*
 * Keyed by bare address in insertion order; getContact is synchronized, so two threads asking for
 * the same new address get one shared Contact.
 */
package olx.modules.xmpp.data.entities;

import java.util.LinkedHashMap;
import java.util.Map;

import olx.modules.xmpp.domain.xmpp.jid.Jid;

/**
 * The account's contacts by bare address; asking for an unknown one creates it, not yet shown.
 */
public class Roster {

    private final Account account;
    private final Map<Jid, Contact> contacts = new LinkedHashMap<>();

    /**
     * Package-private, so code outside this package cannot create a roster; Account builds one per
     * account.
     */
    Roster(Account account) {
        this.account = account;
    }

    public synchronized Contact getContact(Jid jid) {
        Jid bare = jid.toBareJid();
        Contact contact = contacts.get(bare);
        if (contact == null) {
            contact = new Contact(account, bare);
            contacts.put(bare, contact);
        }
        return contact;
    }
}
