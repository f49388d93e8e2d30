/*
 * Binds the ac_animal layout. inflate builds the tree and bind looks up a grid, a back image and a
 * title image by id. bind then wraps them with the root LinearLayout. A missing view throws a
 * NullPointerException naming the first id not found. viewMain and getRoot return the same root
 * object.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcAnimalBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final GridView gvAnimal;

@NonNull
public final ImageView imgBack;

@NonNull
public final ImageView ivTitleBarTitle;

/**
 * Not looked up by id; bind fills it by casting the root itself.
 */
@NonNull
public final LinearLayout viewMain;

private AcAnimalBinding(@NonNull LinearLayout rootView, @NonNull GridView gvAnimal,
    @NonNull ImageView imgBack, @NonNull ImageView ivTitleBarTitle,
    @NonNull LinearLayout viewMain) {
  this.rootView = rootView;
  this.gvAnimal = gvAnimal;
  this.imgBack = imgBack;
  this.ivTitleBarTitle = ivTitleBarTitle;
  this.viewMain = viewMain;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static AcAnimalBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static AcAnimalBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent only shapes the root's layout params. Attachment happens by hand below, so the
  // layout root is returned.
  View root = inflater.inflate(R.layout.ac_animal, parent, false);
  // Needs a non-null parent when true; the view is attached before bind runs, so a failed bind
  // leaves it in the parent.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static AcAnimalBinding bind(@NonNull View rootView) {
  // On the first missing view, break out with its id for the error below.
  int id;
  // Checks run in order gv_animal, img_back, iv_TitleBar_title. If the grid is found but img_back
  // is not, id is R.id.img_back at the break and the title image is never checked.
  missingId: {
    id = R.id.gv_animal;
    GridView gvAnimal = ViewBindings.findChildViewById(rootView, id);
    if (gvAnimal == null) {
      break missingId;
    }

    id = R.id.img_back;
    ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
    if (imgBack == null) {
      break missingId;
    }

    id = R.id.iv_TitleBar_title;
    ImageView ivTitleBarTitle = ViewBindings.findChildViewById(rootView, id);
    if (ivTitleBarTitle == null) {
      break missingId;
    }

    // The root itself, so there is no null check here; this cast fails with ClassCastException if
    // the root is not a LinearLayout.
    LinearLayout viewMain = (LinearLayout) rootView;

    return new AcAnimalBinding((LinearLayout) rootView, gvAnimal, imgBack, ivTitleBarTitle,
        viewMain);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
