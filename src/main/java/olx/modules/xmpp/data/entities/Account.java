/*
 * Holds the login details and a stored connection state, and owns one Roster created with the
 * account. The status it reports combines that state with the options bit field, so a disabled
 * account reads as DISABLED whatever its connection state is.
 */
package olx.modules.xmpp.data.entities;

import olx.modules.xmpp.domain.xmpp.jid.Jid;

/**
 * The user's chat account: its address, password, server and connection state.
 * Options are bits: 1 is "disabled".
 */
public class Account extends AbstractEntity {

    public static final int OPTION_DISABLED = 1;

    public enum State {
        DISABLED, OFFLINE, CONNECTING, ONLINE, UNAUTHORIZED, SERVER_NOT_FOUND
    }

    private Jid jid;
    private String password;
    private String hostname;
    private int port;
    private int options;
    private State status = State.OFFLINE;
    private final Roster roster = new Roster(this);

    public Account(Jid jid, String password) {
        this.jid = jid;
        this.password = password;
    }

    public Jid getJid() {
        return jid;
    }

    public void setJid(Jid jid) {
        this.jid = jid;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getHostname() {
        return hostname;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public int getOptions() {
        return options;
    }

    /**
     * option is a bit index, not a mask: setOption(OPTION_DISABLED, true) does options |= 1 << 1,
     * so options becomes 2, and false clears that bit with options &= ~2.
     */
    public void setOption(int option, boolean value) {
        if (value) {
            options |= 1 << option;
        } else {
            options &= ~(1 << option);
        }
    }

    /**
     * Shifts by the same index, so callers must pass the index used with setOption.
     */
    public boolean isOptionSet(int option) {
        return (options & (1 << option)) != 0;
    }

    /** DISABLED while the disabled option is set, else the state of the connection. */
    public State getStatus() {
        return isOptionSet(OPTION_DISABLED) ? State.DISABLED : status;
    }

    public void setStatus(State status) {
        this.status = status;
    }

    public Roster getRoster() {
        return roster;
    }
}
