/*
 * Parses a holiday XML stream with SAX into a list of HolidayInfo, one entry per Item element, in
 * document order. The constructor runs the whole parse, so GetList is filled as soon as
 * construction returns. The handler reads isQuery for each item, which is why it is assigned
 * before parsing starts.
 */
package predictor.calendar.data;

import android.content.Context;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

/**
 * 节假日表：每个 Item 元素一天，属性 Solar（公历 yyyy-MM-dd）、Lunar、Area（1 大陆 2 台湾 3 香港
 * 4 新加坡 5 马来西亚）、IsHoliday（1 放假，0 调休上班）、IsLeapMonth、Name，查询表另有 HolidayDate
 * （这段假期所属节日的日期）。解析出错时打印出来，保留已读到的条目。
 */
public class ParseHolidayList {
    private final List<HolidayInfo> list = new ArrayList<HolidayInfo>();
    private final boolean isQuery;

    public ParseHolidayList(Context context, InputStream is) {
        this(context, is, false);
    }

    /**
     * isQuery 为 true 时读的是带 HolidayDate 的查询表；否则节日日期就是当天
     */
    public ParseHolidayList(Context context, InputStream is, boolean isQuery) {
        this.isQuery = isQuery;
        try {
            SAXParserFactory spf = SAXParserFactory.newInstance();
            SAXParser parser = spf.newSAXParser();
            parser.parse(is, new HolidayHandler());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<HolidayInfo> GetList() {
        return list;
    }

    class HolidayHandler extends DefaultHandler {
        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            // Item is matched by local or qualified name, ignoring case, because localName may be
            // empty when the parser is not namespace aware.
            if (localName.equalsIgnoreCase("Item") || qName.equalsIgnoreCase("Item")) {
                HolidayInfo info = new HolidayInfo();
                info.solar = attributes.getValue("Solar");
                info.lunal = attributes.getValue("Lunar");
                info.area = attributes.getValue("Area");
                // Any value other than exactly "1", including a missing attribute, gives false.
                info.isHoliday = "1".equals(attributes.getValue("IsHoliday"));
                info.isLeapMonth = "1".equals(attributes.getValue("IsLeapMonth"));
                info.name = attributes.getValue("Name");
                // Outside query mode the holiday date is the row's own Solar string, so both
                // fields hold the same value.
                info.holidayDate = isQuery ? attributes.getValue("HolidayDate") : info.solar;
                list.add(info);
            }
            super.startElement(uri, localName, qName, attributes);
        }
    }
}
