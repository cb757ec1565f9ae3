// Stand-in for the XmlSax library: parses XML with the platform's SAX parser and raises
// <eventname>_startelement(uri, name, attributes) and <eventname>_endelement(uri, name, text) on the
// owner; Parents lists the names of the open elements.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.collections.List;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

import java.io.Reader;

import javax.xml.parsers.SAXParserFactory;

public class SaxParser {
    public List Parents;
    private BA ba;

    public void Initialize(BA ba) {
        this.ba = ba;
        Parents = new List();
        Parents.Initialize();
    }

    public void Parse2(Reader reader, String eventName) throws Exception {
        final String start = eventName.toLowerCase() + "_startelement", end = eventName.toLowerCase() + "_endelement";
        Parents.Clear();
        SAXParserFactory f = SAXParserFactory.newInstance();
        f.setNamespaceAware(true);
        f.newSAXParser().parse(new InputSource(reader), new DefaultHandler() {
            private StringBuilderWrapper text;

            @Override
            public void startElement(String uri, String localName, String qName, Attributes attributes) {
                AttributesWrapper a = new AttributesWrapper();
                a.setObject(attributes);
                ba.raiseEvent(SaxParser.this, start, uri, localName, a);
                Parents.Add(localName);
                text = new StringBuilderWrapper();
                text.Initialize();
            }

            @Override
            public void characters(char[] ch, int offset, int length) {
                if (text != null) text.Append(new String(ch, offset, length));
            }

            @Override
            public void endElement(String uri, String localName, String qName) {
                Parents.RemoveAt(Parents.getSize() - 1);
                ba.raiseEvent(SaxParser.this, end, uri, localName, text);
                text = new StringBuilderWrapper();
                text.Initialize();
            }
        });
    }

    /**
     * This stub only holds the SAX Attributes and offers none of the XmlSax Attributes members,
     * such as GetValue2 and Size.
     */
    public static class AttributesWrapper extends AbsObjectWrapper<Attributes> {
    }
}
