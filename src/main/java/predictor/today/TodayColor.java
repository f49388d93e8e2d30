package predictor.today;

import android.content.Context;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Lucky colours by element, read from a raw XML file (R.raw.today_color): one
 * {@code <Item Element="木" Color="..." Clothes="..."/>} per colour, several per element.
 */
public class TodayColor {

    public static class ColorInfo {
        public String element;
        public String color;
        public String clothes;
    }

    private static List<ColorInfo> list;

    private static synchronized List<ColorInfo> getList(Context context, int rawId) {
        if (list == null) {
            final List<ColorInfo> items = new ArrayList<ColorInfo>();
            try {
                InputStream in = context.getResources().openRawResource(rawId);
                SAXParser parser = SAXParserFactory.newInstance().newSAXParser();
                parser.parse(in, new DefaultHandler() {
                    @Override
                    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
                        if ("Item".equalsIgnoreCase(qName) || "Item".equalsIgnoreCase(localName)) {
                            ColorInfo info = new ColorInfo();
                            info.element = attributes.getValue("Element");
                            info.color = attributes.getValue("Color");
                            info.clothes = attributes.getValue("Clothes");
                            items.add(info);
                        }
                    }
                });
                in.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            list = items;
        }
        return list;
    }

    /**
     * The colours of element (金, 木, 水, 火, 土); index picks one of them, wrapping round.
     * Null when the file holds none for that element.
     */
    public static ColorInfo getColorInfo(Context context, int rawId, String element, int index) {
        List<ColorInfo> matches = new ArrayList<ColorInfo>();
        for (ColorInfo info : getList(context, rawId)) {
            if (element.equals(info.element)) {
                matches.add(info);
            }
        }
        if (matches.size() == 0) {
            return null;
        }
        return matches.get(Math.abs(index) % matches.size());
    }
}
