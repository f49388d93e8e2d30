/*
 * Binds the weather settings layout, rooted at a RelativeLayout, to typed references for the add
 * image, the add-city row, the status bar view, the test_bed FrameLayout, the title view and the
 * root itself. Both inflate methods end in bind. bind looks up five children in a fixed order and
 * throws a NullPointerException naming the first missing id, so a returned binding never holds a
 * null field.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.widget.StatusBarHeightView;
import predictor.myview.TitleWeatherSetView;

/**
 * this class is used to access layout resources
 */
public final class AcWeatherSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final RelativeLayout rlAddCity;

  @NonNull
  public final StatusBarHeightView sbView;

  @NonNull
  public final FrameLayout testBed;

  @NonNull
  public final TitleWeatherSetView title;

  /**
   * Not looked up in bind; it is the root view itself, so viewMain and getRoot() return the same
   * object.
   */
  @NonNull
  public final RelativeLayout viewMain;

  private AcWeatherSettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgAdd,
      @NonNull RelativeLayout rlAddCity, @NonNull StatusBarHeightView sbView,
      @NonNull FrameLayout testBed, @NonNull TitleWeatherSetView title,
      @NonNull RelativeLayout viewMain) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.rlAddCity = rlAddCity;
    this.sbView = sbView;
    this.testBed = testBed;
    this.title = title;
    this.viewMain = viewMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcWeatherSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcWeatherSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params; attaching happens
    // below by hand, and throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.ac_weather_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcWeatherSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Each failed lookup breaks out of this block with id still holding the failed id; the
    // constructor runs only if no break happens.
    missingId: {
      id = R.id.imgAdd;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.rlAddCity;
      RelativeLayout rlAddCity = ViewBindings.findChildViewById(rootView, id);
      if (rlAddCity == null) {
        break missingId;
      }

      id = R.id.sb_view;
      StatusBarHeightView sbView = ViewBindings.findChildViewById(rootView, id);
      if (sbView == null) {
        break missingId;
      }

      id = R.id.test_bed;
      FrameLayout testBed = ViewBindings.findChildViewById(rootView, id);
      if (testBed == null) {
        break missingId;
      }

      id = R.id.title;
      TitleWeatherSetView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reusing the root for viewMain means this view needs no lookup, so it can never be the one
      // named in the error.
      RelativeLayout viewMain = (RelativeLayout) rootView;

      // The root is passed twice, once as rootView and once as viewMain. The cast fails with
      // ClassCastException if the root is not a RelativeLayout, but only after all five lookups
      // have succeeded.
      return new AcWeatherSettingBinding((RelativeLayout) rootView, imgAdd, rlAddCity, sbView,
          testBed, title, viewMain);
    }
    // Converts the failed integer id to its resource name so the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
