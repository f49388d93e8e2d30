/*
 * Maps an age and a gender to explanation text. On first use it parses an XML raw resource with
 * SAX into a static list of inclusive age ranges, each with male and female text. Every later call
 * reuses that shared list. getFaceAgeInfo then scans the list for the range that holds the age.
 */
package predictor.calendar.ui.facemeasure.model.bean;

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

/**
 * 面相年龄解析辅助类：根据算出的年龄和性别获取相对应的面相年龄解析文字
 **/
public class FaceAge {

    //面相年龄解析

    public static List<FaceExplainInfo> staticList = new ArrayList<FaceAge.FaceExplainInfo>();


    public static class FaceExplainInfo {
        public int start;
        public int end;
        public String maleExplain;
        public String femaleExplain;
    }

    public static class FaceAgeInfo {
        public int age;
        public String explain;
    }

    /**
     * 通过性别和年龄来获取面相年龄解析FaceAgeInfo，年龄不在任何区间内时age为-1
     */
    public static FaceAgeInfo getFaceAgeInfo(boolean isFemale, int age, int faceArrayId, Context context) {
        FaceAgeInfo info = new FaceAgeInfo();
        info.age = -1;
        // The resource loads only while the list is empty. Once it is filled, later faceArrayId
        // values are ignored. An empty parse result leads to another load on the next call.
        if (staticList.size() == 0) {
            InputStream is = context.getResources().openRawResource(faceArrayId);
            ParseFaceExplain parse = new ParseFaceExplain(is);
            staticList = parse.GetList();
            IOUtils.closeQuietly(is);
        }
        // Both bounds are inclusive and the loop does not break, so the last matching entry wins.
        // With ranges 20–30 and 30–40, age 30 gets the second entry's text. If no range matches,
        // age stays -1 and explain stays null.
        for (int i = 0; i < staticList.size(); i++) {
            if (age >= staticList.get(i).start && age <= staticList.get(i).end) {
                info.age = age;
                info.explain = isFemale ? staticList.get(i).femaleExplain : staticList.get(i).maleExplain;
            }
        }

        return info;
    }

    /**
     * 用来解析面相年龄解析的数组，数据来自于raw资源中的xml文件
     */
    public static class ParseFaceExplain {
        private List<FaceExplainInfo> list;

        /**
         * 需要传入一个xml文件流
         */
        public ParseFaceExplain(InputStream xmlFile) {
            // The list is created before parsing, so GetList never returns null. If parsing
            // throws, the list holds the items read before the error.
            try {
                list = new ArrayList<FaceAge.FaceExplainInfo>();
                // 获得创建 SAX 解析器的工厂实例。
                SAXParserFactory factory = SAXParserFactory.newInstance();
                // 从指定的工厂创建一个新的 SAXParser 实例。
                SAXParser parser = factory.newSAXParser();
                EventHandler exampleHandler = new EventHandler();
                // 使用给定的 DefaultHandler 解析 InputStream 的内容。
                parser.parse(xmlFile, exampleHandler);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public List<FaceExplainInfo> GetList() {
            return list;
        }

        /**
         * 得到数据形成list
         */
        class EventHandler extends DefaultHandler {

            /**
             * 遇到Item元素时保存其属性值
             */
            @Override
            public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
                // Checks both names because a parser that is not namespace-aware, which is the
                // factory default, may report an empty localName.
                if (localName.equalsIgnoreCase("Item") || qName.equalsIgnoreCase("Item")) {
                    FaceExplainInfo info = new FaceExplainInfo();
                    // A missing or non-numeric Start or End makes parseInt throw
                    // NumberFormatException. That ends the parse, and the constructor's catch
                    // handles it.
                    info.start = Integer.parseInt(attributes.getValue("Start"));
                    info.end = Integer.parseInt(attributes.getValue("End"));
                    // A missing explain attribute leaves that field null.
                    info.femaleExplain = (attributes.getValue("FemaleExplain"));
                    info.maleExplain = (attributes.getValue("MaleExplain"));
                    list.add(info);
                }
                super.startElement(uri, localName, qName, attributes);
            }
        }
    }
}
