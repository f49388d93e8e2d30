/*
 * Loads consult entries from the raw consult XML resource with a SAX parser, turning each Item
 * element's id, name and url attributes into a ConsultModel. GetList parses once and caches the
 * result in the static list, which every caller then shares; the constructor runs the actual parse
 * and fills that list through EventHandler.
 */
package predictor.calendar.ui.consult;

import android.content.Context;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import predictor.calendar.R;
import predictor.util.IOUtils;

public class ParseConsultModel {

    /**
     * 数据的集合
     */
    public static List<ConsultModel> list;

    /**
     * 初始化需要解析xml的数据
     */
    public ParseConsultModel(InputStream is) {
        try {
            // Replaces the static list before parsing; on a parse error the exception is only
            // printed, and list keeps whatever items were read before it.
            list = new ArrayList<ConsultModel>();
            //实例化解析工厂对象
            SAXParserFactory parserFactory = SAXParserFactory.newInstance();
            //实例化sax解析器
            SAXParser parser = parserFactory.newSAXParser();
            //parser.parse(，);第一个参数是对xml的读取流，第二个参数是解析器给解析的类
            parser.parse(is, new EventHandler());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static List<ConsultModel> GetList(Context context) {
        // Reparses when the cache is missing or empty, e.g. after a parse that yielded no items;
        // the stream is closed whichever way parsing ends.
        if (list == null || list.size() <= 0) {
            InputStream is = context.getResources().openRawResource(R.raw.consult);
            try {
                new ParseConsultModel(is);
            } finally {
                IOUtils.closeQuietly(is);
            }
        }
        return list;
    }

    class EventHandler extends DefaultHandler {

        //只拿属性值：startElement的几个参数（命名空间，名称，简称，当前节点的属性集合）
        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            if (localName.equalsIgnoreCase("Item")) {
                //读取xml文件的属性标签
                ConsultModel model = new ConsultModel();
                model.id = attributes.getValue("id");
                model.name = attributes.getValue("name");
                model.url = attributes.getValue("url");
                // Items are appended in document order, which becomes the order shown in the grid.
                list.add(model);
            }

            super.startElement(uri, localName, qName, attributes);
        }
    }
}
