/*
 * Connects a CalendarTab to the views of its window. The constructor stores the required views in
 * the tab's fields and routes clicks on six radio buttons to onRbClick. unbind clears those fields
 * and listeners and may run only once.
 */
package predictor.calendar.tabview;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;
import predictor.myview.CalendarCustomNoScrollViewPager;

public class CalendarTab_ViewBinding implements Unbinder {
  private CalendarTab target;

  /**
   * The six button views are kept only so that unbind can remove their click listeners.
   */
  private View rbJpView;

  private View rbMlView;

  private View rbHlView;

  private View rbRlView;

  private View rbZrView;

  private View rbZxView;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole window.
   */
  public CalendarTab_ViewBinding(CalendarTab target) {
    this(target, target.getWindow().getDecorView());
  }

  public CalendarTab_ViewBinding(final CalendarTab target, View source) {
    this.target = target;

    View view;
    target.rgBottom = Utils.findRequiredViewAsType(source, R.id.rgBottom, "field 'rgBottom'", RadioGroup.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", CalendarCustomNoScrollViewPager.class);
    target.today = Utils.findRequiredViewAsType(source, R.id.today, "field 'today'", TextView.class);
    // Bound as a plain View, with no type check.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    // rb_jp and rb_ml are both stored in fields and wired for clicks. rb_hl, rb_rl, rb_zr and
    // rb_zx below are wired for clicks only.
    view = Utils.findRequiredView(source, R.id.rb_jp, "field 'rbJp' and method 'onRbClick'");
    target.rbJp = Utils.castView(view, R.id.rb_jp, "field 'rbJp'", RadioButton.class);
    rbJpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six buttons call the same onRbClick, which receives the clicked view and must tell
        // the buttons apart from it.
        target.onRbClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_ml, "field 'rbMl' and method 'onRbClick'");
    target.rbMl = Utils.castView(view, R.id.rb_ml, "field 'rbMl'", RadioButton.class);
    rbMlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRbClick(p0);
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    // A missing rb_hl still throws even though it has no field, because the click binding requires
    // it.
    view = Utils.findRequiredView(source, R.id.rb_hl, "method 'onRbClick'");
    rbHlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRbClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_rl, "method 'onRbClick'");
    rbRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRbClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_zr, "method 'onRbClick'");
    rbZrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRbClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_zx, "method 'onRbClick'");
    rbZxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRbClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CalendarTab target = this.target;
    // A second unbind call fails here, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only seven fields are cleared, since the four click-only buttons have no fields on the tab.
    target.rgBottom = null;
    target.viewPager = null;
    target.today = null;
    target.view = null;
    target.rbJp = null;
    target.rbMl = null;
    target.rootView = null;

    // Detaching the listeners stops the views from holding the tab through the anonymous classes
    // that capture target.
    rbJpView.setOnClickListener(null);
    rbJpView = null;
    rbMlView.setOnClickListener(null);
    rbMlView = null;
    rbHlView.setOnClickListener(null);
    rbHlView = null;
    rbRlView.setOnClickListener(null);
    rbRlView = null;
    rbZrView.setOnClickListener(null);
    rbZrView = null;
    rbZxView.setOnClickListener(null);
    rbZxView = null;
  }
}
