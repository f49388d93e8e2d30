/*
 * Wires the calendar-conversion screen's views to its activity. The constructor looks up each view
 * by id under the given root, stores it in the activity's fields, and attaches click, text-change
 * and check-change listeners that forward to the activity's handler methods. Each view and
 * listener object is also kept in this binder's own fields so that unbind can detach those same
 * listener instances and null every reference. Binding must happen after the layout is in place.
 * unbind may run only once, because a second call finds the target already cleared and throws.
 */
package predictor.calendar.ui.discoverytool;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class AcCaledarConversion_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here as its already-cleared marker.
   */
  private AcCaledarConversion target;

  private View yearEdtView;
  /**
   * Kept so unbind can pass this same instance to removeTextChangedListener; a new watcher would
   * not match, and the old one would stay attached.
   */
  private TextWatcher yearEdtTextWatcher;
  private View monthEdtView;
  private TextWatcher monthEdtTextWatcher;
  private View dayEdtView;
  private TextWatcher dayEdtTextWatcher;
  private View leapMonthCkbView;
  private View copyBtnView;
  private View selectYearButtonView;
  private View selectMonthButtonView;
  private View selectDayButtonView;
  private View gToLBtnView;
  private View lToGBtnView;

  public AcCaledarConversion_ViewBinding(AcCaledarConversion target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public AcCaledarConversion_ViewBinding(final AcCaledarConversion target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description text when the id is
    // absent under source, and castView then throws if the view is not an EditText.
    view = Utils.findRequiredView(source, R.id.year_input_edt, "field 'yearEdt', method 'onViewClick', and method 'onYearTextChanged'");
    target.yearEdt = Utils.castView(view, R.id.year_input_edt, "field 'yearEdt'", EditText.class);
    yearEdtView = view;
    // The debouncing listener drops further clicks until the re-enable step it posts to the main
    // thread has run, so a rapid double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Only onTextChanged is forwarded, with its four arguments unchanged; the before-change and
    // after-change callbacks do nothing.
    yearEdtTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onYearTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(yearEdtTextWatcher);
    // The month and day fields repeat the year field's pattern: the shared click handler plus a
    // watcher that forwards to a handler for that field alone.
    view = Utils.findRequiredView(source, R.id.month_input_edt, "field 'monthEdt', method 'onViewClick', and method 'onMonthTextChanged'");
    target.monthEdt = Utils.castView(view, R.id.month_input_edt, "field 'monthEdt'", EditText.class);
    monthEdtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    monthEdtTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onMonthTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(monthEdtTextWatcher);
    view = Utils.findRequiredView(source, R.id.day_input_edt, "field 'dayEdt', method 'onViewClick', and method 'onDayTextChanged'");
    target.dayEdt = Utils.castView(view, R.id.day_input_edt, "field 'dayEdt'", EditText.class);
    dayEdtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    dayEdtTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onDayTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(dayEdtTextWatcher);
    // The checkbox gets only a check-change listener and no click listener.
    view = Utils.findRequiredView(source, R.id.leap_month_checkbox, "field 'leapMonthCkb' and method 'onViewCheckChaned'");
    target.leapMonthCkb = Utils.castView(view, R.id.leap_month_checkbox, "field 'leapMonthCkb'", CheckBox.class);
    leapMonthCkbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // castParam narrows the CompoundButton argument to CheckBox to match the handler's
        // parameter, and throws if it is another kind of CompoundButton. The checked boolean is
        // not passed on, so the handler must read the state from the view.
        target.onViewCheckChaned(Utils.castParam(p0, "onCheckedChanged", 0, "onViewCheckChaned", 0, CheckBox.class));
      }
    });
    // The two result text views are bound as fields only; with no listeners attached, unbind just
    // nulls them.
    target.gCalendarTv = Utils.findRequiredViewAsType(source, R.id.g_tv, "field 'gCalendarTv'", TextView.class);
    target.lCalendarTv = Utils.findRequiredViewAsType(source, R.id.l_tv, "field 'lCalendarTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.copy_btn, "field 'copyBtn' and method 'onViewClick'");
    target.copyBtn = Utils.castView(view, R.id.copy_btn, "field 'copyBtn'", Button.class);
    copyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The activity has no field for these buttons. The binder keeps each view only so that unbind
    // can detach its listener.
    view = Utils.findRequiredView(source, R.id.select_year_button, "method 'onViewClick'");
    selectYearButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_month_button, "method 'onViewClick'");
    selectMonthButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_day_button, "method 'onViewClick'");
    selectDayButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Every click listener in this binder calls the same onViewClick, which must tell the sources
    // apart by the View argument it receives.
    view = Utils.findRequiredView(source, R.id.g_to_l_btn, "method 'onViewClick'");
    gToLBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.l_to_g_btn, "method 'onViewClick'");
    lToGBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AcCaledarConversion target = this.target;
    // A second unbind throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be released; the activity must not use these
    // fields after unbind.
    target.yearEdt = null;
    target.monthEdt = null;
    target.dayEdt = null;
    target.leapMonthCkb = null;
    target.gCalendarTv = null;
    target.lCalendarTv = null;
    target.copyBtn = null;

    // Each listener is removed before the reference to its view is dropped; otherwise the view
    // would keep calling into the activity.
    yearEdtView.setOnClickListener(null);
    ((TextView) yearEdtView).removeTextChangedListener(yearEdtTextWatcher);
    yearEdtTextWatcher = null;
    yearEdtView = null;
    monthEdtView.setOnClickListener(null);
    ((TextView) monthEdtView).removeTextChangedListener(monthEdtTextWatcher);
    monthEdtTextWatcher = null;
    monthEdtView = null;
    dayEdtView.setOnClickListener(null);
    ((TextView) dayEdtView).removeTextChangedListener(dayEdtTextWatcher);
    dayEdtTextWatcher = null;
    dayEdtView = null;
    ((CompoundButton) leapMonthCkbView).setOnCheckedChangeListener(null);
    leapMonthCkbView = null;
    copyBtnView.setOnClickListener(null);
    copyBtnView = null;
    selectYearButtonView.setOnClickListener(null);
    selectYearButtonView = null;
    selectMonthButtonView.setOnClickListener(null);
    selectMonthButtonView = null;
    selectDayButtonView.setOnClickListener(null);
    selectDayButtonView = null;
    gToLBtnView.setOnClickListener(null);
    gToLBtnView = null;
    lToGBtnView.setOnClickListener(null);
    lToGBtnView = null;
  }
}
