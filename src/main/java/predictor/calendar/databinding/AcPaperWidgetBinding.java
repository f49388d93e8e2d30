/*
 * Exposes the nine required views of the ac_paper_widget layout as final fields: two buttons, two
 * checkboxes, a RadioGroup, a HorizontalScrollView, a ViewPager and others. The inflate overloads
 * create the layout and delegate to bind. bind resolves the children in a fixed order and throws
 * on the first absent ID, so a returned binding is always complete.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;

public final class AcPaperWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once by the constructor, and non-null because bind returns only after finding every one of
   * these views.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final CheckBox cbHidePaper;

  @NonNull
  public final CheckBox cbShowPaper;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final ImageView tabIndicator;

  @NonNull
  public final RadioGroup tabRadioGroup;

  @NonNull
  public final HorizontalScrollView tabScrollView;

  @NonNull
  public final ViewPager vpView;

  /**
   * Private; instances come only from bind, with arguments in the same order as the fields.
   */
  private AcPaperWidgetBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull CheckBox cbHidePaper, @NonNull CheckBox cbShowPaper,
      @NonNull LinearLayout llSetting, @NonNull ImageView tabIndicator,
      @NonNull RadioGroup tabRadioGroup, @NonNull HorizontalScrollView tabScrollView,
      @NonNull ViewPager vpView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.cbHidePaper = cbHidePaper;
    this.cbShowPaper = cbShowPaper;
    this.llSetting = llSetting;
    this.tabIndicator = tabIndicator;
    this.tabRadioGroup = tabRadioGroup;
    this.tabScrollView = tabScrollView;
    this.vpView = vpView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcPaperWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, leaving the caller to add getRoot()
    // wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcPaperWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself instead of parent, which is what bind expects;
    // attaching is then done by hand.
    View root = inflater.inflate(R.layout.ac_paper_widget, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcPaperWidgetBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view.
    int id;
    // Lookups run in a fixed order; the first null stops the chain, so later views are not
    // searched.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cb_hidePaper;
      CheckBox cbHidePaper = ViewBindings.findChildViewById(rootView, id);
      if (cbHidePaper == null) {
        break missingId;
      }

      id = R.id.cb_showPaper;
      CheckBox cbShowPaper = ViewBindings.findChildViewById(rootView, id);
      if (cbShowPaper == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.tabIndicator;
      ImageView tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.tabRadioGroup;
      RadioGroup tabRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabRadioGroup == null) {
        break missingId;
      }

      id = R.id.tabScrollView;
      HorizontalScrollView tabScrollView = ViewBindings.findChildViewById(rootView, id);
      if (tabScrollView == null) {
        break missingId;
      }

      id = R.id.vp_view;
      // Typed as the androidx ViewPager; the layout must declare that class for this ID, or the
      // assignment cast fails.
      ViewPager vpView = ViewBindings.findChildViewById(rootView, id);
      if (vpView == null) {
        break missingId;
      }

      // The root is cast, not searched, so it must be a LinearLayout.
      return new AcPaperWidgetBinding((LinearLayout) rootView, btnCancel, btnOk, cbHidePaper,
          cbShowPaper, llSetting, tabIndicator, tabRadioGroup, tabScrollView, vpView);
    }
    // Example: with every view present except vp_view, id ends as R.id.vp_view, and the exception
    // message ends with id/vp_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
