/*
 * Looks up an integer in an XML table stored as an Android raw resource, keyed by the second
 * character of a date's Chinese year string and by the date's month. getGong opens the resource
 * and ParseCareerTable reads it with SAX. Its EventHandler turns an Item element into twelve
 * CareerTableInfo rows that share the element's month and dizi and carry gong 1 through 12.
 * getGong then scans the rows in parse order and returns the gong of the first match, or -1.
 */
package three.life;

import android.content.Context;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import predictor.calendar.XDate;
import predictor.calendar.XEightUtils;

public class CareerUtils {
    public static int getGong(Date date, int r, Context context){
        // The resource is parsed again on every call and nothing is cached. r must be a raw
        // resource id, or openRawResource throws Resources.NotFoundException.
        List<CareerTableInfo> tableInfoList = new ParseCareerTable(context.getResources().openRawResource(r)).GetList();
        // charAt(1) needs the year string from XEightUtils to have at least two characters.
        String jian = String.valueOf(XEightUtils.getChineseYear(new XDate(date), context).charAt(1));
        int month = new XDate(date).getMonth();
        for(int i = 0; i < tableInfoList.size(); i++){
            // Rows are checked in insertion order, so when several share dizi and month the
            // earliest one added is returned. A row with a null dizi throws NullPointerException
            // here.
            if(tableInfoList.get(i).dizi.equals(jian) && tableInfoList.get(i).month == month){
                return tableInfoList.get(i).gong;
            }
        }
        System.out.println("");
        // -1 means no row matched, which also covers an empty list left by a failed parse.
        return -1;
    }

    /**
     * One table row: the dizi text, a month number, and the gong value returned for that pair.
     */
    public static class CareerTableInfo{
        public String  dizi;
        public int  month;
        public int gong;
    }

    public static class ParseCareerTable {
        private List<CareerTableInfo> list;
        public ParseCareerTable(InputStream inputStream) {

            try {
                // The list is created before parsing starts, so GetList still returns a list even
                // when parsing fails.
                list = new ArrayList<>();
                SAXParserFactory factory = SAXParserFactory.newInstance();
                SAXParser saxParser = factory.newSAXParser();
                saxParser.parse(inputStream, new EventHandler());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void AddToList(int month, String dizi, int gong){
            CareerTableInfo info = new CareerTableInfo();
            info.dizi = dizi;
            info.gong = gong;
            info.month = month;
            list.add(info);
        }

        public List<CareerTableInfo> GetList(){
            return list;
        }

        class EventHandler extends DefaultHandler {
            @Override
            public void startElement(String uri, String localName, String name, Attributes attributes) throws
                    SAXException {

                if (localName.equalsIgnoreCase("Item")) {
                    // Month is parsed again for each of the twelve calls. All twelve rows share it
                    // and the dizi and differ only in gong, so the row with gong 1 is added first.
                    AddToList(Integer.parseInt(attributes.getValue("Month")),
                            attributes.getValue("") , 1);
                    AddToList(Integer.parseInt(attributes.getValue("Month")),
                            attributes.getValue("") , 2);
                    AddToList(Integer.parseInt(attributes.getValue("Month")),
                            attributes.getValue("") , 3);
                    AddToList(Integer.parseInt(attributes.getValue("Month")),
                            attributes.getValue("") , 4);
                    AddToList(Integer.parseInt(attributes.getValue("Month")),
                            attributes.getValue("") , 5);
                    AddToList(Integer.parseInt(attributes.getValue("Month")),
                            attributes.getValue("") , 6);
                    AddToList(Integer.parseInt(attributes.getValue("Month")),
                            attributes.getValue("") , 7);
                    AddToList(Integer.parseInt(attributes.getValue("Month")),
                            attributes.getValue("") , 8);
                    AddToList(Integer.parseInt(attributes.getValue("Month")),
                            attributes.getValue("") , 9);
                    AddToList(Integer.parseInt(attributes.getValue("Month")),
                            attributes.getValue("") , 10);
                    AddToList(Integer.parseInt(attributes.getValue("Month")),
                            attributes.getValue(""), 11);
                    AddToList(Integer.parseInt(attributes.getValue("Month")),
                            attributes.getValue(""), 12);

                }
                super.startElement(uri, localName, name, attributes);
            }
        }
    }
}
