/*
 * Looks up a gender-specific explanation text for an age, using inclusive age ranges read once
 * from an XML raw resource. The nested parser builds one range record for each "Item" element,
 * taking its Start, End, FemaleExplain and MaleExplain attributes. getFaceAgeInfo fills the shared
 * static list on its first call and then scans it for the age.
 */
package predictor.calendar.ui.faceRecognition.age_beauty;

import android.content.Context;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;
import predictor.util.IOUtils;

public class FaceAge {
	public static class FaceExplainInfo {
		public int start;
		public int end;
		public String femaleExplain;
		public String maleExplain;
	}

	/**
	 * Shared cache across all callers. While it is empty, each getFaceAgeInfo call reads the
	 * resource again, so a resource with no Item elements is re-read on every call.
	 */
	public static List<FaceExplainInfo> staticList = new ArrayList<FaceAge.FaceExplainInfo>();

	/**
	 * The Context and resource id are only used while the cache is empty. Later calls reuse the
	 * first list, whatever id they pass.
	 */
	public static FaceAgeInfo getFaceAgeInfo(boolean isFemale, int age, int id,Context context) {
		int size;
		FaceAgeInfo re = new FaceAgeInfo();
		// An age of -1 marks "no range matched"; explain then stays null.
		re.age = -1;
		size = staticList.size();
		if (size == 0) {
			InputStream is = context.getResources().openRawResource(id);
			staticList = new ParseFaceExplain(is).GetList();
			IOUtils.closeQuietly(is);
		}
		size = staticList.size();
		for (int i = 0; i < size; i++) {
			// Both bounds are inclusive: age 30 matches a range of 20 to 30. The loop does not
			// stop at a match, so when ranges overlap the last matching item wins.
			if (age >= staticList.get(i).start && age <= staticList.get(i).end) {
				re.age = age;
				if (isFemale) {
					re.explain = staticList.get(i).femaleExplain;
				} else {
					re.explain = staticList.get(i).maleExplain;
				}
			}
		}
		return re;
	}

	/**
	 * The result holder; age is either the requested age or -1.
	 */
	public static class FaceAgeInfo {
		public int age;
		public String explain;
	}

	public static class ParseFaceExplain {

		private List<FaceExplainInfo> list;

		public ParseFaceExplain(InputStream is) {
			try {
				list = new ArrayList<FaceAge.FaceExplainInfo>();
				SAXParserFactory factory = SAXParserFactory.newInstance();
				SAXParser parser = factory.newSAXParser();
				// Any failure, such as a missing or non-numeric Start or End that makes parseInt
				// throw, is caught and printed. The list then keeps only the items parsed before
				// the failure.
				parser.parse(is, new EventHandler());
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}

		public List<FaceExplainInfo> GetList() {
			return list;
		}

		class EventHandler extends DefaultHandler {
			@Override
			public void startElement(String uri, String localName,
									 String name, Attributes attributes) throws SAXException {
				// Checking both names lets the match work whether the parser reports the element
				// in localName or only in the qualified name.
				if (localName.equalsIgnoreCase("Item") || name.equalsIgnoreCase("Item")) {
					FaceExplainInfo info = new FaceExplainInfo();
					info.start = Integer.parseInt(attributes.getValue("Start"));
					info.end = Integer.parseInt(attributes.getValue("End"));
					info.femaleExplain = attributes.getValue("FemaleExplain");
					info.maleExplain = attributes.getValue("MaleExplain");
					list.add(info);
				}
				super.startElement(uri, localName, name, attributes);
			}
		}
	}
}
