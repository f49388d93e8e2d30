/*
 * Binds the paper_notification_view layout, a LinearLayout root with one ImageView, imgPaper. The
 * inflate overloads produce the root and hand it to bind, which fails with a NullPointerException
 * naming imgPaper if that view is missing.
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

public final class PaperNotificationViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPaper;

  private PaperNotificationViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPaper) {
    this.rootView = rootView;
    this.imgPaper = imgPaper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperNotificationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperNotificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.paper_notification_view, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static PaperNotificationViewBinding bind(@NonNull View rootView) {
    int id;
    // Even with a single lookup the labeled block keeps the same shape: a found view returns from
    // inside the block, and a missing one falls through to the message built below.
    missingId: {
      id = R.id.imgPaper;
      ImageView imgPaper = ViewBindings.findChildViewById(rootView, id);
      if (imgPaper == null) {
        break missingId;
      }

      return new PaperNotificationViewBinding((LinearLayout) rootView, imgPaper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
