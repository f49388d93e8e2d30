/*
 * Binds the date-calculation screen's views into its activity's fields and sends clicks from six
 * views to the activity's single onViewClick handler: three buttons, start_rl, end_rl and the
 * query button. Views that only show results, including the holidays list and its scroll
 * container, are bound without listeners. Each clickable view is also kept in this binder so that
 * unbind can remove its listener. unbind then nulls the activity's fields and may be called only
 * once.
 */
package predictor.calendar.ui.discoverytool;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class AcDateCalculation_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; null marks bindings that are already cleared.
   */
  private AcDateCalculation target;

  private View showMoreBtnView;
  private View copyDaysBtnView;
  private View copyHolidaysBtnView;
  private View startRlView;
  private View endRlView;
  private View queryBtnView;

  public AcDateCalculation_ViewBinding(AcDateCalculation target) {
    // Searches the whole window, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AcDateCalculation_ViewBinding(final AcDateCalculation target, View source) {
    this.target = target;

    View view;
    // These are display-only views. findRequiredViewAsType does the lookup and the type check in
    // one call and throws IllegalStateException if either fails.
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_textview, "field 'startTimeTv'", TextView.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_textview, "field 'endTimeTv'", TextView.class);
    target.daysIntervalTv = Utils.findRequiredViewAsType(source, R.id.days_interval_textview, "field 'daysIntervalTv'", TextView.class);
    target.totalDaysTv = Utils.findRequiredViewAsType(source, R.id.total_days_textview, "field 'totalDaysTv'", TextView.class);
    target.workingDaysTv = Utils.findRequiredViewAsType(source, R.id.working_days_textview, "field 'workingDaysTv'", TextView.class);
    target.weekendTv = Utils.findRequiredViewAsType(source, R.id.weekend_textview, "field 'weekendTv'", TextView.class);
    target.psTv = Utils.findRequiredViewAsType(source, R.id.ps_query_holiday_textview, "field 'psTv'", TextView.class);
    target.pointTv = Utils.findRequiredViewAsType(source, R.id.point_textview, "field 'pointTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.holidays_rv, "field 'recyclerView'", RecyclerView.class);
    target.showOrHideRl = Utils.findRequiredViewAsType(source, R.id.show_or_hide_rl, "field 'showOrHideRl'", RelativeLayout.class);
    // showMoreBtn is needed both as a field and as a click source. It is therefore looked up once
    // as a plain View, kept for unbind, and cast separately.
    view = Utils.findRequiredView(source, R.id.show_more_btn, "field 'showMoreBtn' and method 'onViewClick'");
    target.showMoreBtn = Utils.castView(view, R.id.show_more_btn, "field 'showMoreBtn'", Button.class);
    showMoreBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_days_btn, "field 'copyDaysBtn' and method 'onViewClick'");
    target.copyDaysBtn = Utils.castView(view, R.id.copy_days_btn, "field 'copyDaysBtn'", Button.class);
    copyDaysBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_holidays_btn, "field 'copyHolidaysBtn' and method 'onViewClick'");
    target.copyHolidaysBtn = Utils.castView(view, R.id.copy_holidays_btn, "field 'copyHolidaysBtn'", Button.class);
    copyHolidaysBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // These two lookups sit between the click bindings but are independent of them; each binding
    // stands alone, so their order has no effect.
    target.days_rl = Utils.findRequiredViewAsType(source, R.id.days_rl, "field 'days_rl'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.holidays_scrollview, "field 'scrollView'", ScrollView.class);
    // start_rl and end_rl have no activity field, only a click listener, which passes the layout
    // itself to onViewClick.
    view = Utils.findRequiredView(source, R.id.start_rl, "method 'onViewClick'");
    startRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_rl, "method 'onViewClick'");
    endRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.query_btn, "method 'onViewClick'");
    queryBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AcDateCalculation target = this.target;
    // Calling unbind again throws, since target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fifteen view fields are cleared; the activity must not touch them after unbind.
    target.startTimeTv = null;
    target.endTimeTv = null;
    target.daysIntervalTv = null;
    target.totalDaysTv = null;
    target.workingDaysTv = null;
    target.weekendTv = null;
    target.psTv = null;
    target.pointTv = null;
    target.recyclerView = null;
    target.showOrHideRl = null;
    target.showMoreBtn = null;
    target.copyDaysBtn = null;
    target.copyHolidaysBtn = null;
    target.days_rl = null;
    target.scrollView = null;

    // Listeners are detached before the views are dropped, so no later click can reach the
    // activity.
    showMoreBtnView.setOnClickListener(null);
    showMoreBtnView = null;
    copyDaysBtnView.setOnClickListener(null);
    copyDaysBtnView = null;
    copyHolidaysBtnView.setOnClickListener(null);
    copyHolidaysBtnView = null;
    startRlView.setOnClickListener(null);
    startRlView = null;
    endRlView.setOnClickListener(null);
    endRlView = null;
    queryBtnView.setOnClickListener(null);
    queryBtnView = null;
  }
}
