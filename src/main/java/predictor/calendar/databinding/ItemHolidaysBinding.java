/*
 * Inflates or wraps the item_holidays layout and exposes its RelativeLayout root plus three
 * required TextViews as final fields. Both inflate overloads end in bind, which resolves the ids
 * in order and either constructs the binding or throws, naming the first id it could not find.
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

public final class ItemHolidaysBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView charactersTv;

  @NonNull
  public final TextView holidaysTv;

  @NonNull
  public final TextView psHolidaysTextview;

  /**
   * Private, so every instance has all three TextViews found.
   */
  private ItemHolidaysBinding(@NonNull RelativeLayout rootView, @NonNull TextView charactersTv,
      @NonNull TextView holidaysTv, @NonNull TextView psHolidaysTextview) {
    this.rootView = rootView;
    this.charactersTv = charactersTv;
    this.holidaysTv = holidaysTv;
    this.psHolidaysTextview = psHolidaysTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHolidaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHolidaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params here; addView attaches afterwards when
    // requested, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_holidays, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHolidaysBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break out of this block leaves the failing id for the error
    // message.
    missingId: {
      id = R.id.characters_tv;
      TextView charactersTv = ViewBindings.findChildViewById(rootView, id);
      if (charactersTv == null) {
        break missingId;
      }

      id = R.id.holidays_tv;
      TextView holidaysTv = ViewBindings.findChildViewById(rootView, id);
      if (holidaysTv == null) {
        break missingId;
      }

      id = R.id.ps_holidays_textview;
      TextView psHolidaysTextview = ViewBindings.findChildViewById(rootView, id);
      if (psHolidaysTextview == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout.
      return new ItemHolidaysBinding((RelativeLayout) rootView, charactersTv, holidaysTv,
          psHolidaysTextview);
    }
    // When several ids are missing only the earliest in lookup order is named, e.g.
    // id/characters_tv if all three are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
