/*
 * Parses an ad XML document with SAX into a list of PaperAdInfo, one per Item element, with
 * external entities turned off. All the work happens in the constructor. The list is created
 * first, and the inner handler appends to it during parsing. GetList then returns that same list.
 */
package predictor.calendar.paper.jarclass;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ParseAdPaper {
    private List<PaperAdInfo> list;

    public ParseAdPaper(InputStream in) {
        try {
            // Created before parsing because EventHandler adds to it; on any exception the trace
            // is printed and the list keeps the items added before the failure.
            list = new ArrayList<PaperAdInfo>();
            SAXParserFactory spf = SAXParserFactory.newInstance();
            spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            SAXParser sp = spf.newSAXParser();
            EventHandler eh = new EventHandler();
            sp.parse(in, eh);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public ParseAdPaper(String s) {
        try {
            list = new ArrayList<PaperAdInfo>();
            SAXParserFactory spf = SAXParserFactory.newInstance();
            spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            SAXParser sp = spf.newSAXParser();
            EventHandler eh = new EventHandler();
            // The string is passed to SAXParser.parse as a URI to fetch the document from, not as
            // XML text.
            sp.parse(s, eh);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<PaperAdInfo> GetList() {
        return list;
    }

    class EventHandler extends DefaultHandler {

        @Override
        public void startElement(String uri, String localName, String qName,
                                 Attributes attributes) throws SAXException {
            // The element name is matched ignoring case, and an attribute missing from the element
            // leaves the matching field null.
            if (localName.equalsIgnoreCase("Item")) {
                PaperAdInfo news = new PaperAdInfo();
                news.title = attributes.getValue("Title");
                news.id = attributes.getValue("id");
                news.question = attributes.getValue("Question");
                news.answer = attributes.getValue("Answer");
                list.add(news);
            }
            super.startElement(uri, localName, qName, attributes);
        }
    }
}
