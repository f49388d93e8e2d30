/*
 * Builds a list of questions from XML. Each Group element carries Questions text and an Id, and
 * holds Item options with a title and an hours value. startElement starts a new QuestionInfo at
 * each Group and adds Items to the current one, and endElement appends the finished group at its
 * closing tag. Tag names are matched on qName only.
 */
package predictor.fate;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ParseQuestionList {
    /**
     * The group being built, which the start and end callbacks share. Each Group tag replaces it.
     */
    private QuestionInfo info;
    private List<QuestionInfo> list;

    class EventHandler extends DefaultHandler {
        EventHandler() {
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            if (qName.equalsIgnoreCase("Group")) {
                // Added at the closing tag, after all of its Items, so each group enters the list
                // once with its options complete.
                ParseQuestionList.this.list.add(ParseQuestionList.this.info);
            }
            super.endElement(uri, localName, qName);
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            if (qName.equalsIgnoreCase("Group")) {
                ParseQuestionList.this.info = new QuestionInfo();
                ParseQuestionList.this.info.question = attributes.getValue("Questions");
                ParseQuestionList.this.info.id = attributes.getValue("Id");
            } else if (qName.equalsIgnoreCase("Item")) {
                QuestionItem item = new QuestionItem();
                item.title = attributes.getValue("Title");
                item.hour = attributes.getValue("Hours");
                // Items that appear before the first Group go to the placeholder set up in the
                // constructor, which is never added to the list.
                ParseQuestionList.this.info.options.add(item);
            }
            super.startElement(uri, localName, qName, attributes);
        }
    }

    public ParseQuestionList(InputStream is) {
        try {
            this.list = new ArrayList();
            // A placeholder so the field is not null before the first Group.
            this.info = new QuestionInfo();
            SAXParserFactory.newInstance().newSAXParser().parse(is, new EventHandler());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<QuestionInfo> GetList() {
        return this.list;
    }
}
