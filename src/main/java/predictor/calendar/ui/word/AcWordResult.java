/*
 * Shows the reading for the three characters passed in the "words" extra. Each character's stroke
 * count comes from the raw stroke table, the three counts are folded into one index, and that
 * index selects the word-table entry whose title and explanation are shown. Both tables are parsed
 * once into fields and then reused.
 */
package predictor.calendar.ui.word;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.data.ParseStroke;
import predictor.calendar.data.ParseWord;
import predictor.calendar.online.OnLineUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.myview.TitleBarView;
import predictor.utilies.Translation;

public class AcWordResult extends BaseActivity {

	private List<StrokeBean> strokeBeanList;
	private List<WordResultInfo> list;

	public int GetId(char a1, char a2, char a3, final int FACE, final int JIAN,
			Context context) {
		int num1 = getStroke(a1, FACE, JIAN, context);
		int num2 = getStroke(a2, FACE, JIAN, context);
		int num3 = getStroke(a3, FACE, JIAN, context);

		// Counts of 10 or more keep only their last digit, with 0 raised to 1; a character missing
		// from the table keeps a count of 0.
		if (num1 >= 10) {
			num1 = num1 % 10;
			if (num1 == 0) {
				num1 = 1;
			}
		}

		if (num2 >= 10) {
			num2 = num2 % 10;
			if (num2 == 0) {
				num2 = 1;
			}
		}
		if (num3 >= 10) {
			num3 = num3 % 10;
			if (num3 == 0) {
				num3 = 1;
			}
		}

		// Strokes 12, 20 and 7 become 2, 1 and 7, giving 217 % 384 = 217; the largest possible
		// value, 999, gives 231.
		return (num1 * 100 + num2 * 10 + num3) % 384;
	}

	private String words;
	private TextView tv_title;
	private TextView tv_explain;

	/**
	 * 取单个字的笔画数
	 */
	public int getStroke(char c, final int FACE, final int JIAN,
			Context context) {
		int num = 0;
		// 全部转为简体，笔画表中为简体字，然后匹配笔画
		String str = Translation.ToSimple(String.valueOf(c));
		if (strokeBeanList == null || strokeBeanList.size() == 0) {
			strokeBeanList = (new ParseStroke(getResources().openRawResource(
					R.raw.stroke))).GetList();
		}
		for (StrokeBean sb : strokeBeanList) {
			// The first entry whose character list contains the character wins.
			if (sb.hanzi.contains(str)) {
				num = sb.num;
				break;
			}
		}

		return num;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_word_result);
		windowInsetsCompat(findViewById(R.id.view_main));
		TitleBarView bar = getTitleBar();
		bar.setTitle(R.drawable.nav_title_glyphomancy);
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_explain = (TextView) findViewById(R.id.tv_explain);
		if (OnLineUtils.getInstance(this).getValueByKey("OpenShare").equalsIgnoreCase("true"))
			bar.addRightButton(bar.getShareButton());
		int FACE = R.raw.face;
		int JIAN = R.raw.jian;
		words = getIntent().getStringExtra("words");

		// Needs at least three characters; AcWordInput only sends text that has them.
		int id = GetId(words.charAt(0), words.charAt(1), words.charAt(2), FACE,
				JIAN, AcWordResult.this);

		if (list == null || list.size() == 0) {
			list = (new ParseWord(getResources().openRawResource(R.raw.word))).GetList();
		}

		WordResultInfo infoResult = new WordResultInfo();

		// Keeps the last entry with a matching id; if none matches, the empty WordResultInfo
		// stays.
		for (WordResultInfo info : list) {
			if (info.id == id) {
				infoResult = info;
			}
		}
		tv_title.setText(infoResult.Title.replace("\\n", "\n"));
		// Literal backslash-n pairs in the table become line breaks, and each paragraph of the
		// explanation is indented by two ideographic spaces.
		tv_explain.setText("　　" + infoResult.Explain.replace("\\n", "\n　　"));
	}

}
