package olx.data.net;

/**
 * Where and as whom the API is called: endpoint, user agent and the basic-auth credentials, which
 * are sent only when the password is not empty.
 */
public class Connection {
    public final String endpoint;
    public final String userAgent;
    public final String username;
    public final String password;

    public Connection(String endpoint, String userAgent, String username, String password) {
        this.endpoint = endpoint;
        this.userAgent = userAgent;
        this.username = username;
        this.password = password;
    }
}
