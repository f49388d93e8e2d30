/*
 * Binds the paper_item layout under a RelativeLayout root and exposes ten children: three images
 * imgNew1 to imgNew3, three RelativeLayout buttons rlButtonOne to rlButtonThree, the LinearLayout
 * rlPaper and three text views tvOne to tvThree. The inflate overloads produce the root and
 * delegate to bind. bind resolves the ten ids one after another and builds the holder only if none
 * is missing.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class PaperItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgNew1;

  @NonNull
  public final ImageView imgNew2;

  @NonNull
  public final ImageView imgNew3;

  @NonNull
  public final RelativeLayout rlButtonOne;

  @NonNull
  public final RelativeLayout rlButtonThree;

  @NonNull
  public final RelativeLayout rlButtonTwo;

  /**
   * Typed LinearLayout, matching the lookup in bind, whatever the rl prefix suggests.
   */
  @NonNull
  public final LinearLayout rlPaper;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * Parameter order follows the lookup order in bind rather than the button numbering:
   * rlButtonThree comes before rlButtonTwo, and tvThree before tvTwo. Positional arguments must
   * keep this order, because swapping two arguments of the same type still compiles but binds the
   * wrong views.
   */
  private PaperItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgNew1,
      @NonNull ImageView imgNew2, @NonNull ImageView imgNew3,
      @NonNull RelativeLayout rlButtonOne, @NonNull RelativeLayout rlButtonThree,
      @NonNull RelativeLayout rlButtonTwo, @NonNull LinearLayout rlPaper, @NonNull TextView tvOne,
      @NonNull TextView tvThree, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.imgNew1 = imgNew1;
    this.imgNew2 = imgNew2;
    this.imgNew3 = imgNew3;
    this.rlButtonOne = rlButtonOne;
    this.rlButtonThree = rlButtonThree;
    this.rlButtonTwo = rlButtonTwo;
    this.rlPaper = rlPaper;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the RelativeLayout root even when the root is not
    // attached. With the one-argument inflate, parent is null and those params are absent.
    View root = inflater.inflate(R.layout.paper_item, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static PaperItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, so if several views are missing the exception names only the
    // first. For example, with imgNew2 and tvTwo both absent, id stops at R.id.imgNew2 and that
    // name is reported.
    missingId: {
      id = R.id.imgNew1;
      ImageView imgNew1 = ViewBindings.findChildViewById(rootView, id);
      if (imgNew1 == null) {
        break missingId;
      }

      id = R.id.imgNew2;
      ImageView imgNew2 = ViewBindings.findChildViewById(rootView, id);
      if (imgNew2 == null) {
        break missingId;
      }

      id = R.id.imgNew3;
      ImageView imgNew3 = ViewBindings.findChildViewById(rootView, id);
      if (imgNew3 == null) {
        break missingId;
      }

      id = R.id.rlButtonOne;
      RelativeLayout rlButtonOne = ViewBindings.findChildViewById(rootView, id);
      if (rlButtonOne == null) {
        break missingId;
      }

      id = R.id.rlButtonThree;
      RelativeLayout rlButtonThree = ViewBindings.findChildViewById(rootView, id);
      if (rlButtonThree == null) {
        break missingId;
      }

      id = R.id.rlButtonTwo;
      RelativeLayout rlButtonTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlButtonTwo == null) {
        break missingId;
      }

      id = R.id.rlPaper;
      LinearLayout rlPaper = ViewBindings.findChildViewById(rootView, id);
      if (rlPaper == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvThree;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // All ten lookups have succeeded by here; the cast to RelativeLayout is the last way bind
      // can fail.
      return new PaperItemBinding((RelativeLayout) rootView, imgNew1, imgNew2, imgNew3, rlButtonOne,
          rlButtonThree, rlButtonTwo, rlPaper, tvOne, tvThree, tvTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
