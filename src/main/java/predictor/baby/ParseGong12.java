/*
 * Parses the stream once, in the constructor, with a SAX handler that appends a Gong12Info for
 * each Item element; GetList then returns that list in document order.
 */
package predictor.baby;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads the twelve-palace table: Items with the attributes Name and Type.
 */
public class ParseGong12 {
    private List<Gong12Info> list;

    class EventHandler extends DefaultHandler {
        EventHandler() {
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            // A parser that is not namespace-aware leaves localName empty, so qName is checked
            // too; both matches ignore case.
            if (localName.equalsIgnoreCase("Item") || qName.equalsIgnoreCase("Item")) {
                Gong12Info info = new Gong12Info();
                info.Name = attributes.getValue("Name");
                info.Type = attributes.getValue("Type");
                ParseGong12.this.list.add(info);
            }
            super.startElement(uri, localName, qName, attributes);
        }
    }

    public ParseGong12(InputStream is) {
        try {
            // Created before parsing, so a failed parse still leaves the items read so far, or an
            // empty list.
            this.list = new ArrayList<Gong12Info>();
            SAXParserFactory.newInstance().newSAXParser().parse(is, new EventHandler());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<Gong12Info> GetList() {
        return this.list;
    }
}
