package predictor.times;

import android.content.Context;

import com.nlf.calendar.LunarYear;

import java.io.InputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import fate.power.ElementType;
import fate.power.FateKeyInfo;
import fate.power.KeyElement;
import fate.power.LuckyLevelType;
import fate.power.ReUtils;
import fate.power.ShiShengType;
import predictor.LZCalendar.Lunar;
import predictor.calendar.XDate;
import predictor.calendar.XEightUtils;

/**
 * 流年: how each year of a life goes for a chart. A year's stars are the ten gods of its stem
 * (weight 2) and of its branch's hidden stems (main 2, others 1) seen from the day stem. A side
 * of life is ruled by a pair of stars: character by 比肩/劫财, money by 偏财/正财, career by
 * 偏官/正官, position by 偏印/正印, love by the spouse star (正财/偏财 for a man, 正官/偏官 for a
 * woman). When the year holds that pair, the side goes well if the pair's element helps the chart
 * (KeyElement), and badly if it harms it, more so with a weight of 3 or more; otherwise it is
 * average (Lucky_3). The year's overall level adds +1 or -1 for the elements of its stem and
 * branch as they help or harm.
 * Texts come from raw XML: each side's file holds Item elements with the attributes Level (1 to
 * 5) and Des; the star file holds Item elements with Name (比肩 ... 正印) and Explain.
 */
public class TimeUtils {
    /**
     * Years shown for a whole life: the birth year and the 99 after it.
     */
    private static final int LIFE_YEARS = 100;

    /**
     * lunar is the birth moment as a lunar date carried in a Date (Lunar.getChineseCalendar).
     * year -1 gives every year of a life; another value gives that year alone. The int
     * arguments are the raw resources of the texts.
     */
    public static FateTimeInfo GetFateTimeInfo(Date lunar, boolean isFemale, int year, int fate_star_explain,
                                               int time_character, int time_money, int time_career, int time_position,
                                               int time_female_love, int time_male_love, Context context) {
        XDate birth = new XDate(Lunar.getWesternCalendar(lunar));
        String dayGan = XEightUtils.getChineseDay(birth).substring(0, 1);
        FateKeyInfo key = KeyElement.GetFateKeyInfo(XEightUtils.getChineseYear(birth, context),
                XEightUtils.getChineseMonth(birth, context), XEightUtils.getChineseDay(birth), XEightUtils.getChineseHour(birth));

        Map<String, String> stars = parse(context, fate_star_explain, "Name", "Explain");
        Map<String, String> characterTexts = parse(context, time_character, "Level", "Des");
        Map<String, String> moneyTexts = parse(context, time_money, "Level", "Des");
        Map<String, String> careerTexts = parse(context, time_career, "Level", "Des");
        Map<String, String> positionTexts = parse(context, time_position, "Level", "Des");
        Map<String, String> loveTexts = parse(context, isFemale ? time_female_love : time_male_love, "Level", "Des");

        Calendar c = Calendar.getInstance();
        c.setTime(lunar);
        int birthYear = c.get(Calendar.YEAR);
        int first = year == -1 ? birthYear : year;
        int count = year == -1 ? LIFE_YEARS : 1;

        FateTimeInfo info = new FateTimeInfo();
        info.yearInfo = new YearInfo[count];
        for (int i = 0; i < count; i++) {
            YearInfo y = new YearInfo();
            y.year = first + i;
            y.age = y.year - birthYear + 1;
            String ganZhi = LunarYear.fromYear(y.year).getGanZhi();
            YearDesInfo des = new YearDesInfo();
            addStar(des, dayGan, ganZhi.substring(0, 1), 2);
            String hide = ReUtils.getCangGan(ganZhi.substring(1, 2));
            for (int j = 0; j < hide.length(); j++) {
                addStar(des, dayGan, hide.substring(j, j + 1), j == 0 ? 2 : 1);
            }
            des.character = side(des, key, dayGan, characterTexts, ShiShengType.BI_JIAN, ShiShengType.JIE_CAI);
            des.money = side(des, key, dayGan, moneyTexts, ShiShengType.PIAN_CAI, ShiShengType.ZHENG_CAI);
            des.career = side(des, key, dayGan, careerTexts, ShiShengType.PIAN_GUAN, ShiShengType.ZHENG_GUAN);
            des.position = side(des, key, dayGan, positionTexts, ShiShengType.PIAN_YIN, ShiShengType.ZHENG_YIN);
            des.love = isFemale ? side(des, key, dayGan, loveTexts, ShiShengType.ZHENG_GUAN, ShiShengType.PIAN_GUAN)
                    : side(des, key, dayGan, loveTexts, ShiShengType.ZHENG_CAI, ShiShengType.PIAN_CAI);
            StringBuilder more = new StringBuilder();
            for (ShiShengType star : des.mergeEventList) {
                String explain = stars.get(ShiShengType.getDes(star));
                if (explain != null) {
                    more.append(more.length() > 0 ? "\n" : "").append(ShiShengType.getDes(star)).append("：").append(explain);
                }
            }
            des.more = more.toString();

            int score = effectScore(key, ganZhi.substring(0, 1)) + effectScore(key, hide.substring(0, 1));
            y.type = LuckyLevelType.values()[score + 2];
            y.desInfo = des;
            // The overall level counts twice next to the five sides: 7 to 35.
            y.luckyLevel = 2 * y.type.ToValue() + des.character.level.ToValue() + des.money.level.ToValue()
                    + des.career.level.ToValue() + des.position.level.ToValue() + des.love.level.ToValue();
            info.yearInfo[i] = y;
        }
        return info;
    }

    /**
     * Adds the star of gan to the year, or adds to its weight when it is already there.
     */
    private static void addStar(YearDesInfo des, String dayGan, String gan, int power) {
        ShiShengType star = ReUtils.GetShiSheng(dayGan, gan);
        int index = des.mergeEventList.indexOf(star);
        if (index < 0) {
            des.mergeEventList.add(star);
            des.mergeEventPowerList.add(power);
        } else {
            des.mergeEventPowerList.set(index, des.mergeEventPowerList.get(index) + power);
        }
    }

    /**
     * +1 when gan's element helps the chart, -1 when it harms it.
     */
    private static int effectScore(FateKeyInfo key, String gan) {
        return effectScore(key, ReUtils.GetElementType(gan));
    }

    private static int effectScore(FateKeyInfo key, ElementType e) {
        if (e == key.VitalElement || key.PositiveElements.contains(e)) {
            return 1;
        }
        return key.NegativeElements.contains(e) ? -1 : 0;
    }

    private static YearEventInfo side(YearDesInfo des, FateKeyInfo key, String dayGan, Map<String, String> texts,
                                      ShiShengType star1, ShiShengType star2) {
        int power = 0;
        for (int i = 0; i < des.mergeEventList.size(); i++) {
            if (des.mergeEventList.get(i) == star1 || des.mergeEventList.get(i) == star2) {
                power += des.mergeEventPowerList.get(i);
            }
        }
        LuckyLevelType level = LuckyLevelType.Lucky_3;
        if (power > 0) {
            // Both stars of a pair share one element.
            int effect = effectScore(key, ReUtils.GetElementTypeByShiSheng(dayGan, star1));
            if (effect > 0) {
                level = power >= 3 ? LuckyLevelType.Lucky_5 : LuckyLevelType.Lucky_4;
            } else if (effect < 0) {
                level = power >= 3 ? LuckyLevelType.Lucky_1 : LuckyLevelType.Lucky_2;
            }
        }
        YearEventInfo info = new YearEventInfo();
        info.level = level;
        String text = texts.get(String.valueOf(level.ordinal() + 1));
        info.des = text == null ? "" : text;
        return info;
    }

    /**
     * Maps the first attribute of each Item element to the second; a later Item with the same key
     * replaces an earlier one. Parse errors are printed and swallowed, keeping what was read.
     */
    private static Map<String, String> parse(Context context, int rawId, final String keyName, final String valueName) {
        final Map<String, String> map = new HashMap<String, String>();
        try {
            InputStream inputStream = context.getResources().openRawResource(rawId);
            SAXParserFactory factory = SAXParserFactory.newInstance();
            SAXParser parser = factory.newSAXParser();
            parser.parse(inputStream, new DefaultHandler() {
                @Override
                public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
                    if (localName.equalsIgnoreCase("Item") || qName.equalsIgnoreCase("Item")) {
                        map.put(attributes.getValue(keyName), attributes.getValue(valueName));
                    }
                    super.startElement(uri, localName, qName, attributes);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }
}
