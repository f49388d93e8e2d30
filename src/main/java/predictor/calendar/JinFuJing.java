/*
 * Looks up a text value by month number and a tianGan string in a table parsed from an XML raw
 * resource. On its first call getJinFuJing fills a static list through ParseJinFuJing, whose SAX
 * handler turns each Item element into a JingInfo. Later calls reuse that list, whatever resource
 * id they pass, unless it is still empty.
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

import predictor.utilies.ConstantData;
import predictor.util.IOUtils;

public class JinFuJing {
    public static class JingInfo {
        /**
         * Parsed from the Month attribute, which lists several month numbers joined by "#".
         */
        int[] months;
        String tianGan, value;
    }

    private static List<JingInfo> staticList = new ArrayList<JingInfo>();
    public static String getJinFuJing(int month, String tianGan, int InfoId, Context context) {

        if (staticList == null || staticList.size() == 0) {
            InputStream inputStream = context.getResources().openRawResource(InfoId);
            try {
                staticList = new ParseJinFuJing(inputStream).GetList();
            } finally {
                IOUtils.closeQuietly(inputStream);
            }
        }
        // Returns the value of the first item whose month list holds the month and whose tianGan
        // equals the argument. For example, an item with Month "1#5#9" answers months 1, 5 and 9.
        // No match gives an empty string.
        for (int i = 0; i < staticList.size(); i++) {
            for (int j = 0; j < staticList.get(i).months.length; j++) {
                if (staticList.get(i).months[j] == month && staticList.get(i).tianGan.equals(tianGan)) {
                    return staticList.get(i).value;
                }
            }
        }
        return "";
    }

    public static class ParseJinFuJing {
        private List<JingInfo> list;

        public ParseJinFuJing(InputStream inputStream) {
            SAXParserFactory factory = null;
            SAXParser parser = null;
            try {
                list = new ArrayList<JingInfo>();
                factory = SAXParserFactory.newInstance();
                parser = factory.newSAXParser();
                // A missing or non-numeric Month attribute throws inside the handler, which ends
                // parsing; the error is printed here and the items read so far are kept.
                parser.parse(inputStream, new EventHandler());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public List<JingInfo> GetList() {
            return list;
        }

        class EventHandler extends DefaultHandler {
            /**
             * Prints a note when the text is not among ConstantData.TIAN_GAN; it changes no state.
             */
            public void isRight2(String text) {
                boolean b=false;
                for(int i=0; i<ConstantData.TIAN_GAN.length; i++){
                    if(text.equals(ConstantData.TIAN_GAN[i])){
                        b=true;
                    }
                }
                if(!b){
                    System.out.println(text+"没有找到！！");
                }
            }
            public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {

                if (localName.equalsIgnoreCase("Item") || qName.equalsIgnoreCase("Item")) {
                    JingInfo info = new JingInfo();
                    // For example, "1#5#9" becomes {1, 5, 9}; every part must be an integer, or
                    // parseInt throws.
                    String[] temp = attributes.getValue("Month").split("#");
                    info.months = new int[temp.length];
                    for (int i = 0; i < temp.length; i++) {
                        info.months[i] = Integer.parseInt(temp[i]);
                    }
                    info.tianGan = attributes.getValue("TianGan");
                    info.value = attributes.getValue("Value");
                    list.add(info);
                }
                super.startElement(uri, localName, qName, attributes);
            }
        }
    }
}
