/*
 * Binds the horizontal_calendar_constellation_view layout, a LinearLayout holding an ImageView and
 * a TextView named horizontalCalendarIvAstro and horizontalCalendarTvAstro. inflate produces the
 * tree and bind resolves the image first, then the text. If either is missing, bind throws
 * NullPointerException naming it, so a returned binding always has both views. There is no mutable
 * state.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class HorizontalCalendarConstellationViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.horizontal_calendar_iv_astro; this is the first child that bind checks.
   */
  @NonNull
  public final ImageView horizontalCalendarIvAstro;

  @NonNull
  public final TextView horizontalCalendarTvAstro;

  private HorizontalCalendarConstellationViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView horizontalCalendarIvAstro,
      @NonNull TextView horizontalCalendarTvAstro) {
    this.rootView = rootView;
    this.horizontalCalendarIvAstro = horizontalCalendarIvAstro;
    this.horizontalCalendarTvAstro = horizontalCalendarTvAstro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalCalendarConstellationViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller decides where getRoot() is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalCalendarConstellationViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call, so attaching happens only through addView
    // below, and attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.horizontal_calendar_constellation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalCalendarConstellationViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // If the image is missing, id remains R.id.horizontal_calendar_iv_astro and the text view is
    // never looked up.
    missingId: {
      id = R.id.horizontal_calendar_iv_astro;
      ImageView horizontalCalendarIvAstro = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarIvAstro == null) {
        break missingId;
      }

      id = R.id.horizontal_calendar_tv_astro;
      TextView horizontalCalendarTvAstro = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarTvAstro == null) {
        break missingId;
      }

      // Throws ClassCastException when the inflated root is not a LinearLayout.
      return new HorizontalCalendarConstellationViewBinding((LinearLayout) rootView,
          horizontalCalendarIvAstro, horizontalCalendarTvAstro);
    }
    // Looks up the resource name of the failed id to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
