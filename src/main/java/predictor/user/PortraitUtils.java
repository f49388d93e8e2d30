/*
 * Fetches a user's portrait description from the server and keeps a per-user flag saying whether
 * the portrait was checked. getPortraitInfo fills GET_PORTRAIT_URL with the URL-encoded user name
 * and downloads the reply through Internet.GetStringFromServer. It then hands the reply to
 * ParsePortrait, whose SAX handler builds a PortraitInfo from the Item element's attributes. The
 * check flag lives in a SharedPreferences file whose name embeds the user; WriteCheckPortrait
 * writes it and hadCheckPortrait reads it.
 */
package predictor.user;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.StringReader;
import java.net.URLEncoder;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import predictor.utilies.Internet;

public class PortraitUtils {
    public static final String BASE_URL = "http://www.portal-server.example:2048/";
    /**
     * 获取用户头像查询
     */
    public static final String GET_PORTRAIT_URL = BASE_URL+"WebXmlSources/GetUserPortrait.aspx?User=%s";

    public static void WriteCheckPortrait(String user, boolean hadCheck, Context context) {
        // Each user gets a separate preferences file, named file_had_check_portrait followed by
        // the user name. The boolean returned by commit is ignored.
        SharedPreferences settings = context.getSharedPreferences("file_had_check_portrait"+user, Context.MODE_PRIVATE);
        SharedPreferences.Editor settingsEd = settings.edit();
        settingsEd.putBoolean("key_had_check", hadCheck);
        settingsEd.commit();
    }

    /**
     * The defaults (empty Url, IsDefault true, Timestamp 0) stay in place for any field the parser
     * does not set, and the parser never sets Timestamp.
     */
    public static class PortraitInfo {
        public String Url = "";
        public boolean IsDefault = true;
        public long Timestamp = 0;
    }

    /**
     * 获取用户头像
     */
    public static PortraitInfo getPortraitInfo(String user, Context context) {
        // Returns null when the download yields null or parsing throws. A reply with no Item
        // element also yields null, because ParsePortrait then leaves info unset.
        PortraitInfo info = null;
        StringBuilder url = new StringBuilder(
                String.format(GET_PORTRAIT_URL, URLEncoder.encode(user)));
        System.out.println("获取图片链接--->" + url);
        String xmlString = Internet.GetStringFromServer(url.toString(), context);
        if (xmlString != null) {
            try {
                ParsePortrait parse = new ParsePortrait(xmlString);
                info = parse.getPortraitInfo();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return info;
    }

    public static boolean hadCheckPortrait(String user, Context context) {
        // The flag defaults to true, so a user never written through WriteCheckPortrait counts as
        // already checked.
        SharedPreferences settings = context.getSharedPreferences("file_had_check_portrait"+user, Context.MODE_PRIVATE);
        // 是否已经读取头像
        return settings.getBoolean("key_had_check", true);
    }

    public static class ParsePortrait {
        private PortraitInfo info = null;

        /**
         * All parsing runs inside the constructor. Failures are only printed and leave info null,
         * so getPortraitInfo is how a caller learns the outcome.
         */
        public ParsePortrait(String xmlString) {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            // 不解析外部实体
            try {
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            SAXParser parser;
            try {
                parser = factory.newSAXParser();
                parser.parse(new InputSource(new StringReader(xmlString)), new EventHandler());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public PortraitInfo getPortraitInfo() {
            return info;
        }

        class EventHandler extends DefaultHandler {
            @Override
            public void startElement(String uri, String localName,
                                     String qName, Attributes attributes) throws SAXException {
                try {
                    // 不按命名空间解析时 localName 为空，元素名在 qName 里
                    if (qName.equalsIgnoreCase("Item")) {
                        // Each Item element replaces info with a fresh object, so with several
                        // Items the last one wins. Only "1" marks a default portrait. A missing
                        // IsDefault attribute makes equals throw on null, which resets info to
                        // null.
                        info = new PortraitInfo();
                        info.Url = attributes.getValue("Url");
                        info.IsDefault = attributes.getValue("IsDefault").equals("1");
                    }
                } catch (Exception e) {
                    info = null;
                }
                super.startElement(uri, localName, qName, attributes);
            }
        }
    }
}
