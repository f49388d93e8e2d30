/*
 * Binds the extrapolation screen's ViewPager, two buttons and indicator frame into its activity's
 * fields. Page scrolling is forwarded to onPageChange, and both button clicks go to onViewClick.
 * unbind removes the page listener and the click listeners and nulls every reference, and it may
 * be called only once.
 */
package predictor.calendar.ui.discoverytool;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class AcExtrapolation_ViewBinding implements Unbinder {
  private AcExtrapolation target;

  private View vpgView;
  /**
   * Kept so that unbind removes this exact instance, because removeOnPageChangeListener matches
   * the listener it is given.
   */
  private ViewPager.OnPageChangeListener vpgOnPageChangeListener;
  private View ageBtnView;
  private View zodiacBtnView;

  public AcExtrapolation_ViewBinding(AcExtrapolation target) {
    this(target, target.getWindow().getDecorView());
  }

  public AcExtrapolation_ViewBinding(final AcExtrapolation target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.extrapolation_vpg, "field 'vpg' and method 'onPageChange'");
    target.vpg = Utils.castView(view, R.id.extrapolation_vpg, "field 'vpg'", ViewPager.class);
    vpgView = view;
    // Only onPageScrolled is forwarded, with position, offset fraction and pixel offset as given.
    // Selection and scroll-state callbacks are ignored, so onPageChange fires repeatedly during a
    // swipe rather than once per page.
    vpgOnPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int p0, float p1, int p2) {
        target.onPageChange(p0, p1, p2);
      }

      @Override
      public void onPageScrollStateChanged(int p0) {
      }

      @Override
      public void onPageSelected(int p0) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(vpgOnPageChangeListener);
    view = Utils.findRequiredView(source, R.id.extrapolation_age_btn, "field 'ageBtn' and method 'onViewClick'");
    target.ageBtn = Utils.castView(view, R.id.extrapolation_age_btn, "field 'ageBtn'", Button.class);
    ageBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.extrapolation_zodiac_btn, "field 'zodiacBtn' and method 'onViewClick'");
    target.zodiacBtn = Utils.castView(view, R.id.extrapolation_zodiac_btn, "field 'zodiacBtn'", Button.class);
    zodiacBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The indicator is display-only and gets no listener.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AcExtrapolation target = this.target;
    // Reached on a second unbind, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpg = null;
    target.ageBtn = null;
    target.zodiacBtn = null;
    target.indicator = null;

    ((ViewPager) vpgView).removeOnPageChangeListener(vpgOnPageChangeListener);
    // Dropping the listener after removing it from the pager releases its hold on the activity.
    vpgOnPageChangeListener = null;
    vpgView = null;
    ageBtnView.setOnClickListener(null);
    ageBtnView = null;
    zodiacBtnView.setOnClickListener(null);
    zodiacBtnView = null;
  }
}
