/*
 * Tied to one account and one address fixed at construction; roster visibility and presence are
 * the only parts that change.
 */
package olx.modules.xmpp.data.entities;

import olx.modules.xmpp.domain.xmpp.jid.Jid;

/**
 * Another user as the account knows them: shown in the roster or not, online or last seen.
 */
public class Contact {

    private final Account account;
    private final Jid jid;
    private boolean showInRoster;
    private boolean active;
    private long lastseen;

    public Contact(Account account, Jid jid) {
        this.account = account;
        this.jid = jid;
    }

    public Account getAccount() {
        return account;
    }

    public Jid getJid() {
        return jid;
    }

    /** The user id: the local part of the address. */
    public String getDisplayName() {
        // Falls back to the whole address text when the local part is null, so a missing local
        // part never gives null here.
        return jid.getLocalpart() != null ? jid.getLocalpart() : jid.toString();
    }

    public boolean showInRoster() {
        return showInRoster;
    }

    public void setShowInRoster(boolean showInRoster) {
        this.showInRoster = showInRoster;
    }

    public boolean isActive() {
        return active;
    }

    public long getLastseen() {
        return lastseen;
    }

    /** Available presence makes the contact active; any presence or message updates last seen. */
    public void setPresence(boolean active, long time) {
        // Both fields are set together, so lastseen always holds the time passed with the latest
        // value of active.
        this.active = active;
        this.lastseen = time;
    }
}
