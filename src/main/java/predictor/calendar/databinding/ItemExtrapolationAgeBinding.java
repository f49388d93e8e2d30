/*
 * Inflates or wraps the item_extrapolation_age layout and exposes its RelativeLayout root plus two
 * TextViews and a plain View as final fields. The inflate overloads hand the new view to bind,
 * which resolves the three ids in order and either builds the binding or throws naming the first
 * id not found.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ItemExtrapolationAgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ageTextview;

  @NonNull
  public final View line;

  @NonNull
  public final TextView yearTextview;

  /**
   * Private; instances come only from bind after all three children were found.
   */
  private ItemExtrapolationAgeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ageTextview, @NonNull View line, @NonNull TextView yearTextview) {
    this.rootView = rootView;
    this.ageTextview = ageTextview;
    this.line = line;
    this.yearTextview = yearTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtrapolationAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtrapolationAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the inflated view, then attaches via
    // addView only on request; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_extrapolation_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtrapolationAgeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the failing id.
    missingId: {
      id = R.id.age_textview;
      TextView ageTextview = ViewBindings.findChildViewById(rootView, id);
      if (ageTextview == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed as a plain View, so any view with this id satisfies the lookup.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.year_textview;
      TextView yearTextview = ViewBindings.findChildViewById(rootView, id);
      if (yearTextview == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast.
      return new ItemExtrapolationAgeBinding((RelativeLayout) rootView, ageTextview, line,
          yearTextview);
    }
    // For example, a layout lacking only year_textview yields a message ending in
    // id/year_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
