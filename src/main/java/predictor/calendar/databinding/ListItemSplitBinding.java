/*
 * Binds the list_item_split layout: a RelativeLayout root holding the ImageViews Icon and
 * dragHandle and the TextView text. Every binding is built by bind, either called directly with an
 * existing root or reached through inflate. bind checks the three children in that order and
 * throws for the first one that is absent.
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

public final class ListItemSplitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView Icon;

  @NonNull
  public final ImageView dragHandle;

  @NonNull
  public final TextView text;

  /**
   * Stores the root and the three views that bind has verified; it cannot be called from outside
   * the class.
   */
  private ListItemSplitBinding(@NonNull RelativeLayout rootView, @NonNull ImageView Icon,
      @NonNull ImageView dragHandle, @NonNull TextView text) {
    this.rootView = rootView;
    this.Icon = Icon;
    this.dragHandle = dragHandle;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSplitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the add below is the only attachment; passing attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_split, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSplitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.Icon;
      ImageView Icon = ViewBindings.findChildViewById(rootView, id);
      if (Icon == null) {
        break missingId;
      }

      // If Icon is present but drag_handle is absent, the block breaks here and the exception
      // names drag_handle.
      id = R.id.drag_handle;
      ImageView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ListItemSplitBinding((RelativeLayout) rootView, Icon, dragHandle, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
