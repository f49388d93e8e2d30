/*
 * Hosts a month calendar view and a year calendar view, and a vertical drag switches between them.
 * The month view slides down over or away from the year view, while the year view fades and scales
 * in step. onInterceptTouchEvent records the start point, screen height and title height on
 * ACTION_DOWN, and claims the gesture once a vertical move passes the touch slop. onTouchEvent
 * then sends the drag to the month or year handler, chosen by which view was showing at
 * ACTION_DOWN. On release, a restore method animates to the nearer end, and the animation end
 * fixes the month view's top margin.
 */
package predictor.myview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import predictor.calendar.ui.CalendarFragment;
import predictor.calendar.ui.YearCalendarFragment;
import predictor.util.DisplayUtil;

public class DragCalendarView extends RelativeLayout {
	private CalendarFragment calendarFragment;
	private YearCalendarFragment yearCalendarFragment;
	/**
	 * offset is the current drag distance below startY; lastOffset keeps the previous move's
	 * value, so release can tell whether the finger was still moving down or back up.
	 */
	private float lastOffset,  // 上一次的偏移量
	 			  offset;      // 滑动距离

	private AnimationSet calendarAnimationSet;
	private AnimationSet yearAnimationSet;
	private AnimationEnd animationEnd;

	private float startX, // 手指头放在起始的x坐标
				  startY, // 手指头放在起始的y坐标
				  height, // 屏幕高度
				  titleHeight; // 标题的高度，固定为56dp
	/**
	 * yearScale is the year view's scale while the month view covers it, and it grows back to 1 as
	 * the year view appears; with the default 1.0 the year view only fades.
	 */
	public float yearScale = 1.0f, // 月份日历保持的大小比例
				 touchSlop; // 可以拖拽的最小系统距离
	private long duration = 350L; // 动画执行的时间
	/**
	 * This is a snapshot taken at ACTION_DOWN, so the whole gesture keeps one handler even after
	 * the month view's margin changes mid-gesture.
	 */
	private boolean isCalendarFragmentShow;

	public DragCalendarView(Context context) {
		super(context);
		touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
	}

	public DragCalendarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
	}

	public DragCalendarView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
	}

	private boolean onCalendarTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				// If the last move did not grow offset (finger still or moving up), the month view
				// slides back to 0; otherwise it slides off to height and the year view takes
				// over.
				onCalendarRestore(lastOffset >= offset);
				startX = 0;
				startY = 0;
				offset = 0;
				return false;
			case MotionEvent.ACTION_MOVE:
				if (calendarAnimationSet != null)
					calendarAnimationSet.cancel();

				// 判断当前的方向，如果要滑下的
				lastOffset = offset;
				offset = ev.getY() - startY;
				// The offset is clamped at 0 so the shown month view can never be dragged above
				// its resting place.
				offset = offset < 0 ? 0 : offset;

				setCalendarAnimation(0, offset, offset, null);

				float toY = offset / height;
				// Alpha is offset/height and the scale runs linearly from yearScale to 1, e.g.
				// height 2000, offset 500, yearScale 1.2 gives alpha 0.25 and scale 1 + 0.75 * 0.2
				// = 1.15; duration 0 with fillAfter applies it at once.
				setYearAnimation(0, toY, toY, 1.0f + (1.0f - offset / height) * (yearScale - 1.0f), 1.0f + (1.0f - offset / height) * (yearScale - 1.0f),
						1.0f + (1.0f - offset / height) * (yearScale - 1.0f), 1.0f + (1.0f - offset / height) * (yearScale - 1.0f));
				return false;
		}
		return false;
	}

	private boolean onYearCalendarTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				// Here offset is negative for an upward drag, so a still-falling offset at release
				// brings the month view up and anything else sends it back down.
				onYearRestore(offset < lastOffset);
				startX = 0;
				startY = 0;
				offset = 0;
				return false;
			case MotionEvent.ACTION_MOVE:
				if (calendarAnimationSet != null)
					calendarAnimationSet.cancel();

				// 判断当前的方向，如果要滑上的
				lastOffset = offset;
				offset = ev.getY() - startY;

				// The month view's top margin was set to 0 when the gesture was intercepted, so
				// translating by height + offset puts it just below the finger's travel from the
				// bottom edge.
				setCalendarAnimation(0, height + offset, height + offset, null);
				// With offset -500 and height 2000, alpha is 1 - 0.25 = 0.75 and the scale is 1 +
				// 0.25 * (yearScale - 1).
				setYearAnimation(0, 1 - (0 - offset / height), 1 - (0 - offset / height), 1.0f + (0 - offset / height) * (yearScale - 1.0f), 1.0f + (0 - offset / height) * (yearScale - 1.0f),
						1.0f + (0 - offset / height) * (yearScale - 1.0f), 1.0f + (0 - offset / height) * (yearScale - 1.0f));
				return false;
		}
		return false;
	}

	private void setCalendarFragmentHide() {
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) calendarFragment.getView().getLayoutParams();
		layoutParams.topMargin = (int) height;
		calendarFragment.getView().setLayoutParams(layoutParams);
	}

	private void setCalendarFragmentShow() {
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) calendarFragment.getView().getLayoutParams();
		layoutParams.topMargin = 0;
		calendarFragment.getView().setLayoutParams(layoutParams);
	}

	public boolean isCalendarFragmentShow() {
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) calendarFragment.getView().getLayoutParams();
		// The hidden state is topMargin = height, so any margin at or below 0 counts as the month
		// view showing.
		return layoutParams.topMargin <= 0;
	}

	/**
	 * 月转到年
	 */
	public void onCalendarRestore(boolean isDown) {
		if (calendarAnimationSet != null)
			calendarAnimationSet.cancel();

		// True animates the month view to 0 and the year view to alpha 0 at yearScale; false
		// animates the month view to height and the year view to alpha 1 at scale 1.
		if (isDown) {
			setCalendarAnimation(duration, offset, 0, isDown);
			setYearAnimation(duration, offset / height, 0, 1.0f + (1 - offset / height) * (yearScale - 1), yearScale, 1.0f + (1 - offset / height) * (yearScale - 1), yearScale);
		} else {
			setCalendarAnimation(duration, offset, height, isDown);
			setYearAnimation(duration, offset / height, 1, 1.0f + (1 - offset / height) * (yearScale - 1), 1, 1.0f + (1 - offset / height) * (yearScale - 1), 1);
		}
	}

	/**
	 * 年与月的拦截。
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
			case MotionEvent.ACTION_MOVE:
				// Drags that start inside the 56dp title band are never intercepted, so the title
				// keeps its own touches.
				if (startY < titleHeight) {
					return false;
				} else if (Math.abs(ev.getX() - startX) <= Math.abs(ev.getY() - startY) && Math.abs(ev.getY() - startY) >= touchSlop) {
					// The month view only gives way to a downward drag once its scroll is at the
					// top, so an ordinary downward scroll inside it is not stolen.
					if (isCalendarFragmentShow && ev.getY() - startY > 0 && calendarFragment.getScroll().getScrollY() <= 0)
						return true;
					else if (!isCalendarFragmentShow && ev.getY() - startY < 0) {
						// The margin goes to 0 first so the year handler's translate, measured
						// from the top, can start the month view from below the screen.
						setCalendarFragmentShow();
						return true;
					}
				}
				break;
			case MotionEvent.ACTION_DOWN:
				isCalendarFragmentShow = isCalendarFragmentShow();
				height = DisplayUtil.getDisplaySize((Activity) getContext()).height;
				titleHeight = DisplayUtil.dip2px(getContext(), 56);
				startX = ev.getX();
				startY = ev.getY();
				if (startY < titleHeight)
					return false;
				break;
		}
		return super.onInterceptTouchEvent(ev);
	}


	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (isCalendarFragmentShow)
			return onCalendarTouchEvent(event);
		// The year handler also receives the gesture that raises the month view, because routing
		// follows the state captured at ACTION_DOWN.
		return onYearCalendarTouchEvent(event);
	}

	/**
	 * 年转到月
	 */
	public void onYearRestore(boolean isUp) {
		if (isUp) {
			setCalendarFragmentShow();
			setCalendarAnimation(duration, offset + height, 0, isUp);
			setYearAnimation(duration, 1 - (0 - offset / height), 0, 1.0f + (0 - offset / height) * (yearScale - 1), yearScale, 1.0f + (0 - offset / height) * (yearScale - 1), yearScale);
		} else {
			setCalendarAnimation(duration, height + offset, height, isUp);
			setYearAnimation(duration, 1 - (0 - offset / height), 1, 1.0f + (0 - offset / height) * (yearScale - 1), 1, 1.0f + (0 - offset / height) * (yearScale - 1), 1);
		}
	}

	public void setAnimationEnd(AnimationEnd animationEnd) {
		this.animationEnd = animationEnd;
	}

	/**
	 * A null isToUp marks a live drag frame with no end action; a Boolean marks a release
	 * animation whose end commits the month view's margin.
	 */
	public void setCalendarAnimation(long duration, float from, float to, final Boolean isToUp) {
		if (calendarAnimationSet != null)
			calendarAnimationSet.cancel();

		TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, from, to);
		translateAnimation.setInterpolator(new LinearInterpolator());

		calendarAnimationSet = new AnimationSet(false);
		calendarAnimationSet.addAnimation(translateAnimation);
		calendarAnimationSet.setFillAfter(true);
		calendarAnimationSet.setDuration(duration);

		if (isToUp != null) {
			calendarAnimationSet.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationEnd(Animation animation) {
					if (isToUp) {
						setCalendarFragmentShow();
					} else {
						setCalendarFragmentHide();
						// The year fragment is loaded only after the month view has fully slid
						// away.
						yearCalendarFragment.load();
					}

					if (animationEnd != null) {
						animationEnd.onEnd();
						// The callback is cleared after one use, so it fires for a single release
						// animation only.
						animationEnd = null;
					}
				}

				@Override
				public void onAnimationRepeat(Animation arg0) {
				}

				@Override
				public void onAnimationStart(Animation arg0) {

				}
			});
		}

		calendarFragment.getView().startAnimation(calendarAnimationSet);
	}

	public void setFragment(CalendarFragment calendarFragment, YearCalendarFragment yearCalendarFragment) {
		this.calendarFragment = calendarFragment;
		this.yearCalendarFragment = yearCalendarFragment;
	}

	public void setYearAnimation(long duration, float from, float to, float fromX, float toX, float fromY, float toY) {
		if (yearAnimationSet != null)
			yearAnimationSet.cancel();

		AlphaAnimation alphaAnimation = new AlphaAnimation(from, to);
		alphaAnimation.setInterpolator(new LinearInterpolator());

		ScaleAnimation scaleAnimation;
		// Pivot type 1 is Animation.RELATIVE_TO_SELF, so the year view scales about its own
		// centre.
		scaleAnimation = new ScaleAnimation(fromX, toX, fromY, toY, 1, 0.5f, 1, 0.5f);
		scaleAnimation.setInterpolator(new LinearInterpolator());

		yearAnimationSet = new AnimationSet(false);
		yearAnimationSet.addAnimation(alphaAnimation);
		yearAnimationSet.addAnimation(scaleAnimation);
		yearAnimationSet.setFillAfter(true);
		yearAnimationSet.setDuration(duration);

		yearCalendarFragment.getView().startAnimation(yearAnimationSet);
	}

	public interface AnimationEnd {
		void onEnd();
	}
}
