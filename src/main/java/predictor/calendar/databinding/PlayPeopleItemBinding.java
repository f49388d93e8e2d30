/*
 * Binds a LinearLayout root to a holder with one Button and two TextViews found by id beneath it.
 * Callers either go through the inflate overloads, which build the tree and then call bind, or
 * call bind on a view tree they already have. bind throws if any of the three ids is absent.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class PlayPeopleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRemove;

  @NonNull
  public final TextView tvBazi;

  @NonNull
  public final TextView tvPeopleName;

  private PlayPeopleItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnRemove,
      @NonNull TextView tvBazi, @NonNull TextView tvPeopleName) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.tvBazi = tvBazi;
    this.tvPeopleName = tvPeopleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayPeopleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayPeopleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so inflate returns this item's own root; the optional
    // addView afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.play_people_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayPeopleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still set to that view's id, which the code after the
    // block turns into the exception message.
    missingId: {
      id = R.id.btnRemove;
      Button btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.tvBazi;
      TextView tvBazi = ViewBindings.findChildViewById(rootView, id);
      if (tvBazi == null) {
        break missingId;
      }

      id = R.id.tvPeopleName;
      TextView tvPeopleName = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleName == null) {
        break missingId;
      }

      return new PlayPeopleItemBinding((LinearLayout) rootView, btnRemove, tvBazi, tvPeopleName);
    }
    // getResourceName yields the full name in package:type/entry form, for example ending in
    // id/tvBazi when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
