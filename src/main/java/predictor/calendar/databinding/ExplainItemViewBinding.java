/*
 * Binds an explain item layout that holds an icon, a moon image, a tip row and content text. bind
 * resolves five child ids in order. It stops at the first absent one with an exception naming it;
 * otherwise it builds the binding around the root cast to LinearLayout. It uses the same ids
 * imgIc, llTip, tvContent and tvTip as ExplainItemView2Binding and adds moon.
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

/**
 * A view binding class for the layout: R.layout.explain_item_view.
 */
public final class ExplainItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageView here, while ExplainItemView2Binding binds the same id as a TextView.
   */
  @NonNull
  public final ImageView imgIc;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final ImageView moon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTip;

  private ExplainItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIc,
      @NonNull LinearLayout llTip, @NonNull ImageView moon, @NonNull TextView tvContent,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.imgIc = imgIc;
    this.llTip = llTip;
    this.moon = moon;
    this.tvContent = tvContent;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExplainItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExplainItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below; the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.explain_item_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExplainItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id left at that resource id, so the first missing view in
    // order is the one named.
    missingId: {
      id = R.id.imgIc;
      ImageView imgIc = ViewBindings.findChildViewById(rootView, id);
      if (imgIc == null) {
        break missingId;
      }

      id = R.id.llTip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      // moon is the one lookup that ExplainItemView2Binding does not make.
      id = R.id.moon;
      ImageView moon = ViewBindings.findChildViewById(rootView, id);
      if (moon == null) {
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

      // Reached only once all five lookups succeeded; the cast still needs a LinearLayout root.
      return new ExplainItemViewBinding((LinearLayout) rootView, imgIc, llTip, moon, tvContent,
          tvTip);
    }
    // Example: with moon absent, imgIc and llTip are found, and the message ends with
    // package:id/moon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
