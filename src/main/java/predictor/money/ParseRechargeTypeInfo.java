/*
 * Parses a server XML reply held in a String into RechargeTypeInfo entries, one per element named
 * Item in any letter case, taking TypeID as an integer and Name as text, in document order. The
 * list is created with the object, so GetList never returns null.
 */
package predictor.money;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

/**
 * 解析服务器返回的充值方式：每种方式是一个 Item 元素，属性 TypeID、Name。
 * 内容无法解析时列表为空
 */
public class ParseRechargeTypeInfo {
    private List<RechargeTypeInfo> list = new ArrayList<RechargeTypeInfo>();

    public ParseRechargeTypeInfo(String xmlString) {
        try {
            SAXParserFactory.newInstance().newSAXParser().parse(new InputSource(new StringReader(xmlString)), new DefaultHandler() {
                @Override
                public void startElement(String uri, String localName, String qName, Attributes attributes) {
                    if ("Item".equalsIgnoreCase(qName)) {
                        RechargeTypeInfo info = new RechargeTypeInfo();
                        info.id = Integer.parseInt(attributes.getValue("TypeID"));
                        info.name = attributes.getValue("Name");
                        list.add(info);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Clearing makes the result all or nothing: one non-numeric TypeID leaves an empty
            // list, not the types read before it.
            list.clear();
        }
    }

    public List<RechargeTypeInfo> GetList() {
        return list;
    }
}
