/*
 * Binds the shengbei_choose_view layout: a LinearLayout root holding an ImageView btnWhat and two
 * LinearLayouts, llBigThing and llLitterThing. The inflate overloads inflate the layout and pass
 * its root to bind. Bind looks up the three children in order and either returns a binding with
 * all of them set or throws naming the first id not found.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ShengbeiChooseViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnWhat;

  @NonNull
  public final LinearLayout llBigThing;

  @NonNull
  public final LinearLayout llLitterThing;

  private ShengbeiChooseViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnWhat,
      @NonNull LinearLayout llBigThing, @NonNull LinearLayout llLitterThing) {
    this.rootView = rootView;
    this.btnWhat = btnWhat;
    this.llBigThing = llBigThing;
    this.llLitterThing = llLitterThing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShengbeiChooseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShengbeiChooseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself for bind. attachToParent true then adds it
    // to parent, so a null parent is not allowed in that case.
    View root = inflater.inflate(R.layout.shengbei_choose_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShengbeiChooseViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is btnWhat, llBigThing, llLitterThing. If both LinearLayouts are absent, the break
    // at llBigThing leaves id set to llBigThing, and only that id is reported.
    missingId: {
      id = R.id.btnWhat;
      ImageView btnWhat = ViewBindings.findChildViewById(rootView, id);
      if (btnWhat == null) {
        break missingId;
      }

      id = R.id.llBigThing;
      LinearLayout llBigThing = ViewBindings.findChildViewById(rootView, id);
      if (llBigThing == null) {
        break missingId;
      }

      id = R.id.llLitterThing;
      LinearLayout llLitterThing = ViewBindings.findChildViewById(rootView, id);
      if (llLitterThing == null) {
        break missingId;
      }

      // btnWhat is typed as an ImageView, not a Button, so the view found under that id must be an
      // ImageView or the assignment above throws ClassCastException.
      return new ShengbeiChooseViewBinding((LinearLayout) rootView, btnWhat, llBigThing,
          llLitterThing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
