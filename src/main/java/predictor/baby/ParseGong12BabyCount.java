/*
 * Parses the stream once, in the constructor, with a SAX handler that adds a Gong12BabyCountInfo
 * for each Item element; GetList returns them in document order.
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
 * Reads the children count of each of the twelve palaces: Items with the attributes Type and
 * Count.
 */
public class ParseGong12BabyCount {
    private List<Gong12BabyCountInfo> list;

    class EventHandler extends DefaultHandler {
        EventHandler() {
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            if (localName.equalsIgnoreCase("Item") || qName.equalsIgnoreCase("Item")) {
                Gong12BabyCountInfo info = new Gong12BabyCountInfo();
                info.Type = attributes.getValue("Type");
                // A missing or non-numeric Count throws NumberFormatException, which ends the
                // parse; the constructor prints it and keeps the rows added before, so "3" gives 3
                // but "x" stops at that row.
                info.Count = Integer.parseInt(attributes.getValue("Count"));
                ParseGong12BabyCount.this.list.add(info);
            }
            super.startElement(uri, localName, qName, attributes);
        }
    }

    public ParseGong12BabyCount(InputStream is) {
        try {
            // Made before parsing, so GetList does not return null once construction is done.
            this.list = new ArrayList<Gong12BabyCountInfo>();
            SAXParserFactory.newInstance().newSAXParser().parse(is, new EventHandler());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<Gong12BabyCountInfo> GetList() {
        return this.list;
    }
}
