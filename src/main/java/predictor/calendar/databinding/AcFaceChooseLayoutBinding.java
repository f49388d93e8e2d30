/*
 * Binds the ac_face_choose_layout resource: a RelativeLayout root with a bottom image, a post
 * button and a plain view, each found by id. inflate builds the tree and calls bind. bind either
 * returns a binding with all three fields set or throws NullPointerException naming the first id
 * not found.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcFaceChooseLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bottomBg;

  @NonNull
  public final Button faceMeasurePost;

  /**
   * Typed as plain View, so any kind of widget with this id satisfies the lookup.
   */
  @NonNull
  public final View viewEmpty;

  private AcFaceChooseLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bottomBg,
      @NonNull Button faceMeasurePost, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.bottomBg = bottomBg;
    this.faceMeasurePost = faceMeasurePost;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFaceChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFaceChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false whatever the caller asks for; attaching happens below through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_face_choose_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFaceChooseLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order of lookups decides which id is reported: if both bottomBg and view_empty are
      // missing, only bottomBg is named.
      id = R.id.bottomBg;
      ImageView bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.face_measure_post;
      Button faceMeasurePost = ViewBindings.findChildViewById(rootView, id);
      if (faceMeasurePost == null) {
        break missingId;
      }

      id = R.id.view_empty;
      // Unlike the typed lookups, this one cannot fail on class, only on absence.
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      return new AcFaceChooseLayoutBinding((RelativeLayout) rootView, bottomBg, faceMeasurePost,
          viewEmpty);
    }
    // id holds the last id assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
