/*
 * Parses a server XML string into UserInfo objects, all at once inside the constructor. The inner
 * handler builds one object per Item element and appends it to the list that GetList returns.
 * Absent attributes become empty strings. A bad Gender, Marriage or Birthday ends the whole parse
 * with a SAXException thrown out of the constructor.
 */
package predictor.user;

import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import predictor.util.DateUtils;

/**
 * 解析服务器返回的用户信息，每个用户是一个 Item 元素，属性与修改用户信息接口的参数同名：
 * User、NickName、Name、Email、Address、Birthday（公历，"yyyy-MM-dd HH"）、Gender、Phone、QQ、
 * Marriage，另有 PortraitUrl、ChatUser、ChatPassword。农历生日由公历生日换算。
 */
public class ParseUserInfo {
    /**
     * Filled during construction in document order; GetList hands out this same list.
     */
    private List<UserInfo> list = new ArrayList<UserInfo>();

    public ParseUserInfo(String xmlString) throws Exception {
        SAXParserFactory factory = SAXParserFactory.newInstance();
        // 不解析外部实体
        factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        // These features must be set before newSAXParser so the parser carries them; a factory
        // that does not know a feature throws, and the constructor passes that on.
        factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        SAXParser parser = factory.newSAXParser();
        parser.parse(new InputSource(new StringReader(xmlString)), new EventHandler());
    }

    public List<UserInfo> GetList() {
        return list;
    }

    class EventHandler extends DefaultHandler {
        /**
         * SimpleDateFormat keeps mutable state, so each handler owns its own; Locale.US fixes the
         * digits it reads.
         */
        private final SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US);

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            // Without namespace awareness localName can be empty, so qName is used; Item is
            // matched ignoring case.
            String name = localName == null || localName.length() == 0 ? qName : localName;
            if (name.equalsIgnoreCase("Item")) {
                UserInfo info = new UserInfo();
                info.User = value(attributes, "User");
                info.NickName = value(attributes, "NickName");
                info.RealName = value(attributes, "Name");
                info.Email = value(attributes, "Email");
                info.Address = value(attributes, "Address");
                info.Mobile = value(attributes, "Phone");
                info.QQ = value(attributes, "QQ");
                info.PortraitUrl = value(attributes, "PortraitUrl");
                info.ChatUser = value(attributes, "ChatUser");
                info.ChatPassword = value(attributes, "ChatPassword");
                try {
                    // An absent attribute becomes "", and parseInt("") throws, so Gender, Marriage
                    // and Birthday are required; for example, "1990-05-12 08" parses to 08:00
                    // local time.
                    info.Gender = Integer.parseInt(value(attributes, "Gender"));
                    info.Marriage = Integer.parseInt(value(attributes, "Marriage"));
                    info.solarBirthday = df.parse(value(attributes, "Birthday"));
                } catch (Exception e) {
                    throw new SAXException(e);
                }
                // Reached only after the solar date parsed, so the lunar date always has a source.
                info.Birthday = DateUtils.toLunarDate(info.solarBirthday);
                list.add(info);
            }
            super.startElement(uri, localName, qName, attributes);
        }

        private String value(Attributes attributes, String key) {
            String v = attributes.getValue(key);
            return v == null ? "" : v;
        }
    }
}
