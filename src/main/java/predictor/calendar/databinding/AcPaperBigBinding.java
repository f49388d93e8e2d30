/*
 * Binds the ac_paper_big layout, a LinearLayout root holding one SuperImageView under imgPaper, to
 * a typed field. inflate inflates the layout and delegates to bind, which throws a
 * NullPointerException naming imgPaper if that child is absent.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.SuperImageView;

public final class AcPaperBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperImageView imgPaper;

  private AcPaperBigBinding(@NonNull LinearLayout rootView, @NonNull SuperImageView imgPaper) {
    this.rootView = rootView;
    this.imgPaper = imgPaper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcPaperBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcPaperBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, and attaching happens by hand so that the layout root, not
    // the parent, is bound. A null parent is allowed only with attachToParent false.
    View root = inflater.inflate(R.layout.ac_paper_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcPaperBigBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.imgPaper;
      SuperImageView imgPaper = ViewBindings.findChildViewById(rootView, id);
      if (imgPaper == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException, and the lookup
      // above must have found imgPaper.
      return new AcPaperBigBinding((LinearLayout) rootView, imgPaper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
