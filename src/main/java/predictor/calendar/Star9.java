/*
 * Builds the 3x3 grid of nine stars for a date. getStartEnd finds the latest starting solar term
 * before the date. getCenterNumber pairs that term with the date's Chinese day name and looks up
 * the centre number in an XML table. get9Star then fills the other cells by counting on from the
 * centre. ParseStar9 parses the XML raw resource on first use and caches it in the static
 * staticList, which serves all later calls whatever resId they pass. Each cell holds the star
 * number, its name and a good/bad flag.
 */
package predictor.calendar;

import android.content.Context;

import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import predictor.fate.CalUtils;
import predictor.util.IOUtils;

public class Star9{
    /**
     * Both arrays are matched by exact name against XSolarTermsInfo.name; only START_TERMS can
     * become the key used for the centre lookup.
     */
    public static final String[] END_TERMS =new String[]{"立春","清明","芒种","立秋","寒露","大雪" };
    public static final String[] START_TERMS = new String[]{ "冬至","雨水","谷雨","夏至","处暑","霜降"};
    public static final String[] STAR_NAMES = new String[]{ "一白贪狼星","二黑巨门星","三碧禄存星","四绿文曲星"
            ,"五黄廉贞星","六白武曲星","七赤破军星","八白左辅星","九紫右弼星"};
    /**
     * Parallel to STAR_NAMES: index i gives the flag for star i+1, so stars 1, 4, 6, 8 and 9 are
     * marked good.
     */
    public static final boolean[] STAR_PROPERTY = new boolean[]{ true, false, false, true, false, true, false, true, true};
    /**
     * Lazily filled cache that stays empty until the first getCenterNumber call, and is reloaded
     * on a later call if parsing produced no items.
     */
    private static List<Star9Info> staticList = new ArrayList<Star9Info>();
    public static StarInfo[][] get9Star(Date date, int resId, Context context)
    {
        // grid position (row-major 3x3) filled by each successive star number
        int[] IDX = new int[]{4,8,5,6,1,7,2,3,0};
        StarInfo[][] straInfos = new StarInfo[3][3];
        int center = getCenterNumber(date, resId, context);
        int[] arr = new int[9];
        for(int i=0;i<9;i++)
        {
            // With centre 5, the values 5,6,7,8,9,1,2,3,4 land on cells 4,8,5,6,1,7,2,3,0, which
            // gives rows 4 9 2, 3 5 7 and 8 1 6.
            arr[IDX[i]] = center;
            center ++;
            // Keeps the count in 1..9: 8 becomes 9 and then 0, which is mapped back to 9, while 9
            // becomes 10 and then 1.
            center = center % 9;
            if(center == 0)
                center = 9;
        }
        int[][] grid = new int[][]{
                {arr[0], arr[1], arr[2]},
                {arr[3], arr[4], arr[5]},
                {arr[6], arr[7], arr[8]}
        };
        for(int a = 0; a < straInfos.length; a++)
        {
            for(int b = 0; b < straInfos[a].length; b++)
            {
                straInfos[a][b] = new StarInfo();
                straInfos[a][b].value = grid[a][b];
                // Indexing by value - 1 requires value to be in 1..9.
                straInfos[a][b].name = STAR_NAMES[straInfos[a][b].value - 1];
                straInfos[a][b].isGood = isGood(straInfos[a][b].name);
            }
        }
        return straInfos;
    }
    /**
     * Returns the centre of the first row matching both the start term and the day name, or 0 when
     * no row matches.
     */
    public static int getCenterNumber(Date date, int resId, Context context)
    {
        String start = getStartEnd(date, context);
        // The resource is read only while the cache is empty; once data is cached, resId is
        // ignored.
        if(staticList == null || staticList.size() == 0)
        {
            InputStream inputStream = context.getResources().openRawResource(resId);
            try
            {
                staticList = new ParseStar9(inputStream).GetList();
            }
            finally
            {
                // Closing in finally releases the stream even if parsing throws.
                IOUtils.closeQuietly(inputStream);
            }
        }
        XDate xDate = new XDate(date);
        String chineseDay = XEightUtils.getChineseDay(xDate);
        for(int a = 0; a < staticList.size(); a++)
        {
            if(staticList.get(a).start.equals(start) && staticList.get(a).chineseDay.equals(chineseDay))
                return staticList.get(a).center;
        }
        return 0;
    }
    //获取九星名字
    public static String getName(int value)
    {
        // 0 is treated as star 9, so results of a modulo 9 can be passed directly; other values
        // outside 1..9 are not remapped.
        if(value == 0)
            value = 9;
        return STAR_NAMES[value - 1];
    }
    //获取起始四级节气和终止四级节气
    public static String getStartEnd(Date date, Context context)
    {
        int month = CalUtils.getMonth(date);
        boolean start = false;
        // For December to February, the search window also covers the neighbouring years, so a
        // January date can still find a starting term from the previous December.
        if(month == 1 || month == 2|| month == 12)
            start = true;
        String typeTerms = null;
        List<XSolarTermsInfo> typeTermsList = getTime(CalUtils.getYear(date), start, context);
        // Walks backwards from the latest term, so the first hit is the most recent starting term
        // strictly before date. For example, an early-July date passes 霜降 and 处暑 and returns 夏至.
        // Returns null if no starting term precedes date.
        for(int a = typeTermsList.size() - 1; a >= 0; a--)
        {
            typeTerms = typeTermsList.get(a).name;
            if(typeTermsList.get(a).getSolarDate(true).compareTo(date)<0 && isStart(typeTermsList.get(a).name))
                return typeTermsList.get(a).name;
        }
        return null;
    }
    public static List<XSolarTermsInfo> getTime(int year, boolean start, Context context)
    {
        List<XSolarTermsInfo> list = new ArrayList<XSolarTermsInfo>();
        // Starts at the previous year's block. The start flag widens the accepted years to year-1
        // through year+1, and the loop stops at the first entry past the accepted range.
        for(int a = SolarTermsUtils.getStartIndex(year - 1); a < SolarTermsData.X_SOLARTERM_ARRAY.length; a++)
        {
            XSolarTermsInfo info = SolarTermsData.X_SOLARTERM_ARRAY[a];
            int solarYear = CalUtils.getYear(info.getSolarDate(true));
            if(start)
            {
                if(solarYear == (year - 1) || solarYear == year || solarYear == (year + 1))
                {
                    if(isStart(info.name) || isEnd(info.name))
                        list.add(info);
                }
                else if(solarYear > (year + 1))
                    break;
            }
            else
            {
                if(solarYear == year)
                {
                    if(isStart(info.name) || isEnd(info.name))
                        list.add(info);
                }
                else if(solarYear > year)
                    break;
            }
        }
        return list;
    }
    public static boolean isEnd(String typeTerms)
    {
        for(int a = 0; a < END_TERMS.length; a++)
        {
            if(END_TERMS[a].equals(typeTerms))
                return true;
        }
        return false;
    }
    public static boolean isGood(String name)
    {
        for(int a = 0; a < STAR_NAMES.length; a++)
        {
            if(STAR_NAMES[a].equals(name))
                return STAR_PROPERTY[a];
        }
        // Names not found in STAR_NAMES count as good.
        return true;
    }
    public static boolean isStart(String typeTerms)
    {
        for(int a = 0; a < START_TERMS.length; a++)
        {
            if(START_TERMS[a].equals(typeTerms))
                return true;
        }
        return false;
    }
    /**
     * One row of the XML table: the starting term name, the Chinese day name and the centre star
     * number.
     */
    private static class Star9Info
    {
        String start;
        String chineseDay;
        int center;
    }
    /**
     * One cell of the grid returned by get9Star.
     */
    public static class StarInfo implements Serializable
    {
        public String name;
        public int value;
        public boolean isGood = false;
    }
    public static class ParseStar9
    {
        private List<Star9Info> list;
        /**
         * Parses the whole stream in the constructor. Parse errors are printed and swallowed,
         * leaving GetList with only the items added before the failure, possibly none.
         */
        public ParseStar9(InputStream inputStream)
        {
            try
            {
                list = new ArrayList<Star9Info>();
                SAXParserFactory spf = SAXParserFactory.newInstance();
                SAXParser sp = spf.newSAXParser();
                sp.parse(inputStream, new ParseStar9.EventHandler());
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
        public List<Star9Info> GetList()
        {
            return list;
        }
        class EventHandler extends DefaultHandler
        {
            @Override
            public void startElement(String uri, String localName, String qName, Attributes attrs) throws SAXException
            {
                // Checks both localName and qName so Item elements are recognised whether or not
                // the parser is namespace-aware.
                if(localName.equalsIgnoreCase("Item") || qName.equalsIgnoreCase("Item"))
                {
                    Star9Info star9Info = new Star9Info();
                    star9Info.start = attrs.getValue("Start");
                    star9Info.chineseDay = attrs.getValue("Day");
                    // A missing or non-numeric Center attribute throws NumberFormatException,
                    // which ends parsing and is caught in the constructor.
                    star9Info.center = Integer.parseInt(attrs.getValue("Center"));
                    list.add(star9Info);
                }
                super.startElement(uri, localName, qName, attrs);
            }
        }
    }

}
