/*
 * Wraps the large_widget_grid_view_item layout, a RelativeLayout root with two TextView children,
 * itemImage and itemText. inflate inflates the layout and passes the root to bind, which looks up
 * itemImage, takes the root itself as itemLayout, then looks up itemText.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class LargeWidgetGridViewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared and bound as a TextView, so a child of any other type under this ID throws
   * ClassCastException in bind.
   */
  @NonNull
  public final TextView itemImage;

  /**
   * Same object as the root and as getRoot(), not a separate child.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView itemText;

  private LargeWidgetGridViewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemImage, @NonNull RelativeLayout itemLayout, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemLayout = itemLayout;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LargeWidgetGridViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LargeWidgetGridViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.large_widget_grid_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LargeWidgetGridViewItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.itemImage;
      TextView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      // Not searched for, so it cannot trigger the missing-view path; the cast throws
      // ClassCastException if the root is not a RelativeLayout, after itemImage has already been
      // found.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.itemText;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      return new LargeWidgetGridViewItemBinding((RelativeLayout) rootView, itemImage, itemLayout,
          itemText);
    }
    // If itemText is missing, id was last set to R.id.itemText, so that resource is named even
    // though itemImage was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
