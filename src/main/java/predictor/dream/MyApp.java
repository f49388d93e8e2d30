package predictor.dream;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Addresses of the dream lookups.
 */
public class MyApp {

	/**
	 * The question-and-answer site's search page for the keywords, whose first answer link
	 * ParseBaidu follows.
	 */
	public static String getBaiduUrl(String keywords) {
		try {
			return "https://wapiknow.baidu.com/search?word=" + URLEncoder.encode(keywords, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return null;
		}
	}
}
