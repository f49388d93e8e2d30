/*
 * Binds a small explain item layout with an icon slot, a tip row, tip text and content text. Both
 * inflate overloads end in bind. bind looks up four child ids in order and builds the binding
 * around the LinearLayout root, or throws naming the first id that is absent.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ExplainItemView2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, while ExplainItemViewBinding declares the same R.id.imgIc as an
   * ImageView; code shared by the two bindings must not assume either type.
   */
  @NonNull
  public final TextView imgIc;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTip;

  private ExplainItemView2Binding(@NonNull LinearLayout rootView, @NonNull TextView imgIc,
      @NonNull LinearLayout llTip, @NonNull TextView tvContent, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.imgIc = imgIc;
    this.llTip = llTip;
    this.tvContent = tvContent;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExplainItemView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExplainItemView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the parent only supplies layout params, and attaching happens
    // below.
    View root = inflater.inflate(R.layout.explain_item_view2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or a NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExplainItemView2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out here with id still naming it, so the earliest missing view is the
    // one reported.
    missingId: {
      id = R.id.imgIc;
      TextView imgIc = ViewBindings.findChildViewById(rootView, id);
      if (imgIc == null) {
        break missingId;
      }

      id = R.id.llTip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ExplainItemView2Binding((LinearLayout) rootView, imgIc, llTip, tvContent, tvTip);
    }
    // Example: if llTip is missing, imgIc was found first, and the message ends with
    // package:id/llTip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
