/*
 * Maps a month and a day, each given as a ganzhi string, to one of the twelve names in God12Name,
 * and tells whether a name counts as good. On first use getDayGod12 parses an XML raw resource
 * into a static list through ParseGod12, whose SAX handler builds one God12Info per Item element.
 * GetList then writes the names into the slots by index. Later calls reuse that cached list,
 * whatever resource id they pass.
 */
package predictor.calendar;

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

public class God12 {

    public static final String[] God12Name = new String[]{"建", "除", "满", "平", "定", "执", "破", "危", "成", "收", "开", "闭"};
    /**
     * Parallel to God12Name: index i tells whether name i is good, so both arrays must keep the
     * same order and length.
     */
    public static final boolean[] IsGod12Good = new boolean[]{false, true, false, false, true, true, false, true, true, false, true, false};
    /**
     * Returns the flag of the first name found anywhere inside the input. For example, "除日"
     * contains "除" at index 1 and gives true. No match gives false, and a null name throws.
     */
    public static boolean IsGoodGod12(String name) {
        for (int i = 0; i < IsGod12Good.length; i++) {
            if (name.contains(God12Name[i])) {
                return IsGod12Good[i];
            }
        }
        return false;
    }

    /**
     * Process-wide cache filled by getDayGod12; if parsing yields no items it stays empty and is
     * reloaded on the next call.
     */
    private static List<God12Info> staticList = new ArrayList<God12Info>();
    public static class God12Info {
        public String Month;
        /**
         * Twelve slots, filled from the attributes V0 to V11 in order.
         */
        public God12SimpleInfo[] SimpleInfo = new God12SimpleInfo[12];
    }
    public static class God12SimpleInfo {
        public String God12Name;
        public String Dizi;
    }
    public static class ParseGod12 {
        private List<God12Info> list;
        /**
         * Parse errors are printed and swallowed, so the list keeps whatever items were read
         * before the failure.
         */
        public ParseGod12(InputStream inputStream) {
            SAXParserFactory factory = null;
            SAXParser parser = null;
            try {
                list = new ArrayList<God12Info>();
                factory = SAXParserFactory.newInstance();
                parser = factory.newSAXParser();
                parser.parse(inputStream, new EventHandler());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        /**
         * Writes God12Name[j] into slot j of every item, which pairs the name at index j with
         * attribute Vj.
         */
        public List<God12Info> GetList() {
            for (int i = 0; i < list.size(); i++) {
                for (int j = 0; j < God12Name.length; j++) {
                    list.get(i).SimpleInfo[j].God12Name = God12Name[j];
                }
            }
            return list;
        }
        class EventHandler extends DefaultHandler {
            public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
                if (localName.equalsIgnoreCase("Item") || qName.equalsIgnoreCase("Item")) {
                    God12Info info = new God12Info();
                    for (int i = 0; i < info.SimpleInfo.length; i++) {
                        info.SimpleInfo[i] = new God12SimpleInfo();
                    }
                    // Any missing attribute leaves its field null.
                    info.Month = attributes.getValue("Month");
                    info.SimpleInfo[0].Dizi = attributes.getValue("V0");
                    info.SimpleInfo[1].Dizi = attributes.getValue("V1");
                    info.SimpleInfo[2].Dizi = attributes.getValue("V2");
                    info.SimpleInfo[3].Dizi = attributes.getValue("V3");
                    info.SimpleInfo[4].Dizi = attributes.getValue("V4");
                    info.SimpleInfo[5].Dizi = attributes.getValue("V5");
                    info.SimpleInfo[6].Dizi = attributes.getValue("V6");
                    info.SimpleInfo[7].Dizi = attributes.getValue("V7");
                    info.SimpleInfo[8].Dizi = attributes.getValue("V8");
                    info.SimpleInfo[9].Dizi = attributes.getValue("V9");
                    info.SimpleInfo[10].Dizi = attributes.getValue("V10");
                    info.SimpleInfo[11].Dizi = attributes.getValue("V11");
                    list.add(info);
                }
                super.startElement(uri, localName, qName, attributes);
            }
        }
    }
    public static String getDayGod12(String monthGanZhi, String dayGanZhi, Context context, int Month12Info) {
        if (staticList == null || staticList.size() == 0) {
            InputStream inputStream = context.getResources().openRawResource(Month12Info);
            try {
                staticList = new God12.ParseGod12(inputStream).GetList();
            } finally {
                IOUtils.closeQuietly(inputStream);
            }
        }

        // Only the second character of each string is used, so both must be at least two
        // characters long. Example: month "甲寅" and day "丙子" search for the item whose Month is "寅"
        // and then the slot whose Dizi is "子".
        String month = String.valueOf(monthGanZhi.charAt(1));
        String day = String.valueOf(dayGanZhi.charAt(1));
        for (int i = 0; i < staticList.size(); i++) {
            if (staticList.get(i).Month.equals(month)) {
                for (int j = 0; j < staticList.get(i).SimpleInfo.length; j++) {
                    // Every slot's Dizi must be set, since a null here throws.
                    if (staticList.get(i).SimpleInfo[j].Dizi.equals(day)) {
                        return staticList.get(i).SimpleInfo[j].God12Name;
                    }
                }
            }
        }
        // Returns an empty string when no month item or no slot matches.
        return "";
    }

}
