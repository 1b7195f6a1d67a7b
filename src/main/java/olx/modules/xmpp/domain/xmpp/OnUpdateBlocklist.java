/*
 * Declares the blocklist callback that screens register with the connection service.
 */
package olx.modules.xmpp.domain.xmpp;

/**
 * Told when a contact is blocked or unblocked.
 */
public interface OnUpdateBlocklist {

    enum Status {
        BLOCKED, UNBLOCKED
    }

    void onBlocklistUpdate(Status status);
}
