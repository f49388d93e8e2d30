/*
 * Wraps the ac_extrapolation layout, giving typed access to an ad container, two buttons, a
 * ViewPager, an indicator frame and the root. inflate builds the tree and passes it to bind. bind
 * looks up five children in a fixed order, stops at the first one that is absent, and otherwise
 * builds the binding with the root also serving as viewMain.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;

public final class AcExtrapolationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * adviewContainer and indicator are both FrameLayout, so the lookups only check the class, and
   * swapping their two ids in the layout would still bind without error.
   */
  @NonNull
  public final FrameLayout adviewContainer;

  @NonNull
  public final Button extrapolationAgeBtn;

  /**
   * A ViewPager from androidx.viewpager; the view under extrapolation_vpg must be this class or a
   * subclass of it, or the cast on assignment in bind fails.
   */
  @NonNull
  public final ViewPager extrapolationVpg;

  @NonNull
  public final Button extrapolationZodiacBtn;

  @NonNull
  public final FrameLayout indicator;

  /**
   * Same object as rootView, set from the root in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout viewMain;

  private AcExtrapolationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adviewContainer, @NonNull Button extrapolationAgeBtn,
      @NonNull ViewPager extrapolationVpg, @NonNull Button extrapolationZodiacBtn,
      @NonNull FrameLayout indicator, @NonNull LinearLayout viewMain) {
    this.rootView = rootView;
    this.adviewContainer = adviewContainer;
    this.extrapolationAgeBtn = extrapolationAgeBtn;
    this.extrapolationVpg = extrapolationVpg;
    this.extrapolationZodiacBtn = extrapolationZodiacBtn;
    this.indicator = indicator;
    this.viewMain = viewMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcExtrapolationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcExtrapolationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so a given parent only supplies layout params; attaching
    // is done by hand and then needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_extrapolation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcExtrapolationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id; if extrapolation_vpg is absent, the first two
      // views are found, the third lookup returns null, and the error names extrapolation_vpg.
      id = R.id.adview_container;
      FrameLayout adviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adviewContainer == null) {
        break missingId;
      }

      id = R.id.extrapolation_age_btn;
      Button extrapolationAgeBtn = ViewBindings.findChildViewById(rootView, id);
      if (extrapolationAgeBtn == null) {
        break missingId;
      }

      id = R.id.extrapolation_vpg;
      ViewPager extrapolationVpg = ViewBindings.findChildViewById(rootView, id);
      if (extrapolationVpg == null) {
        break missingId;
      }

      id = R.id.extrapolation_zodiac_btn;
      Button extrapolationZodiacBtn = ViewBindings.findChildViewById(rootView, id);
      if (extrapolationZodiacBtn == null) {
        break missingId;
      }

      id = R.id.indicator;
      FrameLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // Taken from the root, not looked up, so it cannot be missing; a root that is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout viewMain = (LinearLayout) rootView;

      return new AcExtrapolationBinding((LinearLayout) rootView, adviewContainer,
          extrapolationAgeBtn, extrapolationVpg, extrapolationZodiacBtn, indicator, viewMain);
    }
    // Resolves the failed id to its resource name for the message, since the raw integer would not
    // say which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
