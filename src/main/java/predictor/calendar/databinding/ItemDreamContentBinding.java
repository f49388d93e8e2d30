/*
 * Inflates or wraps the item_dream_content layout and exposes its LinearLayout root plus an
 * ImageView, a plain View, a RelativeLayout and two TextViews as final fields. Both inflate
 * overloads end in bind, which resolves the five ids in order and either builds the binding or
 * throws an exception that names the first missing id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ItemDreamContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnGroup;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout reItem;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance is built by bind with all five children already found.
   */
  private ItemDreamContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnGroup,
      @NonNull View line, @NonNull RelativeLayout reItem, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGroup = btnGroup;
    this.line = line;
    this.reItem = reItem;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDreamContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDreamContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the returned root the inflated
    // view; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_dream_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDreamContentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup one shared error path, reached by break with id holding
    // the id that failed.
    missingId: {
      id = R.id.btnGroup;
      ImageView btnGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnGroup == null) {
        break missingId;
      }

      id = R.id.line;
      // Declared as a plain View, so any view type carrying this id satisfies the lookup.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.reItem;
      RelativeLayout reItem = ViewBindings.findChildViewById(rootView, id);
      if (reItem == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout.
      return new ItemDreamContentBinding((LinearLayout) rootView, btnGroup, line, reItem, tvContent,
          tvTitle);
    }
    // The message carries the full resource name, e.g. ending in id/reItem when btnGroup and line
    // were found but reItem was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
