/*
 * Holds an XML element tree that is either built in code or read from a pull parser, and toString
 * writes it back out as markup. read walks the parser recursively, one call per element, and
 * collects attributes, child elements and text. toString walks the same tree and escapes attribute
 * values and text. Attributes are kept in insertion order, so they are written in the order they
 * were set or read.
 */
package olx.modules.xmpp.domain.xmpp.stanzas;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One XML element of the stream: a name, attributes, child elements and text. toString() gives
 * the element as it is written to the stream.
 */
public class AbstractStanza {

    private final String name;
    private final Map<String, String> attributes = new LinkedHashMap<>();
    private final List<AbstractStanza> children = new ArrayList<>();
    private String content;

    public AbstractStanza(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * A null value is dropped rather than stored, so callers can pass optional values, such as a
     * missing xmlns, without checking them. Returns this element for chaining.
     */
    public AbstractStanza setAttribute(String name, String value) {
        if (value != null) {
            attributes.put(name, value);
        }
        return this;
    }

    public String getAttribute(String name) {
        return attributes.get(name);
    }

    /**
     * Returns the child, not this element, so calls chain downward: addChild("query",
     * ns).setAttribute(...) sets the attribute on the new child.
     */
    public AbstractStanza addChild(AbstractStanza child) {
        children.add(child);
        return child;
    }

    public AbstractStanza addChild(String name, String xmlns) {
        return addChild(new AbstractStanza(name).setAttribute("xmlns", xmlns));
    }

    /**
     * Returns the first direct child with that name, matching on the name only and not on its
     * xmlns; returns null when there is none.
     */
    public AbstractStanza findChild(String name) {
        for (AbstractStanza child : children) {
            if (child.name.equals(name)) {
                return child;
            }
        }
        return null;
    }

    public List<AbstractStanza> getChildren() {
        return children;
    }

    public String getContent() {
        return content;
    }

    public AbstractStanza setContent(String content) {
        this.content = content;
        return this;
    }

    /**
     * Reads the element whose start tag the parser stands on, up to its end tag.
     */
    public static AbstractStanza read(XmlPullParser parser) throws XmlPullParserException, IOException {
        AbstractStanza element = new AbstractStanza(parser.getName());
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            element.setAttribute(parser.getAttributeName(i), parser.getAttributeValue(i));
        }
        // The parser's namespace becomes an xmlns attribute only when the element carries no
        // explicit one. This way toString still writes the namespace when the parser reports it
        // apart from the attributes.
        String namespace = parser.getNamespace();
        if (namespace != null && !namespace.isEmpty() && element.getAttribute("xmlns") == null) {
            element.setAttribute("xmlns", namespace);
        }
        StringBuilder text = new StringBuilder();
        int event;
        // Nested start tags recurse, and each inner call consumes input through its own end tag,
        // so the END_TAG that stops this loop belongs to this element. All text events are joined,
        // so text broken up by child elements comes back as one string; other event types are
        // skipped.
        while ((event = parser.next()) != XmlPullParser.END_TAG) {
            if (event == XmlPullParser.START_TAG) {
                element.addChild(read(parser));
            } else if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            } else if (event == XmlPullParser.END_DOCUMENT) {
                throw new IOException("Stream closed inside <" + element.name + ">");
            }
        }
        // Content stays null when no text was read, so toString writes a childless element as
        // self-closing.
        if (text.length() > 0) {
            element.content = text.toString();
        }
        return element;
    }

    /**
     * The ampersand is replaced first; otherwise the ampersands of the entities added by the later
     * replacements would be escaped a second time. "a<b & c" becomes "a&lt;b &amp; c".
     */
    public static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
    }

    @Override
    public String toString() {
        StringBuilder xml = new StringBuilder("<").append(name);
        for (Map.Entry<String, String> attribute : attributes.entrySet()) {
            xml.append(' ').append(attribute.getKey()).append("=\"").append(escape(attribute.getValue())).append('"');
        }
        // Only an element with no children and null content is written as "<name/>"; empty content
        // gives "<name></name>".
        if (children.isEmpty() && content == null) {
            return xml.append("/>").toString();
        }
        xml.append('>');
        // Text is written before all of the children.
        if (content != null) {
            xml.append(escape(content));
        }
        for (AbstractStanza child : children) {
            xml.append(child);
        }
        return xml.append("</").append(name).append('>').toString();
    }
}
