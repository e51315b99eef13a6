/*
 * Wraps a DOM Element for lookups and text extraction, and writes it back out as XML text. The
 * string, byte and stream constructors parse input with DocumentBuilderFactory and keep the
 * document's root element. The Element constructor wraps an existing node. Child and descendant
 * searches both filter through matchElement. serialize drives writeElement and writeIndent against
 * an Android XmlSerializer, which emits elements, text and CDATA recursively.
 */
package unnamed;

import android.util.Xml;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;
import org.xmlpull.v1.XmlSerializer;

public class XmlElement {
    public Element element;

    public XmlElement(Element e) {
        this.element = e;
    }

    public XmlElement(String content) throws SAXException {
        // getBytes uses the platform default charset, so non-ASCII content depends on that charset
        // matching the XML declaration.
        this(content.getBytes());
    }

    public XmlElement(byte[] buffer) throws SAXException {
        this(new ByteArrayInputStream(buffer));
    }

    public XmlElement(InputStream in) throws SAXException {
        DocumentBuilderFactory domFactory = DocumentBuilderFactory.newInstance();
        try {
            // Turning these features off keeps the parser from resolving entity references to
            // external resources. A parser that rejects a feature is left at its defaults.
            domFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            domFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (ParserConfigurationException e) {
            // the platform parser may not support these features
        }
        // IO errors are rethrown wrapped in SAXException, and parse errors propagate as
        // SAXException directly.
        try {
            try {
                this.element = domFactory.newDocumentBuilder().parse(in).getDocumentElement();
            } catch (ParserConfigurationException e) {
            }
        } catch (IOException e2) {
            throw new SAXException(e2);
        }
    }

    public String getAttribute(String name) {
        return this.element.getAttribute(name);
    }

    public String getText() {
        NodeList textNodes = this.element.getChildNodes();
        // A lone child's raw value is returned untrimmed, so <a> x </a> gives " x ". Several
        // children go through getNodeText, which trims text nodes.
        if (textNodes.getLength() == 1) {
            return textNodes.item(0).getNodeValue();
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < textNodes.getLength(); i++) {
            // Child elements contribute an empty string here, so nested text is not included, only
            // direct text and CDATA.
            text.append(getNodeText(textNodes.item(i)));
        }
        return text.toString();
    }

    public String toPrettyString(int indentation) {
        return serialize(this.element, indentation);
    }

    public static XmlElement matchElement(Node node, String name, String attributeName, String attributeValue) {
        // Type 1 is the DOM element node type, and any other node type never matches.
        if (node.getNodeType() != 1) {
            return null;
        }
        Element element = (Element) node;
        // Each criterion is skipped when it is null. With name "item", attributeName "id" and
        // attributeValue "7", <item id="7"> matches, while <item id="8"> and <entry id="7"> do
        // not.
        if ((name != null && !name.equals(element.getTagName())) || ((attributeName != null && !element.hasAttribute(attributeName)) || (attributeValue != null && !attributeValue.equals(element.getAttribute(attributeName))))) {
            return null;
        }
        return new XmlElement(element);
    }

    public static List<XmlElement> matchElements(NodeList nodes, String name, String attributeName, String attributeValue) {
        List<XmlElement> result = new ArrayList<>();
        for (int i = 0; i < nodes.getLength(); i++) {
            XmlElement xmlElement = matchElement(nodes.item(i), name, attributeName, attributeValue);
            if (xmlElement != null) {
                result.add(xmlElement);
            }
        }
        return result;
    }

    public List<XmlElement> findChildren(String name, String attributeName, String attributeValue) {
        return matchElements(this.element.getChildNodes(), name, attributeName, attributeValue);
    }

    public List<XmlElement> findAllDescendants(String name, String attributeName, String attributeValue) {
        // getElementsByTagName already filters by tag name, so null is passed as the name and only
        // the attribute tests apply. Results come back in document order.
        return matchElements(this.element.getElementsByTagName(name), null, attributeName, attributeValue);
    }

    public XmlElement findFirstDescendant(String name, String attributeName, String attributeValue) {
        List<XmlElement> elements = findAllDescendants(name, attributeName, attributeValue);
        if (elements.size() == 0) {
            return null;
        }
        return elements.get(0);
    }

    public XmlElement findFirstDescendant(String name) {
        // This overload takes the first tagged node directly, without building a matched list.
        NodeList nodes = this.element.getElementsByTagName(name);
        if (nodes == null || nodes.getLength() <= 0) {
            return null;
        }
        return new XmlElement((Element) nodes.item(0));
    }

    public List<XmlElement> findChildren(String name) {
        return findChildren(name, null, null);
    }

    public List<XmlElement> findAllDescendants(String name) {
        return findAllDescendants(name, null, null);
    }

    public XmlElement findFirstChild(String name, String attributeName, String attributeValue) {
        List<XmlElement> elements = findChildren(name, attributeName, attributeValue);
        if (elements.size() == 0) {
            return null;
        }
        return elements.get(0);
    }

    public XmlElement findFirstChild(String name) {
        return findFirstChild(name, null, null);
    }

    public String getChildText(String tag) {
        XmlElement el = findFirstChild(tag);
        if (el == null) {
            return null;
        }
        return el.getText();
    }

    /**
     * Type 3 is a text node and is trimmed. Type 4 is CDATA and is kept verbatim. Any other node
     * yields an empty string.
     */
    public final String getNodeText(Node target) {
        String text = null;
        switch (target.getNodeType()) {
            case 3:
                text = target.getNodeValue();
                if (text != null) {
                    text = text.trim();
                    break;
                }
                break;
            case 4:
                text = target.getNodeValue();
                break;
        }
        return text == null ? "" : text;
    }

    public final void writeElement(Element e, XmlSerializer serializer, int indentLevel, String indent) throws Exception {
        String tagName = e.getTagName();
        writeIndent(serializer, indentLevel, indent);
        serializer.startTag("", tagName);
        // Counts nested elements so the closing tag moves to its own indented line only after
        // child elements. Elements holding only text close inline.
        int numberOfElements = 0;
        if (e.hasAttributes()) {
            NamedNodeMap attributes = e.getAttributes();
            for (int i = 0; i < attributes.getLength(); i++) {
                Attr attribute = (Attr) attributes.item(i);
                serializer.attribute("", attribute.getName(), attribute.getValue());
            }
        }
        if (e.hasChildNodes()) {
            NodeList children = e.getChildNodes();
            int i2 = 0;
            while (i2 < children.getLength()) {
                Node child = children.item(i2);
                switch (child.getNodeType()) {
                    case 1:
                        writeElement((Element) child, serializer, indentLevel + 1, indent);
                        numberOfElements++;
                        break;
                    case 3:
                        serializer.text(getNodeText(child));
                        break;
                    case 4:
                        serializer.cdsect(getNodeText(child));
                        break;
                }
                i2++;
            }
            if (numberOfElements > 0) {
                writeIndent(serializer, indentLevel, indent);
            }
        }
        serializer.endTag("", tagName);
    }

    public final void writeIndent(XmlSerializer serializer, int indentLevel, String indent) throws Exception {
        // A null indent means compact output, with no newlines or padding.
        if (indent != null) {
            serializer.text("\n");
            for (int i = 0; i < indentLevel; i++) {
                serializer.text(indent);
            }
        }
    }

    public final String serialize(Element e, int indent) {
        String indentBy;
        try {
            XmlSerializer serializer = Xml.newSerializer();
            StringWriter writer = new StringWriter();
            serializer.setOutput(writer);
            serializer.startDocument("utf-8", null);
            // For example, indent 2 gives two spaces per nesting level. Zero or a negative value
            // gives null, which is the compact form toString uses.
            if (indent > 0) {
                char[] indentBuffer = new char[indent];
                Arrays.fill(indentBuffer, ' ');
                indentBy = new String(indentBuffer);
            } else {
                indentBy = null;
            }
            writeElement(this.element, serializer, 0, indentBy);
            serializer.endDocument();
            return writer.toString();
        } catch (Exception e2) {
            // Any serializer failure is printed and turned into a null return instead of an
            // exception.
            e2.printStackTrace();
            return null;
        }
    }

    public Element getElement() {
        return this.element;
    }

    public String toString() {
        return toPrettyString(0);
    }
}
