/*
 * Binds the temple_choose_list layout, a LinearLayout root holding one ListView, exposed as
 * lvTemples. The inflate overloads inflate the layout and pass its root to bind. bind looks
 * lvTemples up under the root and either returns the binding or throws NullPointerException naming
 * that id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class TempleChooseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvTemples;

  private TempleChooseListBinding(@NonNull LinearLayout rootView, @NonNull ListView lvTemples) {
    this.rootView = rootView;
    this.lvTemples = lvTemples;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TempleChooseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TempleChooseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root parent-derived layout params and
    // returns the root itself for bind. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.temple_choose_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TempleChooseListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lvTemples;
      ListView lvTemples = ViewBindings.findChildViewById(rootView, id);
      if (lvTemples == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new TempleChooseListBinding((LinearLayout) rootView, lvTemples);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
