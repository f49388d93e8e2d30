/*
 * Binds the my_positive_button_view layout, a RelativeLayout root with an ImageView and a TextView
 * exposed as imgview and textview. inflate creates the tree, optionally adds it to a parent, and
 * calls bind. bind finds imgview and then textview, and throws naming the first one it cannot
 * find. The root and both children are held in final fields and returned unchanged.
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

public final class MyPositiveButtonViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgview;

  @NonNull
  public final TextView textview;

  private MyPositiveButtonViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgview,
      @NonNull TextView textview) {
    this.rootView = rootView;
    this.imgview = imgview;
    this.textview = textview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPositiveButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPositiveButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_positive_button_view, parent, false);
    // parent must be non-null whenever attachToParent is true; the root is appended as the
    // parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPositiveButtonViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.imgview;
      ImageView imgview = ViewBindings.findChildViewById(rootView, id);
      if (imgview == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      return new MyPositiveButtonViewBinding((RelativeLayout) rootView, imgview, textview);
    }
    // For a missing textview, the message ends with the resource name in package:type/entry form,
    // that is, one ending in id/textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
