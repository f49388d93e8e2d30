/*
 * Parses a server XML reply held in a String: the SAX handler turns each element named Item, in
 * any letter case, into a DutyInfo with its SKU and Money attributes, in document order. The list
 * is created with the object, so GetList never returns null.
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
 * 解析服务器返回的任务列表：每项任务是一个 Item 元素，属性 SKU、Money。
 * 内容无法解析时列表为空
 */
public class ParseDutyInfo {
    private List<DutyInfo> list = new ArrayList<DutyInfo>();

    public ParseDutyInfo(String xmlString) {
        try {
            SAXParserFactory.newInstance().newSAXParser().parse(new InputSource(new StringReader(xmlString)), new DefaultHandler() {
                @Override
                public void startElement(String uri, String localName, String qName, Attributes attributes) {
                    if ("Item".equalsIgnoreCase(qName)) {
                        DutyInfo info = new DutyInfo();
                        info.sku = attributes.getValue("SKU");
                        info.money = Integer.parseInt(attributes.getValue("Money"));
                        list.add(info);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Clearing makes the result all or nothing: a bad Money value halfway through leaves
            // an empty list, not the Items read before it.
            list.clear();
        }
    }

    public List<DutyInfo> GetList() {
        return list;
    }
}
