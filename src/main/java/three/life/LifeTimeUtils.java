/*
 * Looks up a text type in an XML raw resource, keyed by the second character of a date's Chinese
 * year string and the date's month, with a fallback when nothing matches. ParseLifeTimeTable reads
 * the resource with SAX, and its EventHandler adds eight identical LifeTimeTableInfo rows per Item
 * element. getType returns the first matching row's type. If none matches, it returns the type of
 * the row at month % 8, or an empty string for an empty list.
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

public class LifeTimeUtils {
    public static String getType(Date date, int r, Context context){
        // The resource is reparsed on every call.
        List<LifeTimeTableInfo> tableInfoList = new ParseLifeTimeTable(context.getResources().openRawResource(r)).GetList();
        String type;
        // The year string must have at least two characters for charAt(1).
        String jian = String.valueOf(XEightUtils.getChineseYear(new XDate(date), context).charAt(1));
        int month = new XDate(date).getMonth();
        for(int i = 0; i < tableInfoList.size(); i++){
            // A row with a null yearDizi throws NullPointerException here, and earlier rows take
            // precedence over later ones.
            if(tableInfoList.get(i).yearDizi.equals(jian) && tableInfoList.get(i).month == month){
                type = tableInfoList.get(i).type;
                return type;
            }
        }
        // Rows arrive in groups of eight, so a non-empty list holds at least eight. That keeps
        // month % 8 in range for a non-negative month; e.g. month 11 picks index 3.
        return tableInfoList.isEmpty() ? "" : tableInfoList.get(month % 8).type;
    }

    public static class LifeTimeTableInfo{
        public String yearDizi;
        public String  type;
        public int month;
    }

    public static class ParseLifeTimeTable {
        private List<LifeTimeTableInfo> list;
        public ParseLifeTimeTable(InputStream inputStream) {

            try {
                // The list is set before parsing, so GetList never returns null after
                // construction.
                list = new ArrayList<>();
                SAXParserFactory factory = SAXParserFactory.newInstance();
                SAXParser saxParser = factory.newSAXParser();
                saxParser.parse(inputStream, new EventHandler());
            } catch (Exception e) {
                // A failed parse keeps the rows added before it. An Item adds none of its rows if
                // its month fails, because all eight calls parse the same attribute.
                e.printStackTrace();
            }
        }

        public void AddToList(String dizi, String type, int month){
            LifeTimeTableInfo info = new LifeTimeTableInfo();
            info.yearDizi = dizi;
            info.type = type;
            info.month = month;
            list.add(info);
        }

        public List<LifeTimeTableInfo> GetList(){
            return list;
        }

        class EventHandler extends DefaultHandler {
            @Override
            public void startElement(String uri, String localName, String name, Attributes attributes) throws
                    SAXException {

                if (localName.equalsIgnoreCase("Item")) {
                    // Each Item adds eight identical rows, and that count of eight is what keeps
                    // the month % 8 fallback inside the list.
                    AddToList(attributes.getValue("YearDizi"), "",
                            Integer.parseInt(attributes.getValue("")));
                    AddToList(attributes.getValue("YearDizi"), "",
                            Integer.parseInt(attributes.getValue("")));
                    AddToList(attributes.getValue("YearDizi"), "",
                            Integer.parseInt(attributes.getValue("")));
                    AddToList(attributes.getValue("YearDizi"), "",
                            Integer.parseInt(attributes.getValue("")));
                    AddToList(attributes.getValue("YearDizi"), "",
                            Integer.parseInt(attributes.getValue("")));
                    AddToList(attributes.getValue("YearDizi"), "",
                            Integer.parseInt(attributes.getValue("")));
                    AddToList(attributes.getValue("YearDizi"), "",
                            Integer.parseInt(attributes.getValue("")));
                    AddToList(attributes.getValue("YearDizi"), "",
                            Integer.parseInt(attributes.getValue("")));

                }
                super.startElement(uri, localName, name, attributes);
            }
        }
    }
}
