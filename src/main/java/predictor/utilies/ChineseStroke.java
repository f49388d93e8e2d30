package predictor.utilies;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;

import predictor.calendar.R;

/**
 * Stroke count of a Chinese character as name reckoning counts it: on the traditional form (the
 * fan/jian dictionary of Translation turns a simplified character into it). The counts come from
 * R.raw.chinese_stroke, one line per count: the count, a space, then every character of that count.
 */
public class ChineseStroke {
	private static HashMap<Character, Integer> strokes = new HashMap<Character, Integer>();

	/**
	 * @param fan  traditional dictionary resource (R.raw.fan)
	 * @param jian simplified dictionary resource (R.raw.jian)
	 * @return the stroke count, or 0 for a character that is not in the table
	 */
	public static int getStroke(char ch, int fan, int jian, Context context) {
		Translation.InitDictionary(fan, jian, context);
		if (strokes.size() == 0) {
			load(context);
		}
		Integer count = strokes.get(Translation.ToTradition(String.valueOf(ch)).charAt(0));
		if (count == null) {
			count = strokes.get(ch);
		}
		return count == null ? 0 : count;
	}

	private static synchronized void load(Context context) {
		if (strokes.size() != 0) {
			return;
		}
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					context.getResources().openRawResource(R.raw.chinese_stroke), "utf-8"));
			String line;
			while ((line = reader.readLine()) != null) {
				int space = line.indexOf(' ');
				if (space <= 0) {
					continue;
				}
				int count = Integer.parseInt(line.substring(0, space));
				for (int i = space + 1; i < line.length(); i++) {
					strokes.put(line.charAt(i), count);
				}
			}
			reader.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
