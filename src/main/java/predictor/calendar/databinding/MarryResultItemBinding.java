/*
 * Binds the marry_result_item layout, a LinearLayout root holding an ImageView, a LineProgress
 * view and two TextViews. inflate builds the tree and calls bind, which finds each child by id; it
 * stops at the first one absent and throws with its resource name, or else stores all four in
 * final fields. Field names are camel case while the layout ids use underscores, so iv_image maps
 * to ivImage and lp_progress to lpProgress.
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
import predictor.myview.LineProgress;

public final class MarryResultItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * The lookup in bind is typed by its variable, so a view with id lp_progress of any class other
   * than LineProgress fails with ClassCastException at that assignment.
   */
  @NonNull
  public final LineProgress lpProgress;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvLook;

  private MarryResultItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull LineProgress lpProgress, @NonNull TextView tvDes, @NonNull TextView tvLook) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.lpProgress = lpProgress;
    this.tvDes = tvDes;
    this.tvLook = tvLook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.marry_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryResultItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.lp_progress;
      LineProgress lpProgress = ViewBindings.findChildViewById(rootView, id);
      if (lpProgress == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null, which is what backs the @NonNull
      // marks on the fields.
      return new MarryResultItemBinding((LinearLayout) rootView, ivImage, lpProgress, tvDes, tvLook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
