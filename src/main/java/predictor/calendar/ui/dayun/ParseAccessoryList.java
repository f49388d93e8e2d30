/*
 * Parses the whole stream with SAX inside the constructor. EventHandler appends one
 * AccessoryDetailInfo per Item start tag, so GetList returns them in document order. list is
 * created before parsing starts, so GetList never returns null. Any parser or read failure is
 * printed and swallowed, keeping the Items read before it.
 */
package predictor.calendar.ui.dayun;

import android.content.Context;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

/**
 * 解析饰品数据（R.raw.accessory_detail_list）：每个 Item 的 Name 和以“#”分隔的 Keys，按文档顺序
 */
public class ParseAccessoryList {
    private List<AccessoryDetailInfo> list;

    public ParseAccessoryList(InputStream inputStream, Context context) {
        try {
            list = new ArrayList<AccessoryDetailInfo>();
            SAXParserFactory sf = SAXParserFactory.newInstance();
            SAXParser sp = sf.newSAXParser();
            sp.parse(inputStream, new EventHandler());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<AccessoryDetailInfo> GetList() {
        return list;
    }

    class EventHandler extends DefaultHandler {
        @Override
        public void startElement(String uri, String localName, String qName,
                                 Attributes attributes) throws SAXException {
            // Either name is checked, case-insensitively, because localName is empty when the
            // parser is not namespace-aware.
            if (localName.equalsIgnoreCase("Item") || qName.equalsIgnoreCase("Item")) {
                AccessoryDetailInfo info = new AccessoryDetailInfo();
                // Null when the Item has no Name attribute.
                info.Name = attributes.getValue("Name");
                String keys = attributes.getValue("Keys");
                if (keys != null && keys.length() > 0) {
                    // "a#b" gives [a, b]. split drops trailing empty strings, so "a#b#" also gives
                    // two keys, while "a##b" keeps an empty one in the middle.
                    info.Keys.addAll(Arrays.asList(keys.split("#")));
                }
                list.add(info);
            }
            super.startElement(uri, localName, qName, attributes);
        }
    }
}
