// Stand-in for the chat (XMPP) server that olx.modules.xmpp connects to, which can't be had here.
// A small relay on 127.0.0.1: it logs accounts in (SASL PLAIN, resource binding), passes each
// <message> to the sessions of its addressee with the sender as "from", and keeps messages for an
// addressee who is offline until they log in. Start: java -cp ... standin.chat.ChatServer [port].
package standin.chat;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiPredicate;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class ChatServer {

    private final String domain;
    private final BiPredicate<String, String> passwords;
    private final Map<String, List<Session>> online = new HashMap<>();
    private final Map<String, List<String>> offline = new HashMap<>();
    private ServerSocket serverSocket;

    /** Logs in any user whose password the check accepts. */
    public ChatServer(String domain, BiPredicate<String, String> passwords) {
        this.domain = domain;
        this.passwords = passwords;
    }

    /** Starts on 127.0.0.1 at the port, or a free one for 0. */
    public ChatServer start(int port) throws IOException {
        serverSocket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread acceptor = new Thread(() -> {
            while (!serverSocket.isClosed()) {
                try {
                    Socket socket = serverSocket.accept();
                    new Thread(new Session(socket), "chat-session").start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "chat-server");
        acceptor.setDaemon(true);
        acceptor.start();
        return this;
    }

    public int port() {
        return serverSocket.getLocalPort();
    }

    public void stop() throws IOException {
        serverSocket.close();
        synchronized (online) {
            for (List<Session> sessions : online.values()) {
                for (Session session : sessions) {
                    session.close();
                }
            }
        }
    }

    /** Passes a message to the addressee's sessions, or keeps it for them. */
    private void route(String to, String xml) {
        // The resource is dropped, so a message to a full JID reaches every session of that
        // account, while an XMPP server delivers a message to a full JID only to the session with
        // that resource.
        String bare = to.split("/")[0];
        synchronized (online) {
            List<Session> sessions = online.get(bare);
            if (sessions != null && !sessions.isEmpty()) {
                for (Session session : sessions) {
                    session.write(xml);
                }
            } else if (xml.contains("<body")) {
                offline.computeIfAbsent(bare, k -> new ArrayList<>()).add(xml);
            }
        }
    }

    private final class Session implements Runnable {
        private final Socket socket;
        private Writer writer;
        private String user;
        private String fullJid;

        Session(Socket socket) {
            this.socket = socket;
        }

        @Override
        public void run() {
            try {
                writer = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
                InputStream in = socket.getInputStream();
                // PLAIN is the only SASL mechanism offered, over plain TCP with no STARTTLS
                // feature, whereas an RFC 6120 server must support TLS and offers it before SASL.
                XMLStreamReader reader = openStream(in, "<mechanisms xmlns='urn:ietf:params:xml:ns:xmpp-sasl'>"
                        + "<mechanism>PLAIN</mechanism></mechanisms>");
                while (user == null) {
                    Element auth = readElement(reader);
                    String[] parts = new String(Base64.getDecoder().decode(auth.text.trim()), StandardCharsets.UTF_8).split("\0", -1);
                    if (parts.length == 3 && !parts[1].isEmpty() && passwords.test(parts[1], parts[2])) {
                        user = parts[1];
                        write("<success xmlns='urn:ietf:params:xml:ns:xmpp-sasl'/>");
                    } else {
                        write("<failure xmlns='urn:ietf:params:xml:ns:xmpp-sasl'><not-authorized/></failure>");
                    }
                }
                reader = openStream(in, "<bind xmlns='urn:ietf:params:xml:ns:xmpp-bind'/>");
                while (true) {
                    Element stanza = readElement(reader);
                    // Only the first iq gets an answer, and it is always taken as resource
                    // binding; every later iq and every presence stanza is dropped without a
                    // reply, whereas an XMPP server answers an iq it doesn't handle with an error
                    // and handles presence.
                    if (stanza.name.equals("iq") && fullJid == null) {
                        Element resource = stanza.child("bind") != null ? stanza.child("bind").child("resource") : null;
                        fullJid = user + "@" + domain + "/" + (resource != null ? resource.text : "chat");
                        write("<iq type='result' id='" + escape(stanza.attributes.get("id")) + "'><bind xmlns='urn:ietf:params:xml:ns:xmpp-bind'><jid>"
                                + escape(fullJid) + "</jid></bind></iq>");
                        List<String> waiting;
                        synchronized (online) {
                            online.computeIfAbsent(user + "@" + domain, k -> new CopyOnWriteArrayList<>()).add(this);
                            waiting = offline.remove(user + "@" + domain);
                        }
                        if (waiting != null) {
                            for (String xml : waiting) {
                                write(xml);
                            }
                        }
                    } else if (stanza.name.equals("message") && stanza.attributes.get("to") != null && fullJid != null) {
                        stanza.attributes.put("from", fullJid);
                        route(stanza.attributes.get("to"), stanza.toString());
                    }
                }
            } catch (IOException | XMLStreamException | IllegalArgumentException e) {
                close();
            }
        }

        private XMLStreamReader openStream(InputStream in, String features) throws XMLStreamException, IOException {
            XMLStreamReader reader = XMLInputFactory.newInstance().createXMLStreamReader(in, "UTF-8");
            while (reader.next() != XMLStreamConstants.START_ELEMENT) {
                // skips the XML declaration
            }
            write("<?xml version='1.0'?><stream:stream from='" + domain + "' id='" + Long.toHexString(System.nanoTime())
                    + "' version='1.0' xmlns='jabber:client' xmlns:stream='http://etherx.jabber.org/streams'>"
                    + "<stream:features>" + features + "</stream:features>");
            return reader;
        }

        private Element readElement(XMLStreamReader reader) throws XMLStreamException, IOException {
            int event;
            while ((event = reader.next()) != XMLStreamConstants.START_ELEMENT) {
                if (event == XMLStreamConstants.END_ELEMENT || event == XMLStreamConstants.END_DOCUMENT) {
                    throw new IOException("stream closed");
                }
            }
            return Element.read(reader);
        }

        synchronized void write(String xml) {
            try {
                writer.write(xml);
                writer.flush();
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            synchronized (online) {
                List<Session> sessions = online.get(user + "@" + domain);
                if (sessions != null) {
                    sessions.remove(this);
                }
            }
            try {
                socket.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("'", "&apos;").replace("\"", "&quot;");
    }

    /** One element as read, written back out by toString(). */
    private static final class Element {
        final String name;
        final Map<String, String> attributes = new LinkedHashMap<>();
        final List<Element> children = new ArrayList<>();
        String text = "";

        Element(String name) {
            this.name = name;
        }

        static Element read(XMLStreamReader reader) throws XMLStreamException {
            Element element = new Element(reader.getLocalName());
            if (reader.getNamespaceCount() > 0 && reader.getNamespaceURI() != null && !"jabber:client".equals(reader.getNamespaceURI())) {
                element.attributes.put("xmlns", reader.getNamespaceURI());
            }
            for (int i = 0; i < reader.getAttributeCount(); i++) {
                element.attributes.put(reader.getAttributeLocalName(i), reader.getAttributeValue(i));
            }
            StringBuilder text = new StringBuilder();
            int event;
            while ((event = reader.next()) != XMLStreamConstants.END_ELEMENT) {
                if (event == XMLStreamConstants.START_ELEMENT) {
                    element.children.add(read(reader));
                } else if (event == XMLStreamConstants.CHARACTERS || event == XMLStreamConstants.CDATA) {
                    text.append(reader.getText());
                }
            }
            element.text = text.toString();
            return element;
        }

        Element child(String name) {
            for (Element child : children) {
                if (child.name.equals(name)) {
                    return child;
                }
            }
            return null;
        }

        @Override
        public String toString() {
            StringBuilder xml = new StringBuilder("<").append(name);
            for (Map.Entry<String, String> attribute : attributes.entrySet()) {
                xml.append(' ').append(attribute.getKey()).append("='").append(escape(attribute.getValue())).append('\'');
            }
            xml.append('>').append(escape(text));
            for (Element child : children) {
                xml.append(child);
            }
            return xml.append("</").append(name).append('>').toString();
        }
    }

    public static void main(String[] args) throws IOException {
        ChatServer server = new ChatServer("127.0.0.1", (user, password) -> !password.isEmpty())
                .start(args.length > 0 ? Integer.parseInt(args[0]) : 5222);
        System.out.println("Stand-in chat server at 127.0.0.1:" + server.port());
    }
}
