package predictor.LZCalendar;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads the simple yi/ji table: Item elements with the attributes Key, Des and Use, where Use "1"
 * marks an entry in use. A parse error keeps the entries read before it.
 */
public class ParseYiJiList {
    private List<EasyInfo> list;

    public ParseYiJiList(InputStream inputStream) {
        try {
            list = new ArrayList<EasyInfo>();
            SAXParserFactory factory = SAXParserFactory.newInstance();
            SAXParser parser = factory.newSAXParser();
            parser.parse(inputStream, new EventHandler());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<EasyInfo> GetList() {
        return list;
    }

    class EventHandler extends DefaultHandler {
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            if (localName.equalsIgnoreCase("Item") || qName.equalsIgnoreCase("Item")) {
                EasyInfo info = new EasyInfo();
                info.key = attributes.getValue("Key");
                info.des = attributes.getValue("Des");
                info.isUse = "1".equals(attributes.getValue("Use"));
                list.add(info);
            }
            super.startElement(uri, localName, qName, attributes);
        }
    }
}
