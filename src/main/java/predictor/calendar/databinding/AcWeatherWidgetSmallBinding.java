/*
 * Binds the ac_weather_widget_small layout, rooted at a LinearLayout, to typed references for
 * twelve children: two buttons, four colour check boxes, a settings LinearLayout, an alpha
 * SeekBar, two TextViews, an indicator View and a ViewPager. Both inflate methods inflate the
 * layout and then call bind, and callers with an existing root may call bind directly. bind checks
 * each child in turn and builds the binding only when none is missing; otherwise it throws a
 * NullPointerException with the first absent id's resource name.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;

/**
 * this class is used to access layout resources
 */
public final class AcWeatherWidgetSmallBinding implements ViewBinding {
  /**
   * Top element of the layout; getRoot returns it and every other field lies beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  /**
   * The black and white check boxes are separate references with nothing in this class keeping
   * them consistent; any pairing rule is kept by the code that uses them.
   */
  @NonNull
  public final CheckBox cbBackgroundBlack;

  @NonNull
  public final CheckBox cbBackgroundWhite;

  @NonNull
  public final CheckBox cbTextColorBlack;

  @NonNull
  public final CheckBox cbTextColorWhite;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final SeekBar sbAlpha;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvDefault;

  /**
   * Declared as plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View vIndicator;

  @NonNull
  public final ViewPager vpView;

  /**
   * Called only from bind, with every argument non-null. Argument order must match that call,
   * since same-typed parameters such as btnCancel and btnOk or tvCustom and tvDefault can be
   * swapped without a compile error.
   */
  private AcWeatherWidgetSmallBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull CheckBox cbBackgroundBlack, @NonNull CheckBox cbBackgroundWhite,
      @NonNull CheckBox cbTextColorBlack, @NonNull CheckBox cbTextColorWhite,
      @NonNull LinearLayout llSetting, @NonNull SeekBar sbAlpha, @NonNull TextView tvCustom,
      @NonNull TextView tvDefault, @NonNull View vIndicator, @NonNull ViewPager vpView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.cbBackgroundBlack = cbBackgroundBlack;
    this.cbBackgroundWhite = cbBackgroundWhite;
    this.cbTextColorBlack = cbTextColorBlack;
    this.cbTextColorWhite = cbTextColorWhite;
    this.llSetting = llSetting;
    this.sbAlpha = sbAlpha;
    this.tvCustom = tvCustom;
    this.tvDefault = tvDefault;
    this.vIndicator = vIndicator;
    this.vpView = vpView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcWeatherWidgetSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means XML layout params on the root have no container to build
    // them, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcWeatherWidgetSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself, using parent
    // only for layout params.
    View root = inflater.inflate(R.layout.ac_weather_widget_small, parent, false);
    if (attachToParent) {
      // Adding the view here instead of in the inflater keeps root as the layout root; a null
      // parent with attachToParent true throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcWeatherWidgetSmallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Breaking out of this block is the only way to reach the throw below, and id then holds the
    // lookup that failed.
    missingId: {
      id = R.id.btn_cancel;
      // The result is cast to Button at this line, so a view of another class with id btn_cancel
      // throws ClassCastException rather than the missing-view error.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cb_backgroundBlack;
      CheckBox cbBackgroundBlack = ViewBindings.findChildViewById(rootView, id);
      if (cbBackgroundBlack == null) {
        break missingId;
      }

      id = R.id.cb_backgroundWhite;
      CheckBox cbBackgroundWhite = ViewBindings.findChildViewById(rootView, id);
      if (cbBackgroundWhite == null) {
        break missingId;
      }

      id = R.id.cb_textColorBlack;
      CheckBox cbTextColorBlack = ViewBindings.findChildViewById(rootView, id);
      if (cbTextColorBlack == null) {
        break missingId;
      }

      id = R.id.cb_textColorWhite;
      CheckBox cbTextColorWhite = ViewBindings.findChildViewById(rootView, id);
      if (cbTextColorWhite == null) {
        break missingId;
      }

      // If ll_setting and tv_default are both absent, the error names ll_setting, because lookups
      // stop at the first null.
      id = R.id.ll_setting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.sb_alpha;
      SeekBar sbAlpha = ViewBindings.findChildViewById(rootView, id);
      if (sbAlpha == null) {
        break missingId;
      }

      id = R.id.tv_custom;
      TextView tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.v_indicator;
      // With View as the target type this cast always succeeds; the only failure is v_indicator
      // being absent.
      View vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      id = R.id.vp_view;
      ViewPager vpView = ViewBindings.findChildViewById(rootView, id);
      if (vpView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup has succeeded, so a wrong root
      // type surfaces here as ClassCastException.
      return new AcWeatherWidgetSmallBinding((LinearLayout) rootView, btnCancel, btnOk,
          cbBackgroundBlack, cbBackgroundWhite, cbTextColorBlack, cbTextColorWhite, llSetting,
          sbAlpha, tvCustom, tvDefault, vIndicator, vpView);
    }
    // Maps the failed integer id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind either returns a complete binding or throws here; it never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
