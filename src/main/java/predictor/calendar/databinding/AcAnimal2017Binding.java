/*
 * Binds the ac_animal2017 layout, whose root LinearLayout holds one required GridView. inflate
 * builds the tree and passes the root to bind. bind looks up gv_animal and, if it is absent,
 * throws a NullPointerException carrying that id's resource name.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcAnimal2017Binding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final GridView gvAnimal;

private AcAnimal2017Binding(@NonNull LinearLayout rootView, @NonNull GridView gvAnimal) {
  this.rootView = rootView;
  this.gvAnimal = gvAnimal;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static AcAnimal2017Binding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static AcAnimal2017Binding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing the parent only sets up layout params; attaching by hand keeps the layout root as the
  // bound view, and a null parent with attachToParent true fails at addView.
  View root = inflater.inflate(R.layout.ac_animal2017, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static AcAnimal2017Binding bind(@NonNull View rootView) {
  // On the first missing view, break out with its id for the error below.
  int id;
  missingId: {
    id = R.id.gv_animal;
    GridView gvAnimal = ViewBindings.findChildViewById(rootView, id);
    if (gvAnimal == null) {
      break missingId;
    }

    // The root is cast only after gv_animal is found. A tree whose root is not a LinearLayout and
    // which also lacks the grid therefore fails with the missing-view error, not
    // ClassCastException.
    return new AcAnimal2017Binding((LinearLayout) rootView, gvAnimal);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
