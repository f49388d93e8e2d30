/*
 * Shows one drawn divination slip passed in the intent as a MyMarkInfo under "markInfo": the poem,
 * its explanations, the story, questions and a level image, with text converted to Traditional
 * Chinese when the app setting asks for it. The save button opens a tag dialog that stores a
 * MarkInfoKey in PreferenceMarkHistory and flags the history for auto sync; the history button
 * opens AcMarkHistory, and the link image opens a web page for the slip's type and number.
 * onCreate must read the extras and run findView before initView, since initView reads both the
 * views and markInfo.
 */
package predictor.calendar.qiuqian;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.myview.AcWebView;
import predictor.myview.TitleBarView;
import predictor.ui.CommonData;
import predictor.user.UserLocal;
import predictor.util.MyDialog;
import predictor.utilies.Translation;

public class AcJieqianResult extends BaseActivity implements View.OnClickListener {

	private TextView tvName;
	private TextView tvPoem;
	private TextView tvPoemExplain;
	private TextView tvExplain;
	private TextView tvStory;
	private Button btnSave;
	private Button btnHistory;
	private MyMarkInfo markInfo;
	
	private String from;
	
	private ImageView imgLevel;
	/**
	 * Static and shared by every instance; initView refills it each time, which only overwrites
	 * the same keys with the same drawables.
	 */
	@SuppressLint("UseSparseArrays")
	public static final Map<String, Integer> levelMap = new HashMap<String, Integer>();
	private TextView tvNumber;
	private LinearLayout llPoemExplain;
	private LinearLayout llExplain;
	private LinearLayout llStory;
	private LinearLayout llQuestions;
	private LinearLayout llQuess;

	private ImageView jieqian_link;
	// 转行
	private String converString(String value) {
		// Lines are broken by length: up to 16 chars stay as they are; 48 or more get a newline
		// after every "。" with a trailing newline dropped; anything between is cut in the middle,
		// so a 20-char poem becomes 10 chars, a newline, then 10 chars.
		String s = value.trim();
		if (s.length() <= 16)
			return s;
		if (s.length() >= 48) {
			String temp = s.replaceAll("。", "。\n");
			if (temp.endsWith("\n"))
				return temp.substring(0, temp.length() - 1);
			return temp;
		}
		s = s.substring(0, s.length() / 2).trim()
				+ "\n"
				+ s.substring(s.length() / 2, s.length()).trim();

		return s;
	}


	private String fanyi(String s) {
		// Conversion happens only when CommonData reports the traditional setting; otherwise the
		// text is returned unchanged.
		if (CommonData.isTrandition()) {
			return Translation.ToTradition(s);
		} else
			return s;
	}
	private void findView() {
		jieqian_link = (ImageView) findViewById(R.id.jieqian_link);
		tvName = (TextView) findViewById(R.id.tvName);
		tvPoem = (TextView) findViewById(R.id.tvPoem);
		tvPoemExplain = (TextView) findViewById(R.id.tvPoemExplain);
		tvExplain = (TextView) findViewById(R.id.tvExplain);
		tvStory = (TextView) findViewById(R.id.tvStory);
		llQuess = (LinearLayout) findViewById(R.id.llQuess);
		btnSave = (Button) findViewById(R.id.btnSave);
		btnHistory = (Button) findViewById(R.id.btnHistory);
		imgLevel = (ImageView) findViewById(R.id.imgLevel);
		llPoemExplain = (LinearLayout) findViewById(R.id.llPoemExplain);
		llExplain = (LinearLayout) findViewById(R.id.llExplain);
		llStory = (LinearLayout) findViewById(R.id.llStory);
		llQuestions = (LinearLayout) findViewById(R.id.llQuestion);
		tvNumber = (TextView) findViewById(R.id.tvNumber);

		// Only the link image is wired here; the save and history buttons get their listener at
		// the end of initView.
		jieqian_link.setOnClickListener(this);
	}

	private void initLevelMap()
	{
		// Keys are compared with the trimmed markInfo.level in initView; a level missing from this
		// table shows no image.
		levelMap.put("大吉", R.drawable.dajiqian);
		levelMap.put("上", R.drawable.shangqian);
		levelMap.put("上吉", R.drawable.shangjiqian);
		levelMap.put("上平", R.drawable.shangpinqian);
		levelMap.put("上上", R.drawable.shangshangqian);
		levelMap.put("上上大吉", R.drawable.shangshangdajiqian);
		levelMap.put("下", R.drawable.xiaqian);
		levelMap.put("下吉", R.drawable.xiajiqian);
		levelMap.put("下平", R.drawable.xiapingqian);
		levelMap.put("下下", R.drawable.xiaxiaqian);
		levelMap.put("中", R.drawable.zhongqian);
		levelMap.put("中吉", R.drawable.zhongjiqian);
		levelMap.put("中平", R.drawable.zhongpingqian);
		levelMap.put("中上", R.drawable.zhongshangqian);
	}

	private MyDialog dialog;
	
	private void initView() {

		initLevelMap();
		// The dialog is built once per screen and reused for every save.
		dialog = new MyDialog(this);
		MarkTagInputView view = new MarkTagInputView(this);
		dialog.setContentView(view);
		view.setOnButtonListner(new MarkTagInputView.OnButtonListner() {
			
			@Override
			public void clickOk(String tag) {
				PreferenceMarkHistory.setIsAutoSync(AcJieqianResult.this,true);
				// The key combines the slip's number, type and level with the tag typed in, and
				// the login state is passed so the store can handle signed-in users differently.
				PreferenceMarkHistory.saveHistory(AcJieqianResult.this, new MarkInfoKey(markInfo.number, markInfo.type, markInfo.level, tag), UserLocal.IsLogin(AcJieqianResult.this));
				Toast.makeText(AcJieqianResult.this, R.string.prophecy_save_suc, Toast.LENGTH_SHORT).show();
				// A tag is added to the tag list only when it is not already there, so repeated
				// saves keep one copy.
				if(!PreferenceMarkHistory.getTags(AcJieqianResult.this).contains(tag))
				{
					PreferenceMarkHistory.saveTag(AcJieqianResult.this, tag);
				}
				dialog.dismiss();
			}
			
			@Override
			public void clickCancel() {
				dialog.dismiss();
			}
		});
		setData();

		if (markInfo.poemExplain != null
				&& !"".equals(markInfo.poemExplain)) {// 签解诗解
			llPoemExplain.setVisibility(View.VISIBLE);
			// Full-width spaces indent the paragraph, and "#" separators become colons.
			tvPoemExplain.setText("　　"
					+ fanyi(markInfo.poemExplain).replaceAll("#", ":"));
		} else {
			llPoemExplain.setVisibility(View.GONE);
			tvPoemExplain.setText(fanyi("无"));
		}

		if (markInfo.explain == null || "".equals(markInfo.explain)) {// 解释
			tvExplain.setText(fanyi("无"));
			llExplain.setVisibility(View.GONE);
		} else {
			llExplain.setVisibility(View.VISIBLE);
			String sExp = null;

			// Separators become line breaks; text starting with "1" or "一" is shown without the
			// indent, any other text gets it.
			sExp = fanyi(markInfo.explain.replaceAll("#", "\n"));
			if (sExp.startsWith("1") || sExp.startsWith("一"))
				tvExplain.setText(sExp);
			else
				tvExplain.setText("　　" + sExp);
		}

		if (markInfo.story == null || "".equals(markInfo.story)) {// 典故
			llStory.setVisibility(View.GONE);

			tvStory.setText(fanyi("无"));
		} else {
			llStory.setVisibility(View.VISIBLE);
			tvStory.setText("　　"
					+ fanyi(markInfo.story).replaceAll("#", "\n"));
		}

		if (markInfo.queList != null && markInfo.queList.size() != 0) {
			llQuestions.setVisibility(View.VISIBLE);
			String type = markInfo.type;// 解签类型

			// The third argument is true for every slip type except "GY".
			llQuess.addView(new MyQuestionItemView(this, markInfo.queList, !"GY"
					.equals(type)));
		} else {
			llQuestions.setVisibility(View.GONE);
		}

		btnSave.setOnClickListener(this);
		btnHistory.setOnClickListener(this);

		"sign".equals(from);

		String level = markInfo.level;
		// Hidden by default and shown only when the trimmed level maps to a non-zero drawable id.
		imgLevel.setVisibility(View.GONE);
		if (level != null) {
			Integer imgId = levelMap.get(level.trim());
			if(imgId != null && imgId != 0)
			{
				imgLevel.setVisibility(View.VISIBLE);
				imgLevel.setImageResource(imgId);
			}
		}

		tvNumber.setText("第" + PoemView.transition("" + markInfo.number) + "签");
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.btnSave) {
			dialog.show();
		} else if (id == R.id.btnHistory) {
			Intent intent = new Intent(this, AcMarkHistory.class);
			startActivity(intent);
		} else if (id == R.id.jieqian_link) {
			// The query carries the slip's type and number as they stand.
			String url = "http://www.fortune-site.example/Solutionsign/Solutionsign.aspx?Type="+markInfo.type+"&Number="+markInfo.number;
			AcWebView.open(context, url);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_jieqian_result);

		TitleBarView titleBar = getTitleBar();
		titleBar.setTitle(R.drawable.nav_title_divination);
		ImageView shareButton = titleBar.getShareButton();
		titleBar.addRightButton(shareButton);
		Intent intent = getIntent();
		from = intent.getStringExtra("from");
		// markInfo must be present: initView and setData dereference it without a null check.
		markInfo = (MyMarkInfo) intent.getSerializableExtra("markInfo");// 解签对象
		findView();
		initView();
	}

	public void setData() {
		// "YL" slips never show the name, "MZ" slips always show it even when empty, and any other
		// type shows it only when it is non-empty; every branch formats the poem the same way, so
		// poem must not be null.
		if ("YL".equals(markInfo.type)) {
			tvName.setVisibility(View.GONE);
			tvPoem.setText(converString(markInfo.poem.trim()
					.replace("　", "").replaceAll("#", "  ")));
		} else if ("MZ".equals(markInfo.type)) {
			tvName.setVisibility(View.VISIBLE);
			tvName.setText(markInfo.name);
			tvPoem.setText(converString(markInfo.poem.trim()
					.replace("　", "").replaceAll("#", "  ")));
		} else {
			tvName.setVisibility(View.VISIBLE);
			if (markInfo.name == null || markInfo.name.equals(""))
				tvName.setVisibility(View.GONE);
			else
				tvName.setText(markInfo.name);
			tvPoem.setText(converString(markInfo.poem.trim()
					.replace("　", "").replaceAll("#", "  ")));
		}
	}

	
}
