/*
 * Binds the app_flipview layout, whose root is a LinearLayout. Its fifteen public fields cover
 * text views, images, a progress bar and nested linear and relative layouts. The inflate overloads
 * build the tree and pass it to bind. bind looks up fourteen children one after another and fills
 * the remaining field, root, by casting the root view itself. The first absent child ends the
 * search with a NullPointerException naming it. Because the private constructor runs only after
 * every lookup succeeds, callers can use each field without null checks.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AppFlipviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calendarHuangliTextMonth;

  @NonNull
  public final ImageView imgToday;

  @NonNull
  public final ImageView imgWeather;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llSelectDate;

  @NonNull
  public final LinearLayout llWeather;

  @NonNull
  public final ProgressBar loadMainWeatherIcon;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlWeather;

  /**
   * Refers to the same object that getRoot returns, as bind casts rootView for both, so root and
   * getRoot() are interchangeable.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLunal;

  @NonNull
  public final TextView tvTmp;

  /**
   * Private, and called only at the end of bind, so all sixteen fields are set and non-null.
   */
  private AppFlipviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView calendarHuangliTextMonth, @NonNull ImageView imgToday,
      @NonNull ImageView imgWeather, @NonNull LinearLayout llRight,
      @NonNull LinearLayout llSelectDate, @NonNull LinearLayout llWeather,
      @NonNull ProgressBar loadMainWeatherIcon, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlWeather, @NonNull LinearLayout root,
      @NonNull LinearLayout titleLayout, @NonNull TextView tvArea, @NonNull TextView tvDate,
      @NonNull TextView tvLunal, @NonNull TextView tvTmp) {
    this.rootView = rootView;
    this.calendarHuangliTextMonth = calendarHuangliTextMonth;
    this.imgToday = imgToday;
    this.imgWeather = imgWeather;
    this.llRight = llRight;
    this.llSelectDate = llSelectDate;
    this.llWeather = llWeather;
    this.loadMainWeatherIcon = loadMainWeatherIcon;
    this.rlTitle = rlTitle;
    this.rlWeather = rlWeather;
    this.root = root;
    this.titleLayout = titleLayout;
    this.tvArea = tvArea;
    this.tvDate = tvDate;
    this.tvLunal = tvLunal;
    this.tvTmp = tvTmp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, leaving the root without parent-derived layout
   * params.
   */
  @NonNull
  public static AppFlipviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFlipviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets it shape the root's layout params while attachToRoot stays false.
    // The view is added by addView below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.app_flipview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFlipviewBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with id holding that view's id.
    int id;
    // Lookups run in the order calendar_huangli_text_month, imgToday, imgWeather, llRight,
    // llSelectDate, llWeather, loadMainWeatherIcon, rlTitle, rlWeather, title_layout, tvArea,
    // tvDate, tvLunal, tvTmp. If rlTitle and tvTmp are both absent, rlTitle is hit first and only
    // it is reported.
    missingId: {
      id = R.id.calendar_huangli_text_month;
      // Returns null when no descendant of rootView has this id, which sends control out of the
      // block.
      TextView calendarHuangliTextMonth = ViewBindings.findChildViewById(rootView, id);
      if (calendarHuangliTextMonth == null) {
        break missingId;
      }

      id = R.id.imgToday;
      ImageView imgToday = ViewBindings.findChildViewById(rootView, id);
      if (imgToday == null) {
        break missingId;
      }

      id = R.id.imgWeather;
      ImageView imgWeather = ViewBindings.findChildViewById(rootView, id);
      if (imgWeather == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.llSelectDate;
      LinearLayout llSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (llSelectDate == null) {
        break missingId;
      }

      id = R.id.llWeather;
      LinearLayout llWeather = ViewBindings.findChildViewById(rootView, id);
      if (llWeather == null) {
        break missingId;
      }

      id = R.id.loadMainWeatherIcon;
      // Bound like the other children; bind does not change the progress bar's visibility or
      // state.
      ProgressBar loadMainWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadMainWeatherIcon == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rlWeather;
      RelativeLayout rlWeather = ViewBindings.findChildViewById(rootView, id);
      if (rlWeather == null) {
        break missingId;
      }

      // This is not a lookup, so root can never be the reported missing view. The cast throws
      // ClassCastException for a root of another type, but only after the first nine children have
      // been found.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLunal;
      TextView tvLunal = ViewBindings.findChildViewById(rootView, id);
      if (tvLunal == null) {
        break missingId;
      }

      id = R.id.tvTmp;
      TextView tvTmp = ViewBindings.findChildViewById(rootView, id);
      if (tvTmp == null) {
        break missingId;
      }

      // Casts rootView once more to fill rootView, the same object already held in root.
      return new AppFlipviewBinding((LinearLayout) rootView, calendarHuangliTextMonth, imgToday,
          imgWeather, llRight, llSelectDate, llWeather, loadMainWeatherIcon, rlTitle, rlWeather,
          root, titleLayout, tvArea, tvDate, tvLunal, tvTmp);
    }
    // Resolves the id left by the last assignment before the break into a resource name for the
    // message, for example one ending in id/tvLunal when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
