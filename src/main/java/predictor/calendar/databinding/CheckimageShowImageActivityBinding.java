/*
 * Wraps the checkimage_show_image_activity layout: a LinearLayout root holding a GridView and a
 * TitleBarView2 title. The inflate overloads build the tree and delegate to bind. bind resolves
 * both children, grid first, and returns a binding only when both exist; otherwise it throws,
 * naming the first missing ID.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.TitleBarView2;

public final class CheckimageShowImageActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gridviewChild;

  @NonNull
  public final TitleBarView2 title;

  private CheckimageShowImageActivityBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gridviewChild, @NonNull TitleBarView2 title) {
    this.rootView = rootView;
    this.gridviewChild = gridviewChild;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckimageShowImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckimageShowImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching even when attachToParent is true, then added by
    // hand. parent is used for layout parameters and must be non-null whenever attaching is
    // requested.
    View root = inflater.inflate(R.layout.checkimage_show_image_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckimageShowImageActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gridview_child;
      GridView gridviewChild = ViewBindings.findChildViewById(rootView, id);
      if (gridviewChild == null) {
        break missingId;
      }

      // The title is looked up only after gridview_child is found, so when both are absent the
      // error names gridview_child.
      id = R.id.title;
      TitleBarView2 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CheckimageShowImageActivityBinding((LinearLayout) rootView, gridviewChild, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
