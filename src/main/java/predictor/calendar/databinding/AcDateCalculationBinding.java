/*
 * Binds the ac_date_calculation layout to 23 typed fields. These include start and end rows with
 * their time text views, result text views for the interval, totals, weekends and working days,
 * copy, query and show-more buttons, a holidays RecyclerView inside a ScrollView, a TitleBarView
 * and a FrameLayout container. The inflate overloads inflate the layout and pass its root to bind.
 * bind resolves 22 children by id, one after another, and reuses the root itself as viewMain. The
 * first missing id stops the sequence with a NullPointerException carrying that id's resource
 * name. The private constructor only stores references, so bind is the sole way to build an
 * instance.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.TitleBarView;

public final class AcDateCalculationBinding implements ViewBinding {
    /**
     * Same LinearLayout as viewMain; it is exposed to callers only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout adviewContainer;

    @NonNull
    public final Button copyDaysBtn;

    @NonNull
    public final Button copyHolidaysBtn;

    @NonNull
    public final TextView daysIntervalTextview;

    @NonNull
    public final RelativeLayout daysRl;

    @NonNull
    public final RelativeLayout endRl;

    @NonNull
    public final TextView endTimeTextview;

    /**
     * bind only locates this view; no adapter or layout manager is attached in this class.
     */
    @NonNull
    public final RecyclerView holidaysRv;

    @NonNull
    public final ScrollView holidaysScrollview;

    /**
     * Typed as plain View, so whatever view class carries line_view in the layout satisfies the
     * lookup.
     */
    @NonNull
    public final View lineView;

    @NonNull
    public final TextView pointTextview;

    @NonNull
    public final TextView psQueryHolidayTextview;

    @NonNull
    public final Button queryBtn;

    @NonNull
    public final TextView queryResultTv;

    @NonNull
    public final Button showMoreBtn;

    @NonNull
    public final RelativeLayout showOrHideRl;

    @NonNull
    public final RelativeLayout startRl;

    @NonNull
    public final TextView startTimeTextview;

    @NonNull
    public final TitleBarView tbTitleBarView;

    @NonNull
    public final TextView totalDaysTextview;

    /**
     * Filled by casting the root rather than by an id lookup, so it is always the same object that
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout viewMain;

    @NonNull
    public final TextView weekendTextview;

    @NonNull
    public final TextView workingDaysTextview;

    /**
     * Only stores the references. Many parameters share a type, such as the TextViews and
     * RelativeLayouts, so a reordered argument in bind would still compile and bind the wrong view
     * to a field.
     */
    private AcDateCalculationBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout adviewContainer, @NonNull Button copyDaysBtn,
            @NonNull Button copyHolidaysBtn, @NonNull TextView daysIntervalTextview,
            @NonNull RelativeLayout daysRl, @NonNull RelativeLayout endRl,
            @NonNull TextView endTimeTextview, @NonNull RecyclerView holidaysRv,
            @NonNull ScrollView holidaysScrollview, @NonNull View lineView,
            @NonNull TextView pointTextview, @NonNull TextView psQueryHolidayTextview,
            @NonNull Button queryBtn, @NonNull TextView queryResultTv, @NonNull Button showMoreBtn,
            @NonNull RelativeLayout showOrHideRl, @NonNull RelativeLayout startRl,
            @NonNull TextView startTimeTextview, @NonNull TitleBarView tbTitleBarView,
            @NonNull TextView totalDaysTextview, @NonNull LinearLayout viewMain,
            @NonNull TextView weekendTextview, @NonNull TextView workingDaysTextview) {
        this.rootView = rootView;
        this.adviewContainer = adviewContainer;
        this.copyDaysBtn = copyDaysBtn;
        this.copyHolidaysBtn = copyHolidaysBtn;
        this.daysIntervalTextview = daysIntervalTextview;
        this.daysRl = daysRl;
        this.endRl = endRl;
        this.endTimeTextview = endTimeTextview;
        this.holidaysRv = holidaysRv;
        this.holidaysScrollview = holidaysScrollview;
        this.lineView = lineView;
        this.pointTextview = pointTextview;
        this.psQueryHolidayTextview = psQueryHolidayTextview;
        this.queryBtn = queryBtn;
        this.queryResultTv = queryResultTv;
        this.showMoreBtn = showMoreBtn;
        this.showOrHideRl = showOrHideRl;
        this.startRl = startRl;
        this.startTimeTextview = startTimeTextview;
        this.tbTitleBarView = tbTitleBarView;
        this.totalDaysTextview = totalDaysTextview;
        this.viewMain = viewMain;
        this.weekendTextview = weekendTextview;
        this.workingDaysTextview = workingDaysTextview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcDateCalculationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: the root has no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcDateCalculationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is forced to false so the inflater returns the layout root for bind.
        // Attaching is done by hand below, while parent still supplies the layout params.
        View root = inflater.inflate(R.layout.ac_date_calculation, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcDateCalculationBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field-name order, and each one sets id first. The first null result
        // breaks out of the block with id naming that view, and no later lookups run.
        missingId: {
            id = R.id.adview_container;
            FrameLayout adviewContainer = ViewBindings.findChildViewById(rootView, id);
            if (adviewContainer == null) {
                break missingId;
            }

            id = R.id.copy_days_btn;
            Button copyDaysBtn = ViewBindings.findChildViewById(rootView, id);
            if (copyDaysBtn == null) {
                break missingId;
            }

            id = R.id.copy_holidays_btn;
            Button copyHolidaysBtn = ViewBindings.findChildViewById(rootView, id);
            if (copyHolidaysBtn == null) {
                break missingId;
            }

            id = R.id.days_interval_textview;
            TextView daysIntervalTextview = ViewBindings.findChildViewById(rootView, id);
            if (daysIntervalTextview == null) {
                break missingId;
            }

            id = R.id.days_rl;
            RelativeLayout daysRl = ViewBindings.findChildViewById(rootView, id);
            if (daysRl == null) {
                break missingId;
            }

            id = R.id.end_rl;
            RelativeLayout endRl = ViewBindings.findChildViewById(rootView, id);
            if (endRl == null) {
                break missingId;
            }

            id = R.id.end_time_textview;
            TextView endTimeTextview = ViewBindings.findChildViewById(rootView, id);
            if (endTimeTextview == null) {
                break missingId;
            }

            id = R.id.holidays_rv;
            RecyclerView holidaysRv = ViewBindings.findChildViewById(rootView, id);
            if (holidaysRv == null) {
                break missingId;
            }

            id = R.id.holidays_scrollview;
            ScrollView holidaysScrollview = ViewBindings.findChildViewById(rootView, id);
            if (holidaysScrollview == null) {
                break missingId;
            }

            id = R.id.line_view;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.point_textview;
            TextView pointTextview = ViewBindings.findChildViewById(rootView, id);
            if (pointTextview == null) {
                break missingId;
            }

            id = R.id.ps_query_holiday_textview;
            TextView psQueryHolidayTextview = ViewBindings.findChildViewById(rootView, id);
            if (psQueryHolidayTextview == null) {
                break missingId;
            }

            id = R.id.query_btn;
            Button queryBtn = ViewBindings.findChildViewById(rootView, id);
            if (queryBtn == null) {
                break missingId;
            }

            id = R.id.query_result_tv;
            TextView queryResultTv = ViewBindings.findChildViewById(rootView, id);
            if (queryResultTv == null) {
                break missingId;
            }

            id = R.id.show_more_btn;
            Button showMoreBtn = ViewBindings.findChildViewById(rootView, id);
            if (showMoreBtn == null) {
                break missingId;
            }

            id = R.id.show_or_hide_rl;
            RelativeLayout showOrHideRl = ViewBindings.findChildViewById(rootView, id);
            if (showOrHideRl == null) {
                break missingId;
            }

            id = R.id.start_rl;
            RelativeLayout startRl = ViewBindings.findChildViewById(rootView, id);
            if (startRl == null) {
                break missingId;
            }

            id = R.id.start_time_textview;
            TextView startTimeTextview = ViewBindings.findChildViewById(rootView, id);
            if (startTimeTextview == null) {
                break missingId;
            }

            id = R.id.tb_titleBarView;
            TitleBarView tbTitleBarView = ViewBindings.findChildViewById(rootView, id);
            if (tbTitleBarView == null) {
                break missingId;
            }

            id = R.id.total_days_textview;
            TextView totalDaysTextview = ViewBindings.findChildViewById(rootView, id);
            if (totalDaysTextview == null) {
                break missingId;
            }

            // The cast sits between lookups. If the root is not a LinearLayout, a
            // ClassCastException is thrown here before weekend_textview and working_days_textview
            // are checked, so a missing one of those is reported only when the cast succeeds.
            LinearLayout viewMain = (LinearLayout) rootView;

            id = R.id.weekend_textview;
            TextView weekendTextview = ViewBindings.findChildViewById(rootView, id);
            if (weekendTextview == null) {
                break missingId;
            }

            id = R.id.working_days_textview;
            TextView workingDaysTextview = ViewBindings.findChildViewById(rootView, id);
            if (workingDaysTextview == null) {
                break missingId;
            }

            // Every one of the 22 lookups succeeded. The argument order must match the
            // constructor's parameter order exactly, because several neighbouring arguments share
            // a type.
            return new AcDateCalculationBinding((LinearLayout) rootView, adviewContainer,
                    copyDaysBtn, copyHolidaysBtn, daysIntervalTextview, daysRl, endRl,
                    endTimeTextview, holidaysRv, holidaysScrollview, lineView, pointTextview,
                    psQueryHolidayTextview, queryBtn, queryResultTv, showMoreBtn, showOrHideRl,
                    startRl, startTimeTextview, tbTitleBarView, totalDaysTextview, viewMain,
                    weekendTextview, workingDaysTextview);
        }
        // Reached only through a break. For example, if working_days_textview is missing, the 21
        // earlier lookups and the root cast succeed, id holds R.id.working_days_textview, and the
        // message ends with its full package:id/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
