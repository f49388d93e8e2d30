/*
 * Connects four tab and pager views from a root view to fields of InformationFragment, and clears
 * them again on unbind. The constructor must run after the fragment's layout is inflated, and
 * unbind may be called only once.
 */
package predictor.calendar.ui;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class InformationFragment_ViewBinding implements Unbinder {
  private InformationFragment target;

  public InformationFragment_ViewBinding(InformationFragment target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field when the id is missing or the
    // view type does not match.
    target.informationTabRadioGroup = Utils.findRequiredViewAsType(source, R.id.informationTabRadioGroup, "field 'informationTabRadioGroup'", RadioGroup.class);
    target.informationTabIndicator = Utils.findRequiredViewAsType(source, R.id.informationTabIndicator, "field 'informationTabIndicator'", ImageView.class);
    target.informationTabScrollView = Utils.findRequiredViewAsType(source, R.id.informationTabScrollView, "field 'informationTabScrollView'", HorizontalScrollView.class);
    target.informationViewPager = Utils.findRequiredViewAsType(source, R.id.informationViewPager, "field 'informationViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    InformationFragment target = this.target;
    // The target is cleared before its fields, so a repeated unbind throws instead of nulling
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.informationTabRadioGroup = null;
    target.informationTabIndicator = null;
    target.informationTabScrollView = null;
    target.informationViewPager = null;
  }
}
