/*
 * Parses the history service's XML reply into MarkInfoKey records during construction, using a SAX
 * handler that adds records as Item elements arrive. Any parse error is printed and swallowed.
 * GetMarkHistoryList then returns the records read before the failure, which may be none.
 */
package predictor.calendar.qiuqian;

import android.content.Context;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ParseMarkHistory {
	private List<MarkInfoKey> list;
	private Context context;
	
	public ParseMarkHistory(Context context,InputStream is) {
		this.context = context;
		
		try {
			list = new ArrayList<MarkInfoKey>();
			SAXParserFactory factory = SAXParserFactory.newInstance();
			// Android's parser reports local names by default; other hosts only when asked.
			factory.setNamespaceAware(true);
			try {
				factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			} catch (Exception e) {
				// the platform parser may not support these features
			}
			SAXParser parser = factory.newSAXParser();
			parser.parse(is, new EventHandler());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public List<MarkInfoKey> GetMarkHistoryList(){
		return list;
	}
	
	class EventHandler extends DefaultHandler{
		@Override
		public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
			if (localName.equalsIgnoreCase("Item")) {
				String key = attributes.getValue("Key");
				System.out.println("key:=======>"+key);
				
				// Only items whose Key starts with "markHistory" are read; items with other keys
				// are ignored.
				if(key.startsWith(HistoryKey)) {
					String value = attributes.getValue("Value");
					
					if(!"".equals(value)) {
						// Records are split on "##", then fields on "#". For
						// "3#GY#d#L#t##7#MZ#d#无#无" this gives two records.
						String[] sarr = value.split("##");
						for(String str : sarr) {
							MarkInfoKey info;
							try {
								// fields are stored as num#type#date#level#tag
								String[] sarr2 = str.split("#");
								// The five-argument constructor takes tag before date and level,
								// so the indices are passed in the order 4, 2, 3. A record with a
								// non-numeric number or fewer than five fields is skipped by the
								// empty catch.
								info = new MarkInfoKey(Integer.parseInt(sarr2[0]), sarr2[1], sarr2[4], sarr2[2], sarr2[3]);
								list.add(info); 
							} catch (Exception e) {
							}
						}
					}
				}
			}
				
			super.startElement(uri, localName, qName, attributes);
		}
	}
	
	private static final String HistoryKey = "markHistory";
}
