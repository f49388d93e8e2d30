package predictor.calendar.ui.find;

import android.content.Context;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import predictor.calendar.R;

/**
 * The items of the almanac tab's grids: a title and an icon each.
 */
public class ContentProvider {
    /** Icons of the choose-day kinds, in the order of raw program_list (life, marry, build, business). */
    private static final int[] ZERI_ICONS = {R.drawable.zeri_page_life, R.drawable.zeri_page_wedding,
            R.drawable.zeri_page_construct, R.drawable.zeri_page_business};

    public static class WebInfo {
        public final String title;
        public final int icon;

        public WebInfo(String title, int icon) {
            this.title = title;
            this.icon = icon;
        }
    }

    /** One item per Config.MASTER_URL, in its order. */
    public static List<WebInfo> getCalendarWeblist(Context context) {
        List<WebInfo> list = new ArrayList<WebInfo>();
        for (int i = 0; i < Config.MASTER_URL.length; i++) {
            list.add(new WebInfo(context.getString(R.string.find_tool_consult), R.drawable.find_ic_jishi));
        }
        return list;
    }

    /** The choose-day kinds of raw program_list: item i opens AcProgramList on page i. */
    public static List<WebInfo> getZeriWeblist(Context context) {
        final List<WebInfo> list = new ArrayList<WebInfo>();
        try {
            SAXParserFactory.newInstance().newSAXParser().parse(context.getResources().openRawResource(R.raw.program_list), new DefaultHandler() {
                @Override
                public void startElement(String uri, String localName, String qName, Attributes attributes) {
                    if (qName.equalsIgnoreCase("Kind") && list.size() < ZERI_ICONS.length) {
                        list.add(new WebInfo(attributes.getValue("Name"), ZERI_ICONS[list.size()]));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }
}
