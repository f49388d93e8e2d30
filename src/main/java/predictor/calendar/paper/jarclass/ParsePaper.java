/*
 * Parses the paper XML with SAX into PaperInfo objects, one per Item element, inside the
 * constructor, with external entities turned off. An exception is printed and parsing stops,
 * leaving the items read so far. GetList then returns that list, optionally without its first
 * entry.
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

public class ParsePaper {
    private List<PaperInfo> list;

    public ParsePaper(InputStream in) {
        try {
            list = new ArrayList<PaperInfo>();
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

    /**
     * Removes from the stored list itself, so each call with false drops another entry, and an
     * empty list throws IndexOutOfBoundsException.
     */
    public List<PaperInfo> GetList(boolean addAllCategory) {
        // 去掉第一个条目
        if (!addAllCategory)
            list.remove(0);
        return list;
    }

    class EventHandler extends DefaultHandler {

        @Override
        public void startElement(String uri, String localName, String qName,
                                 Attributes attributes) throws SAXException {
            if (localName.equalsIgnoreCase("Item")) {
                PaperInfo news = new PaperInfo();
                news.title = attributes.getValue("Title");
                news.item_url = attributes.getValue("ItemUrl");
                news.content = attributes.getValue("Content");
                news.method = attributes.getValue("Method");
                news.function = attributes.getValue("Function");
                news.explain = attributes.getValue("Explain");
                news.introduceImg = attributes.getValue("IntroduceImg");
                // A missing or non-numeric id or Category, or a missing IsNew, throws here; the
                // constructor's catch then ends parsing, and this item is not added.
                news.id = Integer.parseInt(attributes.getValue("id"));
                news.category = Integer.parseInt(attributes.getValue("Category"));
                news.isNew = attributes.getValue("IsNew").equals("1");
                list.add(news);
            }
            super.startElement(uri, localName, qName, attributes);
        }

    }
}
