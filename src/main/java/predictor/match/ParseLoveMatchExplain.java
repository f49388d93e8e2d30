/*
 * Parses score bands from an XML stream during construction: each Item element becomes an
 * ExplainInfo with its Start, End and Explain, appended in document order and returned by GetList.
 * Exceptions are caught and printed, so a bad file yields a shorter list instead of an error
 * reaching the caller.
 */
package predictor.match;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

/** 解析婚配综合结论（R.raw.love_match_conclusion）：每个 Item 的分数段 Start 到 End（含两端）及其结论 Explain
 * 
 */
public class ParseLoveMatchExplain {
	private List<ExplainInfo> list;

	public ParseLoveMatchExplain(InputStream inputStream) {
		try {
			list = new ArrayList<ExplainInfo>();
			SAXParserFactory sf = SAXParserFactory.newInstance();
			SAXParser sp = sf.newSAXParser();
			sp.parse(inputStream, new EventHandler());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public List<ExplainInfo> GetList() {
		return list;
	}

	public static class ExplainInfo {
		public int start;
		public int end;
		public String explain;
	}

	class EventHandler extends DefaultHandler {
		@Override
		public void startElement(String uri, String localName,
				String qName, Attributes attributes) throws SAXException {
			if (localName.equalsIgnoreCase("Item") || qName.equals("Item")) {
				ExplainInfo info = new ExplainInfo();
				// Start and End must both be numbers; a bad one ends the parse, and the list then
				// holds only the bands before it.
				info.start = Integer.parseInt(attributes.getValue("Start"));
				info.end = Integer.parseInt(attributes.getValue("End"));
				info.explain = attributes.getValue("Explain");
				list.add(info);
			}
			super.startElement(uri, localName, qName, attributes);
		}
	}
}
