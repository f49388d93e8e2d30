/*
 * Binds the calendar_astro_view layout: a LinearLayout root holding ivAstro, an ImageView, and
 * tvAstro, a TextView. inflate builds the views and calls bind, which finds the two children by
 * their iv_astro and tv_astro ids. It returns a binding only when both are present and otherwise
 * throws with the missing resource name.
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

public final class CalendarAstroViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAstro;

  @NonNull
  public final TextView tvAstro;

  /**
   * Only bind calls this, so both children are non-null in every instance.
   */
  private CalendarAstroViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAstro,
      @NonNull TextView tvAstro) {
    this.rootView = rootView;
    this.ivAstro = ivAstro;
    this.tvAstro = tvAstro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarAstroViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarAstroViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here even when attachToParent is true, so that bind gets the layout root;
    // parent must then be non-null for the addView call below.
    View root = inflater.inflate(R.layout.calendar_astro_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarAstroViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The lookups use the underscore ids iv_astro and tv_astro, while the fields use the camel
      // case names ivAstro and tvAstro.
      id = R.id.iv_astro;
      ImageView ivAstro = ViewBindings.findChildViewById(rootView, id);
      if (ivAstro == null) {
        break missingId;
      }

      id = R.id.tv_astro;
      TextView tvAstro = ViewBindings.findChildViewById(rootView, id);
      if (tvAstro == null) {
        break missingId;
      }

      return new CalendarAstroViewBinding((LinearLayout) rootView, ivAstro, tvAstro);
    }
    // Reached only after a break; id then holds whichever of the two lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
