/*
 * Parses a conclusion table into ExplainInfo records in document order during construction; the
 * inner SAX handler appends each Item to the outer list, and GetList then returns it. A parse
 * error is printed and the items read so far stay.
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
 * Reads a big-data conclusion table: Items with the attributes Start and End (a rank range,
 * both ends included), Gender (0 male, 1 female, 2 both) and Explain.
 */
public class ParseBigDataExplain {
    public static class ExplainInfo {
        public int start;
        public int end;
        public int gender;
        public String explain;
    }

    private List<ExplainInfo> list;

    class EventHandler extends DefaultHandler {
        EventHandler() {
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            // The qName test covers the default non-namespace-aware parser, which leaves localName
            // empty; both tests ignore case.
            if (localName.equalsIgnoreCase("Item") || qName.equalsIgnoreCase("Item")) {
                ExplainInfo info = new ExplainInfo();
                // A missing or non-numeric Start, End or Gender throws NumberFormatException,
                // which stops the parse at this item.
                info.start = Integer.parseInt(attributes.getValue("Start"));
                info.end = Integer.parseInt(attributes.getValue("End"));
                info.gender = Integer.parseInt(attributes.getValue("Gender"));
                info.explain = attributes.getValue("Explain");
                ParseBigDataExplain.this.list.add(info);
            }
            super.startElement(uri, localName, qName, attributes);
        }
    }

    public ParseBigDataExplain(InputStream is) {
        try {
            // Created first, so GetList gives an empty list rather than null if the parser cannot
            // even be built.
            this.list = new ArrayList<ExplainInfo>();
            SAXParserFactory.newInstance().newSAXParser().parse(is, new EventHandler());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<ExplainInfo> GetList() {
        return this.list;
    }
}
