package predictor.calendar.data;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import predictor.calendar.ui.word.StrokeBean;

/**
 * The stroke table, read from raw stroke: one line per count, the count, a space, then every
 * character of that count. Lines without a count are skipped; read errors are printed and the
 * lines read before stay.
 */
public class ParseStroke {
	private List<StrokeBean> list = new ArrayList<StrokeBean>();

	public ParseStroke(InputStream inputStream) {
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "utf-8"));
			String line;
			while ((line = reader.readLine()) != null) {
				int space = line.indexOf(' ');
				if (space <= 0) {
					continue;
				}
				StrokeBean bean = new StrokeBean();
				bean.num = Integer.parseInt(line.substring(0, space).trim());
				bean.hanzi = line.substring(space + 1).trim();
				list.add(bean);
			}
			reader.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public List<StrokeBean> GetList() {
		return list;
	}
}
