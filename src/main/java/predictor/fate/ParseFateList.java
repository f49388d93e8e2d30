/*
 * Parses an XML stream of Item rows into two parallel lists, male and female, where each row adds
 * one entry to each list at the same index. Both entries share weight, conclusion, top and power.
 * Mark, explain and advantages come from separate attributes: mark, explain and Advantage1 for the
 * male entry, and mark2, explain2 and Advantage2 for the female entry. All parsing happens in the
 * constructor.
 */
package predictor.fate;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ParseFateList {
    private List<WeightFateResultInfo> femaleList;
    private List<WeightFateResultInfo> maleList;

    class EventHandler extends DefaultHandler {
        EventHandler() {
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            // Both entries are added only after every attribute has been read. A row that throws
            // partway through therefore adds to neither list, and the two lists stay the same
            // length.
            if (localName.equalsIgnoreCase("Item") || qName.equalsIgnoreCase("Item")) {
                WeightFateResultInfo maleInfo = new WeightFateResultInfo();
                WeightFateResultInfo femaleInfo = new WeightFateResultInfo();
                maleInfo.weight = Integer.parseInt(attributes.getValue("weight"));
                maleInfo.conclusion = attributes.getValue("conclusion");
                maleInfo.mark = attributes.getValue("mark");
                maleInfo.explain = attributes.getValue("explain");
                // Advantages are separated by '#', so "a#b" gives two elements. The attribute must
                // be present because split is called on it directly.
                maleInfo.advantages = attributes.getValue("Advantage1").split("#");
                // top, weight and power must be integers, or parseInt throws and stops the parse
                // at this row.
                maleInfo.top = Integer.parseInt(attributes.getValue("top"));
                maleInfo.bigDataWeight = Integer.parseInt(attributes.getValue("power"));
                femaleInfo.weight = Integer.parseInt(attributes.getValue("weight"));
                femaleInfo.conclusion = attributes.getValue("conclusion");
                femaleInfo.mark = attributes.getValue("mark2");
                femaleInfo.explain = attributes.getValue("explain2");
                femaleInfo.advantages = attributes.getValue("Advantage2").split("#");
                femaleInfo.top = Integer.parseInt(attributes.getValue("top"));
                femaleInfo.bigDataWeight = Integer.parseInt(attributes.getValue("power"));
                ParseFateList.this.maleList.add(maleInfo);
                ParseFateList.this.femaleList.add(femaleInfo);
            }
            super.startElement(uri, localName, qName, attributes);
        }
    }

    /**
     * Both lists exist before parsing begins, so the getters return lists even when parsing fails.
     * The failure is only printed.
     */
    public ParseFateList(InputStream is) {
        try {
            this.maleList = new ArrayList();
            this.femaleList = new ArrayList();
            SAXParserFactory.newInstance().newSAXParser().parse(is, new EventHandler());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<WeightFateResultInfo> GetFemaleList() {
        return this.femaleList;
    }

    public List<WeightFateResultInfo> GetMaleList() {
        return this.maleList;
    }
}
