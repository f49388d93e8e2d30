/*
 * Builds a two-page share card for one chosen day: page 0 is a rendered image, page 1 is plain
 * text. onCreate reads the intent extras into fields. It then takes one of two paths. For the
 * marriage matter, the slow work runs in an AsyncTask; for any other matter, loadDate builds both
 * pages at once on the UI thread. Both paths refill the shared views list that backs the ViewPager
 * adapter and then call notifyDataSetChanged. The two tab checkboxes and the pager keep each other
 * in step. The image page can open a full view, save to the album or share through a FileProvider,
 * and the text page can copy or share its text.
 */
package predictor.calendar.ui.sharecard;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.ShareCard;
import predictor.calendar.SuperDay;
import predictor.calendar.XDate;
import predictor.calendar.ui.AcSuperImageView;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.adapter.ViewPagerViewAdapter;
import predictor.chooseday.ChooseCommonHour;
import predictor.util.DateUtils;
import predictor.util.IOUtils;
import predictor.util.MyUtil;

public class AcShareCard extends BaseActivity {

	/**
	 * The chosen day: its lunar date heads the ordinary card, and both ChooseCommonHour and
	 * ShareCard receive it.
	 */
	private Date date;
	/**
	 * Man's birth date with hour, read only on the marriage path; the woman's comes next.
	 */
	private Date baziMan;
	private Date baziWoman;
	/**
	 * Name of the matter; it picks the build path, titles both pages and names saved images.
	 */
	private String type;
	private String manName;
	private String womanName;
	private String kind;
	private SuperDay superDay;
	/**
	 * Dates handed to ChooseCommonHour; the cast is unchecked and gives null when the extra is
	 * absent.
	 */
	private List<Date> people;
	private ViewPager vp_viewPager;
	/**
	 * The same list object the adapter holds, so clearing or adding here and then notifying
	 * changes the pages; index 0 is the image page and index 1 is the text page.
	 */
	private List<View> views;
	private CheckBox cb_tab_left, cb_tab_right;
	private LinearLayout btnLeft;

	/**
	 * Numerals indexed by decimal digit 0 to 9; getLunarYearString reads one entry per digit of
	 * the year.
	 */
	private static String[] yearString = new String[] { "零", "一", "二", "三", "四", "五", "六", "七", "八", "九" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before initTitle and initView, whose findViewById calls need this layout.
		setContentView(R.layout.ac_share_card);
		Intent intent = getIntent();
		kind = intent.getStringExtra("kind");
		type = intent.getStringExtra("type");
		date = (Date) intent.getSerializableExtra("date");
		superDay = (SuperDay) intent.getSerializableExtra("superDay");

		people = (List<Date>) intent.getSerializableExtra("people");
		baziMan = (Date) intent.getSerializableExtra("baziMan");
		baziWoman = (Date) intent.getSerializableExtra("baziWoman");
		manName = intent.getStringExtra("manName");
		womanName = intent.getStringExtra("womanName");
		// initTitle runs first because the pager's page listener and the final tab click both call
		// setSelectTab, which uses the checkbox fields.
		initTitle();
		initView();
		// Comparing against both the literal and its TranslateChar form lets either script of the
		// type select the marriage path.
		if ("嫁娶".equals(type) || MyUtil.TranslateChar("嫁娶", this).equals(type)) {// 结婚书需要单独处理
			loadDataMarry();
		} else {
			loadDate();
		}
		// 默认选中第一个选项卡
		tabOnClickListener.onClick(cb_tab_left);
	}

	// 选项卡点击事件
	private View.OnClickListener tabOnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// setSelectTab forces the tapped box back to checked, so tapping the already-selected
			// tab cannot leave both boxes unchecked.
			setSelectTab(v);
			int id = v.getId();
			if (id == R.id.cb_tab_left) {
				try {
					// Passing false jumps straight to the page; onPageSelected then calls
					// setSelectTab again with the same box, which changes nothing.
					vp_viewPager.setCurrentItem(0, false);
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if (id == R.id.cb_tab_right) {
				try {
					vp_viewPager.setCurrentItem(1, false);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	};
	/**
	 * Writes the bitmap as PNG to a fixed temp.png under the cache directory. Each call overwrites
	 * that file, so the file holds the most recent getImage bitmap.
	 */
	private File getTempBitmapFile(final Bitmap bitmap) {
		byte[] bitmapByte = getBitmapByte(bitmap);
		// The mkdirs result is not checked; if it fails, the write below throws inside byteOutput,
		// and the File is still returned.
		File directory = new File(getCacheDir(), "/吉历吉日");
		if (!directory.exists()) {
			directory.mkdirs();
		}
		File targetFile = new File(directory, "/temp.png");
		byteOutput(bitmapByte, targetFile);
		return targetFile;
	}

	/**
	 * Any failure is only printed, so callers get back a File whose content may be missing or
	 * partial.
	 */
	private void byteOutput(byte[] bitmapByte, File targetFile) {
		try {
			FileOutputStream fileOutputStream = new FileOutputStream(targetFile);
			fileOutputStream.write(bitmapByte, 0, bitmapByte.length);
			fileOutputStream.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private byte[] getBitmapByte(Bitmap bitmap) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// PNG is lossless, so the quality argument of 100 has no effect on the output.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		try {
			out.flush();
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Closing a ByteArrayOutputStream has no effect, so toByteArray still returns the full PNG
		// data.
		return out.toByteArray();
	}

	private String getImageName(Date date) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
		// For a date of 29 December 2016 this yields type followed by "吉日2016年12月29日", which is
		// used as both the album name and the shared file name.
		return type + "吉日" + sdf.format(date);
	}

	private void initView() {
		vp_viewPager = (ViewPager) findViewById(R.id.vp_viewPager);
		views = new ArrayList<>();
		// The adapter keeps a reference to views, which is still empty here; the load methods fill
		// it afterwards.
		vp_viewPager.setAdapter(new ViewPagerViewAdapter(views));

		vp_viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {// 滑动窗口改变选项卡
				// Keeps the tabs in step when the user swipes; only positions 0 and 1 exist.
				if (position == 0) {
					setSelectTab(cb_tab_left);
				} else if (position == 1) {
					setSelectTab(cb_tab_right);
				}
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}
		});
	}

	/**
	 * The argument must be one of the two tab CheckBoxes because of the cast.
	 */
	private void setSelectTab(View view) {
		cb_tab_left.setChecked(false);
		cb_tab_right.setChecked(false);
		((CheckBox) view).setChecked(true);
	}

	private void initTitle() {
		btnLeft = (LinearLayout) findViewById(R.id.btnLeft);

		btnLeft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				AcShareCard.this.finish();
			}
		});

		cb_tab_left = (CheckBox) findViewById(R.id.cb_tab_left);
		cb_tab_right = (CheckBox) findViewById(R.id.cb_tab_right);
		cb_tab_left.setOnClickListener(tabOnClickListener);
		cb_tab_right.setOnClickListener(tabOnClickListener);

	}

	// 载入数据
	private void loadDate() {
		// Runs on the UI thread. It needs date, superDay and people from the intent, and superDay
		// must be non-null because its date supplies the Gregorian year, month and day.
		String title = type + "择日书";
		XDate xDate = new XDate(date);
		String lunarYearString = getLunarYearString(xDate);
		String lunarMonthString = getLunarMonthString(xDate);
		String lunarDayString = getLunarDayString(xDate);
		int ymd[] = DateUtils.getYMD(superDay.getDate());

		String content = "";

		// The lunar parts come from date, but the Gregorian "公元" part comes from
		// superDay.getDate().
		content += "　　" + type + "宜选于农历" + lunarYearString + "年" + lunarMonthString + "月" + lunarDayString + "，即公元" + ymd[0] + "年"
				+ ymd[1] + "月" + ymd[2] + "日行事，具体行事吉时有：\n";
		ChooseCommonHour chooseHour = new ChooseCommonHour(date, people, type, R.raw.choose_common_hour_standare, R.raw.yellow_black_hour,
				R.raw.na_yin, R.raw.sky_gate, R.raw.hour_yi_ji, this);
		List<ChooseCommonHour.ChooseHourInfo> list = chooseHour.getAllHours(this);
		String hours = "";
		for (ChooseCommonHour.ChooseHourInfo info : list) {
			// Only hours that isRecommend accepts are listed; if none are accepted, the text goes
			// straight from the opening line to the closing sentence.
			if (chooseHour.isRecommend(info)) {
				// The second character of info.hour is used as the hour's name and is also passed
				// to getTimeString, so each hour string needs at least two characters.
				hours += info.hour.charAt(1) + "时 " + ShareCardView.getTimeString(this, String.valueOf(info.hour.charAt(1))) + "\n";
			}
		}
		content += hours;
		content += ("择此良辰吉日行" + type + "之事，则诸事顺利，繁荣昌盛。");
		// 获取今天的日期
		int[] today = DateUtils.getYMD(new Date());
		String foot = "吉历敬上\n" + today[0] + "年" + today[1] + "月" + today[2] + "日";
		ShareCardView mView = new ShareCardView(this);
		mView.setData(kind, type, type, type, date, xDate, chooseHour, list);
		/* =====生成图片 ====== */
		int vWidth = 720, vHeight = 1280;
		// The card is always rendered into a fixed 720 by 1280 ARGB bitmap, whatever the screen
		// size.
		Bitmap bmpCanvas = Bitmap.createBitmap(vWidth, vHeight, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bmpCanvas);
		mView.draw(canvas);
		// The list is cleared first so it holds exactly the two new pages; removeAllViews detaches
		// the old page views before the adapter is notified.
		views.clear();
		views.add(getImage(bmpCanvas, title, date));
		views.add(getText(title, "", content, foot));
		vp_viewPager.removeAllViews();
		vp_viewPager.getAdapter().notifyDataSetChanged();
	}

	/**
	 * Spells the year digit by digit, so 2016 gives the entries for 2, 0, 1 and 6 in order. A year
	 * with a non-digit character would make parseInt throw.
	 */
	private String getLunarYearString(XDate xDate) {
		String yunarYearString = "";
		char[] charArray = String.valueOf(xDate.getYear()).toCharArray();
		for (char zifu : charArray) {
			int index = Integer.parseInt(String.valueOf(zifu));
			yunarYearString += yearString[index];
		}
		return yunarYearString;
	}

	/**
	 * Builds the image page. The temp file is written now so that the full-view click can pass its
	 * path. Share and save each write their own copy of the same bitmap.
	 */
	private View getImage(final Bitmap bitmap, String head, final Date date) {
		View view = LayoutInflater.from(this).inflate(R.layout.share_card_viewpager_item_image, null);
		ImageView IV_image = (ImageView) view.findViewById(R.id.iv_image);
		Button BTN_save = (Button) view.findViewById(R.id.btn_save);
		Button BTN_share = (Button) view.findViewById(R.id.btn_share);
		IV_image.setImageBitmap(bitmap);
		final File fileTemp = getTempBitmapFile(bitmap);
		IV_image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {// 打开大图

				// startActivity returns at once, so the view is enabled again right away;
				// disabling it only blocks taps during this handler.
				v.setEnabled(false);
				// 调用自己的图片查看
				Intent fullIntent = new Intent(AcShareCard.this, AcSuperImageView.class);
				fullIntent.putExtra("file", fileTemp.getAbsolutePath());
				startActivity(fullIntent);
				v.setEnabled(true);
			}

		});
		BTN_share.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {// 分享图片
				view.setEnabled(false);
				// Saves under the app's external pictures folder, named by getImageName, so
				// sharing the same date twice overwrites the first file.
				File file = saveBitmapFile(bitmap, getImageName(date));
				shareImage(AcShareCard.this, head, head, file);
				view.setEnabled(true);
			}
		});
		BTN_save.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {// 保存图片
				view.setEnabled(false);
				String imageName = getImageName(date);
				// IOUtils.addBitmapToAlbum is called, and the message that follows is shown
				// regardless of what it does.
				IOUtils.addBitmapToAlbum(AcShareCard.this, bitmap, imageName);
				String path = "/storage/sdcard/DCIM/" + imageName;
				new AlertDialog.Builder(AcShareCard.this).setTitle("提示").setMessage("保存成功！\n保存路径：" + path)
						.setPositiveButton("确定", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface arg0, int arg1) {

							}
						}).create().show();
				view.setEnabled(true);
			}
		});
		return view;
	}

	/**
	 * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the chooser. Subject, title and
	 * text pass through TranslateChar, and any exception becomes a short toast.
	 */
	private static void shareText(Context context, String title, String head, String content) {
		try {
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra(Intent.EXTRA_SUBJECT, MyUtil.TranslateChar(head, context));
			intent.putExtra(Intent.EXTRA_TITLE, MyUtil.TranslateChar(title, context));
			intent.putExtra(Intent.EXTRA_TEXT, MyUtil.TranslateChar(content, context));
			context.startActivity(Intent.createChooser(intent, MyUtil.TranslateChar("分享到", context)));
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(context, "无法分享", Toast.LENGTH_SHORT).show();
		}
	}

	private static void shareImage(Context context, String title, String head, File file) {
		try {
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_SEND);
			intent.setType("image/*");
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			String auth = context.getPackageName() + ".fileProvider";
			// getUriForFile throws IllegalArgumentException when no provider with this authority
			// covers the file's directory; the catch below turns that into the toast.
			Uri uri = FileProvider.getUriForFile(context, auth, file);
			intent.putExtra(Intent.EXTRA_STREAM, uri);
			intent.putExtra(Intent.EXTRA_SUBJECT, MyUtil.TranslateChar(head, context));
			intent.putExtra(Intent.EXTRA_TITLE, MyUtil.TranslateChar(title, context));
			context.startActivity(Intent.createChooser(intent, MyUtil.TranslateChar("分享到", context)));
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(context, "无法分享", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Builds the text page. head, content2 and foot are shown through TranslateChar, and foot is
	 * further changed from 歷 to 曆, while content is shown untranslated.
	 */
	private View getText(String head, String content, String content2, String foot) {
		View view = LayoutInflater.from(this).inflate(R.layout.share_card_viewpager_item_text, null);
		TextView TV_head = (TextView) view.findViewById(R.id.tv_head);
		TextView TV_content = (TextView) view.findViewById(R.id.tv_content);
		TextView TV_foot = (TextView) view.findViewById(R.id.tv_foot);
		Button BTN_copy = (Button) view.findViewById(R.id.btn_copy);
		Button BTN_share = (Button) view.findViewById(R.id.btn_share);
		TV_head.setText(MyUtil.TranslateChar(head, this));
		TV_content.setText(content + MyUtil.TranslateChar(content2, this));
		TV_foot.setText(MyUtil.TranslateChar(foot, this).replace("歷", "曆"));

		BTN_copy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The copied text uses the raw, untranslated strings and includes content.
				copy(head + "\n" + content + content2 + "\n" + foot, AcShareCard.this);
			}
		});
		BTN_share.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The shared text leaves out content; on the marriage card that drops the two
				// birth lines. shareText translates what remains.
				shareText(AcShareCard.this, head, head, head + "\n" + content2 + "\n" + foot);
			}
		});
		return view;
	}

	private static void copy(String text, Context activity) {
		try {
			ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
			// The clip label is the same string as the text.
			ClipData mClipData = ClipData.newPlainText(text, text);
			cmb.setPrimaryClip(mClipData);
			Toast.makeText(activity, "复制成功！", Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(activity, "复制失败！\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 把位图保存到应用的图片目录
	 */
	private File saveBitmapFile(Bitmap bitmap, String mBitmapName) {
		// Writes a PNG named mBitmapName plus ".png" into a subfolder of the app-specific external
		// pictures directory, reached through the application instance rather than this activity.
		byte[] bitmapByte = getBitmapByte(bitmap);
		AcApp app = AcApp.getInstance();
		File directory = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath(), "/吉历吉日");
		if (!directory.exists()) {
			directory.mkdirs();
		}
		File targetFile = new File(directory, "/" + mBitmapName + ".png");
		byteOutput(bitmapByte, targetFile);
		return targetFile;
	}

	private String getLunarMonthString(XDate date) {
		// Both arrays are indexed up to 10 by the rules below, so lunar_days_ge needs at least 11
		// entries.
		String riQianHanYu[] = this.getResources().getStringArray(R.array.lunar_days_ge);
		String riQianHanYuShi[] = this.getResources().getStringArray(R.array.lunar_days_shi);
		int lunarMonth = date.getMonth();
		String month = "";
		// Month 1 is written 正. Months 11 and 12 take lunar_days_shi[1] plus the units entry, so 11
		// becomes shi[1]+ge[1]. Other months, 10 among them, index ge directly.
		if (lunarMonth == 1)
			month = "正";
		else if (lunarMonth > 10)
			month = riQianHanYuShi[1] + riQianHanYu[lunarMonth % 10];
		else
			month = riQianHanYu[lunarMonth];
		return month;
	}

	private String getLunarDayString(XDate date) {
		String riQianHanYu[] = this.getResources().getStringArray(R.array.lunar_days_ge);
		String riQianHanYuShi[] = this.getResources().getStringArray(R.array.lunar_days_shi);
		int lunarDay = date.getDay();
		String day = "";
		// Days 1 to 10 take shi[0] plus ge[day]. Later days take shi[day / 10] plus ge[day % 10],
		// so 15 gives shi[1]+ge[5], 20 gives shi[2]+ge[0] and 30 gives shi[3]+ge[0]; shi needs at
		// least four entries.
		if (lunarDay <= 10) {
			day = riQianHanYuShi[0] + riQianHanYu[lunarDay];
		} else
			day = riQianHanYuShi[lunarDay / 10] + riQianHanYu[lunarDay % 10];
		return day;
	}

	/**
	 * Marriage path. onPreExecute shows placeholder pages and a progress dialog, doInBackground
	 * computes the card and builds both pages, and onPostExecute swaps them in.
	 */
	private void loadDataMarry() {
		new AsyncTask<Void, Void, Void>() {
			private ProgressDialog dialog;
			// The finished pages, handed to the pager's list on the UI thread.
			private View imagePage, textPage;

			@Override
			protected Void doInBackground(Void... params) {
				Bitmap bmpCanvas;
				String title, content, content2, foot;
				ChooseCommonHour chooseHour = new ChooseCommonHour(date, people, type, R.raw.choose_common_hour_standare,
						R.raw.yellow_black_hour, R.raw.na_yin, R.raw.sky_gate, R.raw.hour_yi_ji, AcShareCard.this);
				List<ChooseCommonHour.ChooseHourInfo> allHours = chooseHour.getAllHours(AcShareCard.this);
				long time = System.currentTimeMillis();
				// The woman's birth date is passed before the man's. allHours, the
				// recommended-hour data computed above, feeds the day selection.
				ShareCard card = new ShareCard(baziWoman, baziMan, date, allHours, R.raw.choose_common_day_standare,
						R.raw.yi_ji_content, R.raw.new_yi_ji, R.raw.god12, R.raw.yellow_black_day, R.raw.choose_common_hour_standare,
						R.raw.yellow_black_hour, R.raw.na_yin, R.raw.sky_gate, R.raw.hour_yi_ji, R.raw.ji_shen_direction,
						AcShareCard.this);
				final ShareCard.MarryCardInfo info = card.getMarryCardInfo();
				// Elapsed time in whole seconds, truncated by the integer division and printed to
				// standard output only.
				time = (System.currentTimeMillis() - time) / 1000;
				System.out.println("=====time:" + time);
				int ymd[] = DateUtils.getYMD(new Date());
				foot = "吉历敬上\n" + ymd[0] + "年" + ymd[1] + "月" + ymd[2] + "日";
				// 男方日课
				SuperDay boySuperDay = new SuperDay(baziMan, R.raw.yi_ji_content, R.raw.new_yi_ji, R.raw.baby_god_direction,
						R.raw.baby_god_location, R.raw.ji_shen_direction, R.raw.na_yin, R.raw.yellow_black_day, R.raw.god12, R.raw.star9,
						R.raw.hour_yi_ji, R.raw.wu_hou_72, R.raw.moon, R.raw.gong12, R.raw.jin_fu_jing, AcShareCard.this);
				XDate boyXDate = new XDate(baziMan);
				// 女方日课
				SuperDay girlSuperDay = new SuperDay(baziWoman, R.raw.yi_ji_content, R.raw.new_yi_ji, R.raw.baby_god_direction,
						R.raw.baby_god_location, R.raw.ji_shen_direction, R.raw.na_yin, R.raw.yellow_black_day, R.raw.god12,
						R.raw.star9, R.raw.hour_yi_ji, R.raw.wu_hou_72, R.raw.moon, R.raw.gong12, R.raw.jin_fu_jing, AcShareCard.this);
				XDate girlXDate = new XDate(baziWoman);
				{
					// 生成内容
					title = "婚嫁书";
					// The birth hour is the second character of getChineseHour(), in the same way
					// as the hour list in loadDate.
					content = manName + " 乾 " + getLunarString(boyXDate) + " " + boySuperDay.getChineseHour().charAt(1) + "时生。\n";
					content += (womanName + " 坤 " + getLunarString(girlXDate) + " " + girlSuperDay.getChineseHour().charAt(1) + "时生。\n");
					content2 = "纳采（提亲）吉日取于" + getLunarString(new XDate(info.askDate)) + " " + info.askHour + "时 属" + info.askAnimal
							+ "人勿理聘。\n";
					content2 += "纳征（送聘）吉日取于" + getLunarString(new XDate(info.giftDate)) + " " + info.giftHour + "时 属" + info.giftAnimal
							+ "人勿理聘。\n";
					content2 += ("亲迎（迎亲）吉日取于" + getLunarString(new XDate(info.marryDate)) + " " + info.marryHour + "时 车轿宜向" + info.carDirection
							+ "，");
					content2 += ("轿车至之时属" + info.marryAnimal + "人及孕妇勿挡轿前。");
				}

				ShareCardMarryView mView2 = new ShareCardMarryView(AcShareCard.this);
				mView2.setData(manName, womanName, boyXDate, girlXDate, boySuperDay, girlSuperDay, info);
				bmpCanvas = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
				mView2.draw(new Canvas(bmpCanvas));
				// getImage writes temp.png again, replacing the placeholder image's file with the
				// finished card.
				imagePage = getImage(bmpCanvas, title, date);
				textPage = getText(title, content, content2, foot);
				return null;
			}

			@Override
			protected void onPostExecute(Void result) {
				// Runs on the UI thread after the background work, showing the finished pages and
				// closing the dialog. A screen destroyed meanwhile (left or rotated) has lost the
				// dialog's window, so it is left alone.
				if (isDestroyed()) {
					return;
				}
				views.clear();
				views.add(imagePage);
				views.add(textPage);
				vp_viewPager.removeAllViews();
				vp_viewPager.getAdapter().notifyDataSetChanged();
				// The dialog is created in onPreExecute, which always runs before this. Dismissing
				// one the user already closed has no effect.
				dialog.dismiss();
			};

			@Override
			protected void onPreExecute() {
				// Posted to the pager's message queue, so the placeholder pages are built after
				// onPreExecute returns and the dialog is showing.
				vp_viewPager.post(new Runnable() {
					@Override
					public void run() {
						String title = "", content = "", content2 = "", foot = "";
						views.clear();
						String title1 = title, content_1 = content, content_2 = content2, foot_3 = foot;
						Resources res = getResources();
						Bitmap tempBmp1 = BitmapFactory.decodeResource(res, R.drawable.zeri_img_hunjia);
						// The placeholder uses a fixed drawable and today's date, so saving or
						// sharing it before the real card arrives names the file with today's
						// date.
						views.add(getImage(tempBmp1, title1, new Date()));
						views.add(getText(title1, content_1, content_2, foot_3));
						vp_viewPager.removeAllViews();
						vp_viewPager.getAdapter().notifyDataSetChanged();
					}
				});
				dialog = ProgressDialog.show(AcShareCard.this, null,
						MyUtil.TranslateChar("婚嫁书制作复杂严格，大约需要30-60秒，请耐心等待……", AcShareCard.this));
				// Cancelling only closes the dialog; the task keeps running and onPostExecute
				// still replaces the pages.
				dialog.setCancelable(true);
			};
		}.execute();
	}

	private String getLunarString(XDate date) {
		// Gives year, month and day in lunar words, for example year 2016 followed by "年", the
		// month, "月" and the day.
		return getLunarYearString(date) + "年" + getLunarMonthString(date) + "月" + getLunarDayString(date);
	}

	/**
	 * Builds a ShareCard from fixed sample birth and target dates with an empty hour list, man
	 * first, and prints the three chosen dates, hours and animals to standard output. Any parse or
	 * calculation error is printed rather than thrown.
	 */
	public void TestCard() {
		try {
			SimpleDateFormat sdfBazi = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US);
			SimpleDateFormat sdfShuJu = new SimpleDateFormat("yyyy年M月d日", Locale.US);
			Date baziMan = sdfBazi.parse("1990-12-03 22");
			Date baziWoman = sdfBazi.parse("1989-03-09 12");
			Date date = sdfBazi.parse("2016-12-29 00");
			List<Date> people = new ArrayList<>();
			List<ChooseCommonHour.ChooseHourInfo> hours = new ArrayList<>();
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(date);
			// Each pass adds the current date and then moves on by i more days, so the offsets in
			// people are 0, 0, 1, 3, 6, 10, 15, 21, 28 and 36 days.
			for (int i = 0; i < 10; i++) {
				people.add(calendar.getTime());
				calendar.add(Calendar.DATE, i);
			}
			ShareCard card = new ShareCard(baziMan, baziWoman, date, hours, R.raw.choose_common_day_standare, R.raw.yi_ji_content,
					R.raw.new_yi_ji, R.raw.god12, R.raw.yellow_black_day, R.raw.choose_common_hour_standare, R.raw.yellow_black_hour,
					R.raw.na_yin, R.raw.sky_gate, R.raw.hour_yi_ji, R.raw.ji_shen_direction, this);
			ShareCard.MarryCardInfo info = card.getMarryCardInfo();
			System.out.println("纳采时间(订婚)：" + sdfShuJu.format(info.askDate) + info.askHour + "时，属相" + info.askAnimal + "回避");
			System.out.println("纳征时间(送聘)：" + sdfShuJu.format(info.giftDate) + info.giftHour + "时，属相" + info.giftAnimal + "回避");
			System.out.println("亲迎时间(迎亲)：" + sdfShuJu.format(info.marryDate) + info.marryHour + "时，车轿方向:" + info.carDirection + ",生肖"
					+ info.marryAnimal + "勿挡轿前。");
			Random random = new Random();
			int nextInt = random.nextInt(100);
			calendar.add(Calendar.DATE, nextInt);
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println(e.getMessage());
		}
	}

}
