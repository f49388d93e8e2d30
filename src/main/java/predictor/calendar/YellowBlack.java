package predictor.calendar;

import android.content.Context;

import com.nlf.calendar.I18n;
import com.nlf.calendar.util.LunarUtil;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * 黄道黑道: the twelve gods (青龙, 明堂, 天刑, 朱雀, 金匮, 天德, 白虎, 玉堂, 天牢, 玄武, 司命, 勾陈)
 * go round the branches. Which god rules a day is set by the month branch, which god rules an
 * hour by the day branch, by the same rule; com.nlf.calendar holds the rule and tells 黄道 (good)
 * from 黑道.
 */
public class YellowBlack {

    public static class YellowBlackInfo {
        public String MonthOrDay;
        public YellowBlackSimpleInfo[] SimpleInfo = new YellowBlackSimpleInfo[12];
    }

    public static class YellowBlackSimpleInfo {
        public String YellowBlackName;
        public String Dizi;
    }

    /**
     * The god ruling branch when the month (or day) branch is monthOrDay.
     */
    private static String getName(String monthOrDay, String branch) {
        I18n.init();
        int offset = LunarUtil.ZHI_TIAN_SHEN_OFFSET.get(monthOrDay);
        int zhiIndex = Arrays.asList(LunarUtil.ZHI).indexOf(branch) - 1;
        return LunarUtil.TIAN_SHEN[(zhiIndex + offset) % 12 + 1];
    }

    /**
     * True for the six 黄道 gods; false for the 黑道 ones and any other text.
     */
    public static boolean IsGoodYellowBlack(String name) {
        I18n.init();
        return "黄道".equals(LunarUtil.TIAN_SHEN_TYPE.get(name));
    }

    /**
     * The god of the day: the second characters of the month and day pillars are their branches.
     * rawId is the app's R.raw.yellow_black_day; the god is worked out, so it is not read.
     */
    public static String getDayYellowBlack(String chineseMonth, String chineseDay, Context context, int rawId) {
        return getName(String.valueOf(chineseMonth.charAt(1)), String.valueOf(chineseDay.charAt(1)));
    }

    /**
     * Whether the god of the hour is a 黄道 one: the second characters of the day and hour pillars
     * are their branches.
     */
    public static boolean isGoodTime(String chineseDay, String chineseHour, Context context, int rawId) {
        return IsGoodYellowBlack(getName(String.valueOf(chineseDay.charAt(1)), String.valueOf(chineseHour.charAt(1))));
    }

    /**
     * Reads the table of gods from raw XML: an Item for each month (or day) branch, with the
     * attribute MonthOrDay holding that branch and V0 to V11 the branches on which the twelve gods
     * fall, in the order 青龙 ... 勾陈. Parse errors are printed and swallowed; items read before
     * the error stay in the list.
     */
    public static class ParseYellowBlack {
        private List<YellowBlackInfo> list;

        public ParseYellowBlack(InputStream inputStream) {
            try {
                list = new ArrayList<YellowBlackInfo>();
                SAXParserFactory factory = SAXParserFactory.newInstance();
                SAXParser parser = factory.newSAXParser();
                parser.parse(inputStream, new EventHandler());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public List<YellowBlackInfo> GetList() {
            return list;
        }

        class EventHandler extends DefaultHandler {
            public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
                if (localName.equalsIgnoreCase("Item") || qName.equalsIgnoreCase("Item")) {
                    I18n.init();
                    YellowBlackInfo info = new YellowBlackInfo();
                    info.MonthOrDay = attributes.getValue("MonthOrDay");
                    for (int i = 0; i < info.SimpleInfo.length; i++) {
                        info.SimpleInfo[i] = new YellowBlackSimpleInfo();
                        info.SimpleInfo[i].YellowBlackName = LunarUtil.TIAN_SHEN[i + 1];
                        info.SimpleInfo[i].Dizi = attributes.getValue("V" + i);
                    }
                    list.add(info);
                }
                super.startElement(uri, localName, qName, attributes);
            }
        }
    }
}
