/*
 * Wraps the cal_astro_view layout so callers get its RelativeLayout root and its two required
 * children, imgAstro and tvAstro, as typed final fields. Both inflate overloads lead into bind,
 * which looks up each child by ID and either builds the binding or throws, so an instance always
 * holds both views.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class CalAstroViewBinding implements ViewBinding {
  /**
   * This is the root passed to bind, cast to RelativeLayout; getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAstro;

  @NonNull
  public final TextView tvAstro;

  private CalAstroViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgAstro,
      @NonNull TextView tvAstro) {
    this.rootView = rootView;
    this.imgAstro = imgAstro;
    this.tvAstro = tvAstro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root layout attributes get no parent params and the
   * view is left detached.
   */
  @NonNull
  public static CalAstroViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalAstroViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and adds the view itself below, so when attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.cal_astro_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalAstroViewBinding bind(@NonNull View rootView) {
    // Resolve each required child view; break out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.imgAstro;
      ImageView imgAstro = ViewBindings.findChildViewById(rootView, id);
      if (imgAstro == null) {
        break missingId;
      }

      id = R.id.tvAstro;
      TextView tvAstro = ViewBindings.findChildViewById(rootView, id);
      if (tvAstro == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a RelativeLayout.
      return new CalAstroViewBinding((RelativeLayout) rootView, imgAstro, tvAstro);
    }
    // Reached only through a break, so id holds the first ID not found. For example, if imgAstro
    // exists but tvAstro does not, id is R.id.tvAstro and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
