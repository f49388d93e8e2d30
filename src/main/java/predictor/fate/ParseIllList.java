/*
 * Parses illness XML into IllInfo records in document order during construction; the inner handler
 * appends each Item to the outer list, and GetList returns it. A parse error is printed and the
 * rows read before it stay.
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
 * Reads the illness table: one Item per day stem, with the attributes TianGan, Top (the base
 * chance in percent), Detail (the part of the body) and Ill (the reading).
 */
public class ParseIllList {
    /**
     * top keeps the percent as written, not divided by 100: "12.5" becomes 12.5.
     */
    public static class IllInfo {
        public String tianGan;
        public double top;
        public String detail;
        public String ill;
    }

    private List<IllInfo> list;

    class EventHandler extends DefaultHandler {
        EventHandler() {
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            // qName is checked because the default parser is not namespace-aware and leaves
            // localName empty.
            if (localName.equalsIgnoreCase("Item") || qName.equalsIgnoreCase("Item")) {
                IllInfo info = new IllInfo();
                info.tianGan = attributes.getValue("TianGan");
                // A missing or non-numeric Top throws, which stops the parse at this item.
                info.top = Double.parseDouble(attributes.getValue("Top"));
                info.detail = attributes.getValue("Detail");
                info.ill = attributes.getValue("Ill");
                ParseIllList.this.list.add(info);
            }
            super.startElement(uri, localName, qName, attributes);
        }
    }

    public ParseIllList(InputStream is) {
        try {
            this.list = new ArrayList<IllInfo>();
            SAXParserFactory.newInstance().newSAXParser().parse(is, new EventHandler());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<IllInfo> GetList() {
        return this.list;
    }
}
