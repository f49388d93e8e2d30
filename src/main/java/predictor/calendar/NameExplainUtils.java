package predictor.calendar;

import android.content.Context;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import predictor.utilies.X;
import predictor.util.IOUtils;

/**
 * Explanations of almanac terms (gods, mansions, 建除 days, moon phases, 候 ...) and of the yi/ji
 * events. A term or event with no entry gets an empty explanation, and an event keeps its own
 * name as short name.
 */
public class NameExplainUtils {

    public static class TermInfo {
        public String name;
        public String explain;
    }

    public static class YiJiInfo {
        public String event;
        public String shortName;
        public String explain;
    }

    /**
     * Read once from raw name_explain: Item elements with the attributes Name and Explain.
     */
    private static Map<String, TermInfo> termMap;
    /**
     * The events of each yi/ji resource, read once per resource id.
     */
    private static Map<Integer, List<YiJiInfo>> yiJiMap = new HashMap<Integer, List<YiJiInfo>>();

    public static TermInfo getTermExplain(String name, Context context) {
        synchronized (NameExplainUtils.class) {
            if (termMap == null) {
                termMap = new HashMap<String, TermInfo>();
                // Looked up by name: no caller passes the resource, and a build without it just
                // has no explanations.
                int id = context.getResources().getIdentifier("name_explain", "raw", context.getPackageName());
                if (id != 0) {
                    List<String[]> items = parse(context.getResources().openRawResource(id), "Name", "Explain");
                    for (String[] item : items) {
                        TermInfo info = new TermInfo();
                        info.name = item[0];
                        info.explain = item[1];
                        termMap.put(info.name, info);
                    }
                }
            }
        }
        TermInfo info = termMap.get(name);
        if (info == null) {
            info = new TermInfo();
            info.name = name;
            info.explain = "";
        }
        return info;
    }

    /**
     * rawId is the yi/ji event resource (R.raw.new_yi_ji), read through X.Decode as YiJi reads it:
     * Item elements with the attributes Event, ShortName and Explain. name may be the event or its
     * short name.
     */
    public static YiJiInfo getYiJiExplain(String name, int rawId, Context context) {
        List<YiJiInfo> list;
        synchronized (NameExplainUtils.class) {
            list = yiJiMap.get(rawId);
            if (list == null) {
                list = new ArrayList<YiJiInfo>();
                InputStream raw = null;
                try {
                    raw = context.getResources().openRawResource(rawId);
                    InputStream is = X.Decode(raw, context);
                    for (String[] item : parse(is, "Event", "ShortName", "Explain")) {
                        YiJiInfo info = new YiJiInfo();
                        info.event = item[0];
                        info.shortName = item[1];
                        info.explain = item[2];
                        list.add(info);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    IOUtils.closeQuietly(raw);
                }
                yiJiMap.put(rawId, list);
            }
        }
        for (YiJiInfo info : list) {
            if (name.equals(info.event) || name.equals(info.shortName)) {
                return info;
            }
        }
        YiJiInfo info = new YiJiInfo();
        info.event = name;
        info.shortName = name;
        info.explain = "";
        return info;
    }

    /**
     * The given attributes of every Item element. Parse errors are printed and swallowed; items
     * read before the error are kept.
     */
    private static List<String[]> parse(InputStream inputStream, final String... names) {
        final List<String[]> list = new ArrayList<String[]>();
        try {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            SAXParser parser = factory.newSAXParser();
            parser.parse(inputStream, new DefaultHandler() {
                @Override
                public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
                    if (localName.equalsIgnoreCase("Item") || qName.equalsIgnoreCase("Item")) {
                        String[] item = new String[names.length];
                        for (int i = 0; i < names.length; i++) {
                            item[i] = attributes.getValue(names[i]);
                        }
                        list.add(item);
                    }
                    super.startElement(uri, localName, qName, attributes);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IOUtils.closeQuietly(inputStream);
        }
        return list;
    }
}
