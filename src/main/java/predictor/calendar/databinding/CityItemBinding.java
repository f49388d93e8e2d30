/*
 * Wraps one row of the city_item layout, a RelativeLayout root holding an Icon image, remove and
 * drag images, a right-hand RelativeLayout and two text views. inflate builds the tree and bind
 * resolves six children by ID in field order, taking rlItem as the root itself. The first absent
 * child ends the search with a NullPointerException naming its ID.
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

public final class CityItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView Icon;

  @NonNull
  public final ImageView clickRemove;

  @NonNull
  public final ImageView dragHandle;

  /**
   * Holds the same object as rootView, so changes made through rlItem and through getRoot act on
   * one view.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvDefault;

  private CityItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView Icon,
      @NonNull ImageView clickRemove, @NonNull ImageView dragHandle,
      @NonNull RelativeLayout rlItem, @NonNull RelativeLayout rlRight, @NonNull TextView text,
      @NonNull TextView tvDefault) {
    this.rootView = rootView;
    this.Icon = Icon;
    this.clickRemove = clickRemove;
    this.dragHandle = dragHandle;
    this.rlItem = rlItem;
    this.rlRight = rlRight;
    this.text = text;
    this.tvDefault = tvDefault;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout parameters without the inflater attaching; attachToParent then adds the
    // row itself and needs a non-null parent.
    View root = inflater.inflate(R.layout.city_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Icon;
      ImageView Icon = ViewBindings.findChildViewById(rootView, id);
      if (Icon == null) {
        break missingId;
      }

      id = R.id.click_remove;
      ImageView clickRemove = ViewBindings.findChildViewById(rootView, id);
      if (clickRemove == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      ImageView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      // Not looked up by ID: the row itself is used, so this step cannot break out of the block.
      // It leaves id at drag_handle until the next lookup sets it. A root of another type fails
      // here with ClassCastException before rlRight is searched.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      // Six IDs are checked in all. For example, with Icon, click_remove, drag_handle and rlRight
      // present but text absent, the block breaks at the next lookup and the message names text.
      id = R.id.rlRight;
      RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tvDefault;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout twice in this method, once for rlItem and once here;
      // both casts yield the same object.
      return new CityItemBinding((RelativeLayout) rootView, Icon, clickRemove, dragHandle, rlItem,
          rlRight, text, tvDefault);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
