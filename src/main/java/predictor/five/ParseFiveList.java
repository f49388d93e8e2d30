/*
 * Reads an XML stream with SAX and collects one FiveGeInfo per Item element, copying its
 * attributes; GetList returns the result once the constructor finishes. All parsing happens inside
 * the constructor, and any failure is printed, leaving the list with the items added before it.
 */
package predictor.five;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ParseFiveList {

	public ParseFiveList(InputStream is) {
		try {
			// Created before parsing so the inner handler can add to it and GetList does not
			// return null.
			list = new ArrayList<FiveGeInfo>();
			// 创建SAX解析器工厂对象
			SAXParserFactory factory = SAXParserFactory.newInstance();
			// 创建SAX解析器对象
			SAXParser saxParser = factory.newSAXParser();
			// 创建自定义助手类对象
			EventHandler handler = new EventHandler();
			// 开始解析
			saxParser.parse(is, handler);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private List<FiveGeInfo> list;

	// SAX解析事件处理类
	class EventHandler extends DefaultHandler {
		@Override
		public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
			if (localName.equalsIgnoreCase("Item")) {
				FiveGeInfo model = new FiveGeInfo();

				try {
					// A missing or non-numeric num attribute sets Num to 13; missing text
					// attributes stay null.
					model.Num = Integer.parseInt(attributes.getValue("num"));
				} catch (Exception e) {
					model.Num = 13;
				}
				model.Title = attributes.getValue("title");
				model.Conclusion = attributes.getValue("conclusion");
				model.Type = attributes.getValue("type");
				model.Career = attributes.getValue("career");
				model.Family = attributes.getValue("family");
				model.Health = attributes.getValue("health");
				model.Explain = attributes.getValue("explain");

				list.add(model);
			}
			super.startElement(uri, localName, qName, attributes);
		}
	}

	public List<FiveGeInfo> GetList() {
		return list;
	}
	
	public String AddEnter(String str) {
		// Puts a line break before each of the four section labels; parsing does not call this, so
		// callers apply it to the text they show.
		return str.replace("基业：", "\n基业：").replace("家庭：", "\n家庭：").replace("健康：", "\n健康：").replace("含义：", "\n含义：");
	}
}
