/*
 * Settings screen that loads saved switches and choices from ShareConfig and the "setting"
 * preferences into its views, puts one shared click listener on each row in its rows array, and
 * builds list popups for first day of week, language and area. Outer listener classes reach the
 * activity's private state through the static accessor pairs near the end, so they can read check
 * boxes, show or dismiss popups and set the language-changed flag. The festival-check string
 * captured at construction is compared again on back. A difference sets result 1 and broadcasts a
 * widget update, and a language change also reopens CalendarTab. The area list and the QQ value
 * are built from the static short table through helper decode calls.
 */
package predictor.calendar.ui;

import android.appwidget.AppWidgetManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.core.app.AlmanacGate;

import app.almanac.AlmanacUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import predictor.calendar.AppGetData;
import predictor.calendar.DecodeHelper;
import predictor.calendar.R;
import predictor.calendar.TextDecoderUtils;
import predictor.calendar.data.ShareConfig;
import predictor.calendar.tabview.CalendarTab;
import predictor.calendar.tabview.TabViewHelper;
import predictor.calendar.tabview.CalendarTextHelper;
import predictor.calendar.tabview.TabViewUtil;
import predictor.calendar.tabview.TabViewHelper2;
import predictor.calendar.vip.ConfigHelper;
import predictor.calendar.vip.StringUtils;
import predictor.calendar.vip.ViewHelper;
import predictor.myview.ListViewPopupWindow;
import predictor.myview.TitleBarView2;
import predictor.ui.CommonData;
import predictor.util.CommentExitUtil;
import predictor.util.DisplayUtil;

/**
 * Activity built from row layouts, check boxes and popups: festival and notification switches,
 * first day of week, language, area, font size and the screens the other rows open.
 */
public class AcSetting extends BaseActivity
{

	/**
	 * State comes from the RUN_START key of the SETTING_FILE preferences, with false as the
	 * default, rather than from ShareConfig.
	 */
	private ToggleButton tbRunStart;// 是否开机启动

	private TitleBarView2 title;
	private RelativeLayout rlWeather;// 天气预报
	private RelativeLayout rlDailyLuck;// 风水方位
	private RelativeLayout rlRemind_1_15;// 农历初一十五提醒
	private RelativeLayout rlCalendar;// 日期格式
	private RelativeLayout rlRunStart;// 开机启动
	private RelativeLayout rlChianFes;// 中国传统节日

	private RelativeLayout rlWelcom;// 欢迎及使用帮助
	private RelativeLayout rlQQ;// 官方QQ群
	private RelativeLayout rlComment;// 给个好评
	private RelativeLayout rlFeedBack;// 意见反馈
	private RelativeLayout rlAbout;// 关于
	private RelativeLayout rlUpdate;// 检查更新
	private RelativeLayout rlProtocol; // 服务协议

	private CheckBox cbWeather;
	private CheckBox cbCalendar;// 日期格式
	private CheckBox cbChina;// 中国传统节日

	/**
	 * Code read from ShareConfig in initData, matched without regard to case against the first
	 * string of each areaList entry.
	 */
	private String areaCode;

	// 增加功能
	private RelativeLayout rlAddFunction;// 增加功能
	// 24节气
	private RelativeLayout rlFes24;
	private RelativeLayout rlBuddhaFes;// 佛教节日
	private RelativeLayout rlTaoismFes;// 道教节日
	private RelativeLayout rlWordFes;// 世界节日
	private RelativeLayout rlTraditionFes;

	private CheckBox cbFestival24;// 24节气
	private CheckBox cbBuddha;// 佛教节日
	private CheckBox cbTaoism;// 道教节日
	private CheckBox cbWord;// 世界节日
	private CheckBox cbTradition;

	 // 语言切换
	private RelativeLayout rlLanguageList;// 语言切换
	private TextView tvCurLanguage;
	/**
	 * Popup type codes passed to AcSettingClickListener so a click can tell which list it came
	 * from: FIRST_DAY is 1, AREA is 2, LANGUAGE is 3.
	 */
	private static final int LANGUAGE = 3;
	private String[] languages;
	/**
	 * Raw stored value, which may equal neither the simple nor the traditional constant; in that
	 * case the shown label follows CommonData.isTrandition().
	 */
	private int language;
	private PopupWindow languagesPop;
	 // 语言切换

	// 地区切换
	private RelativeLayout rlAreaList;// 地区切换
	private TextView tvCurArea;// 显示当前地区
	/**
	 * After InitView this and areaPop refer to the same object: showAreaPopupWindow uses this
	 * field and dismisAreaPop uses areaPop.
	 */
	private ListViewPopupWindow areaPopupwindow;
	private PopupWindow areaPop;
	// 地区列表，每项两个字符串
	public static final String[][] areaList;

	private static final int AREA = 2;
	// 地区切换

	// 一周第一天
	private RelativeLayout rlFirstDayOfWeek;// 一周第一天
	private TextView tvFirstDay;// 显示文本框
	private PopupWindow firstDaysPop;// 对应的弹出框
	private String[] firstDays;// 菜单对应的数组
	private static final int FIRST_DAY = 1;
	/**
	 * Request code matched in onActivityResult, together with result 1, before the result is
	 * passed back to this screen's caller.
	 */
	static final int ADD_FUNCTION = 4;
	// 字体显示
	private RelativeLayout rlFontScale;

	/**
	 * Final, so it is assigned exactly once, in the constructor, from a slice of the encoded
	 * table.
	 */
	final String QQ;// 官方QQ群号
	private TextView tvComment;
	// 检查更新
	private TextView tvVersionInfo;// 当前版本号
	private TextView tvNewVersionInfo;// 最新版本号

	private CommentExitUtil commentExitUtil;
	/**
	 * Starts false and is only changed through setIsChangeLanguage; onBackPressed reads it to
	 * decide whether to reopen CalendarTab.
	 */
	private boolean isChangeLanguage;

	/**
	 * Runs before onCreate, so the table reads here happen when the instance is created, before
	 * any view exists.
	 */
	public AcSetting()
	{
		StringDecoder.decodeChars(getEncodedTable(), 247, 9, 1731);
		QQ = TabViewHelper2.decodeString(getEncodedTable(), 256, 9, 420);
		isChangeLanguage = false;
		AlmanacUtils.readFesCheck();
		// Baseline snapshot of the festival switches; HasFesChange compares the current value
		// against it when leaving.
		fesCheck = AlmanacUtils.readFesCheck();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The content view must be set before initTitle and InitView, because both look up views
		// in ac_setting.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_setting);
		windowInsetsCompat(findViewById(R.id.view_main));
		initTitle();
		InitView();
	}

	/**
	 * Order matters: findView fills the view fields that initData writes to, and initData loads
	 * firstDays and languages, which the two popup builders read through items.length.
	 */
	private void InitView() {
		findView();
		initData();
		// A single listener instance serves every row below.
		SettingClickListener listener = new SettingClickListener(this);
		// Every entry must exist in the layout, because a null row throws NullPointerException in
		// the loop that follows.
		View[] rows = {rlWeather, rlDailyLuck, rlRemind_1_15, rlCalendar, rlRunStart, rlChianFes, rlWelcom, rlQQ,
				rlComment, rlFeedBack, rlAbout, rlUpdate, rlProtocol, rlAddFunction, rlFes24, rlBuddhaFes, rlTaoismFes,
				rlWordFes, rlTraditionFes, rlLanguageList, rlAreaList, rlFirstDayOfWeek, rlFontScale};
		for (View row : rows) {
			row.setOnClickListener(listener);
		}
		InitFirstDaysPop();
		InitLanguagesPop();
		// 地区列表：每项显示地区名（第二个字符串）
		areaPopupwindow = new ListViewPopupWindow(this);
		List<String> names = new ArrayList<String>();
		// Names are added in areaList order, so a list position equals the index of the matching
		// areaList entry.
		for (String[] area : areaList) {
			names.add(area[1]);
		}
		areaPopupwindow.setData(names);
		areaPopupwindow.setOnItemClickListener(new AcSettingItemClickListener(this));
		areaPop = areaPopupwindow;
	}

	private void findView() {
		tbRunStart = (ToggleButton) findViewById(R.id.tbRunStart);
		rlWeather = (RelativeLayout) findViewById(R.id.rlWeather);
		rlDailyLuck = (RelativeLayout) findViewById(R.id.rlDailyLuck);
		rlRemind_1_15 = (RelativeLayout) findViewById(R.id.rlRemind_1_15);
		rlCalendar = (RelativeLayout) findViewById(R.id.rlCalendar);
		rlRunStart = (RelativeLayout) findViewById(R.id.rlRunStart);
		rlChianFes = (RelativeLayout) findViewById(R.id.rlFestivalChina);
		rlWelcom = (RelativeLayout) findViewById(R.id.rlWelcom);
		rlQQ = (RelativeLayout) findViewById(R.id.rlQQ);
		rlComment = (RelativeLayout) findViewById(R.id.rlComment);
		rlFeedBack = (RelativeLayout) findViewById(R.id.rlFeedback);
		rlAbout = (RelativeLayout) findViewById(R.id.rlAbout);
		rlUpdate = (RelativeLayout) findViewById(R.id.rlUpdate);
		rlProtocol = (RelativeLayout) findViewById(R.id.rlProtocol);
		cbWeather = (CheckBox) findViewById(R.id.cbWeather);
		cbCalendar = (CheckBox) findViewById(R.id.cbCalendar);
		cbChina = (CheckBox) findViewById(R.id.cbChina);
		rlAddFunction = (RelativeLayout) findViewById(R.id.rlAddFunction);
		rlFes24 = (RelativeLayout) findViewById(R.id.rlFestival24);
		rlBuddhaFes = (RelativeLayout) findViewById(R.id.rlFestivalBuddha);
		rlTaoismFes = (RelativeLayout) findViewById(R.id.rlFestivalTaoism);
		rlWordFes = (RelativeLayout) findViewById(R.id.rlFestivalWord);
		rlTraditionFes = (RelativeLayout) findViewById(R.id.rlFestivalTradition);
		cbFestival24 = (CheckBox) findViewById(R.id.cbFestival24);
		cbBuddha = (CheckBox) findViewById(R.id.cbBuddha);
		cbTaoism = (CheckBox) findViewById(R.id.cbTaoism);
		cbWord = (CheckBox) findViewById(R.id.cbWord);
		cbTradition = (CheckBox) findViewById(R.id.cbTradition);
		rlLanguageList = (RelativeLayout) findViewById(R.id.rlLanguageList);
		tvCurLanguage = (TextView) findViewById(R.id.tvCurLanguage);
		rlAreaList = (RelativeLayout) findViewById(R.id.rlAreaList);
		tvCurArea = (TextView) findViewById(R.id.tvCurArea);
		rlFirstDayOfWeek = (RelativeLayout) findViewById(R.id.rlFirstDayOfWeek);
		tvFirstDay = (TextView) findViewById(R.id.tvFirstDayOfWeek);
		rlFontScale = (RelativeLayout) findViewById(R.id.rlFontScale);
		tvComment = (TextView) findViewById(R.id.tvComment);
		tvVersionInfo = (TextView) findViewById(R.id.tvVersionInfo);
		tvNewVersionInfo = (TextView) findViewById(R.id.tvNewVersionInfo);
	}

	/**
	 * Copies persisted values into already-found views; it sets no listeners, and it fills the
	 * string arrays that the popups need.
	 */
	private void initData() {
		commentExitUtil = new CommentExitUtil(this);
		firstDays = getResources().getStringArray(R.array.setting_first_days);
		languages = getResources().getStringArray(R.array.setting_languages);
		language = ShareConfig.getLauguage(this);
		cbWeather.setChecked(ShareConfig.getWeatherCheck(this));
		cbCalendar.setChecked(ShareConfig.getCalendarCheck(this));
		cbChina.setChecked(ShareConfig.getChinaCheck(this));
		cbFestival24.setChecked(ShareConfig.getFes24Check(this));
		cbBuddha.setChecked(ShareConfig.getBuddhaCheck(this));
		cbTaoism.setChecked(ShareConfig.getTaoismCheck(this));
		cbWord.setChecked(ShareConfig.getWordCheck(this));
		cbTradition.setChecked(ShareConfig.getTraditionCheck(this));
		tbRunStart.setChecked(getSharedPreferences(SETTING_FILE, MODE_PRIVATE).getBoolean(RUN_START, false));
		// Example: a stored Calendar.MONDAY matches index 1 of FIRST_DAY_VALUES and shows
		// firstDays[1]. A value not in the table leaves the layout's text unchanged. firstDays
		// must have at least as many entries as FIRST_DAY_VALUES.
		int firstDay = ShareConfig.getWeekFirstDay(this);
		for (int i = 0; i < FIRST_DAY_VALUES.length; i++) {
			if (FIRST_DAY_VALUES[i] == firstDay) {
				tvFirstDay.setText(firstDays[i]);
			}
		}
		// 未选过语言时跟随系统
		boolean tradition = language == ShareConfig.TRADITIONAL_LANGUAGE
				|| (language != ShareConfig.SIMPLE_LANGEUAGE && CommonData.isTrandition());
		// TRADITIONAL_LANGUAGE gives index 1 and SIMPLE_LANGEUAGE gives index 0 whatever the
		// system is; any other stored value uses index 1 only when CommonData.isTrandition() is
		// true.
		tvCurLanguage.setText(languages[tradition ? 1 : 0]);
		areaCode = ShareConfig.getAreaCode(this);
		// The raw code is shown first, so an unmatched code still appears. A match replaces it
		// with the area name, and if several entries match, the last one wins.
		tvCurArea.setText(areaCode);
		for (String[] area : areaList) {
			if (area[0].equalsIgnoreCase(areaCode)) {
				tvCurArea.setText(area[1]);
			}
		}
		tvVersionInfo.setText(AppGetData.getVersionName(this));
		// The field stays empty unless ShareConfig has flagged a newer version.
		tvNewVersionInfo.setText(ShareConfig.getHasNewVersion(this) ? ShareConfig.getNewVersionName(this) : "");
	}

	/**
	 * 设置里记下的开机启动开关
	 */
	static final String SETTING_FILE = "setting";
	/**
	 * Preference key inside SETTING_FILE; initData reads it with the default false.
	 */
	static final String RUN_START = "runStart";

	/**
	 * 一周第一天的选项依次为周日、周一、周六（java.util.Calendar 的星期常量，ShareConfig 存的就是它）
	 */
	static final int[] FIRST_DAY_VALUES = {Calendar.SUNDAY, Calendar.MONDAY, Calendar.SATURDAY};

	/**
	 * 每一行的 id 是它在数组里的下标，AcSettingClickListener 用 getId() 分辨
	 */
	private PopupWindow initListPop(String[] items, int type) {
		// All items share one listener built with the given type. Each TextView's id is its index,
		// so the third item gets id 2.
		LinearLayout v = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_pop, null);
		AcSettingClickListener listener = new AcSettingClickListener(this, type);
		for (int i = 0; i < items.length; i++) {
			TextView tv = (TextView) getLayoutInflater().inflate(R.layout.dialog_pop_item, null);
			tv.setId(i);
			tv.setText(items[i]);
			tv.setOnClickListener(listener);
			v.addView(tv);
		}
		// The width is 144 dp converted to pixels, the height -2 is WRAP_CONTENT, and true makes
		// the popup focusable.
		PopupWindow pop = new PopupWindow(v, DisplayUtil.dip2px(this, 144.0f), -2, true);
		// A background drawable together with outside touch lets a tap outside the popup dismiss
		// it.
		pop.setBackgroundDrawable(new BitmapDrawable());
		pop.setOutsideTouchable(true);
		pop.setAnimationStyle(R.style.popwin_anim_style);
		return pop;
	}

	private void InitFirstDaysPop() {
		firstDaysPop = initListPop(firstDays, FIRST_DAY);
	}

	private void InitLanguagesPop() {
		languagesPop = initListPop(languages, LANGUAGE);
	}

	/**
	 * 设置语言环境
	 * 
	 * @param context
	 * @param language
	 */
	public static void setLanguage(Context context, int language) {
		// The value is stored first, so the choice survives a restart even though the resource
		// update below only affects text loaded afterwards.
		ShareConfig.setLanguage(context, language);
		// Any value other than TRADITIONAL_LANGUAGE, including a follow-system value, selects
		// simplified Chinese.
		Locale locale = language == ShareConfig.TRADITIONAL_LANGUAGE ? Locale.TRADITIONAL_CHINESE
				: Locale.SIMPLIFIED_CHINESE;
		Locale.setDefault(locale);
		// Both the given context's resources and the application's resources are updated, so
		// strings loaded through either use the new locale.
		Resources[] all = {context.getResources(), context.getApplicationContext().getResources()};
		for (Resources res : all) {
			Configuration config = res.getConfiguration();
			config.locale = locale;
			res.updateConfiguration(config, res.getDisplayMetrics());
		}
	}

	/**
	 * 标题栏
	 */
	private void initTitle() {
		title = (TitleBarView2) findViewById(R.id.title);
		title.setImgLeftIcon(R.drawable.ic_arrow);
		title.setTxtLeft(getString(R.string.setting_title));
		title.setbtnLeftOnclick(new SettingConfirmClickListener(this));
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 增加功能里改了首页内容，回到日历时要重排
		if (requestCode == ADD_FUNCTION && resultCode == 1) {
			// Forwards result 1 to this screen's caller. Other codes or results leave the result
			// as it is, and HasFesChange may still set 1 on exit.
			setResult(1);
		}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Routes the back key through onBackPressed so the festival and language checks run, and
		// consumes the event.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			onBackPressed();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * 节日开关变了就让日历和小部件重画；换过语言则重新打开主页面，让所有文字换成新语言
	 */
	@Override
	public void onBackPressed() {
		// Must come before finish, because setResult only reaches the caller if it is called
		// before the activity finishes.
		HasFesChange();
		if (isChangeLanguage) {
			Intent intent = new Intent(this, CalendarTab.class);
			// CLEAR_TOP removes activities above an existing CalendarTab in its task, so the
			// calendar is shown again after the locale change.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		}
		finish();
	}
	@Override
	public void onPause() {
		super.onPause();
		// Popups are closed when the screen loses the foreground so none stays attached to a
		// window that is going away.
		dismisFirstDaysPop();
		dismisLanguagesPop();
		dismisAreaPop();
	}
	/**
	 * After a change is reported, it takes the new value, so a second check with no further edits
	 * neither sets a result nor broadcasts again.
	 */
	private String fesCheck;
	private void HasFesChange() {
		String now = AlmanacUtils.readFesCheck();
		// Example: a baseline "a" and a current "b" differ, so the result becomes 1 and widget
		// providers are asked to redraw.
		if (!now.equals(fesCheck)) {
			fesCheck = now;
			setResult(1);
			sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE));
		}
	}
	/**
	 * 一周第一天
	 * 
	 * @param view
	 */
	private void showFirstDaysPop(View view) {
		showPop(firstDaysPop, view);
	}
	private void showLanguagesPop(View view) {
		showPop(languagesPop, view);
	}

	/**
	 * 弹在所点行的右边，与行顶对齐
	 */
	private void showPop(PopupWindow pop, View view) {
		int[] location = new int[2];
		// location[1] is the row's top y in the window; with TOP|RIGHT gravity and x 0 the popup
		// sits flush right with its top level with the row.
		view.getLocationInWindow(location);
		// A null popup or one already showing is ignored, so repeated taps never stack the same
		// popup twice.
		if (pop != null && !pop.isShowing()) {
			pop.showAtLocation(view, Gravity.TOP | Gravity.RIGHT, 0, location[1]);
		}
	}
	
	/**
	 * 关闭弹窗
	 */
	private void dismisFirstDaysPop() {
		// The guards let onPause call this whether or not the popup was ever built or shown.
		if (firstDaysPop != null && firstDaysPop.isShowing()) {
			firstDaysPop.dismiss();
		}
	}
	private void dismisLanguagesPop() {
		if (languagesPop != null && languagesPop.isShowing()) {
			languagesPop.dismiss();
		}
	}

	/**
	 * 切换城市
	 * 
	 * @param view
	 */
	private void showAreaPopupWindow(View view) {
		// Goes through showPop, so the area list is placed and guarded like the other popups.
		showPop(areaPopupwindow, view);
	}
	private void copy(String str,Context context) {
		ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		// Puts the text on the clipboard as plain text with a null label; the toast formats
		// setting_copied with the copied text.
		cm.setPrimaryClip(ClipData.newPlainText(null, str));
		Toast.makeText(context, getString(R.string.setting_copied, str), Toast.LENGTH_SHORT).show();
	}
	private void dismisAreaPop() {
		if (areaPop != null && areaPop.isShowing()) {
			areaPop.dismiss();
		}
	}

	/**
	 * Static, so each of these takes the activity explicitly.
	 */
	static boolean getIsChangeLanguage(AcSetting activity) {
		return activity.isChangeLanguage;
	}

	static boolean setIsChangeLanguage(AcSetting activity, boolean value) {
		// Returns the assigned value, so a caller can set the flag and test it in one expression.
		return activity.isChangeLanguage = value;
	}

	static void callDismisFirstDaysPop(AcSetting activity) {
		activity.dismisFirstDaysPop();
	}

	static void callShowFirstDaysPop(AcSetting activity, View view) {
		activity.showFirstDaysPop(view);
	}

	static void callShowLanguagesPop(AcSetting activity, View view) {
		activity.showLanguagesPop(view);
	}

	static RelativeLayout getRlAreaList(AcSetting activity) {
		return activity.rlAreaList;
	}

	static void callShowAreaPopupWindow(AcSetting activity, View view) {
		activity.showAreaPopupWindow(view);
	}

	static CheckBox getCbWeather(AcSetting activity) {
		return activity.cbWeather;
	}

	static CheckBox getCbCalendar(AcSetting activity) {
		return activity.cbCalendar;
	}

	static ToggleButton getTbRunStart(AcSetting activity) {
		return activity.tbRunStart;
	}

	static CheckBox getCbChina(AcSetting activity) {
		return activity.cbChina;
	}

	static CheckBox getCbFestival24(AcSetting activity) {
		return activity.cbFestival24;
	}

	static CheckBox getCbBuddha(AcSetting activity) {
		return activity.cbBuddha;
	}

	/**
	 * Entries line up with FIRST_DAY_VALUES, so index i names day FIRST_DAY_VALUES[i].
	 */
	static String[] getFirstDays(AcSetting activity) {
		return activity.firstDays;
	}

	static CheckBox getCbTaoism(AcSetting activity) {
		return activity.cbTaoism;
	}

	static CheckBox getCbWord(AcSetting activity) {
		return activity.cbWord;
	}

	static CheckBox getCbTradition(AcSetting activity) {
		return activity.cbTradition;
	}

	static CommentExitUtil getCommentExitUtil(AcSetting activity) {
		return activity.commentExitUtil;
	}

	static TextView getTvNewVersionInfo(AcSetting activity) {
		return activity.tvNewVersionInfo;
	}

	static TextView getTvFirstDay(AcSetting activity) {
		return activity.tvFirstDay;
	}

	static void callDismisLanguagesPop(AcSetting activity) {
		activity.dismisLanguagesPop();
	}

	/**
	 * This is the value loaded in initData; the static setLanguage stores the new choice but does
	 * not change this field.
	 */
	static int getLanguage(AcSetting activity) {
		return activity.language;
	}

	/**
	 * Index 0 is the simplified label and index 1 the traditional one, as initData uses them.
	 */
	static String[] getLanguages(AcSetting activity) {
		return activity.languages;
	}

	static TextView getTvCurLanguage(AcSetting activity) {
		return activity.tvCurLanguage;
	}

	static void callCopy(AcSetting activity, String text, Context context) {
		activity.copy(text, context);
	}

	static RelativeLayout getRlFirstDayOfWeek(AcSetting activity) {
		return activity.rlFirstDayOfWeek;
	}

	static {
		// Static initializers run in text order, so this runs before encodedTable is assigned and
		// before areaList is built.
		StringUtils.initClass(204);
	}

    // 加密字符串表
    private static final short[] encodedTable = new short[]{2060, 2049, 1992, 1989,
            1044, 1111, 1105, 1111, 1045, 1037, 1040, 1037, 1047, 1051, 1051,
            1046, 24560, -28527, 775, 772, 2689, 2690, 2413, 2417, 2363, 2355,
            2408, 2363, 2417, 2360, 2414, 2347, 2411, 2347, 20709, 28011, 495,
            492, 2810, 2809, 663, 650, 668, 720, 714, 704, 707, 659, 668, 668,
            650, 668, -25385, 27489, 2853, 2865, 476, 456, 3159, 3159, 3085,
            3093, 3092, 3136, 3085, 3159, 3092, 3137, 3094, 3139, 3093, 3085,
            3092, 3139, 3099, 3098, 3143, 3095, 3140, 3085, 3159, 3099, -25418,
            25023, -28763, 18496, 1621, 1601, 1541, 1553, 817, 819, 817, 881,
            811, 820, 881, 811, 870, 818, 817, 811, 869, 821, 881, 818, 822, 881,
            25130, 21818, 20731, 730, 727, 1254, 1259, 1942, 1985, 1938, 1984,
            1986, 1986, 1998, 1927, 1942, 1987, 1922, 1922, 1998, 1922, 1922,
            2008, 1991, 1940, 2008, 1938, 2008, 1999, 1922, 1937, 1984, 2008,
            1986, 2008, 1988, 1940, 22264, 23342, 22964, -29449, 19218, 1315,
            1339, 1295, 1303, 3163, 3143, 3073, 3148, 3148, 3163, 3073, 3139,
            3077, 3137, 3137, 3088, -30610, 22195, 1259, 1271, 1074, 1070, 552,
            571, 573, 609, 552, 571, 557, 638, 635, 632, 632, 609, 26317, 23744,
            1543, 1537, 415, 409, 2804, 2740, 2743, 2796, 2734, 2788, 2789,
            2734, 2742, 2745, 2804, 2791, 31443, 21408, 2586, 2560, 2613, 2607,
            850, 850, 851, 854, 779, 785, 769, 849, 785, 843, 843, 849, 26554,
            25971, 1833, 1835, 1545, 1547, 469, 463, 466, 390, 463, 386, 471,
            385, 473, 466, 466, 390, 469, 405, 405, 463, 470, 464, 20934, 24985,
            23105, 1780, 1779, 1783, 1783, 1776, 1787, 1718, 1778, 1781, 400,
            412, 403, 407, 404, 402, 404, 405, 400, 1461, 1449, 1449, 1453, 1454,
            1511, 1522, 1522, 1449, 1523, 1456, 1464, 1522, 1456, 1458, 1465,
            1471, 1444, 1457, 1460, 1448, 2270, 1638, 748, 748, 736, 737, 745,
            742, 736, 757, 736, 752, 730, 746, 683, 740, 740, 683, 737, 747,
            757, 740, 742, 740, 753, 759, 737, 758, 736, 749, 730, 757, 759,
            753, 750, 737, 739, 747, 736, 738, 742, 759, 538, 536, 527, 526,
            515, 521, 542, 517, 536, 580, 521, 523, 518, 527, 516, 526, 523,
            536, 580, 543, 538, 526, 523, 542, 527, 565, 521, 514, 523, 525,
            527, 565, 524, 527, 537, 565, 513, 515, 516, 526, 487, 502, 500, 485,
            508, 506, 497, 503, 484, 2384, 2399, 2394, 2371, 2385, 2396, 2386,
            2369, 2391, 1987, 1942, 2004, 1943, 1985, 2002, 1928, 1928, 1985,
            2002, 2002, 1950, 1940, 1941, 1938, 2002, 1950, 1938, 1942, 1928,
            2002, 1941, 1928, 1928, 1938, 1943, 1943, 1941, 1937, 1937, 21817,
            24066, 28196, 24235, -3275, 467, 467, 450, 459, 403, 450, 393, 393,
            456, 404, 404, 393, 393, 403, 400, 448, 405, 403, 407, 406, 407, 467,
            393, 405, 467, 393, 406, 415, 448, 414, 467, 415, 20882, 23209,
            20910, -31302, -2146, 2197, 1977, 583, 935, 473, 554, 604, 2731,
            2781, 1981, 2033, 1970, 2023, 2027, 1972, 1974, 1963, 1963, 1963,
            2033, 1972, 2033, 1980, 2033, 1971, 1968, 1969, 2002, 1970, 1963,
            1970, 1974, 1971, 1956, 1971, 28460, 28053, 31341, 28425, 2163, 2053,
            421, 439, 3263, 3245, 2452, 2457, 1264, 1277, 416, 419, 2188, 2191,
            1757, 1755, 1734, 1729, 1672, 1744, 1757, 1738, 1679, 1676, 1756,
            1730, 1679, 2167, 2152, 2164, 2158, 2163, 2158, 2152, 2153, 2106,
            2106, 2105, 2175, 2109, 2158, 2092, 2093, 812, 878, 813, 749, 672,
            675, 683, 701, 679, 678, 700, 750, 700, 698, 750, 698, 1969, 1966,
            1970, 1960, 1973, 1960, 1966, 1967, 2044, 2044, 2047, 1977, 2043,
            385, 451, 384, 2558, 2492, 2559
    };

	static {
		// This block must stay after the encodedTable declaration: moved above it, getEncodedTable
		// would return the still-null field. Each of the eleven entries takes its code and name
		// from (offset, length) slices of the table; for example, entry 0 reads its code at offset
		// 2, length 2, and its name at offset 16, length 2.
		String[][] ss = new String[11][];
		String[] ss1 = new String[2];
		CalendarTextHelper.decode(getEncodedTable(), 0, 2, 2127);
		ss1[0] = TextDecoderUtils.decode(getEncodedTable(), 2, 2, 1931);
		TabViewHelper2.decode(getEncodedTable(), 4, 12, 1058);
		ss1[1] = StringDecoder.decode(getEncodedTable(), 16, 2, 1751);
		ss[0] = ss1;
		String[] ss2 = new String[2];
		TabViewHelper2.decode(getEncodedTable(), 18, 2, 848);
		ss2[0] = ConfigHelper.decode(getEncodedTable(), 20, 2, 2773);
		StringDecoder.decodeString(getEncodedTable(), 22, 12, 2398);
		ss2[1] = StringUtils.decode(getEncodedTable(), 34, 2, 789);
		ss[1] = ss2;
		String[] ss3 = new String[2];
		CalendarTextHelper.decode(getEncodedTable(), 36, 2, 420);
		ss3[0] = TabViewHelper2.decodeString(getEncodedTable(), 38, 2, 2738);
		TabViewUtil.decode(getEncodedTable(), 40, 12, 677);
		ss3[1] = TabViewHelper.decode(getEncodedTable(), 52, 2, 1358);
		ss[2] = ss3;
		String[] ss4 = new String[2];
		StringDecoder.decodeText(getEncodedTable(), 54, 2, 2920);
		ss4[0] = TabViewHelper2.decode(getEncodedTable(), 56, 2, 401);
		AlmanacGate.decodeChars(getEncodedTable(), 58, 24, 3106);
		ss4[1] = TabViewHelper.decode(getEncodedTable(), 82, 4, 1754);
		ss[3] = ss4;
		String[] ss5 = new String[2];
		StringDecoder.decodeChars(getEncodedTable(), 86, 2, 1554);
		ss5[0] = DecodeHelper.decode(getEncodedTable(), 88, 2, 1622);
		StringDecoder.decodeText(getEncodedTable(), 90, 18, 772);
		ss5[1] = StringDecoder.decodeChars(getEncodedTable(), 108, 3, 1946);
		ss[4] = ss5;
		String[] ss6 = new String[2];
		StringUtils.decodeString(getEncodedTable(), 111, 2, 659);
		ss6[0] = StringUtils.decode(getEncodedTable(), 113, 2, 1199);
		TabViewUtil.decodeString(getEncodedTable(), 115, 30, 2039);
		ss6[1] = DecodeHelper.decodeString(getEncodedTable(), 145, 5, 1416);
		ss[5] = ss6;
		String[] ss7 = new String[2];
		DecodeHelper.decodeString(getEncodedTable(), 150, 2, 1397);
		ss7[0] = TextDecoderUtils.decode(getEncodedTable(), 152, 2, 1369);
		StringDecoder.decodeString(getEncodedTable(), 154, 12, 3188);
		ss7[1] = TextDecoder.decode(getEncodedTable(), 166, 2, 1508);
		ss[6] = ss7;
		String[] ss8 = new String[2];
		StringDecoder.decode(getEncodedTable(), 168, 2, 1215);
		ss8[0] = ViewHelper.decode(getEncodedTable(), 170, 2, 1126);
		CalendarTextHelper.decode(getEncodedTable(), 172, 12, 590);
		ss8[1] = StringUtils.decodeString(getEncodedTable(), 184, 2, 2621);
		ss[7] = ss8;
		String[] ss9 = new String[2];
		DecodeHelper.decodeString(getEncodedTable(), 186, 2, 1620);
		ss9[0] = AlmanacGate.decodeChars(getEncodedTable(), 188, 2, 458);
		TabViewHelper2.decodeString(getEncodedTable(), 190, 12, 2689);
		ss9[1] = StringDecoder.decodeChars(getEncodedTable(), 202, 2, 1373);
		ss[8] = ss9;
		String[] ss10 = new String[2];
		TabViewHelper2.decodeString(getEncodedTable(), 204, 2, 2640);
		ss10[0] = TextDecoder.decodeString(getEncodedTable(), 206, 2, 2687);
		TabViewHelper.decodeString(getEncodedTable(), 208, 12, 868);
		ss10[1] = TextDecoder.decode(getEncodedTable(), 220, 2, 607);
		ss[9] = ss10;
		String[] ss11 = new String[2];
		ConfigHelper.decode(getEncodedTable(), 222, 2, 1898);
		ss11[0] = TabViewUtil.decodeString(getEncodedTable(), 224, 2, 1610);
		TabViewHelper.decode(getEncodedTable(), 226, 18, 480);
		ss11[1] = TabViewHelper.decode(getEncodedTable(), 244, 3, 870);
		ss[10] = ss11;
		// Assigned once, after all eleven pairs are filled, so the final field is set exactly
		// once.
		areaList = ss;
	}
	
	public static short[] getEncodedTable()
    {
        // Returns the table only while AlmanacUtils.checkState() is negative; otherwise callers
        // get null.
        if (AlmanacUtils.checkState() < 0) {
            
            return encodedTable;
        }
        return null;
        
    }
}
