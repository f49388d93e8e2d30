/*
 * Looks up a house reading for a date from two raw XML resources. getType parses a table resource
 * that pairs each year branch character and month with one of twelve house types, and getHouseInfo
 * then parses a second resource of type and explanation rows and returns the row whose type
 * matches. Each parse reads a whole resource through a SAX handler that fills a list in
 * startElement, and the stream is closed once parsing returns. getTop and getTopDes pass a bazi
 * value on to BigDataUtils with five subtracted from its friendly top.
 */
package predictor.fate;

import android.content.Context;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import predictor.calendar.XDate;
import predictor.calendar.XEightUtils;
import predictor.util.IOUtils;

public class HouseUtils {
    /**
     * One row of the explanation resource: getHouseInfo matches type against the result of
     * getType, and explain carries the text shown for it.
     */
    public static class HouseInfo {
        public String type;
        public String explain;

        public HouseInfo() {
        }
    }

    /**
     * One cell of the house table: the house type that the table assigns to this year branch
     * character and month number.
     */
    public static class HouseTableInfo {
        public String yearDizi;
        public String type;
        public int month;

        public HouseTableInfo() {
        }
    }

    /**
     * Parses the whole stream in the constructor. The list is created before parsing starts, so
     * GetList returns a list even when parsing fails; it then holds only the items read before the
     * failure, and the exception is just printed.
     */
    public static class ParseHouseSimple {
        private List<HouseInfo> list;

        public ParseHouseSimple(InputStream is) {
            try {
                this.list = new ArrayList();
                SAXParserFactory.newInstance().newSAXParser().parse(is, new EventHandler());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public List<HouseInfo> GetList() {
            return this.list;
        }

        class EventHandler extends DefaultHandler {
            EventHandler() {
            }

            @Override
            public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
                // Both names are checked because which one the parser fills depends on namespace
                // awareness; the default factory is not namespace aware, so qName is the one that
                // usually carries the tag.
                if (localName.equalsIgnoreCase("Item") || qName.equalsIgnoreCase("Item")) {
                    HouseInfo houseInfo = new HouseInfo();
                    // getHouseInfo calls equals on type, so every Item needs a Type attribute.
                    houseInfo.type = attributes.getValue("Type");
                    houseInfo.explain = attributes.getValue("Explain");
                    ParseHouseSimple.this.list.add(houseInfo);
                }
                super.startElement(uri, localName, qName, attributes);
            }
        }
    }

    /**
     * Each Item is one row for a year branch that holds twelve month numbers, T1 to T12. The
     * handler expands the row into twelve cells in the fixed order 建宅 to 闭宅. For example, YearDizi
     * X with T1=3 gives the cell (X, 建宅, 3).
     */
    public static class ParseHouseTable {
        private List<HouseTableInfo> list;

        public ParseHouseTable(InputStream is) {
            try {
                this.list = new ArrayList();
                SAXParserFactory.newInstance().newSAXParser().parse(is, new EventHandler());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Called only by the handler. Appends one cell at a time, so cells keep the row order and
         * then the column order.
         */
        public void AddToList(String yearDizi, String type, int month) {
            HouseTableInfo info = new HouseTableInfo();
            info.yearDizi = yearDizi;
            info.type = type;
            info.month = month;
            this.list.add(info);
        }

        public List<HouseTableInfo> GetList() {
            return this.list;
        }

        class EventHandler extends DefaultHandler {
            EventHandler() {
            }

            @Override
            public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
                if (localName.equalsIgnoreCase("Item") || qName.equalsIgnoreCase("Item")) {
                    // parseInt throws on a missing or non-numeric T value. The exception ends the
                    // parse and is caught in the constructor, and any cells of the row added
                    // before that point stay in the list.
                    ParseHouseTable.this.AddToList(attributes.getValue("YearDizi"), "建宅", Integer.parseInt(attributes.getValue("T1")));
                    ParseHouseTable.this.AddToList(attributes.getValue("YearDizi"), "除宅", Integer.parseInt(attributes.getValue("T2")));
                    ParseHouseTable.this.AddToList(attributes.getValue("YearDizi"), "满宅", Integer.parseInt(attributes.getValue("T3")));
                    ParseHouseTable.this.AddToList(attributes.getValue("YearDizi"), "平宅", Integer.parseInt(attributes.getValue("T4")));
                    ParseHouseTable.this.AddToList(attributes.getValue("YearDizi"), "定宅", Integer.parseInt(attributes.getValue("T5")));
                    ParseHouseTable.this.AddToList(attributes.getValue("YearDizi"), "执宅", Integer.parseInt(attributes.getValue("T6")));
                    ParseHouseTable.this.AddToList(attributes.getValue("YearDizi"), "破宅", Integer.parseInt(attributes.getValue("T7")));
                    ParseHouseTable.this.AddToList(attributes.getValue("YearDizi"), "危宅", Integer.parseInt(attributes.getValue("T8")));
                    ParseHouseTable.this.AddToList(attributes.getValue("YearDizi"), "成宅", Integer.parseInt(attributes.getValue("T9")));
                    ParseHouseTable.this.AddToList(attributes.getValue("YearDizi"), "收宅", Integer.parseInt(attributes.getValue("T10")));
                    ParseHouseTable.this.AddToList(attributes.getValue("YearDizi"), "开宅", Integer.parseInt(attributes.getValue("T11")));
                    ParseHouseTable.this.AddToList(attributes.getValue("YearDizi"), "闭宅", Integer.parseInt(attributes.getValue("T12")));
                }
                super.startElement(uri, localName, qName, attributes);
            }
        }
    }

    /**
     * Parses both resources on every call. Returns null when getType finds no cell, because
     * equals(null) is false for every row, and also when no explanation row has the type.
     */
    public static HouseInfo getHouseInfo(Date d, int houseXml, int houseTable, Context context) {
        String type = getType(d, houseTable, context);
        InputStream is = context.getResources().openRawResource(houseXml);
        List<HouseInfo> list = new ParseHouseSimple(is).GetList();
        IOUtils.closeQuietly(is);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).type.equals(type)) {
                return list.get(i);
            }
        }
        return null;
    }

    /**
     * Offsets the BigDataUtils friendly top by five. getTopDes passes this offset value on as the
     * index for the explanation lookup.
     */
    public static int getTop(int bazi) {
        return BigDataUtils.getFriendlyTop(bazi) - 5;
    }

    public static String getTopDes(int Bazi, int file, Context context) {
        return BigDataUtils.getGongBigDataExplain(getTop(Bazi), true, file, context);
    }

    /**
     * Takes the second character of the Chinese year string and the XDate month, then finds the
     * cell that matches both. For example, if that character equals a row's YearDizi and getMonth
     * returns 3, the type of the column whose number is 3 is returned.
     */
    public static String getType(Date d, int houseTable, Context context) {
        InputStream is = context.getResources().openRawResource(houseTable);
        List<HouseTableInfo> list = new ParseHouseTable(is).GetList();
        IOUtils.closeQuietly(is);
        String year = String.valueOf(XEightUtils.getChineseYear(new XDate(d), context).charAt(1));
        int month = new XDate(d).getMonth();
        int i = 0;
        // A linear scan where the first match wins, so a duplicate year and month pair resolves to
        // the earliest row, and within that row to the lowest T column.
        while (i < list.size()) {
            if (!list.get(i).yearDizi.equals(year) || list.get(i).month != month) {
                i++;
            } else {
                return list.get(i).type;
            }
        }
        return null;
    }
}
