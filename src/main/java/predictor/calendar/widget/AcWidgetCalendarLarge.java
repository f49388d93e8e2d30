/*
 * Lets the user pick a style for one calendar widget, identified by the widget ID in the launching
 * intent. A two-page ViewPager shows live previews: page 0 is the default style and page 1 is the
 * custom style built from the stored colours and alpha. Tab labels, the sliding indicator and the
 * page stay in step through onTabClickListener and the page-change listener. Colour, text and
 * alpha controls write each change straight to WidgetCalendarLarge's per-widget settings and then
 * rebuild the custom preview. OK stores whether the default page was chosen.
 */
package predictor.calendar.widget;

import android.appwidget.AppWidgetManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RemoteViews;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.adapter.ViewPagerViewAdapter;
import predictor.util.DisplayUtil;

public class AcWidgetCalendarLarge extends BaseActivity
{
	private LinearLayout ll_setting;
	private TextView tv_default;
	private TextView tv_custom;
	private View v_indicator;
	private ViewPager vp_view;
	private SeekBar sb_alpha;

	private CheckBox cb_textColorBlack;
	private CheckBox cb_textColorWhite;
	private CheckBox cb_backgroundBlack;
	private CheckBox cb_backgroundWhite;

	private Button btn_ok;
	private Button btn_cancel;

	private List<FrameLayout> viewList;

	private int widgetID;
	private Runnable widgetRunnable;

	/**
	 * Makes the two text-colour boxes act like radio buttons. Both are cleared and the clicked one
	 * is checked, so clicking the box that is already checked keeps it checked. The colour is
	 * stored for this widget, then the custom preview (page 1) is rebuilt.
	 */
	private OnClickListener onTextColorClickListener = new OnClickListener()
	{
		public void onClick(View v)
		{
			cb_textColorBlack.setChecked(false);
			cb_textColorWhite.setChecked(false);
			CheckBox cb = (CheckBox) v;
			cb.setChecked(true);
			if(v.equals(cb_textColorBlack))
			{
				WidgetCalendarLarge.setTextColor(AcWidgetCalendarLarge.this, Color.BLACK, widgetID);
			}
			else if(v.equals(cb_textColorWhite))
			{
				WidgetCalendarLarge.setTextColor(AcWidgetCalendarLarge.this, Color.WHITE, widgetID);
			}

			updateWidgetView(viewList.get(1), false);
		}
	};

	/**
	 * Works like onTextColorClickListener, but for the background colour.
	 */
	private OnClickListener onBackgroundClickListener = new OnClickListener()
	{
		public void onClick(View v)
		{
			cb_backgroundBlack.setChecked(false);
			cb_backgroundWhite.setChecked(false);
			CheckBox cb = (CheckBox) v;
			cb.setChecked(true);
			if(v.equals(cb_backgroundBlack))
			{
				WidgetCalendarLarge.setBackgroundColor(AcWidgetCalendarLarge.this, Color.BLACK, widgetID);
			}
			else if(v.equals(cb_backgroundWhite))
			{
				WidgetCalendarLarge.setBackgroundColor(AcWidgetCalendarLarge.this, Color.WHITE, widgetID);
			}

			updateWidgetView(viewList.get(1), false);
		}
	};

	/**
	 * Marks the clicked tab label red and the other one black, then scrolls the pager to the
	 * matching page. onPageSelected also calls this, so swiping recolours the labels as well.
	 */
	private OnClickListener onTabClickListener = new OnClickListener()
	{
		public void onClick(View v)
		{
			tv_default.setTextColor(getResources().getColor(android.R.color.black));
			tv_custom.setTextColor(getResources().getColor(android.R.color.black));
			TextView tv = (TextView) v;
			tv.setTextColor(getResources().getColor(R.color.red_normal));
			if(v.equals(tv_default))
			{
				vp_view.setCurrentItem(0, true);
			}
			else if(v.equals(tv_custom))
			{
				vp_view.setCurrentItem(1, true);
			}
		}
	};

	private OnClickListener onClickListener = new OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			int id = v.getId();
			if(id == R.id.btn_ok)
			{
				// Colours and alpha are already stored as they change, so OK only has to record
				// the style choice. Cancel leaves those stored values as they are.
				WidgetCalendarLarge.setIsDefault(AcWidgetCalendarLarge.this, vp_view.getCurrentItem() == 0, widgetID);
				setResult(RESULT_OK, getIntent());
				finish();
			}
			else if(id == R.id.btn_cancel)
			{
				finish();
			}
		}
	};

	/**
	 * Inflates the widget's RemoteViews as an ordinary view so it can be shown as a preview. It
	 * reads the widget's current background colour, alpha and text colour each time it is called.
	 */
	private View getWidgetView(ViewGroup parent, boolean isDefault)
	{
		RemoteViews rv = WidgetCalendarLarge.getRemoteView(this, isDefault, WidgetCalendarLarge.getBackgroundColor(this, widgetID), WidgetCalendarLarge.getBackgroundAlpha(this, widgetID), WidgetCalendarLarge.getTextColor(this, widgetID));
		View view = rv.apply(this, parent);
		// The preview is for display only, so its navigation and title views are made unclickable.
		view.findViewById(R.id.btn_left).setClickable(false);
		view.findViewById(R.id.btn_right).setClickable(false);
		view.findViewById(R.id.tv_title).setClickable(false);
		// The cast relies on apply() building layout params from the FrameLayout parent. Every
		// caller passes one of the FrameLayouts in viewList.
		FrameLayout.LayoutParams params = (android.widget.FrameLayout.LayoutParams) view.getLayoutParams();
		params.width = FrameLayout.LayoutParams.MATCH_PARENT;
		params.height = DisplayUtil.dip2px(this, 300);
		params.gravity = Gravity.CENTER;
		view.setLayoutParams(params);
		return view;
	}

	/**
	 * Cancels any rebuild that is still pending before posting a new one, so quick changes such as
	 * dragging the seek bar leave only the latest rebuild queued.
	 */
	private void updateWidgetView(ViewGroup parent, boolean isDefault)
	{
		if(widgetRunnable != null)
		{
			parent.removeCallbacks(widgetRunnable);
		}
		widgetRunnable = new WidgetRunnable(parent, isDefault);
		parent.post(widgetRunnable);
	}

	@Override
	protected void onCreate(Bundle arg0)
	{
		super.onCreate(arg0);

		// Set first so that leaving by Back or Cancel reports a cancelled configuration to the
		// widget host.
		setResult(RESULT_CANCELED, getIntent());

		setContentView(R.layout.ac_widget_calendar_large);

		// Falls back to -1 when the extra is missing, and that value is then passed to every
		// settings call.
		widgetID = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);

		btn_ok = (Button) findViewById(R.id.btn_ok);
		btn_cancel = (Button) findViewById(R.id.btn_cancel);
		btn_ok.setOnClickListener(onClickListener);
		btn_cancel.setOnClickListener(onClickListener);

		ll_setting = (LinearLayout) findViewById(R.id.ll_setting);
		// The settings panel belongs only to the custom page, so it starts hidden while the
		// default page shows.
		ll_setting.setVisibility(View.GONE);

		tv_default = (TextView) findViewById(R.id.tv_default);
		tv_custom = (TextView) findViewById(R.id.tv_custom);
		v_indicator = findViewById(R.id.v_indicator);
		tv_default.setOnClickListener(onTabClickListener);
		tv_custom.setOnClickListener(onTabClickListener);

		vp_view = (ViewPager) findViewById(R.id.vp_view);
		viewList = new ArrayList<FrameLayout>();
		final int padding = DisplayUtil.dip2px(this, 8);
		FrameLayout fl1 = new FrameLayout(this);
		fl1.setPadding(padding, padding, padding, padding);
		FrameLayout fl2 = new FrameLayout(this);
		fl2.setPadding(padding, padding, padding, padding);
		viewList.add(fl1);
		viewList.add(fl2);

		fl1.addView(getWidgetView(fl1, true));
		fl2.addView(getWidgetView(fl2, false));

		// Two pages in total, so both previews stay alive and are never recreated by the pager.
		vp_view.setOffscreenPageLimit(2);
		vp_view.setAdapter(new ViewPagerViewAdapter(viewList));
		vp_view.addOnPageChangeListener(new OnPageChangeListener()
		{
			// Each tab takes half the screen; the 100dp indicator is centred within its tab
			int width = DisplayUtil.getDisplaySize(AcWidgetCalendarLarge.this).width / 2;
			int offset = (int) ((width - DisplayUtil.dip2px(AcWidgetCalendarLarge.this, 100)) / 2.0f);

			@Override
			public void onPageScrollStateChanged(int arg0)
			{}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
			{
				FrameLayout.LayoutParams params = (android.widget.FrameLayout.LayoutParams) v_indicator.getLayoutParams();
				// For example, with a 1080 px screen and 100dp equal to 300 px: width is 540 and
				// offset is 120. Halfway between the pages (0 + 0.5) the indicator sits at
				// 0.5*540+120 = 390 px.
				params.leftMargin = (int) ((position + positionOffset) * width + offset);
				v_indicator.setLayoutParams(params);
			}

			@Override
			public void onPageSelected(int arg0)
			{
				if(arg0 == 0)
				{
					ll_setting.setVisibility(View.GONE);
					onTabClickListener.onClick(tv_default);
				}
				else if(arg0 == 1)
				{
					ll_setting.setVisibility(View.VISIBLE);
					onTabClickListener.onClick(tv_custom);
				}
			}
		});

		sb_alpha = (SeekBar) findViewById(R.id.sb_alpha);
		// Maps the stored 0–255 alpha to 0–100; for example, 128 gives 50. This runs before the
		// listener is attached, so it does not write the value back.
		sb_alpha.setProgress((int) (WidgetCalendarLarge.getBackgroundAlpha(this, widgetID) / 255.0f * 100));
		sb_alpha.setOnSeekBarChangeListener(new OnSeekBarChangeListener()
		{
			@Override
			public void onStopTrackingTouch(SeekBar arg0)
			{}

			@Override
			public void onStartTrackingTouch(SeekBar arg0)
			{}

			@Override
			public void onProgressChanged(SeekBar arg0, int progress, boolean arg2)
			{
				// Converts back to 0–255; for example, progress 50 gives 127.5, which truncates to
				// 127. The preview is rebuilt only while the custom page is showing, but the value
				// is stored either way.
				WidgetCalendarLarge.setBackgroundAlpha(AcWidgetCalendarLarge.this, (int) (progress / 100.0f * 255), widgetID);
				if(vp_view.getCurrentItem() == 1) updateWidgetView(viewList.get(1), false);
			}
		});

		cb_backgroundBlack = (CheckBox) findViewById(R.id.cb_backgroundBlack);
		cb_backgroundWhite = (CheckBox) findViewById(R.id.cb_backgroundWhite);
		cb_backgroundBlack.setOnClickListener(onBackgroundClickListener);
		cb_backgroundWhite.setOnClickListener(onBackgroundClickListener);

		cb_textColorBlack = (CheckBox) findViewById(R.id.cb_textColorBlack);
		cb_textColorWhite = (CheckBox) findViewById(R.id.cb_textColorWhite);
		cb_textColorBlack.setOnClickListener(onTextColorClickListener);
		cb_textColorWhite.setOnClickListener(onTextColorClickListener);

		// This selects the default tab. A custom-style widget keeps its stored colours; one still
		// on the default style gets white background and black text.
		onTabClickListener.onClick(tv_default);
		// These calls need viewList and widgetID to be set already, because each listener rebuilds
		// page 1.
		boolean custom = !WidgetCalendarLarge.getIsDefault(this, widgetID);
		onBackgroundClickListener.onClick(custom && WidgetCalendarLarge.getBackgroundColor(this, widgetID) == Color.BLACK ? cb_backgroundBlack : cb_backgroundWhite);
		onTextColorClickListener.onClick(custom && WidgetCalendarLarge.getTextColor(this, widgetID) == Color.WHITE ? cb_textColorWhite : cb_textColorBlack);
		vp_view.setCurrentItem(0);
	}

	/**
	 * The parent and style are captured when the runnable is posted. The colours are read only
	 * when it runs, so it uses the latest stored settings.
	 */
	private class WidgetRunnable implements Runnable
	{
		private ViewGroup parent;
		private boolean isDefault;

		public WidgetRunnable(ViewGroup parent, boolean isDefault)
		{
			this.parent = parent;
			this.isDefault = isDefault;
		}

		@Override
		public void run()
		{
			View view = getWidgetView(this.parent, isDefault);
			// The old preview is removed so the parent holds exactly one widget view.
			parent.removeAllViews();
			parent.addView(view);
		}
	}
}
