/*
 * Draws a home-screen widget with one family member's daily luck: a score image for each
 * attribute, shown as circles or as lines, plus the lucky number, color and direction. Each
 * widget's text color, background alpha, circle-or-line mode and chosen member id are kept in one
 * SharedPreferences file, under a key name plus the widget id, next to a shared last-update time.
 * A refresh goes through a broadcast: update() sends the update action to this provider, and
 * onReceive turns that action and the switch action into updateAll, which redraws every placed
 * instance through onUpdate. When today's reading is not cached, onUpdate draws placeholders and
 * starts a background fetch; if the fetch succeeds, it sends another update broadcast.
 */
package predictor.calendar.ui.dailyluck;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import predictor.calendar.R;
import predictor.calendar.ui.dailyluck.DailyLuckData.DailyLuckInfo;
import predictor.calendar.ui.dailyluck.DailyLuckData.Member;
import predictor.user.UserLocal;
import predictor.util.ImageUtil;
import predictor.util.MyUtil;

public class DailyLuckWidget extends AppWidgetProvider {

	/**
	 * Name of the preferences file that holds the shared update time and every per-widget setting
	 * read and written below.
	 */
	private static final String dailyLuckWidget = "dailyLuckWidget";
	/**
	 * If no time was ever stored, the default 0 gives the epoch date, whose day string does not
	 * equal today's, so todayUpdate then requests a refresh.
	 */
	public static Date getUpdateDate(Context context) {
		SharedPreferences sp = context.getSharedPreferences(dailyLuckWidget, Context.MODE_PRIVATE);
		return new Date(sp.getLong("updateTime", 0));
	}
	/**
	 * commit() writes synchronously, so the new time is stored by the time this returns.
	 */
	public static void setUpdateDate(Context context, Date date) {
		SharedPreferences.Editor editor = context.getSharedPreferences(dailyLuckWidget, Context.MODE_PRIVATE).edit();
		editor.putLong("updateTime", date.getTime());
		editor.commit();
	}

	/**
	 * Custom actions checked in onReceive; every intent built here with either action also names
	 * this class as its explicit component, so the broadcast goes straight to this provider.
	 */
	private static final String updateBroadcast = "predictor.calendar.ui.dailyluck.DailyLuckWidget.update";
	private static final String switchBroadcast = "predictor.calendar.ui.dailyluck.DailyLuckWidget.switch";

	/**
	 * Asks the manager for the ids of all instances placed for this provider class; getClass()
	 * means a subclass would get its own instances.
	 */
	private int[] getAppWidgetIds(Context context){
		AppWidgetManager manager = AppWidgetManager.getInstance(context);
		ComponentName name = new ComponentName(context, getClass());
		return manager.getAppWidgetIds(name);
	}

	/**
	 * Compares now and the stored time as yyyy-MM-dd strings in the default locale. For example, a
	 * time stored yesterday evening gives a different day string, so update runs; a time from
	 * earlier today matches, so nothing is sent. Any exception is printed and swallowed.
	 */
	public static void todayUpdate(Context context) {
		try {
			Date now = new Date();
			if (!simpleDateFormat.format(now).equals(simpleDateFormat.format(getUpdateDate(context)))) {
				update(context);
			}
		} catch (Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * Addresses the update action to this provider by package and class name, so a caller needs
	 * only a Context; the work happens in onReceive.
	 */
	public static void update(Context context) {
		Intent intent = new Intent(updateBroadcast);
		intent.setComponent(new ComponentName(context.getPackageName(), "predictor.calendar.ui.dailyluck.DailyLuckWidget"));
		context.sendBroadcast(intent);
	}
	/**
	 * Redraws all instances through the same onUpdate path that the system uses for its own update
	 * requests.
	 */
	private void updateAll(Context context) {
		AppWidgetManager manager = AppWidgetManager.getInstance(context);
		int[] ids = getAppWidgetIds(context);
		onUpdate(context, manager, ids);
	}

	@Override
	public void onDeleted(Context context, int[] appWidgetIds) {
		super.onDeleted(context, appWidgetIds);
	}
	@Override
	public void onDisabled(Context context) {
		super.onDisabled(context);
	}
	@Override
	public void onEnabled(Context context) {
		super.onEnabled(context);
	}
	/**
	 * super.onReceive first dispatches the standard widget actions to callbacks such as onUpdate,
	 * and then the two custom actions are checked.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		super.onReceive(context, intent);
		String action = intent.getAction();
		if (action.equals(updateBroadcast)) {
			updateAll(context);
		} else if (action.equals(switchBroadcast)) {
			int widgetID = intent.getIntExtra("widgetID", -1);// 取出广播携带的widgetID
			// Flips the stored flag: a widget in line mode (false, the default) becomes circle
			// mode, and the reverse; the change shows once updateAll redraws. A missing extra
			// gives id -1, which reads and writes the key "isCircle-1".
			setShowType(context, !getShowType(context, widgetID), widgetID);
			updateAll(context);
		}
	}

	@Override
	public void onUpdate(Context context, AppWidgetManager manager, int[] appWidgetIds) {
		super.onUpdate(context, manager, appWidgetIds);
		// Each instance is built separately from its own stored settings.
		for (int appWidgetId : appWidgetIds) {
			List<Member> members = null;
			Member member = null;
			DailyLuckInfo dailyLuckInfo = null;

			// When memberID is the default "" or matches no member, the first member stays
			// selected; if several members share the id, the loop keeps the last match.
			String memberID = getMember(context, appWidgetId);
			members = DailyLuckData.getDefaultUserAll(context);
			if (members.size() > 0) {
				member = members.get(0);
				for (Member m : members) {
					if (m.id.equals(memberID)) {
						member = m;
					}
				}
				// A null cache still falls through to drawing, so this pass shows the "无" and zero
				// placeholders while the fetch below runs.
				dailyLuckInfo = member.getCacheTodayDailyLuck(context);
				if (dailyLuckInfo == null) {
					// Fetch today's data in the background and refresh the widgets once it is available
					new AsyncTask<Member, Void, Boolean>() {

						@Override
						protected Boolean doInBackground(Member... members) {
							// Runs on a worker thread for the member given to execute(); success
							// only means a non-null reading came back. onPostExecute then
							// broadcasts an update so all instances redraw, and a failure leaves
							// the placeholders until the next update.
							return members[0].getTodayDailyLuck(context) != null;
						}

						@Override
						protected void onPostExecute(Boolean success) {
							super.onPostExecute(success);
							if (success) {
								DailyLuckWidget.update(context);
							}
						}
					}.execute(member);
				}
			} else {
				// With no members at all, the default member and the first default entry are shown
				// instead.
				member = DailyLuckData.getDefaultMember();
				dailyLuckInfo = DailyLuckData.getDefaultData(context).get(0);
			}
			RemoteViews views;
			boolean hasShadow;
			// White text, which is also the default when nothing is stored, selects the shadow
			// layout; any other color selects the plain layout.
			final int textColor = getTextColor(context, appWidgetId);
			if (textColor == Color.WHITE) {
				hasShadow = true;
			} else {
				hasShadow = false;
			}
			// Defaults to 0 when unset, and is applied to iv_background through setAlpha further
			// down.
			final int alpha = getBackgroundAlpha(context, appWidgetId);
			// From Android S a mutability flag is required on every PendingIntent, so IMMUTABLE is
			// added there; UPDATE_CURRENT is used on all versions.
			final int r = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;
			if (hasShadow) {
				views = new RemoteViews(context.getPackageName(), R.layout.dailyluck_widget_shadow);
			} else {
				views = new RemoteViews(context.getPackageName(), R.layout.dailyluck_widget);
			}
			{
				Intent mainIntent = new Intent(context, AcDailyLuck.class);
				mainIntent.putExtra("memberID", memberID);
				// Using appWidgetId as the request code keeps each widget's PendingIntents apart,
				// so FLAG_UPDATE_CURRENT does not overwrite another widget's extras.
				PendingIntent pendingIntent = PendingIntent.getActivity(context, appWidgetId, mainIntent, r);
				views.setOnClickPendingIntent(R.id.fl_main, pendingIntent);
			}//气泡标题为启动界面页面

			{
				Intent switchIntent = new Intent(switchBroadcast);
				switchIntent.setComponent(new ComponentName(context.getPackageName(), "predictor.calendar.ui.dailyluck.DailyLuckWidget"));
				switchIntent.putExtra("widgetID", appWidgetId);// 将widgetID打包到intent中
				PendingIntent pendingIntent = PendingIntent.getBroadcast(context, appWidgetId, switchIntent, r);
				views.setOnClickPendingIntent(R.id.ll_progress_type, pendingIntent);
			}//开关按钮

			{
				Intent settingIntent = new Intent(context, AcDailyLuckWidget.class);
				settingIntent.putExtra("appWidgetId", appWidgetId);
				PendingIntent pendingIntent = PendingIntent.getActivity(context, appWidgetId, settingIntent, r);
				views.setOnClickPendingIntent(R.id.ll_setting, pendingIntent);
			}//设置按钮
			views.setInt(R.id.iv_setting, "setColorFilter", textColor);

			// The member picker is wired up only when there are two or more members; otherwise the
			// member area opens the main screen without a memberID, and the arrow is hidden.
			if (members.size() > 1) {
				views.setViewVisibility(R.id.iv_select_member_arrows, View.VISIBLE);
				Intent selectMember = new Intent(context, AcSelectMemberDialog.class);
				selectMember.putExtra("widgetID", appWidgetId);
				PendingIntent pendingIntent = PendingIntent.getActivity(context, appWidgetId, selectMember, r);
				views.setOnClickPendingIntent(R.id.ll_select_member, pendingIntent);
			} else {
				Intent mainIntent = new Intent(context, AcDailyLuck.class);
				PendingIntent pendingIntent = PendingIntent.getActivity(context, appWidgetId, mainIntent, r);
				views.setOnClickPendingIntent(R.id.ll_select_member, pendingIntent);
				views.setViewVisibility(R.id.iv_select_member_arrows, View.GONE);
			}//选择成员

			views.setInt(R.id.iv_background, "setAlpha", alpha);
			int res;
			// Gender 1 gets the man icon and any other value the woman icon. This placeholder is
			// set before the portrait step, so it stays if that step throws.
			if (member.gender == 1) {
				res = R.drawable.ic_user_man;
			} else {
				res = R.drawable.ic_user_woman;
			}
			views.setImageViewBitmap(R.id.iv_head, ImageUtil.toRoundBitmap(BitmapFactory.decodeResource(context.getResources(), res)));
			try {

				// Portraits that start with "http" are read from a local file found by the
				// member's name; any other non-empty value is decoded as a local file path.
				if (member.portraitUrl != null && !member.portraitUrl.equals("")) {
					if (member.portraitUrl.startsWith("http")) {
						views.setImageViewBitmap(R.id.iv_head,
								ImageUtil.toRoundBitmap(BitmapFactory.decodeFile(UserLocal.GetUserPortraitFileName(member.name))));
					} else {
						views.setImageViewBitmap(R.id.iv_head, ImageUtil.toRoundBitmap(BitmapFactory.decodeFile(member.portraitUrl)));
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			// A member with a non-empty id is passed to the edit screen; otherwise the same screen
			// opens with no member extra.
			if (member != null && member.id != null && !member.id.equals("")) {
				Intent addMember = new Intent(context, AcDailyLuckAddMember.class);
				addMember.putExtra("member", member);
				PendingIntent pendingIntent = PendingIntent.getActivity(context, appWidgetId, addMember, r);
				views.setOnClickPendingIntent(R.id.ll_head, pendingIntent);
			} else {
				PendingIntent pendingIntent = PendingIntent.getActivity(context, appWidgetId, new Intent(context, AcDailyLuckAddMember.class), r);
				views.setOnClickPendingIntent(R.id.ll_head, pendingIntent);
			}//修改成员信息
			views.setTextViewText(R.id.tv_username, member.name);
			views.setTextColor(R.id.tv_username, textColor);
			views.setInt(R.id.iv_select_member_arrows, "setColorFilter", textColor);

			// "无" stands in for every text field while there is no reading.
			views.setTextViewText(R.id.tv_constellation, dailyLuckInfo == null ? "无" : dailyLuckInfo.lover);
			views.setTextColor(R.id.tv_constellation, textColor);
			views.setTextColor(R.id.tv_constellation_title, textColor);

			views.setTextViewText(R.id.tv_direction, dailyLuckInfo == null ? "无" : dailyLuckInfo.location);
			views.setTextColor(R.id.tv_direction, textColor);
			views.setTextColor(R.id.tv_direction_title, textColor);

			views.setTextViewText(R.id.tv_luck_num, dailyLuckInfo == null ? "无" : "" + dailyLuckInfo.number);
			views.setTextColor(R.id.tv_luck_num_title, textColor);
			views.setTextColor(R.id.tv_luck_num, textColor);

			views.setTextViewText(R.id.tv_luck_color, dailyLuckInfo == null ? "无" : "" + dailyLuckInfo.color);
			views.setTextColor(R.id.tv_luck_color_title, textColor);
			views.setTextColor(R.id.tv_luck_color, textColor);

			// Defaults to false, so a new widget shows the line group and hides the circle group.
			final boolean isCircle = getShowType(context, appWidgetId);
			views.setViewVisibility(R.id.ll_circleprogress_group, isCircle ? View.VISIBLE : View.GONE);
			views.setViewVisibility(R.id.ll_lineprogress_group, isCircle ? View.GONE : View.VISIBLE);

			views.setTextViewText(R.id.tv_progress_type, MyUtil.TranslateChar("切换", context));
			views.setTextColor(R.id.tv_progress_type, textColor);
			views.setImageViewResource(R.id.cb_progress, isCircle ? R.drawable.ic_show_2 : R.drawable.ic_show_1);
			views.setInt(R.id.cb_progress, "setColorFilter", textColor);

			// The circle group has eight attribute images, conclusion among them; the line group
			// below has seven, because conclusion also appears as the number in tv_conclusion.
			setCircleImageView(context, views, R.id.cp_conclusion, AcDailyLuck.attribute.conclusion, dailyLuckInfo, textColor, hasShadow, alpha);
			setCircleImageView(context, views, R.id.cp_money, AcDailyLuck.attribute.money, dailyLuckInfo, textColor, hasShadow, alpha);
			setCircleImageView(context, views, R.id.cp_study, AcDailyLuck.attribute.study, dailyLuckInfo, textColor, hasShadow, alpha);
			setCircleImageView(context, views, R.id.cp_career, AcDailyLuck.attribute.career, dailyLuckInfo, textColor, hasShadow, alpha);
			setCircleImageView(context, views, R.id.cp_love, AcDailyLuck.attribute.love, dailyLuckInfo, textColor, hasShadow, alpha);
			setCircleImageView(context, views, R.id.cp_sex, AcDailyLuck.attribute.sex, dailyLuckInfo, textColor, hasShadow, alpha);
			setCircleImageView(context, views, R.id.cp_safe, AcDailyLuck.attribute.safe, dailyLuckInfo, textColor, hasShadow, alpha);
			setCircleImageView(context, views, R.id.cp_health, AcDailyLuck.attribute.health, dailyLuckInfo, textColor, hasShadow, alpha);
			// The score is looked up by the enum constant's name, and intValue() drops any
			// fraction before it is shown.
			views.setTextViewText(R.id.tv_conclusion, dailyLuckInfo == null ? "0" : String.valueOf(dailyLuckInfo.gradeMap.get(AcDailyLuck.attribute.conclusion.name()).intValue()));
			views.setTextColor(R.id.tv_conclusion_title, textColor);
			views.setTextColor(R.id.tv_conclusion, textColor);
			views.setTextColor(R.id.tv_subscript, textColor);

			setLineImageView(context, views, R.id.lp_money, AcDailyLuck.attribute.money, dailyLuckInfo, textColor, hasShadow);
			setLineImageView(context, views, R.id.lp_study, AcDailyLuck.attribute.study, dailyLuckInfo, textColor, hasShadow);
			setLineImageView(context, views, R.id.lp_career, AcDailyLuck.attribute.career, dailyLuckInfo, textColor, hasShadow);
			setLineImageView(context, views, R.id.lp_love, AcDailyLuck.attribute.love, dailyLuckInfo, textColor, hasShadow);
			setLineImageView(context, views, R.id.lp_sex, AcDailyLuck.attribute.sex, dailyLuckInfo, textColor, hasShadow);
			setLineImageView(context, views, R.id.lp_safe, AcDailyLuck.attribute.safe, dailyLuckInfo, textColor, hasShadow);
			setLineImageView(context, views, R.id.lp_health, AcDailyLuck.attribute.health, dailyLuckInfo, textColor, hasShadow);

			// Nothing reaches the screen until this call hands over the finished views for this
			// id.
			manager.updateAppWidget(appWidgetId, views);
		}
	}

	/**
	 * One shared formatter for the whole class, used by todayUpdate to reduce both times to day
	 * strings.
	 */
	private static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

	/**
	 * The score is passed as an int widened to float, or 0.0 when there is no reading; the size
	 * and the other numbers go to getCircleIcon unchanged.
	 */
	private void setCircleImageView(Context context, RemoteViews views, int id, AcDailyLuck.attribute a, DailyLuckInfo dailyLuckInfo, final int textColor, boolean shadow, int alpha) {
		views.setImageViewBitmap(id, DailyLuckNotification.getCircleIcon(context, a.text, a.color, dailyLuckInfo == null ? 0.0F : dailyLuckInfo.gradeMap.get(a.name()).intValue(), 80, 0, textColor, alpha, shadow));
	}

	/**
	 * Works the same way as setCircleImageView but has no alpha parameter, so the line images
	 * ignore the background alpha.
	 */
	private void setLineImageView(Context context, RemoteViews views, int id, AcDailyLuck.attribute a, DailyLuckInfo dailyLuckInfo, final int textColor, boolean shadow) {
		views.setImageViewBitmap(id, DailyLuckNotification.getLineIcon(context, a.text, a.color, dailyLuckInfo == null ? 0.0F : dailyLuckInfo.gradeMap.get(a.name()).intValue(), 304, 14, 0, textColor, shadow));
	}

	/**
	 * Per-widget text color under "textColor" plus the id; it defaults to white, which also
	 * selects the shadow layout.
	 */
	public static int getTextColor(Context context, int widgetID) {
		SharedPreferences sp = context.getSharedPreferences(dailyLuckWidget, Context.MODE_PRIVATE);
		return sp.getInt("textColor" + widgetID, Color.WHITE);
	}
	public static void setTextColor(Context context, int textColor, int widgetID) {
		SharedPreferences.Editor editor = context.getSharedPreferences(dailyLuckWidget, Context.MODE_PRIVATE).edit();
		editor.putInt("textColor" + widgetID, textColor);
		editor.commit();
	}
	/**
	 * Per-widget background alpha under "alpha" plus the id, defaulting to 0.
	 */
	public static int getBackgroundAlpha(Context context, int widgetID) {
		SharedPreferences sp = context.getSharedPreferences(dailyLuckWidget, Context.MODE_PRIVATE);
		return sp.getInt("alpha" + widgetID, 0);
	}
	public static void setBackgroundAlpha(Context context, int backgroundAlpha, int widgetID) {
		SharedPreferences.Editor editor = context.getSharedPreferences(dailyLuckWidget, Context.MODE_PRIVATE).edit();
		editor.putInt("alpha" + widgetID, backgroundAlpha);
		editor.commit();
	}
	/**
	 * Per-widget mode under "isCircle" plus the id; true shows circles, and the default false
	 * shows lines.
	 */
	public static boolean getShowType(Context context, int widgetID) {
		SharedPreferences sp = context.getSharedPreferences(dailyLuckWidget, Context.MODE_PRIVATE);
		return sp.getBoolean("isCircle" + widgetID, false);
	}
	public static void setShowType(Context context, boolean isCircle, int widgetID) {
		SharedPreferences.Editor editor = context.getSharedPreferences(dailyLuckWidget, Context.MODE_PRIVATE).edit();
		editor.putBoolean("isCircle" + widgetID, isCircle);
		editor.commit();
	}
	/**
	 * Per-widget member id under "member" plus the id; the default "" makes onUpdate fall back to
	 * the first member.
	 */
	public static String getMember(Context context, int widgetID) {
		SharedPreferences sp = context.getSharedPreferences(dailyLuckWidget, Context.MODE_PRIVATE);
		return sp.getString("member" + widgetID, "");
	}
	/**
	 * Stored synchronously with commit(); the chosen member appears only after the next redraw.
	 */
	public static void setMember(Context context, String memberID, int widgetID) {
		SharedPreferences.Editor editor = context.getSharedPreferences(dailyLuckWidget, Context.MODE_PRIVATE).edit();
		editor.putString("member" + widgetID, memberID);
		editor.commit();
	}
}
