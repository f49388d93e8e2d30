/*
 * Parses the server's account reply from a String in one SAX pass: the Root element fills the user
 * name and balance, and each Item element adds a HistoryInfo to historyList in document order.
 * Element names match in any letter case. GetInfo returns the filled object, or a fresh empty one
 * if anything failed.
 */
package predictor.money;

import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * 解析服务器返回的用户易币：根元素的属性 User、Money 为用户与易币总数，
 * 每笔记录是一个 Item 元素，属性 SKU、Money、Date（"yyyy-MM-dd HH:mm:ss"）。
 * 内容无法解析时易币总数为 0、没有记录
 */
public class ParseUserHistoryInfo {
    private UserHistoryInfo info = new UserHistoryInfo();

    public ParseUserHistoryInfo(String xmlString) {
        // One formatter per parse, using the device's default time zone; Locale.US keeps the
        // pattern's digits independent of the user's language.
        final SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        try {
            SAXParserFactory.newInstance().newSAXParser().parse(new InputSource(new StringReader(xmlString)), new DefaultHandler() {
                @Override
                public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
                    try {
                        if ("Root".equalsIgnoreCase(qName)) {
                            info.user = attributes.getValue("User");
                            info.money = Integer.parseInt(attributes.getValue("Money"));
                        } else if ("Item".equalsIgnoreCase(qName)) {
                            UserHistoryInfo.HistoryInfo his = new UserHistoryInfo.HistoryInfo();
                            his.sku = attributes.getValue("SKU");
                            his.money = Integer.parseInt(attributes.getValue("Money"));
                            his.date = df.parse(attributes.getValue("Date"));
                            info.historyList.add(his);
                        }
                    } catch (Exception e) {
                        // Wrapping number and date errors in SAXException stops the parse at the
                        // first bad attribute so the outer catch can reset the result.
                        throw new SAXException(e);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Replacing the object drops a partly filled history; the result then has a null user,
            // a balance of 0 and an empty list.
            info = new UserHistoryInfo();
        }
    }

    public UserHistoryInfo GetInfo() {
        return info;
    }
}
