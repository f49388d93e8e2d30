package predictor.calendar;

import android.content.Context;

import com.nlf.calendar.I18n;
import com.nlf.calendar.util.LunarUtil;

import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;
import predictor.util.IOUtils;

/**
 * 彭祖百忌. The taboos of the ten stems and twelve branches (甲不开仓财物耗散 ...) come from
 * com.nlf.calendar; any other key, such as a 建除 name, is looked up in the raw file.
 */
public class PengZu {
    /**
     * Filled from the raw file on the first lookup it is needed for, and shared after that.
     */
    private static Map<String, String> staticMap = new HashMap<String, String>();

    /**
     * key is a stem, a branch or a name listed in the raw file. rawId is R.raw.pengzu: Item
     * elements with the attributes Name and Content. "" when nothing is found.
     */
    public static String getPengZu(String key, int rawId, Context context) {
        I18n.init();
        int index = Arrays.asList(LunarUtil.GAN).indexOf(key);
        if (index > 0) {
            return LunarUtil.PENGZU_GAN[index];
        }
        index = Arrays.asList(LunarUtil.ZHI).indexOf(key);
        if (index > 0) {
            return LunarUtil.PENGZU_ZHI[index];
        }
        if (staticMap.size() == 0) {
            InputStream inputStream = context.getResources().openRawResource(rawId);
            try {
                staticMap = new ParsePengZu(inputStream).GetMap();
            } finally {
                IOUtils.closeQuietly(inputStream);
            }
        }
        String content = staticMap.get(key);
        return content == null ? "" : content;
    }

    /**
     * Parse errors are printed and swallowed; items read before the error stay in the map.
     */
    public static class ParsePengZu {
        private Map<String, String> map;

        public ParsePengZu(InputStream inputStream) {
            try {
                map = new HashMap<String, String>();
                SAXParserFactory factory = SAXParserFactory.newInstance();
                SAXParser parser = factory.newSAXParser();
                parser.parse(inputStream, new EventHandler());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, String> GetMap() {
            return map;
        }

        class EventHandler extends DefaultHandler {
            public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
                if (localName.equalsIgnoreCase("Item") || qName.equalsIgnoreCase("Item")) {
                    map.put(attributes.getValue("Name"), attributes.getValue("Content"));
                }
                super.startElement(uri, localName, qName, attributes);
            }
        }
    }
}
