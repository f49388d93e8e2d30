/*
 * Parses palace-detail XML into GongInfoDetail records in document order during construction; the
 * inner handler appends each Item to the outer list, and GetList returns it. A parse error is
 * printed and the rows read before it are kept.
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
 * Reads the palace details: one Item per palace value, with the attributes Gong, Money, Love,
 * Career, Children and the ranks MoneyTop, LoveTop, CareerTop, ChildrenTop and StudyTop.
 */
public class ParseGongDetail {
    private List<GongInfoDetail> list;

    class EventHandler extends DefaultHandler {
        EventHandler() {
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            // localName is empty under the default non-namespace-aware parser, so the qName test,
            // case-insensitive like the other, is the one that matches then.
            if (localName.equalsIgnoreCase("Item") || qName.equalsIgnoreCase("Item")) {
                GongInfoDetail info = new GongInfoDetail();
                // Gong stays text; nothing here parses or rounds it.
                info.Gong = attributes.getValue("Gong");
                info.Money = attributes.getValue("Money");
                info.Love = attributes.getValue("Love");
                info.Career = attributes.getValue("Career");
                info.Children = attributes.getValue("Children");
                // All five ranks must be present integers; a missing or non-numeric one throws and
                // ends the parse, dropping this item and every later one.
                info.MoneyTop = Integer.parseInt(attributes.getValue("MoneyTop"));
                info.LoveTop = Integer.parseInt(attributes.getValue("LoveTop"));
                info.CareerTop = Integer.parseInt(attributes.getValue("CareerTop"));
                info.ChildrenTop = Integer.parseInt(attributes.getValue("ChildrenTop"));
                info.StudyTop = Integer.parseInt(attributes.getValue("StudyTop"));
                ParseGongDetail.this.list.add(info);
            }
            super.startElement(uri, localName, qName, attributes);
        }
    }

    public ParseGongDetail(InputStream is) {
        try {
            // Built before parsing, so GetList never returns null.
            this.list = new ArrayList<GongInfoDetail>();
            SAXParserFactory.newInstance().newSAXParser().parse(is, new EventHandler());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<GongInfoDetail> GetList() {
        return this.list;
    }
}
