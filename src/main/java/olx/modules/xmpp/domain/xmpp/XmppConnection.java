/*
 * Runs one XMPP client session on a thread that connect starts. run opens a TCP socket, sends the
 * stream header, logs in with SASL PLAIN, restarts the stream, binds a resource, sends presence
 * and then reads stanzas until closed. Each step reports to the Listener, which gets status
 * changes and every stanza on that thread. send may be called from any thread and shares the
 * writer lock with disconnect. The volatile closed flag tells the reader whether an exception came
 * from a requested shutdown or from a failure.
 */
package olx.modules.xmpp.domain.xmpp;

import android.util.Base64;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import olx.modules.xmpp.Config;
import olx.modules.xmpp.data.entities.Account;
import olx.modules.xmpp.domain.xmpp.stanzas.AbstractStanza;

/**
 * One XMPP session of the account over TCP: opens the stream, logs in with SASL PLAIN, binds a
 * resource, sends presence, then hands every stanza it reads to the listener, on its own thread.
 */
public class XmppConnection implements Runnable {

    public interface Listener {
        void onStatusChanged(XmppConnection connection, Account.State state);

        void onStanza(XmppConnection connection, AbstractStanza stanza);
    }

    private final Account account;
    private final Listener listener;
    private final int connectTimeout;
    private Socket socket;
    private Writer writer;
    /**
     * Set before the socket closes on a requested shutdown, so the reader's resulting exception
     * reports no status.
     */
    private volatile boolean closed;

    public XmppConnection(Account account, Listener listener, int connectTimeoutSeconds) {
        this.account = account;
        this.listener = listener;
        // Seconds to milliseconds: 10 becomes 10000, and 0 gives 0, which Socket.connect treats as
        // no timeout.
        this.connectTimeout = connectTimeoutSeconds * 1000;
    }

    public Account getAccount() {
        return account;
    }

    public void connect() {
        // closed is never cleared, so a disconnected instance cannot be used for a new session.
        new Thread(this, "xmpp-" + account.getJid()).start();
    }

    @Override
    public void run() {
        // Every status, CONNECTING included, is reported from this thread.
        listener.onStatusChanged(this, Account.State.CONNECTING);
        try {
            socket = new Socket();
            socket.connect(new InetSocketAddress(account.getHostname(), account.getPort()), connectTimeout);
            writer = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
            InputStream in = socket.getInputStream();
            XmlPullParser parser = openStream(in);
            readElement(parser); // stream features
            // The PLAIN message is an empty authorization id, the local part as user name and then
            // the password, separated by NUL bytes and Base64-encoded without line breaks.
            String credentials = "\0" + account.getJid().getLocalpart() + "\0" + account.getPassword();
            send(new AbstractStanza("auth").setAttribute("xmlns", "urn:ietf:params:xml:ns:xmpp-sasl")
                    .setAttribute("mechanism", "PLAIN")
                    .setContent(Base64.encodeToString(credentials.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP)));
            // Any reply other than success counts as refused credentials; closed is set first so
            // that no second status is reported.
            if (!"success".equals(readElement(parser).getName())) {
                closed = true;
                close();
                listener.onStatusChanged(this, Account.State.UNAUTHORIZED);
                return;
            }
            // After SASL success the stream restarts on the same socket, so a new header is sent
            // and a fresh parser reads the server's new stream.
            parser = openStream(in);
            readElement(parser); // stream features
            AbstractStanza bind = new AbstractStanza("iq").setAttribute("type", "set").setAttribute("id", "bind");
            bind.addChild("bind", "urn:ietf:params:xml:ns:xmpp-bind")
                    .addChild(new AbstractStanza("resource").setContent(Config.RESOURCE));
            send(bind);
            // The bind reply must have type result; anything else ends the session through the
            // catch below.
            if (!"result".equals(readElement(parser).getAttribute("type"))) {
                throw new IOException("Resource binding refused");
            }
            send(new AbstractStanza("presence"));
            listener.onStatusChanged(this, Account.State.ONLINE);
            // Runs until disconnect sets closed or a read fails; the listener handles each stanza
            // before the next one is read.
            while (!closed) {
                listener.onStanza(this, readElement(parser));
            }
        } catch (IOException | XmlPullParserException e) {
            // When disconnect caused the exception, closed is already true and nothing is
            // reported.
            if (!closed) {
                closed = true;
                close();
                // isConnected stays true after close once a connect succeeded, so a dropped
                // session reports OFFLINE, while a failed connect such as an unknown host or a
                // timeout reports SERVER_NOT_FOUND.
                listener.onStatusChanged(this, socket != null && socket.isConnected()
                        ? Account.State.OFFLINE : Account.State.SERVER_NOT_FOUND);
            }
        }
    }

    private XmlPullParser openStream(InputStream in) throws IOException, XmlPullParserException {
        // The header is addressed to the account's domain, and the server's own stream element
        // must come back first.
        writer.write("<?xml version='1.0'?><stream:stream to='" + account.getJid().getDomain()
                + "' version='1.0' xmlns='jabber:client' xmlns:stream='http://etherx.jabber.org/streams'>");
        writer.flush();
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(in, "UTF-8");
        while (parser.next() != XmlPullParser.START_TAG) {
            // skips the XML declaration
            if (parser.getEventType() == XmlPullParser.END_DOCUMENT) {
                throw new IOException("Stream closed by the server");
            }
        }
        if (!"stream".equals(parser.getName())) {
            throw new IOException("No XMPP stream: " + parser.getName());
        }
        return parser;
    }

    private AbstractStanza readElement(XmlPullParser parser) throws IOException, XmlPullParserException {
        int event;
        // Text and whitespace between elements are skipped; an end tag at this depth is the server
        // closing its stream.
        while ((event = parser.next()) != XmlPullParser.START_TAG) {
            if (event == XmlPullParser.END_TAG || event == XmlPullParser.END_DOCUMENT) {
                throw new IOException("Stream closed by the server");
            }
        }
        return AbstractStanza.read(parser);
    }

    /** Writes the stanza; false when the session is not open. */
    public synchronized boolean send(AbstractStanza stanza) {
        // Locked on this instance, which disconnect also uses for the closing tag, so writes from
        // different threads never interleave.
        if (writer == null || closed) {
            return false;
        }
        try {
            writer.write(stanza.toString());
            writer.flush();
            return true;
        } catch (IOException e) {
            // A failed write only returns false; the session is not closed here.
            return false;
        }
    }

    public void disconnect() {
        if (!closed) {
            // closed is set before the closing tag and the socket close, so the reader's resulting
            // exception counts as requested.
            closed = true;
            synchronized (this) {
                try {
                    if (writer != null) {
                        // Ends our side of the stream under the send lock, so the tag never lands
                        // inside a stanza.
                        writer.write("</stream:stream>");
                        writer.flush();
                    }
                } catch (IOException ignored) {
                    // closing anyway
                }
            }
            close();
        }
    }

    private void close() {
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException ignored) {
            // already closed
        }
    }
}
