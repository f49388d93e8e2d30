/*
 * Parses palace XML into GongInfoSimple records in document order during construction; the inner
 * handler appends to the outer list and GetList returns it. Parse errors are printed and earlier
 * rows are kept.
 */
package predictor.fate;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads the palaces: one Item per palace branch, with the attributes Name and Job.
 */
public class ParseGongSimple {
    private List<GongInfoSimple> list;

    class EventHandler extends DefaultHandler {
        EventHandler() {
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            // Under the default non-namespace-aware parser localName is empty, so the
            // case-insensitive qName test is what matches.
            if (localName.equalsIgnoreCase("Item") || qName.equalsIgnoreCase("Item")) {
                GongInfoSimple info = new GongInfoSimple();
                // Nothing here is parsed as a number, so a missing attribute leaves its field null
                // instead of stopping the parse.
                info.Name = attributes.getValue("Name");
                info.Job = attributes.getValue("Job");
                ParseGongSimple.this.list.add(info);
            }
            super.startElement(uri, localName, qName, attributes);
        }
    }

    public ParseGongSimple(InputStream is) {
        try {
            this.list = new ArrayList<GongInfoSimple>();
            SAXParserFactory.newInstance().newSAXParser().parse(is, new EventHandler());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<GongInfoSimple> GetList() {
        return this.list;
    }
}
