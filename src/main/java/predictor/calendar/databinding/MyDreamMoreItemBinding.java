/*
 * Binds the my_dream_more_item layout, a RelativeLayout root holding an ImageView and a TextView
 * exposed as imgKind and tvKind. Both inflate overloads create the tree and call bind. bind can
 * also wrap a tree already inflated from this layout, as long as both ids are present.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class MyDreamMoreItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgKind;

  @NonNull
  public final TextView tvKind;

  private MyDreamMoreItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgKind,
      @NonNull TextView tvKind) {
    this.rootView = rootView;
    this.imgKind = imgKind;
    this.tvKind = tvKind;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDreamMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDreamMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean passed to the inflater is always false, and attachToParent is applied by hand
    // below, so the value handed to bind is the inflated root and not the parent.
    View root = inflater.inflate(R.layout.my_dream_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDreamMoreItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.imgKind;
      ImageView imgKind = ViewBindings.findChildViewById(rootView, id);
      if (imgKind == null) {
        break missingId;
      }

      id = R.id.tvKind;
      TextView tvKind = ViewBindings.findChildViewById(rootView, id);
      if (tvKind == null) {
        break missingId;
      }

      // Both views were found before this point; if imgKind had been missing, tvKind would never
      // have been looked up.
      return new MyDreamMoreItemBinding((RelativeLayout) rootView, imgKind, tvKind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
